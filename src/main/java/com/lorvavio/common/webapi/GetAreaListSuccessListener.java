package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetAreaListBean;

import java.lang.reflect.Type;

/**
 * Handles request 230303. There is no status check, so the unwrapped body is parsed on every
 * response.
 */
class GetAreaListSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetAreaListSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Overwritten on each response, including non-success ones.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		k gson = new k();
		Type type = new GetAreaListTypeToken().getType();
		GetAreaListBean result = gson.a(json, type);
		listener.notifyUpdateView(230303, apiClient.errorMsg, result);
	}

	private class GetAreaListTypeToken extends a_2<GetAreaListBean> {
	}
}
