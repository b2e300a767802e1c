package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetServiceByEntIdBean;

import java.lang.reflect.Type;

/**
 * Same handling as ApiClient$130 under code 20482. A status other than 1 leaves the bean null but
 * still notifies.
 */
class ApiClient$132
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$132(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetServiceByEntIdBean bean = null;
    if (response.getStatus() == 1)
    {
      // Decoding runs only for status 1, so an unparsed body never reaches the listener.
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
