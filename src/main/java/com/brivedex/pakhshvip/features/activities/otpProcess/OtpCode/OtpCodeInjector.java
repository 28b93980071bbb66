/*
 * Static setters that assign OtpCode's package-private apiService, sessionManager and retrofit
 * fields from outside the class; apiService must be set before onCreate builds the presenter.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class OtpCodeInjector {
  public static void injectApiService(OtpCode instance, ApiInterface apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(OtpCode instance, SessionPreferences sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRetrofit(OtpCode instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
