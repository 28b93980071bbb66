/*
 * Binds CityStateListSheet's annotated fields to the views and strings found under a root view,
 * and undoes the view part on unbind. Each required lookup throws if the view is missing or has
 * the wrong type. The title view also acts as a click target that forwards to inThis through a
 * debouncing listener, which drops rapid repeat taps. unbind clears the view fields and the
 * listener and may be called only once.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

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

public class CityStateListSheet_ViewBinding implements Unbinder {
  private CityStateListSheet target;

  private View viewInThis;

  @UiThread
  public CityStateListSheet_ViewBinding(final CityStateListSheet target, View source) {
    this.target = target;

    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both the txtTitle field and the inThis click. The view is kept in
    // viewInThis so that unbind can remove the listener later.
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
    target.strTitle = res.getString(R.string.City);
    target.strHintSearch = res.getString(R.string.hintSearchCity);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityStateListSheet target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; strTitle and strHintSearch keep their values.
    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;

    viewInThis.setOnClickListener(null);
    viewInThis = null;
  }
}
