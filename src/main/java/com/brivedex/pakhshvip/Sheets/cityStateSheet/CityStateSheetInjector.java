/*
 * Assigns the given ApiInterface directly to the sheet's package-visible apiInterface field;
 * nothing else is set.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class CityStateSheetInjector {

    public static void injectApiInterface(CityStateListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
