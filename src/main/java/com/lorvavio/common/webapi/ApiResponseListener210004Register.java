/*
 * Handles the reply to a registration call. It logs the body and a RegisterUser.ashx URL in which
 * the vcode appears only as its DigestUtil digest. It parses the body into ValitedUser only when
 * the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.DigestUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ApiResponseListener210004Register implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;
	final private String pwd;
	final private String code;

	public ApiResponseListener210004Register(ApiClient apiClient, String pwd, String code, ApiListener listener) {
		this.apiClient = apiClient;
		this.pwd = pwd;
		this.code = code;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// the password is masked so it never reaches the log
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "RegisterUser.ashx?pwd=***" + "&vcode=" + DigestUtil.digest(code));
		// The server message is stored on the ApiClient before parsing, so it is kept even when
		// parsing is skipped.
		apiClient.errorMsg = response.getMessage();
		ValitedUser data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), ValitedUser.class);
		}
		// The reply is reported under 210004, the same code as ApiResponseListener210004, so
		// registration and that request share one result path at the receiver.
		listener.notifyUpdateView(210004, apiClient.errorMsg, data);
	}

}
