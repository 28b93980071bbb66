/*
 * Fills the selectable product row holder's views and label strings from its layout, and releases
 * the views on unbind. It follows the same pattern as the normal row's binding. It adds the check
 * box and the parent ConstraintLayout, whose background the holder swaps to show selection, and it
 * has no company name field. Every lookup is required, so a missing id or a wrong view type fails
 * when the holder is created. Because the constructor fills all fields at that point, they are
 * ready before the adapter's first bind call on the row.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ProductAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, after which this binding is no longer
     * usable.
     */
    private ProductAdapter.ContactViewSelectHolder target;

    public ProductAdapter$ContactViewSelectHolder_ViewBinding(ProductAdapter.ContactViewSelectHolder target, View source) {
        this.target = target;
        target.plusLayout = Utils.findRequiredViewAsType(source, R.id.plusLayout, "field 'plusLayout'", LinearLayout.class);
        target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
        target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
        target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
        target.edtCntProduct = Utils.findRequiredViewAsType(source, R.id.edtCntProduct, "field 'edtCntProduct'", EditText.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        target.includePlustLayout = Utils.findRequiredView(source, R.id.include3, "field 'includePlustLayout'");
        // Typed as AppCompatCheckBox. The holder detaches and reattaches its checked-change
        // listener on this view in every bind.
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", AppCompatCheckBox.class);
        // The view whose background the holder switches between the enabled and disabled border
        // drawables.
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
        target.txtBigPrice = Utils.findRequiredViewAsType(source, R.id.txtBigPrice, "field 'txtBigPrice'", TextView.class);
        target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCnt'", TextView.class);
        // The strings are read once here from the row's context and are not refreshed on later
        // binds.
        Resources res = source.getContext().getResources();
        target.strUserPrice = res.getString(R.string.customerPrice);
        target.strBigPrice = res.getString(R.string.bigPrice);
        target.strCountInOne = res.getString(R.string.countInOne);
        target.strRateFromBuy = res.getString(R.string.rateFromBuy);
    }

    @Override
    public void unbind() {
        ProductAdapter.ContactViewSelectHolder target = this.target;
        // Guards against a repeat unbind: the first call nulls target, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plusLayout = null;
        target.imgPlus = null;
        target.imgMinus = null;
        target.imgLogo = null;
        target.title = null;
        target.txtDesc = null;
        target.txtOldPrice = null;
        target.txtNewPrice = null;
        target.edtCntProduct = null;
        target.txtOffPercent = null;
        target.includePlustLayout = null;
        // The label strings are left in place; only view references are dropped.
        target.cbSelect = null;
        target.layoutParent = null;
        target.txtBigPrice = null;
        target.txtCnt = null;
    }
}
