/*
 * Binds the picked-row holder of SelectOrderFilterAdapter. Its title is taken from the TextView
 * with id iTxtState when constructed and released in unbind.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectOrderFilterAdapter.ContactSelectedViewHolder holder;

  @UiThread
  public SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding(
      SelectOrderFilterAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Fails with an exception naming field 'title' if that id is absent or is not a TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderFilterAdapter.ContactSelectedViewHolder holder = this.holder;
    // Guards against a repeated unbind: the first call nulls the holder, so any later call throws
    // here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
