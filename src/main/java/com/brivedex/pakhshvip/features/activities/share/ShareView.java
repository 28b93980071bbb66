/*
 * Display callbacks the invite presenter calls: show and hide progress, show the loaded invite,
 * and show either a server message or a generic server error.
 */
package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.Models.home.ReferralResponse;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface ShareView extends ResultCallback<InvitePresenter> {
    void hideProgress();

    void showInvite(ReferralResponse response);

    void showError( String message);

    void showServerError();

    void showProgress();

}
