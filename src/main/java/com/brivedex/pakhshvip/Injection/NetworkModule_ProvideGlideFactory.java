/*
 * Supplies the Glide RequestManager to Dagger from two providers, one for the Application and one
 * for the RequestOptions. get() passes both providers to proxyProvideGlide, which resolves each
 * one and hands the values to provideGlide. That method calls NetworkModule.provideGlide and
 * rejects a null result with a NullPointerException. Nothing is cached here, so each get()
 * resolves both providers again.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGlideFactory implements Factory<RequestManager> {
    private final NetworkModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Resolved on each get(), so the options applied as defaults are whatever this provider yields
     * at that moment.
     */
    private final Provider<RequestOptions> requestOptionsProvider;

    public NetworkModule_ProvideGlideFactory(NetworkModule module,
                                             Provider<Application> applicationProvider,
                                             Provider<RequestOptions> requestOptionsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.requestOptionsProvider = requestOptionsProvider;
    }

    @Override
    public RequestManager get() {
        return proxyProvideGlide(module, applicationProvider, requestOptionsProvider);
    }

    public static RequestManager provideGlide(NetworkModule instance,
                                              Application application,
                                              RequestOptions requestOptions) {
        return Preconditions.checkNotNull(instance.provideGlide(application, requestOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring; it only stores the module and providers and resolves nothing
     * until get().
     */
    public static NetworkModule_ProvideGlideFactory create(NetworkModule module,
                                                           Provider<Application> applicationProvider,
                                                           Provider<RequestOptions> requestOptionsProvider) {
        return new NetworkModule_ProvideGlideFactory(module, applicationProvider, requestOptionsProvider);
    }

    public static RequestManager proxyProvideGlide(NetworkModule instance,
                                                   Provider<Application> applicationProvider,
                                                   Provider<RequestOptions> requestOptionsProvider) {
        return provideGlide(instance, applicationProvider.get(), requestOptionsProvider.get());
    }
}
