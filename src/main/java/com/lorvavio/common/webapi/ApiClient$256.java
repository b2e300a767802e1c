/*
 * Handles a successful reply of kind 600015. It logs the raw text under two tags, stores the
 * server message on ApiClient, parses a CommonResponse only when status is 1, and forwards the
 * code, message and result.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ApiClient$256 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$256(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        LogUtil.d("VolleyPatterns", response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Null for any other status; ApiClient$259 reports under the same code 600015 with a list
        // instead.
        CommonResponse commonResponse = null;
        if (response.getStatus() == 1) {
            commonResponse = new Gson().fromJson(response.getResponse(), CommonResponse.class);
        }
        this.listener.notifyUpdateView(600015, this.apiClient.errorMsg, commonResponse);
    }
}
