/*
 * Static setters that write an ApiInterface and a SessionPreferences directly into the
 * package-visible fields of a SplashScreen, without checking the values.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

public final class SplashScreenInjector {
  public static void setApiInterface(SplashScreen injectionTarget, ApiInterface apiInterface) {
    injectionTarget.apiInterface = apiInterface;
  }

  public static void setSessionManager(SplashScreen injectionTarget,
      SessionPreferences sessionManager) {
    injectionTarget.sessionManager = sessionManager;
  }
}
