package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;

import java.util.List;

class ApiClient$138
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final int servicetype;
  final int serviceDetail;
  final String point1;
  final String point2;
  final String centerPoint;
  final int ishavefw;
  final String sign;
  final ApiListener listener;

  ApiClient$138(ApiClient apiClient, int servicetype, int serviceDetail, String point1, String point2, String centerPoint, int ishavefw, String sign, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.servicetype = servicetype;
    this.serviceDetail = serviceDetail;
    this.point1 = point1;
    this.point2 = point2;
    this.centerPoint = centerPoint;
    this.ishavefw = ishavefw;
    this.sign = sign;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    // The URL is rebuilt in the order servicetype, serviceDetail, point1, point2, centerPoint,
    // ishavefw, sign; with servicetype 1 and ishavefw 0 the query begins "servicetype=1" and ends
    // "&ishavefw=0&sign=" followed by the sign value.
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).append("&ishavefw=").append(this.ishavefw).append("&sign=").append(this.sign).toString());
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    List list = null;
    if (response.getStatus() == 1)
      list = new Gson().fromJson(response.getResponse(), new TypeToken<List<EnterpriseMapData>>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(300000, this.apiClient.errorMsg, list);
  }
}
