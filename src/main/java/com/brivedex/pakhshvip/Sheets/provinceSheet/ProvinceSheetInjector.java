/*
 * Assigns the given ApiInterface directly to the sheet's package-visible apiInterface field;
 * nothing else is set.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class ProvinceSheetInjector {

    public static void injectApiInterface(ProvinceListSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
