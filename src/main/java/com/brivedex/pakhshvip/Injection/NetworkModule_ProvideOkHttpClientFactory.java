/*
 * Supplies the OkHttpClient to Dagger from a Cache provider and a SessionPreferences provider.
 * get() hands both providers to proxyProvideOkHttpClient, which resolves them and calls
 * provideOkHttpClient. That method delegates to NetworkModule.provideOkHttpClient and throws a
 * NullPointerException on null. Because the factory stores no client, each get() builds a new
 * client with new interceptors around the resolved cache and preferences.
 */
package com.brivedex.pakhshvip.Injection;

import com.brivedex.pakhshvip.app.session.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Cache> cacheProvider;

    /**
     * The preferences resolved here are captured by the client's header interceptor, which reads
     * the token from them on every request.
     */
    private final Provider<SessionPreferences> preferenceManagerProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
                                                    Provider<Cache> cacheProvider,
                                                    Provider<SessionPreferences> preferenceManagerProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClient(module, cacheProvider, preferenceManagerProvider);
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
                                                                  Provider<Cache> cacheProvider,
                                                                  Provider<SessionPreferences> preferenceManagerProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, preferenceManagerProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
                                                   Cache cache,
                                                   SessionPreferences preferences) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
                                                        Provider<Cache> cacheProvider,Provider<SessionPreferences> preferenceManagerProvider) {
        // Both providers are resolved per call, so separate clients share one Cache only if the
        // cache provider returns the same instance.
        return provideOkHttpClient(instance, cacheProvider.get(), preferenceManagerProvider.get());
    }
}
