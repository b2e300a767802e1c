/*
 * Reports a failed list request by printing the stack trace and passing code 500006, the
 * VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    ListErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This is the same 500006 that ApiClient$219 sends on success.
        listener.notifyUpdateView(500006, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
