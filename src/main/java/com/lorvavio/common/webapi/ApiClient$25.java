/*
 * Turns a successful reply of kind 600004 into a GetFirstPageInfoSimpleBean when status is 1,
 * after saving the server message on the shared ApiClient. It then forwards the code, the message
 * and the bean to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetFirstPageInfoSimpleBean;

class ApiClient$25 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$25(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse response) {
        this.apiClient.errorMsg = response.getMessage();
        GetFirstPageInfoSimpleBean getFirstPageInfoSimpleBean = null;
        if (response.getStatus() == 1) {
            // The raw text is logged only on status 1, so failed replies leave no log line here.
            LogUtil.d(this.apiClient.logTag, response.getResponse());
            getFirstPageInfoSimpleBean = new Gson().fromJson(response.getResponse(), GetFirstPageInfoSimpleBean.class);
        }
        // The bean is null for any status other than 1.
        this.listener.notifyUpdateView(600004, this.apiClient.errorMsg, getFirstPageInfoSimpleBean);
    }
}
