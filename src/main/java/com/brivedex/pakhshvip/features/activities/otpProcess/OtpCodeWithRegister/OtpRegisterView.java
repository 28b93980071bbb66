/*
 * Callbacks the registration presenter uses to drive the screen; OtpCodeWithRegister implements
 * them.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister;

import com.brivedex.pakhshvip.Models.profile.Profile;

public interface OtpRegisterView {

    void showProgress();

    void hideProgress();

    void showNetworkError(String message);

    void showMessage(String message);

    void onSignupSuccess(Profile profile);




}
