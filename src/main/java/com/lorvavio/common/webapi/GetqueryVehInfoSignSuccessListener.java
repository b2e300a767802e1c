package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetqueryVehInfoSignBean;

import java.lang.reflect.Type;

/**
 * Handles request 230403. The payload is unwrapped, logged and parsed whatever the response
 * status.
 */
class GetqueryVehInfoSignSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetqueryVehInfoSignSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Stored before the payload is unwrapped; each response overwrites the previous message.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		k gson = new k();
		Type type = new GetqueryVehInfoSignTypeToken().getType();
		GetqueryVehInfoSignBean result = gson.a(json, type);
		listener.notifyUpdateView(230403, apiClient.errorMsg, result);
	}

	private class GetqueryVehInfoSignTypeToken extends a_2<GetqueryVehInfoSignBean> {
	}
}
