/*
 * Assigns WalletActivity's three injected fields one at a time by writing them directly. This only
 * compiles within the activity's package, because those fields are package-private.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.Injection.ApiInterface;

import retrofit2.Retrofit;

public final class WalletActivityInjector {
  public static void setRequestManager(WalletActivity injectTarget, RequestManager requestManager) {
    injectTarget.requestManager = requestManager;
  }

  public static void setApiInterface(WalletActivity injectTarget, ApiInterface apiInterface) {
    injectTarget.apiInterface = apiInterface;
  }

  public static void setRetrofit(WalletActivity injectTarget, Retrofit retrofit) {
    injectTarget.retrofit = retrofit;
  }
}
