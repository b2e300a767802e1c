/*
 * Handles a completed request for code 16388: it logs the raw body, stores the server message on
 * the shared ApiClient, parses the body into CommonResponse only when status is 1, and notifies
 * the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class CommonSuccessListener16388 implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    CommonSuccessListener16388(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(apiClient.logTag, response.getResponse());
        // errorMsg lives on the client, so each response handled through it overwrites the
        // previous message.
        apiClient.errorMsg = response.getMessage();
        CommonResponse retContent = null;
        // Any other status, such as 0, still passes the message on but with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), new TypeToken<CommonResponse>() {}.getType());
        }
        listener.notifyUpdateView(16388, apiClient.errorMsg, retContent);
    }
}
