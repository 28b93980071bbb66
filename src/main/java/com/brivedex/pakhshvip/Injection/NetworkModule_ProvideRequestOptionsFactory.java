/*
 * Supplies Glide RequestOptions to Dagger. get() calls proxyProvideRequestOptions, which forwards
 * to provideRequestOptions; that method calls the module and throws a NullPointerException on a
 * null result.
 */
package com.brivedex.pakhshvip.Injection;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestOptionsFactory implements Factory<RequestOptions> {
    private final NetworkModule module;

    public NetworkModule_ProvideRequestOptionsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public RequestOptions get() {
        // The module builds new options each time, so every get() returns a separate
        // RequestOptions with disk caching set to ALL and the placeholder applied.
        return proxyProvideRequestOptions(module);
    }

    public static NetworkModule_ProvideRequestOptionsFactory create(NetworkModule module) {
        return new NetworkModule_ProvideRequestOptionsFactory(module);
    }

    public static RequestOptions provideRequestOptions(
            NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideRequestOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RequestOptions proxyProvideRequestOptions(
            NetworkModule instance) {
        return provideRequestOptions(instance);
    }
}
