/*
 * Binds the title and icon views of an AttachAdapter.ContactViewHolder by id and clears them on
 * unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class AttachAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private AttachAdapter.ContactViewHolder target;

  public AttachAdapter$ContactViewHolder_ViewBinding(AttachAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_access_title, "field 'txt_title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_access, "field 'img'", ImageView.class);
  }

  /**
   * Can run once per instance; a second call throws because the target was already cleared.
   */
  @Override
  public void unbind() {
    AttachAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.img = null;
  }
}
