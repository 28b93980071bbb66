/*
 * Connects the retry button in CheckInternetActivity's layout to that activity's btnRetry method,
 * and detaches the listener again on unbind.
 */
package com.brivedex.pakhshvip.features.activities.checkInternet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class CheckInternetActivity_ViewBinding implements Unbinder {
  private CheckInternetActivity target;

  private View retryView;

  public CheckInternetActivity_ViewBinding(CheckInternetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnRetry view; the description string names the target method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'btnRetry'");
    retryView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls btnRetry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRetry();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
