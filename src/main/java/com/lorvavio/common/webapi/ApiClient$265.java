/*
 * Handles a successful reply of kind 600019. It logs the raw text once, stores the server message
 * on ApiClient, parses a CommonResponse only when status is 1, and forwards the code, message and
 * result.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ApiClient$265 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$265(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Remains null for any status other than 1, so the listener must check it.
        CommonResponse commonResponse = null;
        if (response.getStatus() == 1) {
            commonResponse = new Gson().fromJson(response.getResponse(), CommonResponse.class);
        }
        this.listener.notifyUpdateView(600019, this.apiClient.errorMsg, commonResponse);
    }
}
