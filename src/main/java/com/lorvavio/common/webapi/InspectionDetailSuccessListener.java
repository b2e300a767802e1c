/*
 * Handles a completed inspection-detail request under code 900002: it logs the raw body, stores
 * the server message on the shared ApiClient, parses into InspectionDetailList only when status is
 * 1, then notifies the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.InspectionDetailList;

class InspectionDetailSuccessListener implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    InspectionDetailSuccessListener(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {
        LogUtil.d(apiClient.logTag, response.getResponse());
        // errorMsg lives on the client, so each response overwrites it.
        apiClient.errorMsg = response.getMessage();
        InspectionDetailList retContent = null;
        // Other statuses deliver the message with null content.
        if (response.getStatus() == 1) {
            Gson gson = new Gson();
            retContent = gson.fromJson(response.getResponse(), InspectionDetailList.class);
        }
        listener.notifyUpdateView(900002, apiClient.errorMsg, retContent);
    }
}
