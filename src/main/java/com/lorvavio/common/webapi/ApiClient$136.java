package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;

import java.util.List;

/**
 * Handler for code 300000 without URL logging. Status 1 yields a List<EnterpriseMapData>;
 * otherwise the result is null.
 */
class ApiClient$136
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$136(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    List list = null;
    if (response.getStatus() == 1)
      list = new Gson().fromJson(response.getResponse(), new TypeToken<List<EnterpriseMapData>>()
      {
      }
      .getType());
    // Shares code 300000 with ApiClient$134 and ApiClient$138, so the listener cannot tell which
    // query answered.
    this.listener.notifyUpdateView(300000, this.apiClient.errorMsg, list);
  }
}
