/*
 * Handles a successful reply of kind 600018 by storing the server message on the shared ApiClient.
 * When status is 1, it parses the body into a list of MaintenaceNoticeInfo through the type token
 * in ApiClient$263$1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class ApiClient$263 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$263(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Starts as an empty list, so any status other than 1 still hands the listener a list
        // instead of null.
        List list = new ArrayList();
        if (response.getStatus() == 1) {
            Gson parser = new Gson();
            Type type = new ApiClient$263$1(this).getType();
            list = parser.fromJson(response.getResponse(), type);
        }
        this.listener.notifyUpdateView(600018, this.apiClient.errorMsg, list);
    }
}
