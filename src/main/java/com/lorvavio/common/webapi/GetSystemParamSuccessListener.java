package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetSystemParamBean;

import java.lang.reflect.Type;

/**
 * Handles request 230301. With no status check, it parses the unwrapped body whatever the status.
 */
class GetSystemParamSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetSystemParamSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		// The raw body is unwrapped before parsing, and both forms are logged.
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		k gson = new k();
		Type type = new GetSystemParamTypeToken().getType();
		GetSystemParamBean result = gson.a(json, type);
		listener.notifyUpdateView(230301, apiClient.errorMsg, result);
	}

	private class GetSystemParamTypeToken extends a_2<GetSystemParamBean> {
	}
}
