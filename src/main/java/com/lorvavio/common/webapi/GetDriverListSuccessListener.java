/*
 * Handles a completed driver-list request under code 16385: it logs the raw body, stores the
 * server message on the shared ApiClient, parses into GetDriverListBean only when status is 1, and
 * notifies the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetDriverListBean;

class GetDriverListSuccessListener implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    GetDriverListSuccessListener(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {

        LogUtil.d(apiClient.logTag, response.getResponse());
        // errorMsg lives on the client, so each response handled through it overwrites the
        // previous message.
        apiClient.errorMsg = response.getMessage();
        GetDriverListBean retContent = null;
        // Any other status, such as 0, passes the message on with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), new TypeToken<GetDriverListBean>() {
            }.getType());
        }
        listener.notifyUpdateView(16385, apiClient.errorMsg, retContent);

    }
}
