package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure side of code 20481. It passes a message from VolleyErrorHelper and a null bean, never a
 * parsed result.
 */
class ApiClient$123
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$123(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(20481, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
