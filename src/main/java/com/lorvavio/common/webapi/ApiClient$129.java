package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for code 20546. It reports the VolleyErrorHelper message with a null bean,
 * matching the non-success path.
 */
class ApiClient$129
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$129(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(20546, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
