/*
 * Connects a ProfileEditActivity to its inflated layout with Butter Knife. The constructor finds
 * each required view by id under the source view, casts it and stores it in the activity's fields,
 * wires four click handlers and reads four strings from resources. unbind reverses this by nulling
 * the view fields and removing the click listeners, and it can run only once per binding. The
 * activity's view fields are usable only between construction and unbind.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * The four clickable views are kept here, and not only in the activity, because unbind nulls the
   * activity's fields first and still needs these views to remove their listeners.
   */
  private View groupView;

  private View stateView;

  private View cityView;

  private View zoneView;

  /**
   * Every lookup searches the source view's hierarchy, so the layout must already be attached to
   * it. A view that is absent or of the wrong type makes Butter Knife throw IllegalStateException
   * naming the field, and binding stops at that point.
   */
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Field names and ids differ in places: toolbar_back comes from R.id.toolbar_menu. Further
    // down, imgHeader comes from R.id.imgBg, mMapView from R.id.map, imgMyLocation from
    // R.id.img_mylocation and imgMarker from R.id.center_marker.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
    target.toolbar_edit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbar_edit'", TextView.class);
    target.txtProfileBirth = Utils.findRequiredViewAsType(source, R.id.txtProfileBirth, "field 'txtProfileBirth'", TextView.class);
    target.txtProfileSugg = Utils.findRequiredViewAsType(source, R.id.txtProfileSugg, "field 'txtProfileSugg'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.txt_AddressManagment = Utils.findRequiredViewAsType(source, R.id.txt_AddressManagment, "field 'txt_AddressManagment'", TextView.class);
    target.spProfileGender = Utils.findRequiredViewAsType(source, R.id.spProfileGender, "field 'spProfileGender'", androidx.appcompat.widget.AppCompatSpinner.class);
    // Views that also get a click handler are found untyped first. That way the same View can be
    // cast for the field, kept for unbind and given a DebouncingOnClickListener. That listener
    // ignores further clicks until the main thread has run its re-enable step, so a quick double
    // tap calls userGroup once.
    view = Utils.findRequiredView(source, R.id.txtGroup, "field 'txtGroup' and method 'userGroup'");
    target.txtGroup = Utils.castView(view, R.id.txtGroup, "field 'txtGroup'", TextView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userGroup();
      }
    });
    // Tapping the state field calls the activity's state method; the city and zone fields below
    // follow the same pattern with their own methods.
    view = Utils.findRequiredView(source, R.id.txtState, "field 'txtState' and method 'state'");
    target.txtState = Utils.castView(view, R.id.txtState, "field 'txtState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'city'");
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.city();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZone, "field 'txtZone' and method 'zone'");
    target.txtZone = Utils.castView(view, R.id.txtZone, "field 'txtZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zone();
      }
    });
    target.txtEditHeader = Utils.findRequiredViewAsType(source, R.id.txtEditHeader, "field 'txtEditHeader'", TextView.class);
    target.txtEditAvatar = Utils.findRequiredViewAsType(source, R.id.txtEditAvatar, "field 'txtEditAvatar'", TextView.class);
    target.txtDeletAvatar = Utils.findRequiredViewAsType(source, R.id.txtDeletAvatar, "field 'txtDeletAvatar'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgHeader'", ImageView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.img_mylocation, "field 'imgMyLocation'", ImageView.class);
    target.imgMarker = Utils.findRequiredViewAsType(source, R.id.center_marker, "field 'imgMarker'", ImageView.class);

    // The strings are read once through the layout's context, so they follow the configuration
    // current at bind time; unbind does not set them back to null.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.avatarDelet = res.getString(R.string.avatarDelet);
    target.suggestedCode = res.getString(R.string.suggestedCode);
    target.error_field_required = res.getString(R.string.error_field_required);
    target.error_Email_check = res.getString(R.string.error_Email_check);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first. A second unbind then throws
    // IllegalStateException instead of nulling fields twice, and the binding no longer holds the
    // activity.
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is set back to null, so the activity holds no views
    // after unbind.
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_edit = null;
    target.txtProfileBirth = null;
    target.txtProfileSugg = null;
    target.edtName = null;
    target.txtAddress = null;
    target.edtFamily = null;
    target.edtEmail = null;
    target.txtMobile = null;
    target.edtPhone = null;
    target.txt_AddressManagment = null;
    target.spProfileGender = null;
    target.txtGroup = null;
    target.txtState = null;
    target.txtCity = null;
    target.txtZone = null;
    target.txtEditHeader = null;
    target.txtEditAvatar = null;
    target.txtDeletAvatar = null;
    target.imgAvatar = null;
    target.imgHeader = null;
    target.layout_loading = null;
    target.Loading = null;
    target.mMapView = null;
    target.imgMyLocation = null;
    target.imgMarker = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it; the stored views are then dropped as well.
    groupView.setOnClickListener(null);
    groupView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
  }
}
