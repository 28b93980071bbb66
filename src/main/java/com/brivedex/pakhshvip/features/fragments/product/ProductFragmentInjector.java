/*
 * Sets ProductFragment's injected API service, Glide manager and session preferences by direct
 * field assignment, which is why those fields are package-private. Each method sets one field on
 * the given instance.
 */
package com.brivedex.pakhshvip.features.fragments.product;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class ProductFragmentInjector {

    /**
     * The fragment hands this service to the shared repository when it builds its presenter.
     */
    public static void injectApiService(ProductFragment instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    public static void injectRequestManager(ProductFragment instance, RequestManager requestManager){
        instance.requestManager=requestManager;
    }


    public static void injectDataManager(ProductFragment instance, SessionPreferences dataManager) {
        instance.dataManager = dataManager;
    }

}
