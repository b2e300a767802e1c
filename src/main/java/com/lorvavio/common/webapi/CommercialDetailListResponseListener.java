/*
 * Handles a commercial-detail-list reply. It logs the body and stores the server message on the
 * client. When the status is 1 it parses the body into a List of CommercialDetail, then notifies
 * the listener with code 600008.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.insurance.CommercialDetail;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class CommercialDetailListResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;



    CommercialDetailListResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        client.errorMsg = response.getMessage();

        // This starts as an empty list, so a status other than 1 sends an empty list rather than
        // null.
        List<CommercialDetail> items = new ArrayList<CommercialDetail>();

        if(response.getStatus() == 1) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the CommercialDetail element type, which Gson
            // needs to build typed list items.
            Type tType = new TypeToken<List<CommercialDetail>>(){}.getType();
            // This replaces the empty default with whatever gson.fromJson returns for the body.
            items = gson.fromJson(response.getResponse(), tType);
        }
        listener.notifyUpdateView(600008, client.errorMsg, items);
    }
}
