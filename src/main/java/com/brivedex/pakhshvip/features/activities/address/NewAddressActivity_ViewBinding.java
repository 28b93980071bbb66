/*
 * Connects NewAddressActivity's annotated fields to its layout. The constructor looks up each view
 * by id in the source view and reads two strings from resources, and unbind clears the view fields
 * again. ButterKnife.bind(this) in the activity leads here, so the fields are null until then.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.brivedex.pakhshvip.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity activity;

  public NewAddressActivity_ViewBinding(NewAddressActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change shows up at bind time.
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
    activity.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.img_mylocation, "field 'imgMyLocation'", ImageView.class);
    activity.imgMarker = Utils.findRequiredViewAsType(source, R.id.center_marker, "field 'imgMarker'", ImageView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    activity.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    activity.layer_next = Utils.findRequiredViewAsType(source, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
    activity.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    activity.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);

    // The strings come from the source view's Context resources, and unbind does not clear them.
    Resources res = source.getContext().getResources();
    activity.addressAdd = res.getString(R.string.addressAdd);
    activity.error_field_required = res.getString(R.string.error_field_required);
  }

  /**
   * Can run only once; a second call throws because the activity reference is already null.
   */
  @Override
  public void unbind() {
    NewAddressActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields, so any repeat call hits the check above.
    this.activity = null;

    activity.toolbar_title = null;
    activity.toolbar_back = null;
    activity.imgMyLocation = null;
    activity.imgMarker = null;
    activity.nestedScrollView = null;
    activity.edtAddress = null;
    activity.edtPhone = null;
    activity.layer_next = null;
    activity.mMapView = null;
    activity.txtCity = null;
  }
}
