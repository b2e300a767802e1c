/*
 * Reports a failed commercial-detail-list request by printing the stack trace and passing code
 * 600008, the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommercialDetailListErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    CommercialDetailListErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This code matches the 600008 that CommercialDetailListResponseListener uses on success.
        listener.notifyUpdateView(600008, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
