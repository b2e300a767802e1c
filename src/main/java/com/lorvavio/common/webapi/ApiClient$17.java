/*
 * Turns a reply into a SupportProvince and reports it under code 600003, storing the server
 * message on the client first; unlike most handlers here it does not log the body.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.webapi.bean.SupportProvince;

class ApiClient$17 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
    final ApiListener listener;

   ApiClient$17(ApiClient client, ApiListener listener) {
      this.apiClient = client;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      this.apiClient.errorMsg = response.getMessage();
      SupportProvince supportProvince = null;
      // Only status 1 is parsed; any other status sends the message with null data, e.g. status 0
      // gives notifyUpdateView(600003, message, null).
      if(response.getStatus() == 1) {
          supportProvince =new Gson().fromJson(response.getResponse(), SupportProvince.class);
      }

      this.listener.notifyUpdateView(600003, this.apiClient.errorMsg, supportProvince);
   }
}
