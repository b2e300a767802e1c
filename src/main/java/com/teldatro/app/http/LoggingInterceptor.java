/*
 * Passes each request down the OkHttp chain unchanged and returns the response as it comes.
 */
package com.teldatro.app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
