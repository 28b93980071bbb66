package com.brivedex.pakhshvip.features.fragments;

import com.bumptech.glide.j_2;

/**
 * Sets the injected field directly, which is why requestManager is package-visible.
 */
public final class MainBundlFragmentInjector {

    public static void injectRequestManager(MainBundlFragment instance, j_2 requestManager) {
        instance.requestManager = requestManager;
    }


}
