/*
 * Sets the plain province row holder's title to the TextView with id text, and unbind releases it.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectProvinceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectProvinceAdapter.ContactViewHolder holder;

  @UiThread
  public SelectProvinceAdapter$ContactViewHolder_ViewBinding(
      SelectProvinceAdapter.ContactViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType fails with a message naming field 'title' if the lookup or the cast
    // fails.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so that a second unbind throws at the check above.
    this.holder = null;

    holder.title = null;
  }
}
