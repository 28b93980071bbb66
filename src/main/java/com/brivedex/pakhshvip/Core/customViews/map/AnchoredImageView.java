/*
 * An ImageView that moves itself up by half its height each time its size changes. Its vertical
 * centre then lands on the top edge of its laid-out position.
 */
package com.brivedex.pakhshvip.Core.customViews.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class AnchoredImageView extends ImageView {

    public AnchoredImageView(Context context) {
        super(context);
    }

    public AnchoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchoredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shifts the view up by half of its height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        // Integer division rounds toward zero, so a height of 41 px gives a translation of -20.
        setTranslationY(-(h / 2));

    }
}
