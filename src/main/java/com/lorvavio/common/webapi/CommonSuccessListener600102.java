/*
 * Handles a completed request for code 600102: it logs the raw body, stores the server message on
 * the shared ApiClient, parses the body into CommonResponse only when status is 1, and notifies
 * the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

import java.lang.reflect.Type;

class CommonSuccessListener600102 implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    CommonSuccessListener600102(ApiClient client, ApiListener listener) {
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
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            // The TypeToken yields the CommonResponse type, which Gson uses as the parse target.
            Type type = new TypeToken<CommonResponse>() {}.getType();
            retContent = gson.fromJson(response.getResponse(), type);
        }
        listener.notifyUpdateView(600102, apiClient.errorMsg, retContent);
    }
}
