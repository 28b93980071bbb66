/*
 * Supplies SessionPreferences to Dagger from the Application provider. get() runs
 * proxyProvidePreferenceManager, which resolves the Application and passes it to
 * providePreferenceManager. That method calls NetworkModule.providePreferenceManager and throws a
 * NullPointerException if it returns null. The module constructs a new SessionPreferences on every
 * call and this factory keeps none, so repeated get() calls return distinct objects.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

import com.brivedex.pakhshvip.app.session.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePreferenceManagerFactory implements Factory<SessionPreferences> {
    private final NetworkModule module;

    /**
     * Resolved inside each get(), never at construction or in create().
     */
    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvidePreferenceManagerFactory(NetworkModule module,
                                                         Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SessionPreferences get() {
        return proxyProvidePreferenceManager(module, applicationProvider);
    }

    public static NetworkModule_ProvidePreferenceManagerFactory create(NetworkModule module,
                                                                       Provider<Application> applicationProvider) {
        // Only stores its arguments; nothing is built until get().
        return new NetworkModule_ProvidePreferenceManagerFactory(module, applicationProvider);
    }

    public static SessionPreferences providePreferenceManager(NetworkModule instance,
                                                              Application application) {
        return Preconditions.checkNotNull(instance.providePreferenceManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionPreferences proxyProvidePreferenceManager(NetworkModule instance,
    Provider<Application> applicationProvider) {
        return providePreferenceManager(instance, applicationProvider.get());
    }
}
