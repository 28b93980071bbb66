/*
 * Binds SelectProvinceAdapter's picked-row holder. The constructor assigns title from the TextView
 * with id text, and unbind sets it to null.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectProvinceAdapter.ContactSelectedViewHolder holder;

  @UiThread
  public SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding(
      SelectProvinceAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Throws when the view has no such id or it is not a TextView, so title is never left unset.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceAdapter.ContactSelectedViewHolder holder = this.holder;
    // Once unbind has run, the holder reference is null and a repeat call fails here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
