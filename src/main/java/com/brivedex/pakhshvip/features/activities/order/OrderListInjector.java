/*
 * Static setters that write the Glide RequestManager, the ApiInterface and the SessionPreferences
 * straight into OrderListActivity's package-visible injected fields.
 */
package com.brivedex.pakhshvip.features.activities.order;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class OrderListInjector {

    public static void injectGlide(OrderListActivity target, RequestManager glide) {
        target.glide = glide;
    }

    public static void injectApiInterface(OrderListActivity target, ApiInterface apiService) {
        target.apiInterface = apiService;
    }

    /**
     * The SessionPreferences is stored in the field named imageLoader.
     */
    public static void injectImageLoader(OrderListActivity target, SessionPreferences imageLoader) {
        target.imageLoader = imageLoader;
    }

}
