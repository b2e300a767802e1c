/*
 * Handles a Zhjt package reply: it logs the raw body and copies the response message into
 * client.errorMsg. When the status is 1, it wraps the body in a JSON object and parses it into a
 * GetZhjtPackageBean via GetZhjtPackageTypeToken. The ApiListener is notified under code 260001
 * either way.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZhjtPackageBean;

import java.lang.reflect.Type;

/**
 * 获取 Zhjt 套餐数据回调
 * 
 */
class GetZhjtPackageResponseListener implements
		Response.Listener<MyResponse> {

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
	GetZhjtPackageResponseListener(ApiClient client,
			ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@SuppressWarnings("serial")
	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		GetZhjtPackageBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			Type typeOfGet = new GetZhjtPackageTypeToken(this).getType();
			// The body is wrapped under lowercase "data", unlike the "Data" key in
			// GetCarTipsResponseListener; a body [{...}] becomes {"data":[{...}]}. Gson matches
			// the key to the bean's field name case-sensitively.
			dataBean = gson.fromJson(new StringBuilder().append("{\"data\":")
					.append(response.getResponse()).append("}").toString(),
					typeOfGet);
		}
		listener.notifyUpdateView(260001, client.errorMsg, dataBean);
	}
}
