package com.lorvavio.common.webapi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.android.volley.Response;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetStoreMapDataBean;

/**
 * Success handler for code 150103. It logs the GetStoreMapData.ashx query rebuilt from its
 * captured arguments.
 */
class ApiClient$140
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final int servicetype;
  final int serviceDetail;
  final String point1;
  final String point2;
  final String centerPoint;
  final String cityname;
  final int serviceId;
  final ApiListener listener;

  ApiClient$140(ApiClient paramApiClient, int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, String paramString4, int paramInt3, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.servicetype = paramInt1;
    this.serviceDetail = paramInt2;
    this.point1 = paramString1;
    this.point2 = paramString2;
    this.centerPoint = paramString3;
    this.cityname = paramString4;
    this.serviceId = paramInt3;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    // Only cityname is passed through UrlUtil.encode, and the point strings are appended as given.
    // For example, serviceId 7 logs as "&serviceId=7".
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetStoreMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).append("&cityname=").append(UrlUtil.encode(this.cityname)).append("&serviceId=").append(String.valueOf(this.serviceId)).toString());
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    // The server message is stored and forwarded even with status 1, before any parsing.
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetStoreMapDataBean localGetStoreMapDataBean = null;
    if (paramMyResponse.getStatus() == 1)
      localGetStoreMapDataBean = (GetStoreMapDataBean)new Gson().fromJson(paramMyResponse.getResponse(), new TypeToken<GetStoreMapDataBean>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(150103, this.apiClient.errorMsg, localGetStoreMapDataBean);
  }
}
