/*
 * Logs the raw reply body, copies the server message into the client's shared errorMsg field and,
 * only when status is 1, parses the body into a GetZbEnterpriseBean. Any other status leaves the
 * bean null, so the listener gets code 20481, the server message and null; ApiClient$123 reports
 * failed requests under that same code.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

import java.lang.reflect.Type;

class ApiClient$122
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$122(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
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
