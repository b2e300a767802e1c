/*
 * Reports a failed request by printing the stack trace and passing code 600001, the
 * VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GenericErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    GenericErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // The body is identical to ErrorListener's, including the code 600001.
        listener.notifyUpdateView(600001, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
