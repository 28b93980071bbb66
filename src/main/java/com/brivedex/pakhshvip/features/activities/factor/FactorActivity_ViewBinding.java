/*
 * Connects FactorActivity's annotated fields to its inflated layout and releases them again. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity, then reads the unit string from resources. unbind nulls the same fields. An instance
 * holds the activity only between these two calls, so unbind can succeed just once.
 */
package com.brivedex.pakhshvip.features.activities.factor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivedex.pakhshvip.R;

public class FactorActivity_ViewBinding implements Unbinder {
    private FactorActivity target;

    /**
     * Each lookup fails with an IllegalStateException that names the field when the id is missing
     * or the view has another type, so a layout change shows up at binding time. Some ids differ
     * from their field names: toolbar_menu fills imgBack and img_header fills imgLogo.
     */
    public FactorActivity_ViewBinding(FactorActivity target, View view) {
        this.target = target;

        target.rvProduct = Utils.findRequiredViewAsType(view, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.imgBack = Utils.findRequiredViewAsType(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        target.txtToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        target.layer_next = Utils.findRequiredViewAsType(view, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
        target.layout_factor = Utils.findRequiredViewAsType(view, R.id.layout_factor, "field 'layout_factor'", ConstraintLayout.class);
        target.layout_Done = Utils.findRequiredViewAsType(view, R.id.layout_Done, "field 'layout_Done'", LinearLayout.class);
        target.layoutPrice = Utils.findRequiredViewAsType(view, R.id.layoutPrice, "field 'layoutPrice'", LinearLayout.class);
        target.fb_factor = Utils.findRequiredViewAsType(view, R.id.fb_factor, "field 'fb_factor'", FloatingActionButton.class);
        target.txtEdit = Utils.findRequiredViewAsType(view, R.id.txtEdit, "field 'txtEdit'", TextView.class);
        target.txtDone = Utils.findRequiredViewAsType(view, R.id.txtDone, "field 'txtDone'", TextView.class);
        target.txtDelete = Utils.findRequiredViewAsType(view, R.id.txtDelete, "field 'txtDelete'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(view, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.txtFactorRate = Utils.findRequiredViewAsType(view, R.id.txtFactorRate, "field 'txtFactorRate'", TextView.class);
        target.txtFactorCount = Utils.findRequiredViewAsType(view, R.id.txtFactorCount, "field 'txtFactorCount'", TextView.class);
        target.txtFactorOffPrice = Utils.findRequiredViewAsType(view, R.id.txtFactorOffPrice, "field 'txtFactorOffPrice'", TextView.class);
        target.txtFactorNewPrice = Utils.findRequiredViewAsType(view, R.id.txtFactorNewPrice, "field 'txtFactorNewPrice'", TextView.class);
        target.txtFactorOldPrice = Utils.findRequiredViewAsType(view, R.id.txtFactorOldPrice, "field 'txtFactorOldPrice'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtBrifDesc = Utils.findRequiredViewAsType(view, R.id.txtBrifDesc, "field 'txtBrifDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(view, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(view, R.id.img_header, "field 'imgLogo'", ImageView.class);
        target.layout_loading = Utils.findRequiredViewAsType(view, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);

        // The unit string is resolved through the bound view's context and assigned directly to
        // the activity's strUnit field.
        Context context = view.getContext();
        target.strUnit = context.getResources().getString(R.string.unitPrice);
    }

    /**
     * A second call throws, because the first call clears target. After this returns, the
     * activity's view fields are null, so nothing in the activity may touch them afterwards.
     */
    @Override
    public void unbind() {
        FactorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the reference before clearing the fields, which is what makes a repeated call
        // detectable.
        this.target = null;

        target.rvProduct = null;
        target.imgBack = null;
        target.txtToolbar = null;
        target.layer_next = null;
        target.layout_factor = null;
        target.layout_Done = null;
        target.layoutPrice = null;
        target.fb_factor = null;
        target.txtEdit = null;
        target.txtDone = null;
        target.txtDelete = null;
        target.txtFactorTotalPrice = null;
        target.txtFactorRate = null;
        target.txtFactorCount = null;
        target.txtFactorOffPrice = null;
        target.txtFactorNewPrice = null;
        target.txtFactorOldPrice = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.txtBrifDesc = null;
        target.txtAddress = null;
        target.imgLogo = null;
        target.layout_loading = null;
        target.app_bar = null;
    }
}
