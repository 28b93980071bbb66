package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapView (no tiles, nothing drawn): an empty view that hands out one
 * GoogleMap, once it has been created, to the callbacks given to getMapAsync.
 */
public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap();
    }

    /**
     * This and the other lifecycle calls do nothing here, whereas the real MapView passes them on
     * to its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == null) map = new GoogleMap();
            callback.onMapReady(map);
        });
    }
}
