/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing it as OrderBean when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.OrderBean;

class ApiClient$109 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$109(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    OrderBean bean = null;
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), OrderBean.class);
    }
    // Any other status sends code 150002 with a null bean.
    this.listener.notifyUpdateView(150002, this.apiClient.errorMsg, bean);
  }
}
