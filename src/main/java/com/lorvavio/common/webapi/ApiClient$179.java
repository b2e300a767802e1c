/*
 * Handles the reply to a registration request under code 210004. It logs the body and a request
 * URL built from the stored code, records the server message on the shared client and passes a
 * ValitedUser to the listener when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.DigestUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ApiClient$179 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final String pwd;
   final String code;
   final ApiListener listener;
   ApiClient$179(ApiClient apiClient, String pwd, String code, ApiListener listener) {
      this.apiClient = apiClient;
      this.pwd = pwd;
      this.code = code;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      // After the raw body, the URL line shows the password as asterisks and the vcode as
      // DigestUtil.digest(code) rather than its plain value.
      LogUtil.d(apiClient.logTag, response.getResponse());
      // 日志中不输出密码
      LogUtil.d(apiClient.logTag,
              apiClient.apiUrl + "RegisterUser.ashx?pwd=******" + "&vcode=" + DigestUtil.digest(code));
      apiClient.errorMsg = response.getMessage();
      ValitedUser valitedUser = null;
      // Any status other than 1 leaves valitedUser null, so the listener gets the message with
      // null data.
      if(response.getStatus() == 1) {
            valitedUser = new Gson().fromJson(response.getResponse(), ValitedUser.class);
      }
      listener.notifyUpdateView(210004, apiClient.errorMsg, valitedUser);
   }
}
