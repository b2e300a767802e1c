/*
 * Handles the reply to a report. It logs a URL rebuilt from the homepage user id, report id and
 * sign, then logs the body. For status 1 it parses a CommonResponse before notifying under code
 * 12356, the code ErrorListener12356 also uses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ReportResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;
	/**
	 * Both ids serve only the log line; for example, 5 and 3 log homepage_user_id=5&report_id=3.
	 */
	final int homepageUserID;
	final int reportID;

	ReportResponseListener(ApiClient apiClient, int homepageUserID, int reportID, ApiListener listener) {
		this.apiClient = apiClient;
		this.homepageUserID = homepageUserID;
		this.reportID = reportID;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "Report.ashx?homepage_user_id=" + homepageUserID + "&report_id=" + reportID + "&sign=" + apiClient.sign);
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		CommonResponse bean = null;

		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), CommonResponse.class);
		}
		// 更新界面信息 通知
		listener.notifyUpdateView(12356, apiClient.errorMsg, bean);
	}
}
