package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetDriverOrderListBean;

/**
 * Handles the driver order list request, reported as code 16386. Content is null unless status is
 * 1.
 */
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
        apiClient.errorMsg = response.getMessage();
        GetDriverOrderListBean retContent = null;
        if (response.getStatus() == 1) {
            k gson = new k();
            // Parsing is driven by a Type from an anonymous subclass rather than the bean class.
            retContent = gson.a(response.getResponse(), new a_2<GetDriverOrderListBean>() {
            }.getType());
        }
        listener.notifyUpdateView(16386, apiClient.errorMsg, retContent);

    }
}
