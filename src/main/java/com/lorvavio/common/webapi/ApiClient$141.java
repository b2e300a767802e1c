package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for code 150103. It gives the listener null and the message VolleyErrorHelper
 * builds from the error.
 */
class ApiClient$141
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$141(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(150103, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
