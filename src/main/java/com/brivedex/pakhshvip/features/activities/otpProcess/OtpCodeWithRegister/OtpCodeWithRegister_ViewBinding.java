/*
 * Wires the registration activity to its layout. The constructor finds each required view, casts
 * it to the field's type and assigns it, attaches the click listeners and the name text watcher,
 * then resolves colors and strings from the source view's context. Views that get a listener are
 * also kept in this object's own fields, so unbind() can detach exactly those listeners later. A
 * missing or wrongly typed view fails inside the constructor, and the description strings passed
 * to Utils appear in that error. unbind() may run only once; it nulls the activity's view fields
 * and removes every listener added here.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

/**
 * Connects views, click handlers, the name text watcher, colors and strings to the activity, and
 * undoes the listeners and view references in unbind().
 */
public class OtpCodeWithRegister_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which uses null to detect a second call.
   */
  private OtpCodeWithRegister target;

  /**
   * Kept only so that unbind() can remove the listeners set on these views.
   */
  private View nameFamilyView;
  private TextWatcher nameFamilyWatcher;
  private View submitView;
  private View stateView;
  private View cityView;
  private View zoneView;
  private View userGroupView;
  private View editPhoneView;

  public OtpCodeWithRegister_ViewBinding(OtpCodeWithRegister target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the two-step form below is
    // used where the view also needs a listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nameFamilyText, "field 'nameFamilyText' and method 'handleTextChange'");
    target.nameFamilyText = Utils.castView(view, R.id.nameFamilyText, "field 'nameFamilyText'", AppCompatEditText.class);
    nameFamilyView = view;
    // Only onTextChanged forwards to handleTextChange; the other two callbacks do nothing.
    nameFamilyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameFamilyWatcher);
    target.regentCodeText = Utils.findRequiredViewAsType(source, R.id.regentCodeText, "field 'regentCodeText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    // DebouncingOnClickListener ignores a further click that arrives right after one it has just
    // handled, so a fast double tap on submit does not send two signup requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtLoginState, "field 'txtLoginState' and method 'state'");
    target.txtLoginState = Utils.castView(view, R.id.txtLoginState, "field 'txtLoginState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginCity, "field 'txtLoginCity' and method 'city'");
    target.txtLoginCity = Utils.castView(view, R.id.txtLoginCity, "field 'txtLoginCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginZone, "field 'txtLoginZone' and method 'zone'");
    target.txtLoginZone = Utils.castView(view, R.id.txtLoginZone, "field 'txtLoginZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zone();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginUserGroup, "field 'txtLoginUserGroup' and method 'userGroup'");
    target.txtLoginUserGroup = Utils.castView(view, R.id.txtLoginUserGroup, "field 'txtLoginUserGroup'", TextView.class);
    userGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userGroup();
      }
    });
    target.ZoneTitle = Utils.findRequiredViewAsType(source, R.id.ZoneTitle, "field 'ZoneTitle'", TextView.class);
    target.usergropTitle = Utils.findRequiredViewAsType(source, R.id.usergropTitle, "field 'usergropTitle'", TextView.class);
    target.zoneLayout = Utils.findRequiredViewAsType(source, R.id.zoneLayout, "field 'zoneLayout'", LinearLayout.class);
    target.usergropLayout = Utils.findRequiredViewAsType(source, R.id.usergropLayout, "field 'usergropLayout'", LinearLayout.class);
    // editPhone has no field in the activity, only a click handler, so nothing is assigned to
    // target here.
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'onBackPressed'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });

    // Colors go through ContextCompat, which picks the right lookup for the running API level;
    // strings come straight from Resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.yellowColor = ContextCompat.getColor(context, R.color.textColorSplashText);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.hintColor = ContextCompat.getColor(context, R.color.rippleColorSplashButton);
    target.onErrorText = res.getString(R.string.onError);
    target.nameFamilyError = res.getString(R.string.nameFamilyError);
    target.userGroupError = res.getString(R.string.userGroupError);
    target.StateError = res.getString(R.string.StateError);
    target.CityError = res.getString(R.string.CityError);
  }

  @Override
  public void unbind() {
    OtpCodeWithRegister target = this.target;
    // A second call to unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.nameFamilyText = null;
    target.regentCodeText = null;
    target.submit = null;
    target.progressBarSubmit = null;
    target.txtLoginState = null;
    target.txtLoginCity = null;
    target.txtLoginZone = null;
    target.txtLoginUserGroup = null;
    target.ZoneTitle = null;
    target.usergropTitle = null;
    target.zoneLayout = null;
    target.usergropLayout = null;

    ((TextView) nameFamilyView).removeTextChangedListener(nameFamilyWatcher);
    nameFamilyWatcher = null;
    nameFamilyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    userGroupView.setOnClickListener(null);
    userGroupView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
