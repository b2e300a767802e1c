/*
 * Handles a response inside a try block: it logs the body, stores the server message in errorMsg,
 * and parses SearchEnterpriseServiceListBean when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.SearchEnterpriseServiceListBean;

class ApiClient$118 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$118(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    SearchEnterpriseServiceListBean bean;
    try
    {
      LogUtil.d(this.apiClient.logTag, response.getResponse());
      this.apiClient.errorMsg = response.getMessage();
      if (response.getStatus() == 1) {
        bean = new Gson().fromJson(response.getResponse(), new ApiClient$118$1(this).getType());
      } else {
        bean = null;
      }
    }
    catch (Exception e)
    {
      // An exception while logging or parsing, such as malformed JSON rejected by Gson, replaces
      // errorMsg with a VolleyErrorHelper message and leaves the bean null.
      this.apiClient.errorMsg = VolleyErrorHelper.getMessage(e, this.apiClient.context);
      bean = null;
    }
    // Success, a non-1 status and an exception all reach this call, so the listener hears once
    // under code 20484.
    this.listener.notifyUpdateView(20484, this.apiClient.errorMsg, bean);
  }
}
