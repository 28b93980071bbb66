/*
 * Supplies the Retrofit instance to Dagger from a Gson provider and an OkHttpClient provider.
 * get() passes both to proxyProvideRetrofit, which resolves them and calls provideRetrofit. That
 * method delegates to NetworkModule.provideRetrofit and throws a NullPointerException on a null
 * result. The factory keeps no Retrofit, so each get() builds a new one.
 */
package com.brivedex.pakhshvip.Injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<Gson> gsonProvider;

    /**
     * The client factory caches nothing itself, so this provider yields a new client on each
     * resolution unless something around it keeps one.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
                                                Provider<Gson> gsonProvider,
                                                Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return proxyProvideRetrofit(module, gsonProvider, okHttpClientProvider);
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
                                                              Provider<Gson> gsonProvider,
                                                              Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule instance,
                                           Gson gson,
                                           OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance,
                                                Provider<Gson> gsonProvider,
                                                Provider<OkHttpClient> okHttpClientProvider) {
        // Both dependencies are resolved fresh on every call, then handed to the module in one
        // step.
        return provideRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get());
    }
}
