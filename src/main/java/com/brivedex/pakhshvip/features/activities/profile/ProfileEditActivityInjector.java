/*
 * Assigns a Glide RequestManager, the ApiInterface and a Retrofit instance into a
 * ProfileEditActivity's fields, one static setter per field. Unlike the profile screen's injector,
 * it sets no session.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import com.brivedex.pakhshvip.Injection.ApiInterface;

import retrofit2.Retrofit;

public final class ProfileEditActivityInjector {

  public static void injectGlideRequestManager(ProfileEditActivity profileActivity,
      com.bumptech.glide.RequestManager glideRequestManager) {
    profileActivity.imageLoader = glideRequestManager;
  }

  public static void injectApiInterface(ProfileEditActivity profileActivity,
      ApiInterface apiInterface) {
    profileActivity.apiService = apiInterface;
  }

  public static void injectRetrofit(ProfileEditActivity profileActivity, Retrofit retrofit) {
    profileActivity.retrofit = retrofit;
  }
}
