/*
 * Handles a reply for the verification-code request and logs a URL built from apiUrl and the
 * mobile and type passed to the constructor. It parses the body into GetVerificeCode only when the
 * status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

//加上移动电话版本
class ApiResponseListener210003Mobile implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;
	final private String mobile;
	final private int type;

	public ApiResponseListener210003Mobile(ApiClient apiClient, String mobile, int type, ApiListener listener) {
		this.apiClient = apiClient;
		this.mobile = mobile;
		this.type = type;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// This logged URL comes from the stored mobile and type, not from the request Volley sent,
		// so it only matches if the caller passed the same values.
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "GetVerificeCode.ashx?usermobile=" + mobile + "&type=" + type);
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetVerificeCode data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		// The reply is reported under 210003, the same code as ApiResponseListener210003, so the
		// receiver handles both through one branch.
		listener.notifyUpdateView(210003, apiClient.errorMsg, data);
	}
}
