/*
 * Parses a rental-order-detail reply into RentalOrderDetailBean without a status check, then
 * passes it to the listener with code 500007 and the server message.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.rental.RentalOrderDetailBean;

class RentalOrderDetailResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;

    RentalOrderDetailResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        // This logs under the fixed tag "VolleyPatterns" rather than client.logTag, unlike most
        // listeners here.
        LogUtil.d("VolleyPatterns", response.getResponse());

        client.errorMsg = response.getMessage();

        Gson gson = new Gson();


        // Every reply body goes through gson.fromJson, whatever the status.
        RentalOrderDetailBean item = gson.fromJson(response.getResponse(),
                RentalOrderDetailBean.class);

        listener.notifyUpdateView(500007, client.errorMsg, item);
    }
}
