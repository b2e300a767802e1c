/*
 * Handles a successful reply of kind 600015 by saving the server message on the shared ApiClient.
 * When status is 1, it parses the body into a list of MaintenaceItem through the type token in
 * ApiClient$259$1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class ApiClient$259 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$259(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Starts empty, so a status other than 1 still gives the listener a list; note that
        // ApiClient$256 also reports under 600015.
        List list = new ArrayList();
        if (response.getStatus() == 1) {
            Gson parser = new Gson();
            Type type = new ApiClient$259$1(this).getType();
            list = parser.fromJson(response.getResponse(), type);
        }
        this.listener.notifyUpdateView(600015, this.apiClient.errorMsg, list);
    }
}
