/*
 * Declares what the profile presenter needs from its screen: loading on and off, a message, an
 * error and a full Profile to display.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.observers.ResultCallback;

interface ProfileView extends ResultCallback<ProfilePresenter> {

    void showLoading();

    void showMessage(String loading);

    void showError();

    void showProfile(Profile profile);

    void hideLoading();
}
