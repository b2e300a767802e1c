/*
 * Handles a car service detail reply. It logs the request URL rebuilt from the stored serviceType
 * and serviceID, logs the raw body under "VolleyPatterns", and copies the response message into
 * client.errorMsg. When the status is 1, it parses the body into a ServiceDetail. The ApiListener
 * is notified under code 150301 in every case, with null data for other statuses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ServiceDetail;

/**
 * 获取服务详情回调
 * 
 */
class ServiceDetailResponseListener implements Response.Listener<MyResponse> {

	/**
	 * 接口调用客户端
	 */
	final ApiClient client;

	/**
	 * 服务类型
	 */
	final String serviceType;

	/**
	 * 服务ID
	 */
	final int serviceID;

	/**
	 * 回调生成者
	 */
	final ApiListener listener;

	/**
	 * 构造器
	 * 
	 * @param client
	 *            接口调用客户端
	 * @param serviceType
	 *            服务类型
	 * @param serviceID
	 *            服务ID
	 * @param listener
	 *            回调生成者
	 */
	ServiceDetailResponseListener(ApiClient client, String serviceType,
			int serviceID, ApiListener listener) {
		super();
		this.client = client;
		this.serviceType = serviceType;
		this.serviceID = serviceID;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// serviceType and serviceID are used here only for this log line. For serviceType "A" and
		// serviceID 7, the log ends "GetCarServiceDetail.ashx?serviceType=A&serviceID=7".
		LogUtil.d(client.logTag, client.apiUrl + "GetCarServiceDetail.ashx?"
				+ "serviceType=" + serviceType + "&serviceID=" + serviceID);
		LogUtil.d("VolleyPatterns", response.getResponse());
		client.errorMsg = response.getMessage();
		ServiceDetail dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			dataBean = gson.fromJson(response.getResponse(),
					ServiceDetail.class);
		}
		listener.notifyUpdateView(150301, client.errorMsg, dataBean);
	}
}
