/*
 * Supplies the okhttp Cache to Dagger by taking the Application from its provider and calling
 * NetworkModule.provideCache with it. get() goes through proxyProvideCache and provideCache, which
 * throws a NullPointerException if the module returns null. The factory stores no Cache, so every
 * get() calls the module again.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
    private final NetworkModule module;

    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideCacheFactory(NetworkModule module,
                                             Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        return proxyProvideCache(module, applicationProvider);
    }

    public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
                                                           Provider<Application> applicationProvider) {
        return new NetworkModule_ProvideCacheFactory(module, applicationProvider);
    }

    public static Cache provideCache(NetworkModule instance,
                                     Application application) {
        return Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Cache proxyProvideCache(NetworkModule instance,
    Provider<Application> applicationProvider) {
        // The Application is fetched from the provider at each call, not at construction.
        return provideCache(instance, applicationProvider.get());
    }
}
