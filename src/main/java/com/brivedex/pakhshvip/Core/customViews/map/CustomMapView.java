/*
 * A Google Maps MapView that, while a finger is down on it, asks the view two levels above it not
 * to intercept touches, so a scrolling container does not take over map drags. The request is
 * released when the finger lifts, and the map still handles every event itself.
 */
package com.brivedex.pakhshvip.Core.customViews.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        int action = event.getAction();

        // Only the plain DOWN and UP actions match; MOVE and every other action pass straight
        // through.
        switch (action) {

            // Assumes a parent and a grandparent; getParent() returns null on a detached view, and
            // the chained call would then throw.
            case MotionEvent.ACTION_DOWN:
                // Disallow the grandparent to intercept touch events.
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Allow the grandparent to intercept touch events again.
                this.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }

        // Handle MapView's touch events.
        return super.onInterceptTouchEvent(event);
    }

    public void setViewParent(ViewParent parent) {
    }


    public CustomMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomMapView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
