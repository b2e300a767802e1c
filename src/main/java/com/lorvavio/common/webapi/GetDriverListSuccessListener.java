package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetDriverListBean;

/**
 * Handles the driver list request, reported as code 16385. Content is null unless status is 1.
 */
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
        apiClient.errorMsg = response.getMessage();
        GetDriverListBean retContent = null;
        if (response.getStatus() == 1) {
            k gson = new k();
            // Parsing is driven by a Type taken from an anonymous subclass, not by
            // GetDriverListBean.class.
            retContent = gson.a(response.getResponse(), new a_2<GetDriverListBean>() {
            }.getType());
        }
        listener.notifyUpdateView(16385, apiClient.errorMsg, retContent);

    }
}
