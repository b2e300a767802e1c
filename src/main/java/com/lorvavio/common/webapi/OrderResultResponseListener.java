/*
 * Handles an order result reply: it logs the raw body under both the client's tag and
 * "VolleyPatterns", and copies the response message into client.errorMsg. When the status is 1, it
 * parses the body into an OrderResult. The ApiListener is notified under code 150302 in every
 * case, with null data for other statuses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.OrderResult;

/**
 * 订单结果回调
 * 
 */
class OrderResultResponseListener implements Response.Listener<MyResponse> {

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
	OrderResultResponseListener(ApiClient client,
			ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		LogUtil.d("VolleyPatterns", response.getResponse());
		client.errorMsg = response.getMessage();
		OrderResult dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			dataBean = gson.fromJson(response.getResponse(),
					OrderResult.class);
		}
		listener.notifyUpdateView(150302, client.errorMsg, dataBean);
	}
}
