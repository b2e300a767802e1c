package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetDriverPriceBean;

/**
 * Handles the driver price request, reported as code 16389. Content is null unless status is 1.
 */
class GetDriverPriceSuccessListener implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    GetDriverPriceSuccessListener(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {

        LogUtil.d(apiClient.logTag, response.getResponse());
        apiClient.errorMsg = response.getMessage();
        GetDriverPriceBean retContent = null;
        if (response.getStatus() == 1) {
            k gson = new k();
            // Parsing is driven by a Type taken from an anonymous subclass, not by the bean class.
            retContent = gson.a(response.getResponse(), new a_2<GetDriverPriceBean>() {
            }.getType());
        }
        listener.notifyUpdateView(16389, apiClient.errorMsg, retContent);

    }
}
