/*
 * Implements ButterKnife's Unbinder for ProductActivity. The constructor looks up each of the
 * activity's twelve view fields by id in the source view, checks the type and assigns it, and
 * unbind sets them all back to null. After unbind, the target reference is cleared as well, so the
 * object is used up.
 */
package com.brivedex.pakhshvip.features.activities.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivedex.pakhshvip.R;

public class ProductActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it guards against a second unbind.
     */
    private ProductActivity target;

    /**
     * Each lookup fails when the id is missing from the source view or the view has another class;
     * the quoted field name goes into the error message.
     */
    public ProductActivity_ViewBinding(ProductActivity target, View source) {
        this.target = target;

        target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vpProduct, "field 'vpProduct'", ViewPager.class);
        target.tbProductGroup = Utils.findRequiredViewAsType(source, R.id.tabProductCategory, "field 'tbProductGroup'", TabLayout.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgLogo'", ImageView.class);
        target.imgRate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'imgRate'", ImageView.class);
        target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.layer_next = Utils.findRequiredViewAsType(source, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpProduct = null;
        target.tbProductGroup = null;
        target.layout_loading = null;
        target.imgLogo = null;
        target.imgRate = null;
        target.imgInfo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtAddress = null;
        target.imgBack = null;
        target.txtToolbar = null;
        target.layer_next = null;
    }
}
