/*
 * Builds the app-wide object graph from an AppModule and a NetworkModule and hands out the Glide
 * request manager, Retrofit and the session preferences. Builder collects the modules, build()
 * fills in the default network module and calls the private constructor, and initialize() wires
 * each provider to the providers it depends on. Because every provider is memoized, Retrofit and
 * the request manager share one Application, and getSessionManager returns the same
 * SessionPreferences the HTTP client was built with.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root graph: every binding is wrapped in DoubleCheck, so each object is created at most once per
 * AppGraphImpl and then reused by every getter call.
 */
public final class AppGraphImpl implements AppGraph {
  /**
   * The OkHttpClient factory receives this same provider, so the object returned by
   * getSessionManager is the one the client was built with.
   */
  private Provider<SessionPreferences> sessionManager;

  private Provider<Retrofit> retrofit;

  private Provider<RequestManager> requestManager;

  /**
   * Supplies the Gson instance that Retrofit is built with.
   */
  private Provider<com.google.gson.Gson> cacheStore;

  private Provider<Application> application;

  /**
   * Supplies the okhttp3.Cache for the HTTP client, made from the Application.
   */
  private Provider<okhttp3.Cache> interceptor;

  private Provider<OkHttpClient> httpClient;

  private Provider<com.bumptech.glide.request.RequestOptions> requestOptions;

  /**
   * Reached only through Builder.build(), which makes sure both modules are non-null before
   * initialize reads them.
   */
  private AppGraphImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed to later factories by its field value, so moving an assignment below a
   * factory that uses it would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order follows dependencies: application before the interceptor and session, those before the
    // HTTP client, the client before Retrofit. Creation itself is lazy until the first get().
    this.cacheStore =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.serviceModule));
    this.application = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.interceptor =
        DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.serviceModule, application));
    this.sessionManager =
        DoubleCheck.provider(NetworkModule_ProvidePreferenceManagerFactory.create(builder.serviceModule, application));
    this.httpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.serviceModule, interceptor, sessionManager));
    // Retrofit is built from cacheStore and httpClient, so the first getRetrofit() also builds the
    // client, interceptor and session objects.
    this.retrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.serviceModule, cacheStore, httpClient));
    this.requestOptions =
        DoubleCheck.provider(NetworkModule_ProvideRequestOptionsFactory.create(builder.serviceModule));
    // Glide's RequestManager needs application and requestOptions, both created on first use.
    this.requestManager =
        DoubleCheck.provider(
            NetworkModule_ProvideGlideFactory.create(
                builder.serviceModule, application, requestOptions));
  }

  /**
   * Repeated calls return the same RequestManager instance.
   */
  @Override
  public RequestManager getRequestManager() {
    return requestManager.get();
  }

  /**
   * Every call after the first returns the same Retrofit.
   */
  @Override
  public Retrofit getRetrofit() {
    return retrofit.get();
  }

  @Override
  public SessionPreferences getSessionManager() {
    return sessionManager.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule serviceModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a module cannot be cleared once set.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setServiceModule(NetworkModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * NetworkModule defaults to a new instance when unset; AppModule has no default and its
     * absence throws IllegalStateException.
     */
    public AppGraph build() {
      // A default NetworkModule is created only here, so setServiceModule is needed only to
      // replace it.
      if (serviceModule == null) {
        this.serviceModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppGraphImpl(this);
    }
  }
}
