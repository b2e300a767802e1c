package com.lorvavio.common.webapi;

import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.OrderResult;

class OrderResultResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;



    OrderResultResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        // The same text is logged twice, under client.logTag and under the fixed VolleyPatterns
        // tag.
        LogUtil.d(client.logTag, response.getResponse());
        LogUtil.d("VolleyPatterns", response.getResponse());

        client.errorMsg = response.getMessage();

        k g = new k();
        OrderResult orderResult = null;

        // Only status 1 is parsed. Otherwise code 150302 carries a null OrderResult.
        if(response.getStatus() == 1) {

            orderResult = g.a(response.getResponse(), OrderResult.class);
        }
        listener.notifyUpdateView(150302, client.errorMsg, orderResult);
    }
}
