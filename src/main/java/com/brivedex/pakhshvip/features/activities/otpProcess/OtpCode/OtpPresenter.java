/*
 * Drives the code screen's logic behind the OtpView callbacks: a 60-second countdown that ticks
 * every second, a resend request and a verify request. Construction builds the timer and a
 * CompositeDisposable. After that, startTimer and the two requests may run in any order, and
 * release is called at the end to cancel the countdown and dispose the subscriptions. Each request
 * reports its start and its result to the view, then branches on the response's success flag.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.constants.Constants;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.data.otp.OtpResponse;
import com.brivedex.pakhshvip.data.login.OtpVerifyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class OtpPresenter {
    private final OtpView view;
    private final ApiInterface apiService;
    /**
     * Created once and reused; startTimer restarts this same instance on each resend.
     */
    private CountDownTimer timer;
    private CompositeDisposable disposables;

    OtpPresenter(ApiInterface apiService, OtpView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
        createTimer();
    }

    private void createTimer() {
        // 60,000 ms in total with a tick every 1,000 ms; each tick passes the milliseconds left.
        this.timer = new CountDownTimer(60000L, 1000L) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long l) {
                view.updateTimer(l);
            }

            @Override
            public void onFinish() {
                view.onTimerFinished();
            }
        };
    }

    void release() {
        this.timer.cancel();
        this.disposables.dispose();
    }

    void startTimer() {
        // The view disables the resend timer right after the countdown begins, and onTimerFinished
        // enables it again.
        this.timer.start();
        this.view.disableTimerView();
    }

    void sendOtp(String phoneNumber) {
        view.onResendStarted();
        // Network work runs on the IO scheduler and callbacks on the main thread, so the view can
        // be touched directly; an error resubscribes up to MAX_RETRIES times before handleFailure
        // runs.
        apiService.sendOtp(phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(Constants.MAX_RETRIES).subscribe(new BaseObserver<OtpResponse>() {
            @Override
            protected void prepare() {
            }

            @Override
            protected void handleValue(OtpResponse otpResponse) {
                // Restores the timer area first, whatever the outcome. A success value of 0 shows
                // the server's message, any other value counts as sent and restarts the countdown,
                // and a null body only restores the view.
                view.onResendComplete();
                if (otpResponse != null) {
                    if (otpResponse.getSuccess() == 0) {
                        view.showMessage(otpResponse.getUser_message());
                    } else {
                        view.onOtpSent();
                    }
                }
            }

            @Override
            protected void handleFailure(Throwable e) {
                view.onResendComplete();
                view.showError(e.getMessage());
            }

            @Override
            protected void setup() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so release() can cancel the request if the screen goes away.
                disposables.add(d);
            }
        });
    }

    void verifyOtp(String mobile, String codeNumber, String notificationId) {
        view.showVerifyProgress();
        // Sends the platform tag "Android" together with the code and the notification token.
        apiService.verifyOtpCode(mobile, codeNumber, notificationId, "Android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(Constants.MAX_RETRIES).subscribe(new BaseObserver<OtpVerifyResponse>() {
            @Override
            protected void prepare() {

            }

            @Override
            protected void handleValue(OtpVerifyResponse otpVerifyResponse) {
                // Restores input first. A success value of 0 shows the server's message; otherwise
                // the token from results goes to onVerified, and without results nothing further
                // happens.
                view.onVerifyComplete();
                if (otpVerifyResponse != null) {
                    if (otpVerifyResponse.getSuccess() == 0) {
                        view.showMessage(otpVerifyResponse.getUser_message());
                    } else if (otpVerifyResponse.getResults() != null) {
                        view.onVerified(otpVerifyResponse.getResults().getToken());
                    }
                }
            }

            @Override
            protected void handleFailure(Throwable e) {
                view.onVerifyComplete();
                view.showError(e.getMessage());
            }

            @Override
            protected void setup() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Added to the same CompositeDisposable, so release() also cancels a verification
                // in flight.
                disposables.add(d);
            }
        });
    }
}
