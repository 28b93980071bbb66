/*
 * Links SelectRegionAdapter's picked-row holder to its view. title gets the TextView with id text
 * on construction and is cleared by unbind.
 */
package com.brivedex.pakhshvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SelectRegionAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectRegionAdapter.ContactSelectedViewHolder holder;

  @UiThread
  public SelectRegionAdapter$ContactSelectedViewHolder_ViewBinding(
      SelectRegionAdapter.ContactSelectedViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the lookup finds no view or a non-TextView, so title is set before the holder is
    // used.
    holder.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegionAdapter.ContactSelectedViewHolder holder = this.holder;
    // The first unbind nulls this reference, so calling unbind again ends here with an exception.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
