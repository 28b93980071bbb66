/*
 * Runs the app's launch screen: it starts a version and authorization check through the presenter,
 * then either opens the main screen, reveals a phone-number form, or shows an update sheet,
 * depending on which SplashView callback the presenter calls. A six-second timer routes by the
 * stored session when no callback has navigated by then, and the shared navigated flag keeps that
 * fallback from routing a second time. The phone form can be filled from the Google credential
 * hint picker, is checked on every edit, and is sent to the presenter for an OTP, whose callbacks
 * open the OTP screen. An inner AsyncTask downloads an APK into the cache folder behind a progress
 * dialog and hands it to the package installer.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.NeedUpdateSheet;
import com.brivedex.pakhshvip.checks.ValueChecks;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.navigation.UpdateSheets;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashScreen extends BaseActivity
        implements SplashView,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created in onCreate from the injected api and session objects, and disposed both by the
     * fallback timer and in onDestroy.
     */
    private SplashPresenter presenter;
    /**
     * Set to this in onCreate; the download task reaches the activity through it for the cache
     * folder, the dialogs and the installer intent.
     */
    private SplashScreen splashActivity;
    /**
     * Set by every navigate method and by showUpdateDialog; the fallback timer routes only while
     * this is still false.
     */
    private boolean navigated = false;
    /**
     * Set by the Back key in onKeyDown; startSplash reads it to finish instead of starting the
     * check.
     */
    private boolean backPressed = false;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.splashLayout)
    ConstraintLayout splashLayout;

    @BindView(R.id.layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.phoneText)
    AppCompatEditText phoneText;

    @BindView(R.id.cbRolls)
    CheckBox cbRolls;

    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;

    @BindView(R.id.submit)
    AppCompatButton submit;

    @BindString(R.string.checkRollsError)
    String checkRollsError;
    @BindString(R.string.onError)
    String onErrorText;

    /**
     * Both are filled by the app component's inject call in onCreate, which has to run before the
     * presenter is built from them.
     */
    ApiInterface apiInterface;
    SessionPreferences sessionManager;

    private ProgressDialog progressDialog;

    private void disableSubmit() {
        submit.setEnabled(false);
        // Half alpha is the only visual cue that the button is disabled.
        submit.setAlpha(0.5f);
    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1);
    }

    /**
     * Registered in startSplash and unregistered in onDestroy so the listener does not outlive the
     * activity.
     */
    private Unregistrar keyboardWatcher;
    private GoogleApiClient googleApiClient;


    /**
     * Needs ButterKnife.bind to have run, since it touches cbRolls and scrollView directly.
     */
    private void startSplash() {

        CommonUtils.setupLinkCheckBox(splashActivity, cbRolls);

        GoogleApiClient.Builder apiClient = new GoogleApiClient.Builder(this);
        apiClient.addConnectionCallbacks(this);
        // Auto-manage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed; the client is needed later to build the hint
        // picker intent.
        apiClient.enableAutoManage(this, this);
        apiClient.addApi(Auth.CREDENTIALS_API);
        googleApiClient = apiClient.build();
        googleApiClient.connect();

        keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(this,
                open -> {
                    // When the soft keyboard opens, the form is scrolled to its bottom so the
                    // lower part stays in view.
                    if (open)
                        scrollView.fullScroll(View.FOCUS_DOWN);
                });

        if (!backPressed) {
            presenter.checkVersionAuthorization();
            // If nothing has navigated after six seconds and the user is still here, route by the
            // stored session
            new Handler()
                    .postDelayed(
                            () -> {

                                        // isFinishing stops the fallback from routing after the
                                        // activity has started closing, for example after Back.
                                        if (!navigated && !isFinishing()) {
                                            presenter.dispose();
                                                Log.d("Splash", ": ggggggggggggggg");
                                            // No stored session calls navigateToMain, which clears
                                            // the session and shows the phone form; a stored
                                            // session calls navigateToLogin, which opens the main
                                            // screen.
                                            if (!ValueChecks.hasSession(sessionManager)) {
                                                navigateToMain();
                                            } else {
                                                navigateToLogin();
                                            }

                                            navigated = true;
                                            hideLoading();
                                        }
                            }, 6000);
        } else {
            finish();
        }
    }


    /**
     * Reverses showSubmitLoading so the user can edit the number and submit again.
     */
    private void showPhoneInput() {
        phoneText.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the logo and the form up and reveals the form, then launches the phone-number hint
     * picker with request code 200, which onActivityResult handles. If the picker cannot start,
     * the failure is only logged and the form stays open for typing.
     */
    private void requestPhoneHint() {

        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        Animation image = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_image);


        splashLayout.startAnimation(image);

        constraintLayout.startAnimation(animation);
        constraintLayout.setVisibility(View.VISIBLE);

        keepPhoneFocusable(phoneText);

        HintRequest.Builder builder = new HintRequest.Builder();

        CredentialPickerConfig.Builder configBuilder = new CredentialPickerConfig.Builder();
        configBuilder.setShowCancelButton(true);
        builder.setHintPickerConfig(configBuilder.build());
        // Asks the picker for phone-number identifiers, which is what onActivityResult turns into
        // the number typed into the field.
        builder.setPhoneNumberIdentifierSupported(true);
        HintRequest hintRequest = builder.build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);

        try {
            startIntentSenderForResult(intent.getIntentSender(), 200, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("otp", "Could not start hint picker Intent", e);
        }
    }

    private void showSubmitLoading() {
        phoneText.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void keepPhoneFocusable(AppCompatEditText editText) {
        editText.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * Accepts exactly eleven characters starting with "09": "09121234567" passes, while
     * "+989121234567" (13 characters) and "9121234567" (10) fail.
     */
    private boolean isValidPhone(CharSequence text) {
        return text.length() == 11 && text.toString().startsWith("09");
    }

    /**
     * Any exception while building or showing the sheet is caught and dropped, so the splash stays
     * as it is.
     */
    private void showUpdateSheet(CheckVersionAuthorizationResultsModel accountModel){

        try {
            NeedUpdateSheet needUpdateSheet = UpdateSheets.createUpdateSheet(accountModel);
            needUpdateSheet.show(getSupportFragmentManager(), needUpdateSheet.getTag());
        }catch (Exception e){
        }

    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void navigateToLogin() {
        navigated = true;
        Navigator.openMain(this);


    }

    @Override
    public void navigateToMain() {
        navigated = true;
        if(sessionManager != null) {
            sessionManager.clearSession();
        }
        requestPhoneHint();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void showUpdateDialog(CheckVersionAuthorizationResultsModel accountModel) {
        navigated = true;
        showUpdateSheet(accountModel);
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * A login value that passes isSingleValue opens the main screen; any other value shows the
     * phone form.
     */
    public void routeByLogin(CheckVersionAuthorizationResultsModel accountModel) {
        if (ValueChecks.isSingleValue(accountModel.getUser_login())){
            navigateToLogin();
        } else {
            navigateToMain();
        }

    }

    @Override
    public void showVersionError(String message) {
        SnackbarHelper.showMessage(this, progressBar, message);
    }


    @Override
    public void showOtpError(String message) {
        SnackbarHelper.showMessage(this, progressBar, onErrorText);
    }


    @Override
    public void showOtpFailure(String message) {
        SnackbarHelper.showMessage(this, progressBar, message);
    }

    @Override
    public void navigateToOtpVerification(String phone) {
        Navigator.openOtp(this, phone, true);
    }

    @OnTextChanged(R.id.phoneText)
    protected void handleTextChange(CharSequence text) {
        if (isValidPhone(text)) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }

    @Override
    public void showVersionCheckError(String message) {

        SnackbarHelper.showMessage(this, progressBar, onErrorText);

        if (!ValueChecks.hasSession(sessionManager)) {
            navigateToMain();
        } else {
            navigateToLogin();
        }
    }

    @Override
    public void navigateToRegister(String phone) {
        Navigator.openOtp(this, phone, false);
    }

    public void downloadApk(String downloadedLink) {

        new DownloadApkTask().execute(downloadedLink);

    }

    @Override
    public void hideOtpLoading() {
        showPhoneInput();
    }


    @SuppressLint("StaticFieldLeak")
    private class DownloadApkTask extends AsyncTask<String, String, Void> {
        private Exception error;

        @Override
        protected Void doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");

                c.connect();

                // The cache subfolder is created when missing; if it already exists the mkdir call
                // does nothing.
                File dir = new File(splashActivity.getCacheDir(), "download/");
                dir.mkdir();

                File outputFile = new File(dir, "DownloadAPK.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                FileOutputStream fos = new FileOutputStream(outputFile);

                InputStream is = c.getInputStream();

                // The total length is the divisor for the percentage below: with 2048000 bytes in
                // total and 512000 read, the update is "25".
                int total_length = c.getContentLength();

                byte[] buffer = new byte[1024];
                int len = 0, downloaded = 0;
                while ((len = is.read(buffer)) != -1) {
                    downloaded += len;
                    fos.write(buffer, 0, len);
                    // Each chunk publishes a percent string, which onProgressUpdate parses back
                    // into an int on the UI thread.
                    publishProgress("" + (int) ((downloaded * 100) / total_length));
                }

                fos.flush();
                fos.close();
                is.close();

                File file1 = new File(dir, "DownloadAPK.apk");

                // Hand the downloaded APK to the package installer
                Uri uri;
                Intent intent;
                // From Android 7, file URIs cannot be handed to other apps, so the APK is shared
                // as a content URI through the FileProvider with a read grant for the installer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(splashActivity, "com.brivedex.pakhshvip.provider", file1);
                    intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    splashActivity.splashActivity.startActivity(intent);
                } else {
                    // Before Android 7 the installer reads the file itself, from this app's folder.
                    file1.setReadable(true, false);
                    uri = Uri.fromFile(file1);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity.splashActivity.startActivity(intent);
                }


            } catch (Exception e) {
                // Any failure from connecting through launching the installer is stored here
                // instead of thrown, and reported on the UI thread in onPostExecute.
                error = e;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The first showDialog(0) calls onCreateDialog, which creates progressDialog;
            // onProgressUpdate depends on that field already being set.
            splashActivity.showDialog(0);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if(splashActivity != null) {
                splashActivity.dismissDialog(0);
                // Shown over the update sheet, which stays open for another try
                if (error != null) {
                    Toast.makeText(splashActivity, onErrorText, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Parses the percent string published by doInBackground into the dialog's progress.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            String phone = "";
            if (resultCode == RESULT_OK && data != null) {
                Credential cred = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                if (cred != null) {
                    phone = cred.getId().replace("+98", "0");
                } else {
                    phone = "";
                }

                phoneText.setText("" + phone);
            } else {
                Log.e("cred.getId", "1008 else");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) this.getApplication()).getAppComponent().inject(this);

        presenter = new SplashPresenter(apiInterface, this, sessionManager);

        setContentView(R.layout.activity_splash_screen);

        splashActivity = this;

        ButterKnife.bind(this);

        startSplash();
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        progressDialog = new ProgressDialog(splashActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u0633\u0631\u0648\u0631 \n \u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        while (progressDialog.getProgress() != progressDialog.getMax() && !progressDialog.isShowing()) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                break;
            }
            progressDialog.incrementProgressBy(1);
        }
        progressDialog.setProgress(100);
        progressDialog.show();
        return progressDialog;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardWatcher != null)
            keyboardWatcher.unregister();

        presenter.dispose();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.submit)
    void submit() {
        if (cbRolls.isChecked()) {
            if (phoneText.getText() != null) {
                presenter.sendOtp(phoneText.getText().toString());
            }
        } else {
            SnackbarHelper.showMessage(this, scrollView, checkRollsError);
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOtpLoading() {
        showSubmitLoading();
    }
}
