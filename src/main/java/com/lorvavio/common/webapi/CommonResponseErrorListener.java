/*
 * Reports a failed common-response request by printing the stack trace and passing code 150303,
 * the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommonResponseErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    CommonResponseErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This code pairs with the 150303 that CommonResponseListener sends on success.
        listener.notifyUpdateView(150303, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
