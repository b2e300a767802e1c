/*
 * Reports a failed activity-list request by printing the error's stack trace and passing code
 * 200004, the text from VolleyErrorHelper.getMessage and a null payload to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivityListErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    ActivityListErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        // ActivityListResponseListener sends the same 200004, so the receiver gets one code for
        // both success and failure.
        listener.notifyUpdateView(200004, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
