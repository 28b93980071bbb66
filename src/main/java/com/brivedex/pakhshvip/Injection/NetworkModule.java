/*
 * Builds the networking and image-loading objects the app uses: a Gson, a disk Cache, an
 * OkHttpClient, a Retrofit and a Glide RequestManager, plus the SessionPreferences from which the
 * client reads its token. The methods chain through their parameters. The cache and preferences
 * feed the client, the Gson and client feed Retrofit, and the request options feed Glide. The
 * class keeps no fields.
 */
package com.brivedex.pakhshvip.Injection;

import android.app.Application;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivedex.pakhshvip.Injection.progress.ProgressInterceptor;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.session.SessionPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java camelCase field names to snake_case JSON keys, so a field named userName reads
        // and writes the key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        // 10 * 1024 * 1024 is 10,485,760 bytes of HTTP cache, stored in the app's cache directory.
        Cache cache = new Cache(application.getCacheDir(), 10 * 1024 * 1024);

        return cache;
    }

    OkHttpClient provideOkHttpClient(Cache cache, SessionPreferences preferences) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);


        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Application interceptors run in the order added. Logging therefore sees the request
        // before the header lambda adds its headers. ProgressInterceptor, added last, wraps the
        // body before the other interceptors see the response. Each timeout is 60 seconds.
        client.connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();

                    // add the session token and client identification headers to every request
                    Request.Builder requestBuilder = originalRequest.newBuilder();
                    // The token is read on every request, so a changed token takes effect without
                    // rebuilding the client; header() replaces any existing value of the same
                    // name.
                    requestBuilder.header("Authorization", "Bearer " + preferences.getConfigToken());
                    requestBuilder.header("Cache-control", "no-cache");
                    requestBuilder.header("Language", "fa");
                    requestBuilder.header("Device", "android");
                    requestBuilder.header("AppName", "customer");
                    requestBuilder.header("Version", "0.0.1");
                    Request request = requestBuilder.build();
                    Log.d("provideOkHttpClient", ":request " + request.url().toString());
                    Response response = chain.proceed(request);
                    response.body();
                    return response;
                })
                .addInterceptor(new ProgressInterceptor())
                .cache(cache)
                .retryOnConnectionFailure(true);

        return client.build();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("shop.api.url", "https://shop.example/api/"))
                .client(client)
                .build();

        return retrofit;
    }


    RequestOptions provideRequestOptions() {

        // ALL stores both the original download and transformed versions on disk; the placeholder
        // drawable shows while an image loads.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder);


        return requestOptions;
    }

    RequestManager provideGlide(Application application,
                                RequestOptions requestOptions) {
        // Bound to the application context, so requests follow the application's lifecycle rather
        // than an activity's; the options become defaults for loads through this manager.
        RequestManager requestManager = Glide.with(application);
        requestManager.applyDefaultRequestOptions(requestOptions);
        return requestManager;
    }


    SessionPreferences providePreferenceManager(Application application) {
        return new SessionPreferences(application);
    }
}
