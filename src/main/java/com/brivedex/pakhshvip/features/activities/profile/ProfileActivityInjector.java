/*
 * Assigns dependencies into a ProfileActivity's fields through static setters, one per field: a
 * Glide RequestManager, the ApiInterface, the SessionPreferences session and a Retrofit instance.
 * Each setter just overwrites its field, so it has to run before the activity reads that field.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class ProfileActivityInjector {

  public static void injectGlideRequestManager(ProfileActivity profileActivity, com.bumptech.glide.RequestManager glideRequestManager) {
    profileActivity.imageLoader = glideRequestManager;
  }

  public static void injectApiInterface(ProfileActivity profileActivity, ApiInterface apiInterface) {
    profileActivity.apiService = apiInterface;
  }

  public static void injectUserSession(ProfileActivity profileActivity, SessionPreferences userSession) {
    profileActivity.helper = userSession;
  }

  public static void injectRetrofit(ProfileActivity profileActivity, Retrofit retrofit) {
    profileActivity.retrofit = retrofit;
  }
}
