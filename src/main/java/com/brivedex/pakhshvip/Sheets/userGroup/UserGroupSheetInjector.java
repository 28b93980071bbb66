/*
 * Writes the given ApiInterface into a UserGroupListSheet's package-private apiInterface field.
 */
package com.brivedex.pakhshvip.Sheets.userGroup;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class UserGroupSheetInjector {
    public static void injectApi(UserGroupListSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }
}
