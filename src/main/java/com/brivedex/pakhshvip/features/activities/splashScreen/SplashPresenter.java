/*
 * Drives the splash screen's two server calls, a one-time-password request and a
 * version/authorization check, and turns each reply into a call on the SplashView. Each call shows
 * a loading state, runs the request with retries, hides the loading state on any reply or error,
 * and then picks a message or a navigation target from the reply's success flag and results. Every
 * subscription goes into one CompositeDisposable, so the owner should call dispose() when the
 * screen goes away to keep late replies from reaching the view.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import android.util.Log;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import com.brivedex.pakhshvip.checks.ValueChecks;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.data.otp.OtpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class SplashPresenter {

    private final SplashView view;
    /**
     * Holds every subscription this presenter starts; dispose() cancels those still running.
     */
    private CompositeDisposable disposables;

    private final ApiInterface apiInterface;

    SplashPresenter(ApiInterface apiInterface, SplashView view, SessionPreferences sessionManager) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * clear() cancels the running subscriptions but leaves the composite usable, so sendOtp or
     * checkVersionAuthorization can still be called afterwards and will be tracked again.
     */
    void dispose() {
        disposables.clear();
    }

    /**
     * On error the whole request is subscribed again up to Constants.COLUMN_COUNT times before the
     * error reaches the observer, and the OTP loading state stays shown until then.
     */
    void sendOtp(String phone) {
        view.showOtpLoading();
        // Network work runs on the io scheduler and results come back on the main thread, so view
        // calls happen there.
        apiInterface.sendOtp(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(Constants.COLUMN_COUNT)
                .subscribe(new BaseObserver<OtpResponse>() {
                    @Override
                    protected void prepare() {
                    }

                    @Override
                    protected void handleValue(OtpResponse otpResponse) {
                        // Hidden first, so the loading state goes away on every reply, including
                        // the null and missing-results cases that show nothing else.
                        view.hideOtpLoading();
                        if (otpResponse != null) {
                            // A success flag of 0 shows the server's user_message and navigates
                            // nowhere; any other value is treated as success.
                            if (otpResponse.getSuccess() == 0) {
                                view.showOtpFailure(otpResponse.getUser_message());
                            } else {
                                // With no results object the reply ends here, with neither
                                // navigation nor a message.
                                if (otpResponse.getResults() != null) {
                                    // Only a new_user value passing isExactlyOne goes to
                                    // verification; any other value goes to registration.
                                    if (ValueChecks.isExactlyOne(otpResponse.getResults().getNewUser())) {
                                        view.navigateToOtpVerification(phone);
                                    } else {
                                        view.navigateToRegister(phone);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        // Reached only once the retries are used up; the throwable's message,
                        // which can be null, is passed on unchanged.
                        view.hideOtpLoading();
                        view.showOtpError(e.getMessage());
                    }

                    @Override
                    protected void setup() {
                    }

                    // Adding the subscription here is what lets dispose() cancel this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Asks the server whether this version may run and where to go next. Order of decisions on a
     * successful reply: an Android last_version passing isAboveOne shows the update dialog;
     * otherwise a user_login passing isSingleValue goes to login, and any other value goes to
     * main.
     */
    void checkVersionAuthorization() {
        view.showLoading();
        apiInterface.checkVersionAuthorization()
                .subscribeOn(Schedulers.io())
                .retry(Constants.COLUMN_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckVersionAuthorizationResponse>() {
            @Override
            protected void prepare() {

            }

            @Override
            protected void handleValue(CheckVersionAuthorizationResponse checkVersionAuthorizationResponse) {
                view.hideLoading();
                if (checkVersionAuthorizationResponse != null) {
                    // Success 0 goes to showVersionError with the server's text, which keeps it
                    // apart from showVersionCheckError, used only for request errors.
                    if (checkVersionAuthorizationResponse.getSuccess() == 0) {
                        view.showVersionError(checkVersionAuthorizationResponse.getUser_message());
                    } else {
                        if (checkVersionAuthorizationResponse.getResults() != null) {
                            // If update or its android part is missing, neither the dialog nor any
                            // navigation runs; only the log line below does.
                            if (checkVersionAuthorizationResponse.getResults().getUpdate() != null &&
                                    checkVersionAuthorizationResponse.getResults().getUpdate().getAndroid() != null) {
                                if (ValueChecks.isAboveOne(checkVersionAuthorizationResponse.getResults().getUpdate().getAndroid().getLast_version())) {
                                    view.showUpdateDialog(checkVersionAuthorizationResponse.getResults());
                                } else {
                                    if (ValueChecks.isSingleValue(checkVersionAuthorizationResponse.getResults().getUser_login())) {
                                        view.navigateToLogin();
                                    } else {
                                        view.navigateToMain();
                                    }
                                }
                            }
                            // Runs for every reply that has results, after whichever branch above
                            // was taken.
                            Log.d("getUser_login", ": " + checkVersionAuthorizationResponse.getResults().getUser_login());
                        }
                    }
                }
            }

            @Override
            protected void handleFailure(Throwable e) {
                // Request errors after the retries; the loading state is hidden so the screen is
                // not left waiting.
                view.hideLoading();
                view.showVersionCheckError(e.getMessage());
            }

            @Override
            protected void setup() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

}
