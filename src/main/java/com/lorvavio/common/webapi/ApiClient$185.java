/*
 * Handles a reply for code 210201. It logs the raw body, stores the server message in the client's
 * shared errorMsg and hands a GsGetUserCarInfo parsed from the body to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetUserCarInfo;

class ApiClient$185 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$185(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      GsGetUserCarInfo gsGetUserCarInfo = null;
      // Only status 1 yields an object; for other statuses the listener receives the message with
      // null, e.g. status 0 → notifyUpdateView(210201, message, null).
      if(response.getStatus() == 1) {
           gsGetUserCarInfo = new Gson().fromJson(response.getResponse(), GsGetUserCarInfo.class);
      }
      listener.notifyUpdateView(210201, apiClient.errorMsg, gsGetUserCarInfo);
   }
}
