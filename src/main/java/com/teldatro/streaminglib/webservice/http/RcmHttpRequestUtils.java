/*
 * Sends JSON bodies by HTTP POST through one shared OkHttpClient, built once in the static block
 * with LoggingInterceptor attached. doPost queues the call and routes the outcome to an
 * iResponseProcessor by status code, passing the iLoginCallBack through on success. doPostSyn runs
 * the call on a ThreadPoolHelper worker and makes the caller wait for the body text or null.
 */
package com.teldatro.streaminglib.webservice.http;

import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.webservice.iResponseProcessor;
import com.teldatro.streaminglib.webservice.processor.iLoginCallBack;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RcmHttpRequestUtils {
    /**
     * Assigned only in the static block and shared by both methods, so every request goes through
     * the same interceptor and connection pool.
     */
    private static OkHttpClient okHttpClient = null;
    private static final MediaType JSON = MediaType
            .parse("application/json; charset=utf-8");

    static {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new LoggingInterceptor());
        okHttpClient = builder.build();
    }

    public static void doPost(String url, String json, final iResponseProcessor processor, final iLoginCallBack callBack) {
        // A null or empty URL returns at once without calling the processor, so the caller gets
        // neither a success nor a failure signal.
        if (url == null || url.isEmpty())
            return;

        RequestBody body = RequestBody.create(JSON, json);
        final Request request = new Request.Builder()
                .url(url).post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (processor != null)
                    processor.doFailure(e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // With no processor, the response is closed without reading its body.
                if (processor == null) {
                    response.body().close();
                    return;
                }

                int code = response.code();
                // A 200 response passes the body text and the callback to doSucess; 400 and 401
                // both count as token errors; any other code, e.g. 500, goes to doFailure with the
                // HTTP reason message.
                switch (code) {
                    case 200:
                        String content = response.body().string();
                        processor.doSucess(content, callBack);
                        break;
                    case 401:
                        processor.doTokenError();
                        break;
                    case 400:
                        processor.doTokenError();
                        break;
                    default:
                        processor.doFailure(response.message());
                        break;
                }
                // Closing the body releases the connection; in the 200 case string() has already
                // consumed it.
                response.body().close();
            }
        });
    }

    public static String doPostSyn(String url, String json) {
        if (url == null || url.isEmpty())
            return null;

        RequestBody body = RequestBody.create(JSON, json);
        final Request request = new Request.Builder()
                .url(url).post(body)
                .build();
        final Call call = okHttpClient.newCall(request);

        // future.get blocks the calling thread until the pool thread finishes the call, so the
        // method still blocks. An IOException inside, or any exception from get, yields null, the
        // same result as an empty URL.
        Future<String> future = ThreadPoolHelper.submit(new Callable<String>() {
            @Override
            public String call(){
                try {
                    return call.execute().body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
        try {
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
