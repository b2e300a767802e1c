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

  ApiClient$132(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetServiceByEntIdBean localGetServiceByEntIdBean = null;
    if (paramMyResponse.getStatus() == 1)
    {
      // Decoding runs only for status 1, so an unparsed body never reaches the listener.
      Gson localGson = new Gson();
      Type localType = new TypeToken<GetServiceByEntIdBean>()
      {
      }
      .getType();
      localGetServiceByEntIdBean = (GetServiceByEntIdBean)localGson.fromJson(paramMyResponse.getResponse(), localType);
    }
    this.listener.notifyUpdateView(20482, this.apiClient.errorMsg, localGetServiceByEntIdBean);
  }
}
