/*
 * Connects a NeedUpdateSheet to its inflated layout. It sets the title field and wires the cancel
 * and update views to the sheet's cancel and Update methods. If any of the three ids is missing
 * from the layout, the constructor throws and names the field or method in the message. unbind
 * undoes all of it, and can run only once.
 */
package com.brivedex.pakhshvip.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class NeedUpdateSheet_ViewBinding implements Unbinder {
  private NeedUpdateSheet target;

  private View view1;

  private View view2;

  public NeedUpdateSheet_ViewBinding(final NeedUpdateSheet target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view1 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'Update'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Update();
      }
    });
  }

  @Override
  public void unbind() {
    NeedUpdateSheet target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Clearing the listeners removes the views' references back to the sheet.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
