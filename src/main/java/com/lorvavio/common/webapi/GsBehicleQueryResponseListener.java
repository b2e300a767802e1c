/*
 * Handles a vehicle query reply without checking a status. It logs the raw body, copies the
 * response message into client.errorMsg, always parses the body into a GsBehicleQueryBean, and
 * notifies the ApiListener under code 400001.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsBehicleQueryBean;

/**
 * 车辆查询请求回调
 * 
 * 
 */
class GsBehicleQueryResponseListener implements Response.Listener<MyResponse> {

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
	GsBehicleQueryResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();

		Gson gson = new Gson();
		// Gson returns null for a null body, which reaches the listener as null data. Malformed
		// JSON makes Gson throw before the notify call.
		GsBehicleQueryBean myDataBean = gson.fromJson(response.getResponse(),
				GsBehicleQueryBean.class);
		listener.notifyUpdateView(400001,
				client.errorMsg, myDataBean);
	}
}
