/*
 * Handles a reply for code 600002. It logs a request URL rebuilt from the stored functionType and
 * province, then the raw body, records the server message on the shared client and passes a
 * SupportCityList to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.bean.SupportCityList;

class ApiClient$19 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final int functionType;
   final String province;
   final ApiListener listener;
   ApiClient$19(ApiClient apiClient, int functionType, String province, ApiListener listener) {
      this.apiClient = apiClient;
      this.functionType = functionType;
      this.province = province;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      // The URL is rebuilt only for logging, e.g. functionType 2 gives apiUrl +
      // "GetCityInfo.ashx?functiontype=2&province=" followed by UrlUtil.encode(province).
      LogUtil.d(apiClient.logTag,
              apiClient.apiUrl + "GetCityInfo.ashx?functiontype=" + functionType + "&province=" + UrlUtil.encode(province));
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      SupportCityList supportCityList = null;
      // Only status 1 is parsed; any other status leaves supportCityList null, so the listener
      // gets the message with null data.
      if(response.getStatus() == 1) {
          supportCityList = new Gson().fromJson(response.getResponse(), SupportCityList.class);
      }
      listener.notifyUpdateView(600002, apiClient.errorMsg, supportCityList);
   }
}
