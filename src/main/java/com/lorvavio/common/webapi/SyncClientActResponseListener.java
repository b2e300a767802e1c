/*
 * Handles a client activity sync reply: it logs the raw body and copies the response message into
 * client.errorMsg. When the status is 1, it parses the body into a SyncClientActBean. The
 * ApiListener is notified under code 190001 in every case, with null data for any other status.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.SyncClientActBean;

class SyncClientActResponseListener implements Response.Listener<MyResponse> {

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
	SyncClientActResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		SyncClientActBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			dataBean = gson.fromJson(response.getResponse(),
					SyncClientActBean.class);
		}
		listener.notifyUpdateView(
				190001,
				client.errorMsg, dataBean);
	}
}
