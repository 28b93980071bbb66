/*
 * Runs the one-time-code screen: it shows which phone number the code went to, lets the user type
 * or receive the code, and submits it for verification. onCreate injects dependencies, builds an
 * OtpPresenter, binds views and starts both the resend countdown and an SMS user-consent request.
 * The presenter calls back through OtpView to swap progress bars, update the timer text and change
 * button states. An approved consent screen, started by launchConsent, returns through
 * onActivityResult and fills the code field, whose text watcher enables submit. Submitting first
 * fetches a Firebase instance id token, then verifies, and onVerified stores the session and
 * navigates on.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.services.SmsBroadcastReceiver;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.data.AppConfig;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import retrofit2.Retrofit;

public class OtpCode extends BaseActivity implements OtpView, SmsBroadcastReceiver.SmsListener {

    private Unregistrar keyboardWatcher;
    private OtpPresenter presenter;
    /**
     * Package-private rather than private so OtpCodeInjector can assign it; it must be set before
     * onCreate builds the presenter.
     */
    ApiInterface apiService;
    SessionPreferences sessionManager;
    Retrofit retrofit;
    /**
     * Read from the launching intent; it decides between registration and the main screen after
     * verification.
     */
    private boolean isNewUser;
    /**
     * Shown in the title, sent on resend and verify, and saved into the session config.
     */
    private String phoneNumber;
    @BindString(R.string.otpCodeOne)
    String otpCodeOne;
    @BindString(R.string.otpCodeTwo)
    String otpCodeTwo;
    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.onErrorFireBase)
    String onErrorFireBase;
    @BindString(R.string.resendCodeFinish)
    String resendCodeFinishText;
    @BindColor(R.color.textColorSplashText)
    int yellowColor;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.otpTitle)
    AppCompatTextView otpTitle;
    @BindView(R.id.otpText)
    AppCompatEditText otpText;
    @BindView(R.id.timer)
    AppCompatTextView timer;
    @BindView(R.id.progressBarResendOtp)
    ProgressBar progressBarResendOtp;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    /**
     * Replaced with a fresh receiver on every onStart and unregistered in onStop.
     */
    private SmsBroadcastReceiver smsReceiver;

    public OtpCode() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) this.getApplication()).getAppComponent().inject(this);
        this.presenter = new OtpPresenter(this.apiService, this);
        // The launching intent must carry an extras Bundle holding the phone number and the
        // new-user flag; if getExtras() returned null, this line would throw.
        this.phoneNumber = this.getIntent().getExtras().getString("PhoneNumberTag");
        this.isNewUser = this.getIntent().getExtras().getBoolean("isNewUserTag");
        // The @Bind fields stay null until ButterKnife.bind runs after setContentView, so no view may
        // be touched before this.
        setContentView(R.layout.activity_otp_code);
        ButterKnife.bind(this);
        this.setupViews();
    }

    private void setupViews() {
        setupFocusOnTouch(this.otpText);// make the otp editText focusable on touch
        this.otpTitle.setText(buildOtpMessage());
        // Whenever the soft keyboard opens, the view scrolls to the bottom so the code field and
        // submit button stay in view; the returned Unregistrar is kept for onDestroy.
        this.keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(this, isOpen -> {
            if (isOpen) {
                this.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        // This has to run after binding, because startTimer calls back into disableTimerView,
        // which touches the timer view.
        presenter.startTimer();// start the resend countdown
        startSmsRetriever();// start listening for the otp sms
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.keyboardWatcher != null) {
            this.keyboardWatcher.unregister();
        }
        // Cancels the countdown and disposes in-flight requests so no callback reaches the
        // destroyed activity's views.
        presenter.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: each start registers a new receiver and each stop unregisters it, so
        // only the visible screen listens.
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onTimerFinished() {
        this.timer.setText(resendCodeFinishText);
        enableTimer();
    }


    /**
     * The button is dimmed to half opacity as well as disabled, so the locked state is visible.
     */
    private void disableSubmit() {
        this.submit.setEnabled(false);
        this.submit.setAlpha(0.5f);
    }

    private void enableSubmit() {
        this.submit.setEnabled(true);
        this.submit.setAlpha(1.0f);
    }

    private void enableTimer() {
        this.timer.setEnabled(true);
        this.timer.setAlpha(1.0f);

    }

    @OnTextChanged(R.id.otpText)
    protected void handleTextChange(CharSequence text) {
        if (isOtpLengthValid(text))
            enableSubmit();
        else
            disableSubmit();
    }

    /**
     * Builds the title as otpCodeOne, two spaces, the phone number in yellowColor, two spaces,
     * then otpCodeTwo. It needs the bound strings and color, so it runs only after
     * ButterKnife.bind.
     */
    private SpannableStringBuilder buildOtpMessage() {
        SpannableString span1 = new SpannableString(otpCodeOne+"  ");
        span1.setSpan(new StyleSpan(Typeface.NORMAL), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString span2 = new SpannableString(phoneNumber);
        span2.setSpan(new StyleSpan(Typeface.NORMAL), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span2.setSpan(new ForegroundColorSpan(yellowColor), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString span3 = new SpannableString("  "+otpCodeTwo);
        span2.setSpan(new StyleSpan(Typeface.NORMAL), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(span1);
        builder.append(span2);
        builder.append(span3);

        return builder;
    }

    private void registerSmsReceiver() {
        this.smsReceiver = new SmsBroadcastReceiver(this);
        // Only SMS_RETRIEVED broadcasts match, and passing SmsRetriever.SEND_PERMISSION limits
        // delivery to senders that hold that permission.
        final IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(this.smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
    }

    private void showTimer() {
        this.progressBarResendOtp.setVisibility(View.GONE);
        this.timer.setVisibility(View.VISIBLE);
    }

    /**
     * Restores input after a verify attempt: it re-enables the field that showSubmitProgress
     * locked and swaps the spinner back for the button.
     */
    private void showSubmit() {
        this.otpText.setEnabled(true);
        this.progressBarSubmit.setVisibility(View.GONE);
        this.submit.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the timer's layout space while the spinner shows, so the
     * screen does not shift.
     */
    private void showResendProgress() {
        this.timer.setVisibility(View.INVISIBLE);
        this.progressBarResendOtp.setVisibility(View.VISIBLE);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupFocusOnTouch(AppCompatEditText otpEditText) {
        otpEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Makes the field focusable on first touch; returning false lets the EditText
                // still handle the event itself, so the cursor and keyboard appear as usual.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    private boolean isOtpLengthValid(CharSequence charSequence) {
        // Length is the only check; the characters themselves are not inspected, and longer text
        // also passes.
        return charSequence.length() >= Constants.OTP_LENGTH;
    }


    private void showSubmitProgress() {
        // Locks the field and hides the button while a verify request runs, so the code cannot
        // change or be submitted twice; showSubmit undoes it.
        this.otpText.setEnabled(false);
        this.submit.setVisibility(View.INVISIBLE);
        this.progressBarSubmit.setVisibility(View.VISIBLE);
    }

    private void startSmsRetriever() {
        // A null sender lets SMS user consent accept a matching message from any number; both
        // listeners are empty, so a failed start goes unreported.
        final Task<Void> task = SmsRetriever.getClient(this).startSmsUserConsent((String) null);
        task.addOnSuccessListener((OnSuccessListener<Void>) aVoid -> {
        });
        task.addOnFailureListener((OnFailureListener) e -> {
        });
    }

    private void extractOtpFromSms(String message) {
        // Each numeric run found is written into the field, so only the last one remains: "Your
        // code: 4821" yields "4821". A message with no digits leaves the field unchanged. Each
        // setText also fires handleTextChange.
        final Pattern p = Pattern.compile("-?\\d+");
        final Matcher m = p.matcher(message);
        while (m.find()) {
            this.otpText.setText(m.group());
        }
    }

    @Override
    public void disableTimerView() {
        disableTimer();
    }

    @Override
    public void onResendComplete() {
        showTimer();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void updateTimer(long millis) {
        // Shows only the seconds within the current minute, zero-padded into the resendCode
        // string: 45,300 ms gives 45 − 0 = "45", and 60,000 ms gives 60 − 60 = "00".
        this.timer.setText(getResources().getString(R.string.resendCode, String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))));
    }


    private void disableTimer() {
        // The timer is disabled at 0.7 alpha while counting down, so taps cannot resend until
        // onTimerFinished re-enables it.
        this.timer.setEnabled(false);
        this.timer.setAlpha(0.7f);
    }

    @Override
    public void onResendStarted() {
        showResendProgress();
    }

    @Override
    public void onVerifyComplete() {
        showSubmit();
    }


    @Override
    public void onOtpSent() {
        this.presenter.startTimer();
    }

    @Override
    public void onVerified(String token) {
        // Replaces any stored session with one holding this phone number and the server token. New
        // users then go to registration with the phone number, and existing users go to the main
        // screen.
        this.sessionManager.clearSession();
        AppConfig config = new AppConfig();
        config.setPhoneNumber(phoneNumber);
        config.setToken(token);
        this.sessionManager.saveConfig(config);
        if (this.isNewUser) {
            Navigator.openOtpRegister(this, phoneNumber);
        } else {
            Navigator.openMain(this);
        }
    }

    @OnClick(R.id.submit)
    void submit() {
        // Fetches the Firebase instance id token asynchronously. On failure a snackbar shows and
        // nothing is sent; otherwise the phone number, the typed code and the token go to
        // verifyOtp. The code is read when the token arrives, not when the button was pressed.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener((OnCompleteListener<InstanceIdResult>) task -> {
            if (!task.isSuccessful()) {
                SnackbarHelper.showMessage(this, this.scrollView, this.onErrorFireBase);
                return;
            }

            String token = task.getResult().getToken();
            Log.d("submit", ": token received");
            this.presenter.verifyOtp(this.phoneNumber, Objects.requireNonNull(this.otpText.getText()).toString(), token);
        });

    }

    @OnClick(R.id.timer)
    void timer() {
        this.presenter.sendOtp(this.phoneNumber);
    }

    /**
     * Also bound to the editPhone view, so tapping it acts like Back and returns to the previous
     * screen.
     */
    @OnClick(R.id.editPhone)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(this, this.scrollView, message);
    }

    @Override
    public void showError(String message) {
        // Ignores the passed message and always shows the fixed onErrorText string.
        SnackbarHelper.showMessage(this, this.scrollView, this.onErrorText);
    }

    @Override
    public void showVerifyProgress() {
        showSubmitProgress();
    }

    @Override
    public void onSmsTimeout() {

    }

    @Override
    public void launchConsent(Intent consentIntent) {
        // Request code 200 is the one onActivityResult checks for before reading the SMS.
        startActivityForResult(consentIntent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approved consent that carries data delivers the message; denial or cancellation
        // is ignored, and the user can still type the code.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            extractOtpFromSms(message);
        }
    }
}
