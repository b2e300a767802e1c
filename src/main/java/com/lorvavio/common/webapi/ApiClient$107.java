/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing the body as GetVerificeCode when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ApiClient$107 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$107(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetVerificeCode code = null;
    if (response.getStatus() == 1) {
      code = new Gson().fromJson(response.getResponse(), GetVerificeCode.class);
    }
    // When the status is not 1, code stays null but the listener is still called under 150201.
    this.listener.notifyUpdateView(150201, this.apiClient.errorMsg, code);
  }
}
