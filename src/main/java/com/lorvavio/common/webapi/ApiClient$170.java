/*
 * Reports a failed Volley request under code 400003, matching ApiClient$169, after printing the
 * error's stack trace.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$170 implements Response.ErrorListener {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$170(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      // Data is null; the message is built by VolleyErrorHelper with the client's context.
      listener.notifyUpdateView(400003, VolleyErrorHelper.getMessage(error, apiClient.context), null);
   }
}
