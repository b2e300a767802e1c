package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetEnterpriseAndServiceInfoBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20546. Status 1 is parsed into GetEnterpriseAndServiceInfoBean, and any
 * other status passes null.
 */
class ApiClient$128
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$128(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetEnterpriseAndServiceInfoBean bean = null;
    if (response.getStatus() == 1)
    {
      // A new Gson is made on each response, and nothing parsed is kept after the listener call.
      Gson gson = new Gson();
      Type type = new TypeToken<GetEnterpriseAndServiceInfoBean>()
      {
      }
      .getType();
      bean = gson.fromJson(response.getResponse(), type);
    }
    this.listener.notifyUpdateView(20546, this.apiClient.errorMsg, bean);
  }
}
