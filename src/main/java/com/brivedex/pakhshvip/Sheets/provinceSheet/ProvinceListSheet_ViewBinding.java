/*
 * Connects ProvinceListSheet's annotated fields to the views and strings under a root view, and
 * disconnects the views on unbind. Each required lookup throws if the view is absent or has the
 * wrong type. The title view is shared by txtTitle and a debounced click that calls inThis. unbind
 * nulls the view fields, drops the click listener and works only once.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class ProvinceListSheet_ViewBinding implements Unbinder {
  private ProvinceListSheet target;

  private View viewInThis;

  @UiThread
  public ProvinceListSheet_ViewBinding(final ProvinceListSheet target, View source) {
    this.target = target;

    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A single lookup feeds both the txtTitle field and the inThis click. The view is remembered
    // in viewInThis so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    viewInThis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inThis();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.State);
    target.strHintSearch = res.getString(R.string.hintSearchState);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListSheet target = this.target;
    // Calling unbind a second time throws rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // strTitle and strHintSearch keep their values; only the views are cleared.
    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;

    viewInThis.setOnClickListener(null);
    viewInThis = null;
  }
}
