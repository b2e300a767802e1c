/*
 * Loads alarm logs from Api.URL_ACTIVE_SECURITY_ALARM_LIST using two request shapes: one filtered
 * by vehicle ids and one filtered by alarm types. Both follow the same pattern. onProgress is
 * called before posting. On success the reply's code is read, and with code 200 the "data" array
 * is mapped to AlarmLogInfo objects for view.showHistoryAlarmInfo. onComplete runs after any
 * answer or failure, so the view's progress state is always closed once the request ends.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.AlarmLogContact;
import com.teldatro.app.mvp.model.request.QueryHisAlarmLogReq;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;
import com.teldatro.app.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisAlarmReq;

import java.util.List;

public class AlarmLogPresenter extends BasePresenter<AlarmLogContact.View> {

	public AlarmLogPresenter(AlarmLogContact.View view) {
		super(view);
	}

	public void queryHistoryAlarmInfo (String startTime, String endTime, List<Integer> vehicleId, int pageIndex, int pageSize){
		view.onProgress();
		QueryHisAlarmReq queryHisAlarmReq = new QueryHisAlarmReq();
		queryHisAlarmReq.setStartTime(startTime);
		// With a null list the setter is skipped, leaving the request object's own default for
		// vehicleId.
		if (vehicleId != null)
			queryHisAlarmReq.setVehicleId(vehicleId);
		queryHisAlarmReq.setEndTime(endTime);
		String json = JSONHelper.getJson(queryHisAlarmReq);
		HttpRequestUtils.postJson(Api.URL_ACTIVE_SECURITY_ALARM_LIST, json, new iResponseProcessor() {
			@Override
			public void doSuccess(String data) {
				JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
				// The reply must be a JSON object with a numeric "code"; anything else throws
				// before onComplete is reached.
				int code = jsonObject.get("code").getAsInt();
				// Other codes show no data and no message, but still end the progress state below.
				if (code == 200) {
					String dataString = jsonObject.get("data").getAsJsonArray().toString();
					List<AlarmLogInfo> alarmLogInfos = JSON.fromJsonArray(dataString, AlarmLogInfo.class);
					view.showHistoryAlarmInfo(alarmLogInfos);
				}
				view.onComplete();
			}

			@Override
			public void doFailure(String msg) {
				// A transport failure shows a fixed string from the app's resources rather than
				// msg.
				view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
				view.onComplete();
			}
		});
	}

	public void queryAlarmInfo (String startTime, String endTime, List<String> alarmType, int pageIndex, int pageSize){
		view.onProgress();
		QueryHisAlarmLogReq queryHisAlarmLogReq = new QueryHisAlarmLogReq();
		// A null alarmType list skips the setter, leaving the request's default filter.
		if (alarmType != null)
			queryHisAlarmLogReq.setAlarmType(alarmType);
		queryHisAlarmLogReq.setStartTime(startTime);
		queryHisAlarmLogReq.setEndTime(endTime);
		String json = JSONHelper.getJson(queryHisAlarmLogReq);
		HttpRequestUtils.postJson(Api.URL_ACTIVE_SECURITY_ALARM_LIST, json, new iResponseProcessor() {
			@Override
			public void doSuccess(String data) {
				JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
				int code = jsonObject.get("code").getAsInt();
				// Same handling as queryHistoryAlarmInfo: only code 200 delivers data, and both
				// outcomes reach onComplete.
				if (code == 200) {
					String dataString = jsonObject.get("data").getAsJsonArray().toString();
					List<AlarmLogInfo> emergencyInfos = JSON.fromJsonArray(dataString, AlarmLogInfo.class);
					view.showHistoryAlarmInfo(emergencyInfos);
				}
				view.onComplete();
			}

			@Override
			public void doFailure(String msg) {
				view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
				view.onComplete();
			}
		});
	}
}
