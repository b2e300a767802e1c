package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

import java.lang.reflect.Type;

/**
 * Same parse-and-notify path as ApiClient$122, also under code 20481 with GetZbEnterpriseBean. Any
 * status other than 1 yields null.
 */
class ApiClient$124
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$124(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    // Written to the shared field before notifying. A later response overwrites it.
    this.apiClient.errorMsg = response.getMessage();
    GetZbEnterpriseBean bean = null;
    if (response.getStatus() == 1)
    {
      Gson gson = new Gson();
      Type type = new TypeToken<GetZbEnterpriseBean>()
      {
      }
      .getType();
      bean = gson.fromJson(response.getResponse(), type);
    }
    this.listener.notifyUpdateView(20481, this.apiClient.errorMsg, bean);
  }
}
