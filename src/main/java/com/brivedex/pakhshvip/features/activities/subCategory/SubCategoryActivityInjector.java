/*
 * Static setters that assign a Glide RequestManager, an ApiInterface, a SessionPreferences and a
 * Retrofit to the package-visible fields of a SubCategoryActivity. Each writes one field directly
 * with no checks, so a null argument leaves that field null. setupViews reads apiInterface and
 * glideRequestManager, so those two must be set before it runs.
 */
package com.brivedex.pakhshvip.features.activities.subCategory;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class SubCategoryActivityInjector {
  public static void setGlideRequestManager(SubCategoryActivity injectionTarget,
      RequestManager glideRequestManager) {
    injectionTarget.glideRequestManager = glideRequestManager;
  }

  public static void setApiInterface(SubCategoryActivity injectionTarget,
      ApiInterface apiInterface) {
    injectionTarget.apiInterface = apiInterface;
  }

  public static void setSessionManager(SubCategoryActivity injectionTarget,
      SessionPreferences sessionManager) {
    injectionTarget.sessionManager = sessionManager;
  }

  public static void setRetrofit(SubCategoryActivity injectionTarget, Retrofit retrofit) {
    injectionTarget.retrofit = retrofit;
  }
}
