package com.lorvavio.common.webapi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.android.volley.Response;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetStoreMapDataBean;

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

  ApiClient$140(ApiClient apiClient, int servicetype, int serviceDetail, String point1, String point2, String centerPoint, String cityname, int serviceId, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.servicetype = servicetype;
    this.serviceDetail = serviceDetail;
    this.point1 = point1;
    this.point2 = point2;
    this.centerPoint = centerPoint;
    this.cityname = cityname;
    this.serviceId = serviceId;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    // Only cityname passes through UrlUtil.encode in the logged URL; the other values are appended
    // as they stand, and serviceId is turned into text with String.valueOf, so 42 is logged as
    // "&serviceId=42".
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetStoreMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).append("&cityname=").append(UrlUtil.encode(this.cityname)).append("&serviceId=").append(String.valueOf(this.serviceId)).toString());
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetStoreMapDataBean bean = null;
    if (response.getStatus() == 1)
      bean = new Gson().fromJson(response.getResponse(), new TypeToken<GetStoreMapDataBean>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(150103, this.apiClient.errorMsg, bean);
  }
}
