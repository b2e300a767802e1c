/*
 * Turns a successful reply of kind 600001 into a FirstPage when status is 1. Before parsing, it
 * logs the request URL captured at construction, logs the raw text and stores the server message
 * on the shared ApiClient.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.FirstPage;

class ApiClient$27 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final String urlString;
    final ApiListener listener;

    ApiClient$27(ApiClient apiClient, String urlString, ApiListener apiListener) {
        this.apiClient = apiClient;
        // The URL is held only so it can be logged next to its reply.
        this.urlString = urlString;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, this.urlString);
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Null for any status other than 1, so the listener must check it before use.
        FirstPage firstPage = null;
        if (response.getStatus() == 1) {
            firstPage = new Gson().fromJson(response.getResponse(), FirstPage.class);
        }
        this.listener.notifyUpdateView(600001, this.apiClient.errorMsg, firstPage);
    }
}
