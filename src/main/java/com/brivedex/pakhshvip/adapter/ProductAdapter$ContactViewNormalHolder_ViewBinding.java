/*
 * Fills the view and string fields of a normal product row holder from its inflated layout, and
 * clears the view fields again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind in its own constructor, so every field is set before the adapter first binds a
 * product to the row. Each lookup is required: if the layout lacks one of these ids, or holds a
 * view of another type there, binding fails when the holder is created rather than later in bind.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ProductAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the holder. It is set to null on the first unbind, which marks
     * this binding as spent.
     */
    private ProductAdapter.ContactViewNormalHolder target;

    public ProductAdapter$ContactViewNormalHolder_ViewBinding(ProductAdapter.ContactViewNormalHolder target, View source) {
        this.target = target;
        target.plusLayout = Utils.findRequiredViewAsType(source, R.id.plusLayout, "field 'plusLayout'", LinearLayout.class);
        target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
        target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
        target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
        target.txtBigPrice = Utils.findRequiredViewAsType(source, R.id.txtBigPrice, "field 'txtBigPrice'", TextView.class);
        target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCnt'", TextView.class);
        target.edtCntProduct = Utils.findRequiredViewAsType(source, R.id.edtCntProduct, "field 'edtCntProduct'", EditText.class);
        target.txtNameCompany = Utils.findRequiredViewAsType(source, R.id.txtNameCompany, "field 'txtNameCompany'", TextView.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        // Kept as a plain View because the holder only switches its visibility.
        target.includePlustLayout = Utils.findRequiredView(source, R.id.include3, "field 'includePlustLayout'");
        // The four labels are read once per holder from the row's own context, so they follow that
        // context's locale and configuration. bind then puts them in front of the dynamic text.
        Resources res = source.getContext().getResources();
        target.strUserPrice = res.getString(R.string.customerPrice);
        target.strBigPrice = res.getString(R.string.bigPrice);
        target.strCountInOne = res.getString(R.string.countInOne);
        target.strRateFromBuy = res.getString(R.string.rateFromBuy);
    }

    @Override
    public void unbind() {
        ProductAdapter.ContactViewNormalHolder target = this.target;
        // A second unbind finds null here and fails, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. The four label strings stay on the holder because they
        // hold no reference into the view tree.
        target.plusLayout = null;
        target.imgPlus = null;
        target.imgMinus = null;
        target.imgLogo = null;
        target.title = null;
        target.txtDesc = null;
        target.txtOldPrice = null;
        target.txtNewPrice = null;
        target.txtBigPrice = null;
        target.txtCnt = null;
        target.edtCntProduct = null;
        target.txtNameCompany = null;
        target.txtOffPercent = null;
        target.includePlustLayout = null;
    }
}
