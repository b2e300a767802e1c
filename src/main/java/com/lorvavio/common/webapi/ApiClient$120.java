/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing GetZbEnterpriseBean through a type token when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

class ApiClient$120 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$120(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetZbEnterpriseBean bean = null;
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), new ApiClient$120$1(this).getType());
    }
    // Any other status still notifies under code 20481, with the message and a null bean.
    this.listener.notifyUpdateView(20481, this.apiClient.errorMsg, bean);
  }
}
