/*
 * Presenter contract for the about page: one call loads the page from a URL, alongside Listener's
 * onCancel and onRefresh.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import com.brivedex.pakhshvip.observers.Listener;

public interface AboutPresenterContract extends Listener {

    /**
     * WebActivity calls this from onCreate only when extras are present.
     */
    void loadAbout(String url);
}
