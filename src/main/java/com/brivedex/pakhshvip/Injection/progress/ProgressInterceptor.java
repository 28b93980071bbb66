/*
 * Passes each request on unchanged, then rebuilds the response with its body wrapped in
 * ProgressResponseBody, so reads of that body post progress events.
 */
package com.brivedex.pakhshvip.Injection.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder builder = originalResponse.newBuilder();
        builder.body(new ProgressResponseBody(originalResponse.body()));

        return builder.build();
    }
}
