/*
 * Builds new views in code on every getView call rather than inflating the library's slide layout.
 */
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for GlideSlider's TextSliderView: the slide's image loaded with Glide, its
 * description written over the bottom edge, and a spinner while asked for.
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFE3F2FD);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        // When asked for, the spinner stays shown and is not hidden once the image loads.
        if (isProgressBarVisible()) {
            root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        TextView text = new TextView(context);
        text.setText(getDescription());
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xAA000000);
        text.setPadding(16, 8, 16, 8);
        root.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        Glide.with(context).load(getUrl()).into(image);
        return root;
    }
}
