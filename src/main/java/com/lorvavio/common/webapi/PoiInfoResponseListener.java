/*
 * Handles a POI reply by always parsing the body into a PoiInfoBean. It judges success from the
 * bean's own status string rather than the response status, then notifies the ApiListener under
 * code 900013 with the bean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.PoiInfoBean;

class PoiInfoResponseListener implements Response.Listener<MyResponse> {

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
	PoiInfoResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());

		PoiInfoBean dataBean = null;

		Gson gson = new Gson();

		dataBean = gson.fromJson(response.getResponse(), PoiInfoBean.class);

		// The status must equal "Success" exactly, with case counting. For a null bean or any
		// other status, the client message is replaced with a fixed timeout text. On success,
		// client.errorMsg is passed on as it stood before this call.
		if (dataBean == null || !"Success".equals(dataBean.getStatus())) {
			client.errorMsg = "网络超时，请重试";
		}

		listener.notifyUpdateView(900013,
				client.errorMsg, dataBean);
	}
}
