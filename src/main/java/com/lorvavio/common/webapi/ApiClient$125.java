package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler that also reports under code 20481. The listener gets a null bean and the helper's
 * message.
 */
class ApiClient$125
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$125(ApiClient apiClient, ApiListener listener)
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
