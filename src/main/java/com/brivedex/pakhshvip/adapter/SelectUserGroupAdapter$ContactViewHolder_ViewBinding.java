/*
 * Connects a plain user-group row holder to its inflated row. The view with id text is stored in
 * the holder's title field, and the lookup fails if it is absent or of the wrong type. unbind
 * releases both the field and the target.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectUserGroupAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectUserGroupAdapter.ContactViewHolder target;

  public SelectUserGroupAdapter$ContactViewHolder_ViewBinding(SelectUserGroupAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserGroupAdapter.ContactViewHolder target = this.target;
    // Calling unbind twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
