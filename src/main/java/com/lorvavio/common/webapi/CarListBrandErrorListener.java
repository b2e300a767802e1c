/*
 * Reports a failed car-brand request by printing the stack trace and passing code 600005, the
 * VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarListBrandErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    CarListBrandErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This is the same 600005 that CarListBrandResponseListener sends on success.
        listener.notifyUpdateView(600005, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
