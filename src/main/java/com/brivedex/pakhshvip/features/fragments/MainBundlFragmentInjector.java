/*
 * Sets MainBundlFragment's RequestManager by direct field assignment, which works because the
 * field is package-private.
 */
package com.brivedex.pakhshvip.features.fragments;

import com.bumptech.glide.RequestManager;

public final class MainBundlFragmentInjector {

    public static void injectRequestManager(MainBundlFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }


}
