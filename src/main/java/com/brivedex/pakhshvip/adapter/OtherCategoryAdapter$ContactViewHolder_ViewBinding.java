/*
 * Connects the title and two image views of an OtherCategoryAdapter row holder to its item view,
 * and clears them on unbind. unbind may be called only once for each binding object.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.adapter.OtherCategoryAdapter.ContactViewHolder;

public class OtherCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  @UiThread
  public OtherCategoryAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactViewHolder target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img_bg = null;
    target.img_header = null;
  }
}
