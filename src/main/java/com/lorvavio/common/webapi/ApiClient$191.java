/*
 * Handles a reply for code 400102 in the same way as the 400101 road-weather handler. It logs the
 * body, stores the server message on the client, wraps the body under the key Data and parses a
 * GsGetRoadBean for the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetRoadBean;

import java.lang.reflect.Type;

class ApiClient$191 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$191(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      Gson jsonParser =new Gson();
      // For a non-generic class this Type is the same as GsGetRoadBean.class; no status check
      // precedes parsing.
      Type type = new TypeToken<GsGetRoadBean>(){
      }.getType();
      // 将返回内容包装为 Data 字段后再解析
      StringBuilder jsonString = new StringBuilder();
      // For example, a body [1,2] becomes {"Data":[1,2]}, letting a top-level array bind through
      // the Data key; invalid JSON makes Gson throw instead of notifying.
      jsonString.append("{\"Data\":").append(response.getResponse()).append("}");
      GsGetRoadBean gsGetRoadBean = jsonParser.fromJson(jsonString.toString(), type);
      listener.notifyUpdateView(400102, apiClient.errorMsg, gsGetRoadBean);
   }
}
