package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for code 20482. It sends a VolleyErrorHelper message and null, the same shape as a
 * rejected response.
 */
class ApiClient$133
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$133(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(20482, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
