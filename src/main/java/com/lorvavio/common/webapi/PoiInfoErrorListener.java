/*
 * Reports a failed POI request to the ApiListener under code 900013, matching
 * PoiInfoResponseListener. It passes a message built from the Volley error and the client's
 * context, and null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PoiInfoErrorListener implements Response.ErrorListener {

	/**
	 * 接口调用客户端
	 */
	final ApiClient client;

	/**
	 * 回调生成者
	 */
	final ApiListener listener;

	/**
	 * 构造器
	 * 
	 * @param client
	 *            接口调用客户端
	 * @param listener
	 *            回调生成者
	 */
	PoiInfoErrorListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		listener.notifyUpdateView(900013,
				VolleyErrorHelper.getMessage(error, client.context), null);
	}
}
