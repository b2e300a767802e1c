/*
 * Reports a failed user-insurance request by printing the stack trace and passing code 600009, the
 * VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInsuranceErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    UserInsuranceErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This code matches the 600009 that UserInsuranceResponseListener sends on success.
        listener.notifyUpdateView(600009, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
