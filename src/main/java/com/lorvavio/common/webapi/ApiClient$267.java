/*
 * Turns a successful reply of kind 600020 into a Remind when status is 1, after storing the server
 * message on the shared ApiClient. It then forwards the code, message and result to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.Remind;

class ApiClient$267 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$267(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(this.apiClient.logTag, response.getResponse());
        this.apiClient.errorMsg = response.getMessage();
        // Null unless status is 1.
        Remind remind = null;
        if (response.getStatus() == 1) {
            remind = new Gson().fromJson(response.getResponse(), Remind.class);
        }
        this.listener.notifyUpdateView(600020, this.apiClient.errorMsg, remind);
    }
}
