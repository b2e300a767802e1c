/*
 * Reports a failed Volley request under code 800000 with VolleyErrorHelper's message and a null
 * bean. It differs from PrepayErrorListener only in that code.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class PrepayRequestErrorListener implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	PrepayRequestErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(800000, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
