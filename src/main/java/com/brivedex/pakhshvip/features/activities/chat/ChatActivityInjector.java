/*
 * Assigns ChatActivity's injected fields, one static method per field: the Glide request manager,
 * the API service and the session preferences. The fields are package-private so that this class
 * can set them, and apiService must be set before initViews runs.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class ChatActivityInjector {

    public static void injectGlideManager(ChatActivity activity, RequestManager glideManager) {
        activity.glideManager = glideManager;
    }

    public static void injectApiService(ChatActivity activity, ApiInterface apiService) {
        activity.apiService = apiService;
    }
    public static void injectHelper(ChatActivity activity, SessionPreferences helper) {
        activity.helper = helper;
    }


}
