/*
 * Reports a failed Volley request under code 12353, the same code CommonResponseListener12353 uses
 * for replies, passing the message VolleyErrorHelper builds from the error and a null bean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class CommonErrorListener implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	CommonErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(12353, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
