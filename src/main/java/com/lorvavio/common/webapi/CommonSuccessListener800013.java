/*
 * Handles a completed request for code 800013: it logs the raw body, stores the server message on
 * the shared ApiClient, parses the body into CommonResponse only when status is 1, and notifies
 * the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class CommonSuccessListener800013 implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    CommonSuccessListener800013(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(apiClient.logTag, response.getResponse());
        // The same body is logged a second time under the fixed "VolleyPatterns" tag.
        LogUtil.d("VolleyPatterns", response.getResponse());
        apiClient.errorMsg = response.getMessage();
        CommonResponse retContent = null;
        // Other statuses deliver the message with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), CommonResponse.class);
        }
        listener.notifyUpdateView(800013, apiClient.errorMsg, retContent);
    }
}
