/*
 * Sends asynchronous GET, caller-built POST and JSON POST requests through one shared OkHttp
 * client and reports each outcome to an iResponseProcessor. Each method stamps the same device
 * User-Agent, the Authorization value from App.regKey and an Accept-Language chosen from the
 * stored language setting. It then enqueues the call and returns at once. On HTTP 200 the body
 * must be a JSON object with an integer code field: body code 401 becomes an EVENT_TOKEN_INVALID
 * event instead of a callback, and any other code passes the raw body to doSuccess. Other HTTP
 * statuses, network errors and unparsable bodies go to doFailure.
 */
package com.teldatro.app.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.App;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.event.TokenInvalidEvent;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.utils.SystemUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * All members are static, and the single client built below serves every request, so its timeouts
 * and interceptor apply to all three methods.
 */
public class HttpRequestUtils {
    private static OkHttpClient okHttpClient;
    /**
     * Content type for postJson bodies; its utf-8 charset also decides how RequestBody.create
     * encodes the string.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    static {
        // Built once when the class loads. Connect and read each time out after 60 seconds, and a
        // timeout reaches the processor through onFailure with the exception message.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new LoggingInterceptor());
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    /**
     * 根据url GET 请求
     *
     * @param url
     * @param processor
     */
    public static void get(String url, final iResponseProcessor processor) {
        // removeHeader followed by addHeader leaves exactly one User-Agent, built as
        // brand-model-Android-version. Accept-Language is en-US only when the stored language
        // equals English, which is also the fallback passed to SpUtils.get; any other stored value
        // gives zh-CN.
        final Request request = new Request.Builder().url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel() + "-Android-" + SystemUtil.getSystemVersion())
                .addHeader("Authorization", App.regKey)
                .addHeader("Accept-Language",SpUtils.get("language", "English").equals("English") ? "en-US" : "zh-CN")
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns immediately, and OkHttp runs these callbacks on its own worker thread,
        // so processor methods run off the calling thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // With a null processor the call is fire-and-forget: a failure is only printed.
                if (processor != null)
                    processor.doFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (processor == null)
                    return;
                // A non-200 body is never read, so it is closed here to release the connection;
                // the branches below use only the status code and message.
                if (response.code() != 200)
                    response.close();
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // string() reads the whole body and closes it, so it can be read only
                            // once; the text is kept in httpRes for both parsing and logging.
                            String httpRes = response.body().string();
                            JsonObject jsonObject;
                            int code;
                            try {
                                // Every parse problem is a RuntimeException. This covers malformed
                                // JSON, a top level that is not an object, a missing code field
                                // (get returns null, so getAsInt throws) and a code that is not a
                                // number. Each becomes doFailure with the exception message, and
                                // break leaves the switch before the response log.
                                jsonObject = JsonParser.parseString(httpRes).getAsJsonObject();
                                code = jsonObject.get("code").getAsInt();
                            } catch (RuntimeException e) {
                                processor.doFailure(e.getMessage());
                                break;
                            }
                            // A body code of 401 means the token was rejected even though HTTP
                            // succeeded. The processor gets neither callback, so the token-invalid
                            // event is the only signal.
                            if (code == 401) {
                                String tip = HT.get().getApplication().getString(R.string.str_token_invalid);
                                // The server's message replaces the localized default tip when it
                                // is present and not JSON null.
                                if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                    tip = jsonObject.get("message").getAsString();
                                }
                                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_TOKEN_INVALID, new TokenInvalidEvent(tip)));
                            } else {
                                // Every other body code, error codes included, counts as success;
                                // the processor receives the raw JSON text and must check code
                                // itself.
                                processor.doSuccess(httpRes);
                            }

                            L.d("httpRes=" + httpRes + "\n" +
                                    "httpUrl=" + response.request().url()
                            );

                        } else {
                            // An HTTP 200 that has no body is reported with the text 402.
                            processor.doFailure("402");
                        }
                        break;
                    // HTTP 400 and 401 are reported as their numeric strings, unlike the default
                    // branch, which passes the status message.
                    case 400: {
                        processor.doFailure("400");
                    }
                    break;
                    case 401:
                        processor.doFailure("401");
                        break;
                    // Any other status, such as 500, prints the code and the response, then passes
                    // the HTTP reason phrase to doFailure; that phrase may be empty.
                    default: {
                        System.out.println("code:" + response.code());
                        System.out.println(response.toString());
                        processor.doFailure(response.message());
                    }
                    break;
                }
            }
        });

        // This runs right after enqueue, so it usually appears before the matching httpRes line.
        L.d("httpReq=" + url);
    }

    /**
     * 根据url POST 请求 RequestBody
     *
     * @param url
     * @param param
     * @param processor
     */
    public static void postFrom(String url, RequestBody param, final iResponseProcessor processor) {
        // A null or empty url returns without sending anything and without calling the processor;
        // get has no such check.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Same headers as in get. param is sent as given, so its own media type decides the
        // Content-Type.
        final Request request = new Request.Builder().url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel() + "-Android-" + SystemUtil.getSystemVersion())
                .addHeader("Authorization", App.regKey)
                .addHeader("Accept-Language",SpUtils.get("language", "English").equals("English") ? "en-US" : "zh-CN")
                .post(param)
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
                if (processor == null)
                    return;

                // Response handling matches get step for step: body code 401 raises the
                // token-invalid event, and everything else follows the same status branches.
                if (response.code() != 200)
                    response.close();
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            String httpRes = response.body().string();
                            JsonObject jsonObject;
                            int code;
                            try {
                                jsonObject = JsonParser.parseString(httpRes).getAsJsonObject();
                                code = jsonObject.get("code").getAsInt();
                            } catch (RuntimeException e) {
                                processor.doFailure(e.getMessage());
                                break;
                            }
                            if (code == 401) {
                                String tip = HT.get().getApplication().getString(R.string.str_token_invalid);
                                if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                    tip = jsonObject.get("message").getAsString();
                                }
                                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_TOKEN_INVALID, new TokenInvalidEvent(tip)));
                            } else {
                                processor.doSuccess(httpRes);
                            }
                            L.d("httpRes=" + httpRes + "\n" +
                                    "httpUrl=" + response.request().url()
                            );
                        } else {
                            processor.doFailure("402");
                        }
                        break;
                    case 400: {
                        processor.doFailure("400");
                    }
                    break;
                    case 401:
                        processor.doFailure("401");
                        break;
                    default: {
                        System.out.println("code:" + response.code());
                        System.out.println(response.toString());
                        processor.doFailure(response.message());
                    }
                    break;
                }
            }
        });

        // Logged after enqueue, as in get.
        L.d("httpReq=" + param.toString() + "\nhttpUrl=" + url);
    }

    /**
     * 根据url POST 请求 JSON 字符串
     *
     * @param url
     * @param jsonParams
     * @param processor
     */
    public static void postJson(String url, String jsonParams, final iResponseProcessor processor) {
        // As in postFrom, a null or empty url is dropped silently.
        if (url == null || url.isEmpty()) {
            return;
        }
        // The string is encoded with the utf-8 charset of JSON. jsonParams is not validated, so
        // malformed JSON reaches the server as given.
        RequestBody param = RequestBody.create(HttpRequestUtils.JSON, jsonParams);
        final Request request = new Request.Builder().url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel() + "-Android-" + SystemUtil.getSystemVersion())
                .addHeader("Authorization", App.regKey)
                .addHeader("Accept-Language",SpUtils.get("language", "English").equals("English") ? "en-US" : "zh-CN")
                .post(param)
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
                if (processor == null)
                    return;

                // Response handling is the same as in get and postFrom, so a change to one branch
                // belongs in all three.
                if (response.code() != 200)
                    response.close();
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            String httpRes = response.body().string();
                            JsonObject jsonObject;
                            int code;
                            try {
                                jsonObject = JsonParser.parseString(httpRes).getAsJsonObject();
                                code = jsonObject.get("code").getAsInt();
                            } catch (RuntimeException e) {
                                processor.doFailure(e.getMessage());
                                break;
                            }
                            if (code == 401) {
                                String tip = HT.get().getApplication().getString(R.string.str_token_invalid);
                                if (jsonObject != null && jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                    tip = jsonObject.get("message").getAsString();
                                }
                                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_TOKEN_INVALID, new TokenInvalidEvent(tip)));
                            } else {
                                processor.doSuccess(httpRes);
                            }
                            L.d("httpRes=" + httpRes + "\n" +
                                    "httpUrl=" + response.request().url()
                            );
                        } else {
                            processor.doFailure("402");
                        }
                        break;
                    case 400: {
                        processor.doFailure("400");
                    }
                    break;
                    case 401:
                        processor.doFailure("401");
                        break;
                    default: {
                        System.out.println("code:" + response.code());
                        System.out.println(response.toString());
                        processor.doFailure(response.message());
                    }
                    break;
                }
            }
        });

        // Logs the raw JSON body and the url once the call is queued.
        L.d("httpReq=" + jsonParams + "\nhttpUrl=" + url);
    }
}
