/*
 * Handles a reply that arrived: it logs the raw body and copies the server message into the shared
 * client.errorMsg. Only when the status is 1 is the body parsed into a CarTipsBean. The
 * ApiListener is then notified under code 200003 in every case, with null data for any other
 * status.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CarTipsBean;

/**
 * 获取车辆使用知识回调
 * 
 */
class CarTipsResponseListener implements Response.Listener<MyResponse> {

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
	CarTipsResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		CarTipsBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			// Gson throws on a body that is not valid JSON for CarTipsBean, and nothing here
			// catches it, so in that case the notify call below is skipped.
			dataBean = gson.fromJson(response.getResponse(), CarTipsBean.class);
		}
		listener.notifyUpdateView(200003, client.errorMsg,
				dataBean);
	}
}
