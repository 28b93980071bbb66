/*
 * Exposes the Glide request manager, Retrofit instance and session preferences that AppInjector
 * reads while filling screens.
 */
package com.brivedex.pakhshvip.Injection;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public interface AppGraph {

    RequestManager getRequestManager();

    Retrofit getRetrofit();

    SessionPreferences getSessionManager();

}
