/*
 * Static setters that hand already-built dependencies to an OrderDetailActivity by writing its
 * fields directly.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class OrderDetailInjector {

    public static void injectGlide(OrderDetailActivity target, RequestManager glide) {
        target.requestManager = glide;
    }

    public static void injectApiInterface(OrderDetailActivity target, ApiInterface apiService) {
        target.apiInterface = apiService;
    }
    /**
     * The SessionPreferences passed here is stored in the activity's appSettings field.
     */
    public static void injectImageLoader(OrderDetailActivity target, SessionPreferences appSettings) {
        target.appSettings = appSettings;
    }
    public static void injectRetrofit(OrderDetailActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
