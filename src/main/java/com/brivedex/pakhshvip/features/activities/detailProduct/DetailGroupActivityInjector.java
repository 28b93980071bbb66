/*
 * Static setters that put the image loader, API client and session preferences into a
 * DetailGroupActivity, one field per call. They assign the activity's fields directly, so those
 * fields must stay visible to this package and non-final. Calling a setter again replaces the
 * earlier value.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class DetailGroupActivityInjector {

  public static void injectHelper(DetailGroupActivity instance, SessionPreferences currencyProvider) {
    instance.currencyProvider = currencyProvider;
  }

  public static void injectRequestManager(DetailGroupActivity instance, RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApiInterface(DetailGroupActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
