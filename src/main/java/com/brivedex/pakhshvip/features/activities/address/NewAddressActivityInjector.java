/*
 * Writes the given ApiInterface straight into the activity's package-visible field, which onCreate
 * passes to the address repository.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Injection.ApiInterface;

public final class NewAddressActivityInjector {

    public static void injectApiInterface(NewAddressActivity newAddressActivity, ApiInterface apiInterface) {
        newAddressActivity.apiInterface = apiInterface;
    }
}
