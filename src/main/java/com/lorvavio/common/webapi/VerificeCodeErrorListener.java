/*
 * Reports a failed verification-code request by printing the stack trace and passing code 600016,
 * the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerificeCodeErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    VerificeCodeErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This is the same 600016 that VerificeCodeResponseListener sends on success.
        listener.notifyUpdateView(600016, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
