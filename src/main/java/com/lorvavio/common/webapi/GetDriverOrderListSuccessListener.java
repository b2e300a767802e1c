/*
 * Handles a completed driver-order-list request under code 16386: it logs the raw body, stores the
 * server message on the shared ApiClient, parses into GetDriverOrderListBean only when status is
 * 1, and notifies the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetDriverOrderListBean;

class GetDriverOrderListSuccessListener implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    GetDriverOrderListSuccessListener(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {

        LogUtil.d(apiClient.logTag, response.getResponse());
        // errorMsg lives on the client, so each response handled through it overwrites the
        // previous message.
        apiClient.errorMsg = response.getMessage();
        GetDriverOrderListBean retContent = null;
        // Any other status, such as 0, passes the message on with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), new TypeToken<GetDriverOrderListBean>() {
            }.getType());
        }
        listener.notifyUpdateView(16386, apiClient.errorMsg, retContent);

    }
}
