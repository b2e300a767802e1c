/*
 * Reports a failed rental-order-detail request by printing the stack trace and passing code
 * 500007, the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RentalOrderDetailErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    RentalOrderDetailErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This matches the 500007 used by RentalOrderDetailResponseListener.
        listener.notifyUpdateView(500007, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
