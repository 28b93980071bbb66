/*
 * Static setters that write the RequestManager and ApiInterface into a FavoriteActivity's
 * package-private fields from outside the class.
 */
package com.brivedex.pakhshvip.features.activities.favorite;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class FavoriteActivityFields {
  public static void setRequestManager(FavoriteActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setApiInterface(FavoriteActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
