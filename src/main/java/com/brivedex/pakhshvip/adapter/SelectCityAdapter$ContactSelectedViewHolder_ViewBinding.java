/*
 * Connects the picked-row holder of SelectCityAdapter to its layout. The constructor fills the
 * holder's title with the TextView whose id is text, and unbind clears that field again.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectCityAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ContactSelectedViewHolder holder;

  @UiThread
  public SelectCityAdapter$ContactSelectedViewHolder_ViewBinding(
      SelectCityAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the view has no such id or the view is not a TextView, so the holder never starts
    // with a null title.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.ContactSelectedViewHolder holder = this.holder;
    // A second unbind finds this reference already null and fails here instead of clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
