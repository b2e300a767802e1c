/*
 * Reports a failed insurance-company-list request by printing the stack trace and passing code
 * 600007, the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InsuranceCompanyListErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    InsuranceCompanyListErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // This matches the 600007 that InsuranceCompanyListResponseListener sends on success.
        listener.notifyUpdateView(600007, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
