package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetMaintianceEnterpriseListBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20545. Only status 1 triggers parsing into
 * GetMaintianceEnterpriseListBean; otherwise the listener receives null.
 */
class ApiClient$126
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$126(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    // The server message is kept on ApiClient and forwarded even when status is 1, so on success
    // the listener may still receive text.
    this.apiClient.errorMsg = response.getMessage();
    GetMaintianceEnterpriseListBean bean = null;
    if (response.getStatus() == 1)
    {
      Gson gson = new Gson();
      Type type = new TypeToken<GetMaintianceEnterpriseListBean>()
      {
      }
      .getType();
      bean = gson.fromJson(response.getResponse(), type);
    }
    this.listener.notifyUpdateView(20545, this.apiClient.errorMsg, bean);
  }
}
