/*
 * Finds ProductFragment's empty-state views, loading indicator and RecyclerView in the inflated
 * layout and assigns them to its fields, then sets the same fields to null when unbound.
 * ProductFragment calls unbind in onDestroyView.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductFragment_ViewBinding implements Unbinder {
    private ProductFragment target;

    public ProductFragment_ViewBinding(ProductFragment target, View source) {
        this.target = target;

        // empty_view is only needed as a plain View, so it uses the lookup without a type check;
        // the others are checked against their class.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);

        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'layout_loading'", AVLoadingIndicatorView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);



    }

    @Override
    public void unbind() {
        final ProductFragment target = this.target;
        // Guards against clearing twice; after the first unbind the target reference is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.layout_loading = null;
        target.rvProduct = null;

    }
}
