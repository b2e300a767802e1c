package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure side of code 600006, matching CarListModelsResponseListener. The listener always gets a
 * null payload.
 */
class CarListModelsErrorListener implements Response.ErrorListener {

    final ApiClient client;
    final ApiListener listener;

    CarListModelsErrorListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        listener.notifyUpdateView(600006, VolleyErrorHelper.getMessage(error, client.context), null);
    }

}
