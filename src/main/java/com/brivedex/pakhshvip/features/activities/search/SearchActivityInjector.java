/*
 * Assigns SearchActivity's injected dependencies straight to its package-visible fields, with one
 * static method per field: the Glide RequestManager, the ApiInterface, and the SessionPreferences
 * held as imageOptions. Each call overwrites its field.
 */
package com.brivedex.pakhshvip.features.activities.search;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class SearchActivityInjector {
    public static void injectRequestManager(SearchActivity activity, RequestManager value) {
        activity.requestManager = value;
    }

    public static void injectApiService(SearchActivity activity, ApiInterface value) {
        activity.apiService = value;
    }

    public static void injectImageOptions(SearchActivity activity, SessionPreferences value) {
        activity.imageOptions = value;
    }
}
