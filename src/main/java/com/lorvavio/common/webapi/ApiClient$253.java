/*
 * Handles a successful reply of kind 600012. It logs the raw text under two tags, saves the server
 * message on ApiClient, parses a CommonResponse only for status 1, and forwards the code, message
 * and result.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ApiClient$253 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$253(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        LogUtil.d("VolleyPatterns", response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Stays null for any status other than 1.
        CommonResponse commonResponse = null;
        if (response.getStatus() == 1) {
            commonResponse = new Gson().fromJson(response.getResponse(), CommonResponse.class);
        }
        this.listener.notifyUpdateView(600012, this.apiClient.errorMsg, commonResponse);
    }
}
