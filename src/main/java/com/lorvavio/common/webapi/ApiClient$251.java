/*
 * Parses a successful reply of kind 600014 into BuyingCarInfo when status is 1, after storing the
 * server message on the shared ApiClient. It then forwards the result to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.insurance.BuyingCarInfo;

class ApiClient$251 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$251(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse myResponse) {
        LogUtil.d(this.apiClient.logTag, myResponse.getResponse());
        this.apiClient.errorMsg = myResponse.getMessage();
        // Defaults to an empty BuyingCarInfo, so the listener gets an object rather than null when
        // status is not 1.
        BuyingCarInfo buyingCarInfo = new BuyingCarInfo();
        if (myResponse.getStatus() == 1) {
            buyingCarInfo = new Gson().fromJson(myResponse.getResponse(), BuyingCarInfo.class);
        }
        this.listener.notifyUpdateView(600014, this.apiClient.errorMsg, buyingCarInfo);
    }
}
