/*
 * Sends a caller-built string as the request body unchanged, logging it first. The caller must
 * supply any encoding, since nothing here escapes it.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.lorvavio.common.util.LogUtil;

class PostDataRequest extends MyRequest {

	final ApiClient apiClient;
	final String postData;

	PostDataRequest(ApiClient apiClient, int method, String url, Listener<MyResponse> listener, ErrorListener errorListener, String postData) {
		super(method, url, listener, errorListener);
		this.apiClient = apiClient;
		this.postData = postData;
	}

	@Override
	public byte[] getBody() {
		String data = postData;
		LogUtil.d("VolleyPatterns", data);
		// getBytes() encodes with the platform default charset.
		return data.getBytes();
	}
}
