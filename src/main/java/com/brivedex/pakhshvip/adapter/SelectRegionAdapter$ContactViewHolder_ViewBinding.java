/*
 * Binds the plain region row holder's title to the TextView with id text, and unbind clears it.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectRegionAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectRegionAdapter.ContactViewHolder holder;

  @UiThread
  public SelectRegionAdapter$ContactViewHolder_ViewBinding(SelectRegionAdapter.ContactViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with a message naming field 'title' if the id is missing or the view is not a
    // TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegionAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder first makes repeat unbind calls fail at the check above.
    this.holder = null;

    holder.title = null;
  }
}
