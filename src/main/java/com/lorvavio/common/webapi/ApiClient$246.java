/*
 * Handles a successful reply for kind 600013. It logs the raw text under two tags, stores the
 * server message on the shared ApiClient, parses a CommonResponse only when status is 1, and
 * passes the code, the message and the result to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ApiClient$246 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$246(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        LogUtil.d("VolleyPatterns", response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        CommonResponse commonResponse = null;
        // For any other status the result stays null, so the listener must check it before use.
        if (response.getStatus() == 1) {
            commonResponse = new Gson().fromJson(response.getResponse(), CommonResponse.class);
        }
        this.listener.notifyUpdateView(600013, this.apiClient.errorMsg, commonResponse);
    }
}
