/*
 * Static helper that sets WebActivity's package-private apiInterface field directly, without any
 * checks.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class WebActivityInjector {

    public static void injectApiInterface(WebActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;

    }
}
