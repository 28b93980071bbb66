/*
 * Holds only the fields the app sets, without the library's click listener or image-loading
 * options.
 */
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for GlideSlider's BaseSliderView: one slide holding an image address and a
 * description, turned into a view when the slider shows it.
 */
public abstract class BaseSliderView {

    protected final Context context;
    private String url;
    private String description;
    private boolean progressBarVisible;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public void setProgressBarVisible(boolean visible) {
        this.progressBarVisible = visible;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public abstract View getView();
}
