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

  ApiClient$123(ApiClient paramApiClient, ApiListener paramApiListener)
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
