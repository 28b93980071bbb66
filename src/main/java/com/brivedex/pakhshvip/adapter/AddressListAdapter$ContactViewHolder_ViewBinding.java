/*
 * Binds the row views and colours of an AddressListAdapter.ContactViewHolder and later releases
 * them. The constructor looks up each view by id in the inflated row and stores it on the holder,
 * then resolves two colours once from the row's context. unbind reverses the view assignments and
 * may run only once per instance.
 */
package com.brivedex.pakhshvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class AddressListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ContactViewHolder target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type, so
   * the row layout must contain all four ids.
   */
  public AddressListAdapter$ContactViewHolder_ViewBinding(AddressListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
    Context context = source.getContext();
    target.colorDisableAddress = ContextCompat.getColor(context, R.color.txtDisableAddress);
    target.colorEnableAddress = ContextCompat.getColor(context, R.color.txtEnableAddress);
  }

  /**
   * Only the view fields are cleared; the two colour ints stay on the holder. A second call throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    AddressListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.title = null;
    target.img_edit = null;
    target.parentLayout = null;
  }
}
