/*
 * Reports a failed Volley request under code 210201, matching ApiClient$185, after printing the
 * stack trace.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$186 implements Response.ErrorListener {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$186(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      // Data is null; VolleyErrorHelper derives the message, and apiClient.errorMsg stays
      // unchanged.
      listener.notifyUpdateView(210201, VolleyErrorHelper.getMessage(error, apiClient.context), null);
   }
}
