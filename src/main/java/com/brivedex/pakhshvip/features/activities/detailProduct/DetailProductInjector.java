/*
 * Static setters that put the image loader, API client and session preferences into a
 * DetailProductActivity by direct field assignment. The target fields must therefore stay
 * package-visible and non-final, and a repeated call simply overwrites the value.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class DetailProductInjector {

  public static void injectHelper(DetailProductActivity instance, SessionPreferences currencyProvider) {
    instance.currencyProvider = currencyProvider;
  }

  public static void injectRequestManager(DetailProductActivity instance, RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApiInterface(DetailProductActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
