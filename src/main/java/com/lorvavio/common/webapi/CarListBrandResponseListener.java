/*
 * Parses a car-brand reply into CarListBrandResponse without checking the status, then notifies
 * the listener with code 600005. Logging and parsing sit in one try, so a failure in either still
 * reaches the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.other.CarListBrandResponse;

class CarListBrandResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;

    CarListBrandResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        // This starts as null, so a thrown parse leaves the payload null and the listener gets the
        // caught exception's message instead of the server's.
        CarListBrandResponse responseObj = null;

        try {

            LogUtil.d(client.logTag, response.getResponse());
            // This is stored before parsing, and the catch below overwrites it if the parse fails.
            client.errorMsg = response.getMessage();

            responseObj = new Gson().fromJson(response.getResponse(), CarListBrandResponse.class);


        } catch (Exception e) {
            // a failed parse is reported to the listener as an error message
            client.errorMsg = VolleyErrorHelper.getMessage(e, client.context);
        }

        listener.notifyUpdateView(600005, client.errorMsg, responseObj);
    }
}
