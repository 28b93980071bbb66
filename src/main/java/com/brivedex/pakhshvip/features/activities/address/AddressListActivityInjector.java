/*
 * Hands dependencies to an AddressListActivity by assigning its package-visible fields directly,
 * with one static setter per field. The activity sees each dependency only after the matching call
 * has run.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import retrofit2.Retrofit;

public final class AddressListActivityInjector {

    public static void injectApiInterface(AddressListActivity addressListActivity , ApiInterface apiInterface) {
        addressListActivity.apiInterface = apiInterface;
    }


    /**
     * Stores the SessionPreferences in the activity's utils field.
     */
    public static void injectAddressCache(AddressListActivity addressListActivity , SessionPreferences utils){
        addressListActivity.utils = utils;
    }

    public static void injectRetrofit(AddressListActivity addressListActivity , Retrofit retrofit){
        addressListActivity.retrofit = retrofit;
    }
}
