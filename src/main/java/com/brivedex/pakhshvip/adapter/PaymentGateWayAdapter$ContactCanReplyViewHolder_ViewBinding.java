/*
 * Connects the logo, logo container and radio button of PaymentGateWayAdapter's selected-gateway
 * holder to its item view, and clears them on unbind. It expects the same three ids as the
 * unselected holder, so both gateway layouts must contain all three.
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
import com.brivedex.pakhshvip.adapter.PaymentGateWayAdapter.ContactCanReplyViewHolder;

public class PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  private ContactCanReplyViewHolder target;

  @UiThread
  public PaymentGateWayAdapter$ContactCanReplyViewHolder_ViewBinding(
      ContactCanReplyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type, for example a radioButton that is not a RadioButton,
    // throws when the holder is created.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactCanReplyViewHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.layout_logo = null;
    target.radioButton = null;
  }
}
