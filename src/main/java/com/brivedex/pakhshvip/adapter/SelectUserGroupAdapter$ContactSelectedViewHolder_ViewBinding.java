/*
 * Connects a selected-row holder to its inflated row. The constructor looks up the view with id
 * text and stores it in the holder's title field, and the lookup fails if that view is missing or
 * is not a TextView. unbind drops that reference.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectUserGroupAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectUserGroupAdapter.ContactSelectedViewHolder target;

  public SelectUserGroupAdapter$ContactSelectedViewHolder_ViewBinding(SelectUserGroupAdapter.ContactSelectedViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserGroupAdapter.ContactSelectedViewHolder target = this.target;
    // A second unbind call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
