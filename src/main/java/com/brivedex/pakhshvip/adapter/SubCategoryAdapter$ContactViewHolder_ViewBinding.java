/*
 * Connects a sub-category row holder to its inflated row. The constructor finds the title,
 * subtitle and two image views by id and stores them in the holder's fields, and each lookup fails
 * if its view is missing or of the wrong type. unbind nulls all four fields and clears the target.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SubCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ContactViewHolder target;

  public SubCategoryAdapter$ContactViewHolder_ViewBinding(SubCategoryAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    // The img_bg field is filled from the view with id img_headder, which is separate from
    // img_header above.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_headder, "field 'img_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.ContactViewHolder target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtSubTitle = null;
    target.img_header = null;
    target.img_bg = null;
  }
}
