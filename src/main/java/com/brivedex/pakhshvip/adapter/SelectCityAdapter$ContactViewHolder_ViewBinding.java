/*
 * Points the plain-row holder's title at the TextView with id text when constructed, and drops
 * that reference in unbind.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectCityAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ContactViewHolder holder;

  @UiThread
  public SelectCityAdapter$ContactViewHolder_ViewBinding(SelectCityAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the view is missing or of another type, naming field
    // 'title' in its message.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder first means any later unbind hits the check above and throws.
    this.holder = null;

    holder.title = null;
  }
}
