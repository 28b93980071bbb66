/*
 * Callbacks through which OtpPresenter updates the code screen: countdown ticks and end, resend
 * and verify progress, server messages, errors and the verified token.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode;

public interface OtpView {
    void onTimerFinished();

    void updateTimer(long millis);

    void disableTimerView();

    void onResendStarted();

    void onResendComplete();

    void onOtpSent();

    void showMessage(String message);

    void showError(String message);

    void showVerifyProgress();

    void onVerifyComplete();

    void onVerified(String token);
}
