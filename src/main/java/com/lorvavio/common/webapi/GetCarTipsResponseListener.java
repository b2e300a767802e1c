/*
 * Parses a reply from the GetCarTips endpoint. It logs the request URL rebuilt from the stored
 * paging fields, then the raw body, and copies the server message into client.errorMsg. When the
 * status is 1, it wraps the body in a JSON object and deserializes it into GetCarTipsBean through
 * GetCarTipsTypeToken. The ApiListener always gets code 200002, with null data when the status is
 * not 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetCarTipsBean;

import java.lang.reflect.Type;

/**
 * 车辆使用知识回调
 * 
 */
class GetCarTipsResponseListener implements Response.Listener<MyResponse> {

	/**
	 * 接口调用客户端
	 */
	final ApiClient client;

	/**
	 * 页码数
	 */
	final String pageindex;

	/**
	 * 每页条数
	 */
	final String pagesize;

	/**
	 * 类型
	 */
	final String type;

	/**
	 * 回调生成者
	 */
	final ApiListener listener;

	/**
	 * 构造器
	 * 
	 * @param client
	 *            接口调用客户端
	 * @param pageindex
	 *            页码数
	 * @param pagesize
	 *            每页条数
	 * @param type
	 *            类型
	 * @param listener
	 *            回调生成者
	 */
	GetCarTipsResponseListener(ApiClient client, String pageindex,
			String pagesize, String type, ApiListener listener) {
		super();
		this.client = client;
		this.pageindex = pageindex;
		this.pagesize = pagesize;
		this.type = type;
		this.listener = listener;
	}

	@SuppressWarnings("serial")
	@Override
	public void onResponse(MyResponse response) {
		// The paging fields are used here only to build this log line. With pageindex "1",
		// pagesize "10" and type "2", the log ends
		// "GetCarTips.ashx?pageindex=1&pagesize=10&type=2".
		LogUtil.d(client.logTag, client.apiUrl + "GetCarTips.ashx?"
				+ "pageindex=" + pageindex + "&pagesize=" + pagesize + "&type="
				+ type);
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		GetCarTipsBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			Type typeOfGet = new GetCarTipsTypeToken(this).getType();
			// The body is wrapped so that it lands under the key "Data": a body [{...}] becomes
			// {"Data":[{...}]}. Gson matches keys to field names case-sensitively, so the key must
			// match the bean's field.
			dataBean = gson.fromJson(new StringBuilder().append("{\"Data\":")
					.append(response.getResponse()).append("}").toString(),
					typeOfGet);
		}
		listener.notifyUpdateView(200002, client.errorMsg,
				dataBean);
	}
}
