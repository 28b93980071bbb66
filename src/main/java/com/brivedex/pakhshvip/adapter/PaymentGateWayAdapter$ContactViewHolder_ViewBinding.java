/*
 * Connects the logo, logo container and radio button of PaymentGateWayAdapter's unselected-gateway
 * holder to its item view, and clears them on unbind.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.PaymentGateWayAdapter.ContactViewHolder;

public class PaymentGateWayAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  @UiThread
  public PaymentGateWayAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The unselected gateway layout must contain all three ids with these
    // view types, or creating the holder throws.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.layout_logo = null;
    target.radioButton = null;
  }
}
