package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure path for code 20482. It sends a null bean plus a message that VolleyErrorHelper derives
 * from the error.
 */
class ApiClient$131
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$131(ApiClient apiClient, ApiListener listener)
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
