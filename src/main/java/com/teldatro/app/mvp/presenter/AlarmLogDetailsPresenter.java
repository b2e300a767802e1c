/*
 * Requests stored media for a historical alarm: the caller's filters go into a
 * QueryHisMediaInfoReq, which is turned into JSON, wrapped by formatRequest and posted to Api.URL.
 * The reply is decoded into a MessageBody, and only message type 8453 reaches the view, together
 * with the mediaType the caller asked for. The view gets no progress or completion calls, and a
 * failure is only logged.
 */
package com.teldatro.app.mvp.presenter;

import android.util.Log;

import com.teldatro.app.App;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.AlarmLogDetailsContact;
import com.teldatro.app.mvp.model.request.MessageBody;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisMediaInfoReq;

import java.util.List;

public class AlarmLogDetailsPresenter extends BasePresenter<AlarmLogDetailsContact.View> {

	public AlarmLogDetailsPresenter(AlarmLogDetailsContact.View view) {
		super(view);
	}

	/**
	 * 查询历史报警存储媒体信息
	 */
	public void queryHistoryMediaInfo(List<String> terminalNoList,
			String startTime,
			String endTime,
			List<Integer> channelIDList,
			int pageIndex,
			int pageSize,
			int mediaType,
			int mediaFormatCode,
			int eventCode,
			String alarmID){
		// Every argument is copied into the request unchanged, with no range or null checks, so
		// paging and filter values must already be valid.
		QueryHisMediaInfoReq queryHisMediaInfoReq = new QueryHisMediaInfoReq();
		queryHisMediaInfoReq.setTerminalNoList(terminalNoList);
		queryHisMediaInfoReq.setStartTime(startTime);
		queryHisMediaInfoReq.setEndTime(endTime);
		queryHisMediaInfoReq.setChannelIDList(channelIDList);
		queryHisMediaInfoReq.setPageIndex(pageIndex);
		queryHisMediaInfoReq.setPageSize(pageSize);
		queryHisMediaInfoReq.setMediaType(mediaType);
		queryHisMediaInfoReq.setMediaFormatCode(mediaFormatCode);
		queryHisMediaInfoReq.setEventCode(eventCode);
		queryHisMediaInfoReq.setAlarmID(alarmID);
        String json = JSONHelper.getJson(queryHisMediaInfoReq);
		System.out.println(json);
		String reqData = null;
		try {
			// Wraps the JSON in the request envelope keyed by App.regKey. If this throws, the
			// trace is printed and no request is posted.
			reqData = formatRequest(App.regKey, 5, 28933 + "", json);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		System.out.println(reqData);

		HttpRequestUtils.postJson(Api.URL, reqData, new iResponseProcessor() {
			@Override
			public void doSuccess(String data) {
				System.out.println("decoded:" + data);
				// A reply that does not map to a MessageBody ends handling here without telling
				// the view.
				MessageBody messageBody = JSONHelper.getObjectFromJson(data, MessageBody.class);
				if (messageBody == null)
					return;
				// The message type arrives as text; a non-numeric or null value makes parseInt
				// throw, and nothing in this callback catches it.
				int messageType = Integer.parseInt(messageBody.getMessageType());
				String messageData = messageBody.getMessageBody();
				// Only 8453 is handled; any other type is dropped silently.
				switch (messageType) {
					case 8453:
						// mediaType is captured from the method's argument, so the view learns
						// which media type this reply belongs to.
						view.showHistoryMediaInfo(messageData, mediaType);
						break;

				}
			}

			@Override
			public void doFailure(String msg) {
				Log.d("queryHistoryTrackInfo", msg);
			}
		});
	}
}
