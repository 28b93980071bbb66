/*
 * Connects a CityListSheet to its layout. It fills the loading layout, search view, list and title
 * fields, wires title clicks to inThis, and reads the title and search-hint strings. If an id is
 * missing, the constructor throws and names the field or method. unbind clears the views and the
 * listener once, and throws on a second call.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class CityListSheet_ViewBinding implements Unbinder {
  private CityListSheet target;

  private View view1;

  public CityListSheet_ViewBinding(final CityListSheet target, View source) {
    this.target = target;

    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The inThis view is both the txtTitle field and the inThis click target, so it is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inThis();
      }
    });
    // The strings come from the source view's context and are resolved once, at bind time.
    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.City);
    target.strHintSearch = res.getString(R.string.hintSearchCity);
  }

  @Override
  public void unbind() {
    CityListSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;

    // The string fields are left as they are; only the views and the listener are cleared.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
