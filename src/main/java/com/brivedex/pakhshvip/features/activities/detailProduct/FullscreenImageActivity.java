/*
 * Full-screen viewer for one product image. It reads the wrapped product and the image URL from
 * the intent, loads the image with Glide, then animates it for 250 ms from the passed bounds to
 * its full laid-out size. A tap on the image finishes the screen, and finishing always skips the
 * window transition.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

import org.parceler.Parcels;

/**
 * Shows one product image over the whole screen, growing it from the thumbnail's on-screen bounds
 * that Navigator.openFullscreenImage passes; a tap closes it.
 */
public class FullscreenImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);
        Bundle extras = getIntent().getExtras();
        Products model = Parcels.unwrap(extras.getParcelable("model"));
        ImageView image = findViewById(R.id.fullscreen_image);
        TextView title = findViewById(R.id.fullscreen_title);
        title.setText(model.getName());
        Glide.with(this).load(extras.getString("image")).into(image);

        // A missing extra reads as 0, so without bounds the image starts at zero size in its
        // top-left corner.
        int left = extras.getInt("left"), top = extras.getInt("top");
        int width = extras.getInt("width"), height = extras.getInt("height");
        // Posted so it runs after layout, when the view has its real size. The guard skips the
        // animation instead of dividing by a zero size.
        image.post(() -> {
            if (image.getWidth() == 0 || image.getHeight() == 0) return;
            // With the pivot at the top-left, scaling shrinks toward the corner that the
            // translation then moves to left, top. For a 180 px thumbnail in a 720 px wide view,
            // scaleX starts at 0.25 and animates back to 1.
            image.setPivotX(0);
            image.setPivotY(0);
            image.setScaleX((float) width / image.getWidth());
            image.setScaleY((float) height / image.getHeight());
            image.setTranslationX(left);
            image.setTranslationY(top);
            image.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250);
        });
        image.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that no closing animation replaces the zoom.
        overridePendingTransition(0, 0);
    }
}
