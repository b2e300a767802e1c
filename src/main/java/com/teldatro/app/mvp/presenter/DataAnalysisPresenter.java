/*
 * Fetches alarm counts for a time range from Api.URL_ALARM_PROPORTION. With code 200 the data is
 * shown as an AlarmInfo list; with any other code, the server's "message" text is shown.
 * onProgress comes before the request and onComplete after every outcome. Two synchronous helpers
 * prepare AlarmMonthData lists for display. completionTime inserts entries for recent months, and
 * timeSequencing sorts them. Both change the list passed in and return that same list.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.DataAnalysisContact;
import com.teldatro.app.mvp.model.AlarmMonthData;
import com.teldatro.app.mvp.model.request.QueryHisAlarmCountReq;
import com.teldatro.app.mvp.model.response.AlarmInfo;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.ComparatorDate;
import com.teldatro.app.utils.JSON;
import com.teldatro.app.utils.JSONHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DataAnalysisPresenter extends BasePresenter<DataAnalysisContact.View> {
	public DataAnalysisPresenter(DataAnalysisContact.View view) {
		super(view);
	}

	public void getHistoryAlarmMonthCount(String startTime, String endTime){
		view.onProgress();
		QueryHisAlarmCountReq queryHisMediaInfoReq = new QueryHisAlarmCountReq();
		queryHisMediaInfoReq.setStartTime(startTime);
		queryHisMediaInfoReq.setEndTime(endTime);
		String json = JSONHelper.getJson(queryHisMediaInfoReq);

		HttpRequestUtils.postJson(Api.URL_ALARM_PROPORTION, json, new iResponseProcessor() {
			@Override
			public void doSuccess(String data) {
				JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
				int code = jsonObject.get("code").getAsInt();
				if (code == 200) {
					String dateString = jsonObject.get("data").getAsJsonArray().toString();
					List<AlarmInfo> alarmInfos = JSON.fromJsonArray(dateString, AlarmInfo.class);
					view.showHistoryAlarmData(alarmInfos);
				}else {
					String message = jsonObject.get("message").getAsString();
					view.showMessage(message);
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
	/**
	 * 补全时间字符串
	 */
	public List<AlarmMonthData> completionTime(List<AlarmMonthData> dataList, int onTime){
		// Months are labeled as year and month only. For onTime = 3, index 0 gets the current
		// month, index 1 the month before and index 2 the month before that; Calendar carries the
		// year back when a subtraction crosses January.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		Calendar calendar = Calendar.getInstance();
		// 依次计算前 onTime 个月的时间
		for (int i = 0; i < onTime; i++) {
			// Resets to now on each pass so the subtraction of i months counts from the current
			// month instead of piling up on the previous result.
			calendar.setTime(new Date()); // 设置为当前日期
			calendar.add(Calendar.MONTH, -i); // 将月份减去i
			// 获取计算后的年月字符串
			String monthString = sdf.format(calendar.getTime());
			AlarmMonthData alarmMonthData = new AlarmMonthData();
			alarmMonthData.setMonth(monthString);
			// Inserting at i pushes existing entries right, so the new months end up first, in
			// descending order; onTime of 0 or less adds nothing.
			dataList.add(i,alarmMonthData);
		}
		return dataList;
	}

	/**
	 * 时间排序
	 */
	public List<AlarmMonthData> timeSequencing(List<AlarmMonthData> dataList){
		// Sorts in place using ComparatorDate's ordering and returns the same list object.
		Collections.sort(dataList, new ComparatorDate());
		return dataList;
	}
}
