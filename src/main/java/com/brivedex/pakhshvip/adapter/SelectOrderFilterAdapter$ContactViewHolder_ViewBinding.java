/*
 * Looks up the TextView with id iTxtState for the plain filter row's title, and unbind sets that
 * field back to null.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectOrderFilterAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectOrderFilterAdapter.ContactViewHolder holder;

  @UiThread
  public SelectOrderFilterAdapter$ContactViewHolder_ViewBinding(
      SelectOrderFilterAdapter.ContactViewHolder holder, View source) {
    this.holder = holder;

    // Throws rather than leaving title null when the layout lacks this id or holds another view
    // type there.
    holder.title = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderFilterAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this first makes a second unbind fail at the check above.
    this.holder = null;

    holder.title = null;
  }
}
