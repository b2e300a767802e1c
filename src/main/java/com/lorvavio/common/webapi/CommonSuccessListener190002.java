/*
 * Handles a completed request for code 190002: it logs the raw body, stores the server message on
 * the shared ApiClient, parses into CommonResponse only when status is 1, then notifies the
 * ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class CommonSuccessListener190002 implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    CommonSuccessListener190002(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {
        // Logs under the fixed tag "VolleyPatterns" rather than the client's logTag.
        LogUtil.d("VolleyPatterns", response.getResponse());
        apiClient.errorMsg = response.getMessage();
        CommonResponse retContent = null;
        // Other statuses deliver the message with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), CommonResponse.class);
        }
        listener.notifyUpdateView(190002, apiClient.errorMsg, retContent);
    }
}
