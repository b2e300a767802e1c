/*
 * Reports a failed request under a caller-chosen code by printing the stack trace and passing
 * jobId, the VolleyErrorHelper message and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class JobErrorListener implements Response.ErrorListener {

    final ApiClient      client;
    final ApiListener    listener;
    final int           jobId;

    JobErrorListener(final ApiClient client, final ApiListener listener, int jobId) {
        this.client = client;
        this.listener = listener;
        this.jobId = jobId;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // Unlike the fixed-code error listeners, the code sent here is whatever jobId was given at
        // construction.
        listener.notifyUpdateView(jobId, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
