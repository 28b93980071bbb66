/*
 * Assigns AddressListActivity's bound fields. The constructor finds each view under the given
 * source by id and casts it to the field's type, then loads two drawables and two strings through
 * the source view's context. unbind clears the view fields and the stored target, so it can run
 * only once; a second call throws. The drawable and string fields are left set after unbind.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.rvOrderAddress = Utils.findRequiredViewAsType(source, R.id.rvOrderAddress, "field 'rvOrderAddress'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
    target.layer_next = Utils.findRequiredViewAsType(source, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
    target.edtDec = Utils.findRequiredViewAsType(source, R.id.edtDec, "field 'edtDec'", EditText.class);
    target.txtAddNewAddress = Utils.findRequiredViewAsType(source, R.id.txtAddNewAddress, "field 'txtAddNewAddress'", TextView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.layout_cashpayment = Utils.findRequiredViewAsType(source, R.id.layout_cashpayment, "field 'layout_cashpayment'", ConstraintLayout.class);
    target.layout_checkpayment = Utils.findRequiredViewAsType(source, R.id.layout_checkpayment, "field 'layout_checkpayment'", ConstraintLayout.class);
    target.imgSelectCash = Utils.findRequiredViewAsType(source, R.id.imgSelectCash, "field 'imgSelectCash'", ImageView.class);
    target.imgSelectCheck = Utils.findRequiredViewAsType(source, R.id.imgSelectCheck, "field 'imgSelectCheck'", ImageView.class);

    // Resources come from the source view's context, so the strings and drawables follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable is used so the lookup works on all supported API levels.
    target.drawableSelect = ContextCompat.getDrawable(context, R.drawable.ic_check);
    target.drawableUnSelect = ContextCompat.getDrawable(context, R.drawable.ic_close);
    target.strSelectWayPayment = res.getString(R.string.selectWayPayment);
    target.strAddAddressFirst = res.getString(R.string.addAddressFirst);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind fails the null
    // check above.
    this.target = null;

    // Only view references are cleared here; the drawables and strings stay on the activity.
    target.rvOrderAddress = null;
    target.imgBack = null;
    target.txtToolbar = null;
    target.layer_next = null;
    target.edtDec = null;
    target.txtAddNewAddress = null;
    target.layout_loading = null;
    target.layout_cashpayment = null;
    target.layout_checkpayment = null;
    target.imgSelectCash = null;
    target.imgSelectCheck = null;
  }
}
