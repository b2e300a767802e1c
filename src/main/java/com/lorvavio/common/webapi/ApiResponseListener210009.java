/*
 * Handles a Volley reply for request 210009. It logs the body and stores the server message, and
 * when the status is 1 it parses the body into GetUserVipRecordBean using a Type taken from a
 * TypeToken subclass.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserVipRecordBean;

import java.lang.reflect.Type;

class ApiResponseListener210009 implements Response.Listener<MyResponse> {
	final private ApiListener listener;
	final private ApiClient apiClient;

	public ApiResponseListener210009(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		GetUserVipRecordBean data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
		    // The TypeToken subclass supplies a java.lang.reflect.Type. Gson's Type-based fromJson
		    // returns a generic result, so it can be assigned to GetUserVipRecordBean without a
		    // cast.
		    Type type = new GetUserVipRecordBeanType(this).getType();
			data = gson.fromJson(response.getResponse(), type);
		}
		// data stays null unless the status was 1.
		listener.notifyUpdateView(210009, apiClient.errorMsg, data);
	}

}
