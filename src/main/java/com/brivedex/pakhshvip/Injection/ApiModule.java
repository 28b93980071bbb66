/*
 * Turns a configured Retrofit into an implementation of ApiInterface.
 */
package com.brivedex.pakhshvip.Injection;

import retrofit2.Retrofit;

public class ApiModule {
    ApiInterface createApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }
}
