/*
 * Acts as an OkHttp interceptor that prints each request URL to standard output, passes the
 * request down the chain, then prints the response's URL and the elapsed time.
 */
package com.teldatro.streaminglib.webservice.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain)throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        System.out.println(String.format("***Sending request %s", request.url()));
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // The nanosecond difference divided by 1e6 gives milliseconds, e.g. 2,500,000 ns prints as
        // 2.5ms.
        System.out.println(String.format("***Received response for %s in %.1fms", response.request().url(),
                (t2 - t1) / 1e6d));
        return response;
    }
}
