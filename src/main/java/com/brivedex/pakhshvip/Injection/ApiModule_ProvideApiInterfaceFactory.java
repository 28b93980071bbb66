/*
 * Supplies ApiInterface instances to Dagger. get() pulls a Retrofit from the stored provider and
 * passes it, with the module, to createApiInterface, then rejects a null result. The factory keeps
 * no instance of its own, so every get() builds a new interface implementation from whatever
 * Retrofit the provider returns.
 */
package com.brivedex.pakhshvip.Injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
    private final ApiModule apiModule;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiInterfaceFactory(ApiModule apiModule,
                                                Provider<Retrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiInterface get() {
        return proxyProvideApiInterface(apiModule, retrofitProvider);
    }

    public static ApiModule_ProvideApiInterfaceFactory create(ApiModule apiModule,
                                                              Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiInterfaceFactory(apiModule, retrofitProvider);
    }

    public static ApiInterface provideApiInterface(ApiModule instance,
                                                   Retrofit retrofit) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.createApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiInterface proxyProvideApiInterface(
            ApiModule instance, Provider<Retrofit> retrofitProvider) {
        return provideApiInterface(instance, retrofitProvider.get());
    }
}
