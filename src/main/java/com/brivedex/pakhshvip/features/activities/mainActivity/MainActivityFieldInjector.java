/*
 * Static setters that copy dependencies into a MainActivity's package-visible fields, one setter
 * per field, each overwriting whatever was there. setAppSettings stores the SessionPreferences in
 * the target's headerView field, so code reading headerView gets the preferences.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final  class MainActivityFieldInjector {

    public  static void setRequestManager(MainActivity target, RequestManager requestManager){
        target.requestManager=requestManager;
    }
    public static void setApiInterface(MainActivity  target,ApiInterface apiInterface){
        target.apiInterface=apiInterface;
    }
    public static void setAppSettings(MainActivity target, SessionPreferences appSettings){
        target.headerView =appSettings;
    }

    public static void setRetrofit(MainActivity target, Retrofit retrofit){
        target.retrofit=retrofit;
    }


}
