/*
 * Supplies a Gson to Dagger and needs nothing beyond the module. get() runs provideInstance, then
 * proxyProvideGson, which calls NetworkModule.provideGson and throws a NullPointerException on a
 * null result.
 */
package com.brivedex.pakhshvip.Injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // No Gson is kept here, and the module builds a new one per call, so each get() yields a
        // new instance.
        return provideInstance(module);
    }

    public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGsonFactory(module);
    }

    public static Gson provideInstance(NetworkModule module) {
        return proxyProvideGson(module);
    }

    public static Gson proxyProvideGson(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
