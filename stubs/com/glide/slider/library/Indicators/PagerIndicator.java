/*
 * Holds only the visibility enum, with no indicator view of its own.
 */
package com.glide.slider.library.Indicators;

/**
 * Stand-in for GlideSlider's PagerIndicator: only the visibility values the app passes to
 * SliderLayout.setIndicatorVisibility.
 */
public class PagerIndicator {

    public enum IndicatorVisibility {
        Visible,
        Invisible
    }
}
