/*
 * Binds and releases the views of a SubCategoryActivity. The constructor looks up each field's
 * view by resource id under the given root, and unbind() drops the target and nulls every bound
 * field so the activity no longer holds the views.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivedex.pakhshvip.R;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this is how a second unbind() is detected.
   */
  private SubCategoryActivity target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing under source or its view is
   * not of the given class; the quoted field name appears in that error.
   */
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    this.target = target;

    target.rvSubCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.imgLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgLogo'", ImageView.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.edt_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", AppCompatEditText.class);
    target.imgBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    target.txtToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
    target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    // empty_view is a plain View, so only its presence is checked, with no cast.
    target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.empty_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_btn, "field 'empty_btn'", Button.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the first call alone marks the binding as finished.
    this.target = null;

    target.rvSubCategory = null;
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.edt_search = null;
    target.imgBack = null;
    target.txtToolbar = null;
    target.layout_loading = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.empty_btn = null;
  }
}
