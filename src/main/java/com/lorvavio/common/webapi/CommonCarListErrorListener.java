/*
 * Reports a failed common-car-list request by printing the stack trace and passing code 600001,
 * the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommonCarListErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    CommonCarListErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // ErrorListener and GenericErrorListener send this same 600001 with identical steps.
        listener.notifyUpdateView(600001, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
