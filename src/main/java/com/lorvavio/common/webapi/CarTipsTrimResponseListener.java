package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CarTipsBean;

/**
 * 获取车辆使用知识的回调，解析前需去掉返回数据的首尾字符
 * 
 */
class CarTipsTrimResponseListener implements Response.Listener<MyResponse> {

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
	CarTipsTrimResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		CarTipsBean dataBean = null;
		// An exception while parsing is printed and caught here, and then the listener
		// is called with no data for this response.
		try {
			if (response.getStatus() == 1) {
				Gson gson = new Gson();
				String responseStr = response.getResponse();
				int count = responseStr.length();
				// Drops the first and last character, so a 10-character response keeps characters
				// 1 to 8. A response shorter than two characters throws here.
				responseStr = responseStr.substring(1, count - 1);
				LogUtil.d(client.logTag, responseStr);
				dataBean = gson.fromJson(responseStr, CarTipsBean.class);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dataBean = null;
		}
		// Event 200001 matches CarTipsTrimErrorListener.
		listener.notifyUpdateView(200001, client.errorMsg,
				dataBean);
	}
}
