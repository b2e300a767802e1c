/*
 * Handles a response by logging a rebuilt request URL and the raw body, storing the server message
 * on the client, and parsing the body through the ApiClient$101$1 type token only when the status
 * is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetEnterpriseCommentBean;

class ApiClient$101 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final String pageSize;
  final String pageIndex;
  final String entId;
  final String serviceId;
  final ApiListener listener;

  ApiClient$101(ApiClient client, String pageSize, String pageIndex, String entId, String serviceId, ApiListener listener)
  {
    this.apiClient = client;
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
    this.entId = entId;
    this.serviceId = serviceId;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    // The four stored strings are used only to rebuild this URL for the log and play no part in
    // parsing.
    LogUtil.d(this.apiClient.logTag, this.apiClient.apiUrl + "GetEnterpriseComment.ashx?pagesize=" + this.pageSize + "&pageindex=" + this.pageIndex + "&entid=" + this.entId + "&serviceid=" + this.serviceId);
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    // errorMsg lives on the shared client, so the latest response overwrites it before the
    // listener reads it.
    this.apiClient.errorMsg = response.getMessage();
    GetEnterpriseCommentBean bean = null;
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), new ApiClient$101$1(this).getType());
    }
    // Any status other than 1 leaves bean null, so the listener gets code 20485 with the message
    // and null data.
    this.listener.notifyUpdateView(20485, this.apiClient.errorMsg, bean);
  }
}
