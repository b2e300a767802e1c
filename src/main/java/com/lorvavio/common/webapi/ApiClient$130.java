package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetServiceByEntIdBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20482 producing GetServiceByEntIdBean. ApiClient$132 decodes the same
 * type under the same code.
 */
class ApiClient$130
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$130(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    // Set before the status check, so the message reaches the listener whether or not the body was
    // parsed.
    this.apiClient.errorMsg = response.getMessage();
    GetServiceByEntIdBean bean = null;
    if (response.getStatus() == 1)
    {
      Gson gson = new Gson();
      Type type = new TypeToken<GetServiceByEntIdBean>()
      {
      }
      .getType();
      bean = gson.fromJson(response.getResponse(), type);
    }
    this.listener.notifyUpdateView(20482, this.apiClient.errorMsg, bean);
  }
}
