/*
 * Finds each view DetailGroupActivity needs by id, casts it to its field type and assigns it, then
 * loads the page-title string from resources; unbind releases the view references. Each lookup
 * throws when its id is missing or the view has another type, so the layout must contain all eight
 * ids.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class DetailGroupActivity_ViewBinding implements Unbinder {
  private DetailGroupActivity target;

  public DetailGroupActivity_ViewBinding(DetailGroupActivity target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgLogo'", ImageView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The back arrow field is filled from the toolbar_menu id, which is why the activity's click
    // switch tests that id rather than a back id.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'imgRate'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time from the source view's context, and later used as the toolbar title
    // in populateViews.
    target.strPageTitle = res.getString(R.string.detailGroup);
  }

  @Override
  public void unbind() {
    DetailGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind throws; only view fields are
    // nulled and the title string stays assigned.
    this.target = null;

    target.layout_loading = null;
    target.imgLogo = null;
    target.txtDetail = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.imgRate = null;
  }
}
