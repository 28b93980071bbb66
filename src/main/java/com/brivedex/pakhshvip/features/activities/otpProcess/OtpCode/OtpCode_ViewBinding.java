/*
 * Wires the code screen for ButterKnife.bind. The constructor looks up each required view by id
 * and casts it into the activity's fields. It attaches a text watcher and three click listeners
 * that call back into the activity, and copies in resource strings and a color. It keeps its own
 * references to the views that carry listeners, so unbind detaches listeners from the same objects
 * it configured.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

/**
 * Binds views, click handlers, the text watcher and resource values onto an OtpCode instance. unbind()
 * undoes all of it.
 */
public class OtpCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private OtpCode target;

  /**
   * Kept together with the watcher so unbind removes this exact listener from this exact view.
   */
  private View otpTextView;
  private TextWatcher otpTextWatcher;
  private View timerView;
  private View submitView;
  private View editPhoneView;

  public OtpCode_ViewBinding(OtpCode target, View source) {
    this.target = target;

    // The findRequired* helpers throw if an id is missing from the layout, so a layout without the
    // matching view fails at bind time rather than later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.otpTitle = Utils.findRequiredViewAsType(source, R.id.otpTitle, "field 'otpTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.otpText, "field 'otpText' and method 'handleTextChange'");
    target.otpText = Utils.castView(view, R.id.otpText, "field 'otpText'", AppCompatEditText.class);
    otpTextView = view;
    // Only onTextChanged forwards, passing the full current text; the other two callbacks do
    // nothing.
    otpTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(otpTextWatcher);
    view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'timer'");
    target.timer = Utils.castView(view, R.id.timer, "field 'timer'", AppCompatTextView.class);
    timerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls timer() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timer();
      }
    });
    target.progressBarResendOtp = Utils.findRequiredViewAsType(source, R.id.progressBarResendOtp, "field 'progressBarResendOtp'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    // editPhone has no field; only its click is bound, to onBackPressed.
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'onBackPressed'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });

    // Values are resolved through the root view's context, matching what the @BindString and
    // @BindColor annotations name.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.yellowColor = ContextCompat.getColor(context, R.color.textColorSplashText);
    target.onErrorFireBase = resources.getString(R.string.onErrorFireBase);
    target.otpCodeOne = resources.getString(R.string.otpCodeOne);
    target.otpCodeTwo = resources.getString(R.string.otpCodeTwo);
    target.resendCodeFinishText = resources.getString(R.string.resendCodeFinish);
    target.onErrorText = resources.getString(R.string.onError);
  }

  @Override
  public void unbind() {
    OtpCode target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.otpTitle = null;
    target.otpText = null;
    target.timer = null;
    target.progressBarResendOtp = null;
    target.submit = null;
    target.progressBarSubmit = null;

    ((TextView) otpTextView).removeTextChangedListener(otpTextWatcher);
    otpTextWatcher = null;
    otpTextView = null;
    // Clearing the listeners drops the anonymous classes' references to the activity.
    timerView.setOnClickListener(null);
    timerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
