/*
 * Connects WalletActivity's fields to its layout. The constructor looks up each view by id under
 * the given root and copies two string resources, and unbind clears the view fields. ButterKnife's
 * findRequiredView helpers throw an IllegalStateException naming the field when an id is absent,
 * so a layout missing any of these ids fails at bind time.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // empty_view is a plain View, so it is looked up without a type cast.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.empty_btn = Utils.findRequiredViewAsType(source, R.id.empty_view_btn, "field 'empty_btn'", Button.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.chargeLayout = Utils.findRequiredViewAsType(source, R.id.charge_money_bag, "field 'chargeLayout'", LinearLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);

    // The strings come from the root view's Context. unbind leaves them set, since they hold no
    // view reference.
    Resources res = source.getContext().getResources();
    target.wallet = res.getString(R.string.wallet);
    target.unitPrice = res.getString(R.string.unitPrice);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.empty_btn = null;
    target.rvTransaction = null;
    target.txtMoney = null;
    target.chargeLayout = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
  }
}
