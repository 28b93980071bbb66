/*
 * Static setters that assign each of ProductActivity's four injected fields on the given instance.
 * They write package-private fields, so this class must stay in the same package as the activity.
 */
package com.brivedex.pakhshvip.features.activities.product;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class ProductActivityInjector {

  public static void setImageLoader(ProductActivity instance, RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setApiInterface(ProductActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void setPreferences(ProductActivity instance, SessionPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setRetrofit(ProductActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
