/*
 * Sets the sheet's package-visible apiInterface field from outside the class.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class CityListSheetInjector {
  public static void injectApiInterface(CityListSheet target, ApiInterface apiInterface) {
    target.apiInterface = apiInterface;
  }
}
