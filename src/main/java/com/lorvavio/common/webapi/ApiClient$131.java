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

  ApiClient$131(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    paramVolleyError.printStackTrace();
    this.listener.notifyUpdateView(20482, VolleyErrorHelper.getMessage(paramVolleyError, this.apiClient.context), null);
  }
}
