/*
 * Assigns the API interface to the activity's package-visible field, which onCreate then passes to
 * the repository.
 */
package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class ShareActivityInjector {
    public static void injectApiInterface(ShareActivity shareActivity, ApiInterface apiInterface) {
        shareActivity.apiInterface = apiInterface;
    }
}
