/*
 * Looks up MainBundlFragment's four views in the inflated layout and assigns them to its fields,
 * then clears those fields again when unbound. ButterKnife.bind creates it and returns it as the
 * Unbinder that the fragment calls in onDestroyView.
 */
package com.brivedex.pakhshvip.features.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MainBundlFragment_ViewBinding implements Unbinder {
    private MainBundlFragment target;

    public MainBundlFragment_ViewBinding(MainBundlFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, naming the field in the message.
        target.layer_bundle = Utils.findRequiredViewAsType(source, R.id.layer_bundle, "field 'layer_bundle'", CardView.class);
        target.imgSlider = Utils.findRequiredViewAsType(source, R.id.slider_image, "field 'imgSlider'", ImageView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'txtDescription'", TextView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        final MainBundlFragment target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layer_bundle = null;
        target.imgSlider = null;
        target.txtDescription = null;
        target.Loading = null;
    }
}
