/*
 * Connects the views and strings of an OrderProductAdapter row holder to its inflated item view,
 * and releases those view references on unbind. The constructor finds six required views by id and
 * type and reads two string resources. unbind clears the views and can run only once for each
 * binding object.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.OrderProductAdapter.ContactViewHolder;

public class OrderProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  @UiThread
  public OrderProductAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type. A row layout without one of these ids therefore fails when its holder
    // is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The labels are read from the item view's context. They follow that context's resources, such
    // as its locale.
    target.strRateFromBuy = res.getString(R.string.rateFromBuy);
    target.strCount = res.getString(R.string.count);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactViewHolder target = this.target;
    // A second call throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two string fields keep their values.
    target.title = null;
    target.txtCount = null;
    target.txtRate = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.imgLogo = null;
  }
}
