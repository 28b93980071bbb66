/*
 * Declares the calls the edit-profile presenter makes on its screen: loading on and off, a
 * message, an error.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.observers.ResultCallback;

interface EditProfileView extends ResultCallback<EditProfilePresenter> {

    void showLoading();

    void showMessage(String loading);

    void showError();

    void hideLoading();
}
