/*
 * Loads home-screen data for the view: the vehicle status summary, and a history alarm count that
 * is either a per-time series for a bar chart or a per-key proportion table. Each reply is a JSON
 * envelope with code, message and data fields. A code of 200 hands parsed data to the view, and
 * any other code shows the server's message instead. Two list helpers work on AlarmMonthData:
 * completionTime puts one slot for each recent month at the head of a list, and timeSequencing
 * reorders the list with ComparatorDate.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.HomeContact;
import com.teldatro.app.mvp.model.AlarmMonthData;
import com.teldatro.app.mvp.model.request.QueryHisAlarmCountReq;
import com.teldatro.app.mvp.model.response.AlarmInfo;
import com.teldatro.app.mvp.model.response.AlarmProportionInfo;
import com.teldatro.app.mvp.model.response.VehicleStatusBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.ComparatorDate;
import com.teldatro.app.utils.JSON;
import com.teldatro.app.utils.JSONHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<HomeContact.View> {

    /**
     * The callbacks below reach the view through the view field inherited from BasePresenter,
     * which is set here.
     */
    public HomePresenter(HomeContact.View view) {
        super(view);
    }

    //获取车辆状态信息
    public void getVehicleStatus() {
        HttpRequestUtils.get(Api.URL_GET_VEHICLE_STATUS, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                // Parsing assumes the body is a JSON object with an integer code; a body that is
                // not an object, or one with no code, throws inside the callback.
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    JsonObject dataObj = jsonObject.getAsJsonObject("data");
                    // The data object is turned back into text so the JSON helper can bind it to
                    // VehicleStatusBean.
                    VehicleStatusBean vehicleStatusBean = JSON.parseObject(dataObj.toString(), VehicleStatusBean.class);
                    view.showVehicleStatus(vehicleStatusBean);
                }else{
                    // On any code other than 200 the envelope must carry a string message.
                    view.showMessage(jsonObject.get("message").getAsString());
                }

            }

            @Override
            public void doFailure(String message) {

            }
        });
    }

    //获取历史报警月统计 type:bar 柱状图，其他为占比统计
    public void getHistoryAlarmMonthCount(String startTime, String endTime, String type) {
        // The type argument picks both the endpoint and the parsing branch: "bar" posts to
        // URL_ALARM and reads time/count pairs, and any other value posts to URL_ALARM_PROPORTION
        // and reads key/number pairs. type must not be null, because equals is called on it.
        final QueryHisAlarmCountReq req = new QueryHisAlarmCountReq();
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        String jsonStr = JSONHelper.getJson(req);
        HttpRequestUtils.postJson(type.equals("bar")?Api.URL_ALARM:Api.URL_ALARM_PROPORTION, jsonStr,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                 JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                 int code =jsonObject.get("code").getAsInt();
                 if (code==200){
                     // Both maps go to the view, but only the one that matches type is filled, so
                     // the view must choose between them by the same type value.
                     Map<String, String> alarmData = new HashMap<>();
                     Map<String, String> alarmProportion = new HashMap<>();
                     if (!type.equals("bar")){
                         JsonArray dataArr =jsonObject.get("data").getAsJsonArray();
                         List<AlarmInfo> alarmDataList = JSON.fromJsonArray(dataArr.toString(), AlarmInfo.class);
                         // indx stops the loop after nine entries, so at most nine keys are stored
                         // and total sums only those nine. For example, with twelve entries of 5
                         // each, nine keys are stored and All becomes 45. A repeated key
                         // overwrites its earlier value, but its number is still added to total.
                         int indx = 0;
                         int total = 0;
                         for (AlarmInfo alarmInfo : alarmDataList) {
                             indx++;
                             alarmProportion.put(alarmInfo.getKey_c(), String.valueOf(alarmInfo.getNum()));
                             total += alarmInfo.getNum();
                             if (indx >= 9) {
                                 break;
                             }
                         }
                         // All sits in the same map as the per-key counts, so a server key named
                         // All is replaced by the total.
                         alarmProportion.put("All", String.valueOf(total));
                     }else{
                         JsonArray dataJsonArray = jsonObject.get("data").getAsJsonArray();
                         List<AlarmProportionInfo> dataList =JSON.fromJsonArray(dataJsonArray.toString(), AlarmProportionInfo.class);
                         for (AlarmProportionInfo dataInfo : dataList) {
                             // A later entry with the same time replaces an earlier one, and
                             // HashMap keeps no order, so the view has to order the times itself.
                             alarmData.put(dataInfo.getTime(),dataInfo.getCount());
                         }
                     }
                     view.showHistoryAlarmData(alarmProportion, alarmData, type);
                 }else{
                     view.showMessage(jsonObject.get("message").getAsString());
                 }
            }

            @Override
            public void doFailure(String message) {
                // A transport failure shows a fixed string resource and ignores the message passed
                // in.
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
            }
        });
    }


    /**
     * Inserts timeNum new entries, each with only a yyyy-MM month set, in front of the existing
     * contents, newest first, and returns the same list, which must therefore be mutable. For
     * example, with timeNum 3 the first three slots hold this month, last month and the month
     * before, followed by the caller's old entries. A timeNum of 0 or less adds nothing.
     */
    public List<AlarmMonthData> completionTime(List<AlarmMonthData> aList, int timeNum){
        // 创建一个SimpleDateFormat的实例，指定日期格式
        String formatIn = "yyyy-MM";
        SimpleDateFormat sdf = new SimpleDateFormat(formatIn);
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < timeNum; i++) {
            // The calendar is reset to now on each pass so the offset is exactly -i and does not
            // build up; Calendar.add rolls the year back when the month goes below January.
            c.setTime(new Date());
            c.add(Calendar.MONTH, -i);
            String month = sdf.format(c.getTime());
            AlarmMonthData m = new AlarmMonthData();
            m.setMonth(month);
            // Inserting at i rather than at 0 keeps the new months newest first while pushing the
            // existing entries behind them.
            aList.add(i, m);
        }
        return aList;
    }

    //对象时间排序
    public List<AlarmMonthData> timeSequencing(List<AlarmMonthData> aList) {
        // Sorts in place, so the returned list is the argument itself; the order comes entirely
        // from ComparatorDate.
        Collections.sort(aList, new ComparatorDate());
        return aList;
    }
}
