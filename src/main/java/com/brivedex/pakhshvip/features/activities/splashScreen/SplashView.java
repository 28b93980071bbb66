/*
 * Callbacks the splash presenter uses to show loading states, errors, the update dialog and
 * navigation targets.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;

public interface SplashView {
    void showLoading();

    void navigateToLogin();

    void navigateToMain();

    void showUpdateDialog(CheckVersionAuthorizationResultsModel resultsModel);

    void showVersionError(String userMessage);

    void showOtpError(String message);

    void showOtpFailure(String userMessage);

    void navigateToOtpVerification(String phone);

    /**
     * Gets a request error's message, which can be null; showVersionError instead gets the
     * server's user_message when success is 0.
     */
    void showVersionCheckError(String message);

    void navigateToRegister(String phone);

    void hideOtpLoading();

    void showOtpLoading();

    void hideLoading();
}
