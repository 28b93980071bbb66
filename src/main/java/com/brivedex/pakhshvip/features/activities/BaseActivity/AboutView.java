/*
 * Screen callbacks the about presenter drives: loading on and off, the content on success, the
 * server's message otherwise, or an error on failure.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import com.brivedex.pakhshvip.observers.ResultCallback;

public interface AboutView extends ResultCallback<AboutPresenterContract> {

    void showLoading();

    void showAbout(AboutContentResponse baseResponse);

    void showMessage(String data);

    void showError();

    void hideLoading();

}
