/*
 * Static setters that write each injected field of the registration activity directly; being in
 * the same package lets them reach its package-private @Inject fields.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class OtpRegisterInjector {
  public static void setApiInterface(OtpCodeWithRegister instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void setAppComponent(OtpCodeWithRegister instance,
      SessionPreferences appComponent) {
    instance.appComponent = appComponent;
  }

  public static void setRetrofit(OtpCodeWithRegister instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
