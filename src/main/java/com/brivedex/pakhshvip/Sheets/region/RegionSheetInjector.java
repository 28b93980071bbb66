/*
 * Writes the given ApiInterface into a RegionListSheet's package-private apiInterface field.
 */
package com.brivedex.pakhshvip.Sheets.region;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class RegionSheetInjector {
    public static void injectApi(RegionListSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }
}
