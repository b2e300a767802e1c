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

  ApiClient$125(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    paramVolleyError.printStackTrace();
    this.listener.notifyUpdateView(20481, VolleyErrorHelper.getMessage(paramVolleyError, this.apiClient.context), null);
  }
}
