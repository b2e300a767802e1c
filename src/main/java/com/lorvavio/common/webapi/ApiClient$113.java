/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing UpdateUserCookieBean when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.UpdateUserCookieBean;

class ApiClient$113 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$113(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    UpdateUserCookieBean bean = null;
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), UpdateUserCookieBean.class);
    }
    // When the status is not 1, the listener still gets code 12290, with the message and a null
    // bean.
    this.listener.notifyUpdateView(12290, this.apiClient.errorMsg, bean);
  }
}
