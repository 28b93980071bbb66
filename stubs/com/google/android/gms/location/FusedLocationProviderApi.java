package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location provider (Play services is not run under the
 * Robolectric host): it reads the device's location from the platform LocationManager, the
 * newest fix among the enabled providers, and forwards its updates.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> forwarders = new HashMap<>();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        android.location.LocationListener forwarder = listener::onLocationChanged;
        forwarders.put(listener, forwarder);
        LocationManager manager = manager(client);
        for (String provider : manager.getProviders(true)) {
            // Each enabled provider is asked on its own, so the listener may get interleaved fixes
            // from several, always on the main looper, unlike Play services' single fused stream
            // on the caller's looper.
            manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, forwarder, Looper.getMainLooper());
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            manager(client).removeUpdates(forwarder);
        }
    }
}
