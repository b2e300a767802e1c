package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure side of code 150302, matching OrderResultResponseListener. The listener always gets a
 * null payload.
 */
class OrderResultErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    OrderResultErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        listener.notifyUpdateView(150302, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
