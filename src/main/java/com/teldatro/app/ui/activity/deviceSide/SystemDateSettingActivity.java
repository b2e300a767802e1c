/*
 * Shows and edits a device's date-format, date, time-sync, time, timeout, time-zone and language
 * settings as a seven-row list. On create it builds the rows with empty values, prepares two
 * pickers, shows a loading dialog and queries the current values through BusinessRequestHelper;
 * the reply arrives as an event and fills the rows with display text. Tapping a row opens a picker
 * or SelectSettingActivity, and onActivityResult matches results by request code and overwrites
 * that row's text. Saving maps every row's text back to numeric codes in a DateSettingReqMessage,
 * tagged with a fresh serial number that the universal reply must match. All handlers share the
 * row list by fixed index, so the order built in initView binds them all.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.DateSettingReqMessage;
import com.teldatro.app.businessing.message.response.DateSettingResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统日期设置
 */
public class SystemDateSettingActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * SystemDateSettingActivity$$ViewBinder assigns these fields directly, which is why they are
     * not private. initView dereferences them, so they must be bound before it runs.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Holds the seven rows in initView's order: 0 date format, 1 date, 2 time sync, 3 time, 4
     * timeout, 5 time zone, 6 language. Every other method reads and writes rows by these indexes
     * and compares their display text with string resources. The order and those resource texts
     * must therefore stay in step across receiveEvent, the open methods, onActivityResult and
     * save.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Holds the latest loading dialog from showLoading, and each call replaces the reference. The
     * query reply, the universal reply and a failed save dismiss it.
     */
    private Dialog dialog;
    /**
     * Holds the serial number of the last save request; a universal reply produces a toast only
     * when its number equals this one. It stays 0 until the first save.
     */
    private int serialNo;
    /**
     * Both pickers are built once in onCreate and shown from onItemClick. pvTime edits row 1 with
     * year, month and day columns; pvTime2 edits row 3 with hour, minute and second columns.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime2;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The rows exist before the query is sent, so the reply handler finds all seven indexes in
        // place.
        initView();

        initTimePicker();
        initTimePicker2();

        // The query asks for the single parameter group PARAM_DATE_LANGUAGE, and save sends a list
        // holding the same single entry.
        List<Integer> paramTypes = new ArrayList<>(); //设置参数的类型
        paramTypes.add(iBusinessProtocol.PARAM_DATE_LANGUAGE);
        // onCreate already runs on the UI thread, so runOnUiThread runs the block at once. If the
        // query throws, only the stack trace is printed, and the loading dialog stays until a
        // reply or the user cancels it.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(paramTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows the back and save buttons in the title bar, then fills the adapter with seven rows
     * whose values start as empty strings. openTimeZone and save test those empty values to tell
     * that no reply has filled the rows yet.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_date));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing first keeps the list at exactly seven rows should initView run again.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_date_format), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_date2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_time_syn), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_time2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_time_out), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_time_zone), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_system_language), ""));
        // The adapter receives the same list object that the handlers later mutate. After each
        // change they pass it to setNewData again to redraw.
        otherSettingListAdapter.setNewData(otherSettingListBeans);

        otherSettingListAdapter.setOnItemClickListener(this);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Events with any other code fall through and are ignored.
        switch (event.getCode()) {
            case 12: //查询设置参数应答
                // Code 12 carries the queried settings, and each field becomes the display text
                // that the rows and selection screens compare against. A format outside 0 to 2, a
                // sync mode outside 0 to 2 or a language outside 0 to 10 leaves that row
                // unchanged. A row 0 that stays empty makes save return without sending.
                DateSettingResMessage message = (DateSettingResMessage) event.getData();
                int timeFormat = message.getTimeFormat();   // 时间格式 (  0 ：YYYY-MM-DD 1 ：DD-MM-YYYY   2 ：MM-DD-YYYY）
                int timeSyn = message.getTimeSyn(); //时间同步(0 ： GPS校正关闭  1 ：GPS   2 ：NTP)
                int timeout = message.getTimeout(); //超时时间
                int systemLanguage = message.getSystemLanguage(); //系统语言
                int timeZone = message.getTimeZone();//时区 (值 = 时 + 12 + 刻钟数 * 24)
                String date = message.getDate();//当前日期 (BCD)
                String time = message.getTime();//当前时间
                //时间格式 (  0 ：YYYY-MM-DD 1 ：DD-MM-YYYY   2 ：MM-DD-YYYY）
                if (timeFormat == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_y_m_d));
                } else if (timeFormat == 1) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_d_m_y));
                } else if (timeFormat == 2) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_m_d_y));
                }
                // The date arrives as BCD text and is shown through bcdToString. The picker writes
                // dateToStr output and save parses the row with strToDateYyyyMmDd, so these three
                // forms must agree.
                otherSettingListBeans.get(1).setValue(DateUtils.bcdToString(date));
                //时间同步(0 ： GPS校正关闭  1 ：GPS   2 ：NTP)
                if (timeSyn == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                } else if (timeSyn == 1) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps));
                } else if (timeSyn == 2) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_ntp));
                }
                // The device time goes through strToTime2 and then timeToStr. pvTime2 also writes
                // timeToStr output, and save reads the row back with strToTime, so the displayed
                // form is the one save must parse.
                otherSettingListBeans.get(3).setValue(DateUtils.timeToStr(DateUtils.strToTime2(time)));
                // Shown as the number followed by str_m; for example, a timeout of 2 becomes "2"
                // plus that suffix. save removes as many trailing characters as str_m has and
                // parses what remains.
                otherSettingListBeans.get(4).setValue(timeout + getString(R.string.str_m));
                // Turned into text by getTimeZone; save reverses it with getTimeZone2.
                otherSettingListBeans.get(5).setValue(getTimeZone(timeZone));

                // Codes 0 to 10 map to the same eleven strings, in the same order, that
                // openSystemLanguage lists and save maps back.
                if (systemLanguage == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_chinese));
                } else if (systemLanguage == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_english));
                } else if (systemLanguage == 2) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_traditional_chinese));
                } else if (systemLanguage == 3) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_russian));
                } else if (systemLanguage == 4) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_korean));
                } else if (systemLanguage == 5) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_portuguese));
                } else if (systemLanguage == 6) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_spanish));
                } else if (systemLanguage == 7) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_french));
                } else if (systemLanguage == 8) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_thai));
                } else if (systemLanguage == 9) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_indonesian));
                } else if (systemLanguage == 10) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_singaporean));
                }
                // One redraw after all rows are updated.
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                // Closes the dialog opened in onCreate.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE: //设置参数应答
                // The dialog closes before the serial check, so a universal reply to another
                // request also ends the loading state. Only a matching reply shows a toast.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage message1 = (UniversalResMessage) event.getData();
                if (serialNo == message1.getNo()) { //与设置参数下发时生成的流水号要一致
                    if (message1.getResult() == 0/*设置成功*/) {
                        toast(getString(R.string.str_save_success));
                    } else { //不成功
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }


    /**
     * 获取时区 (值 = 时 + 12 + 刻钟数 * 24)
     */
    private String getTimeZone(int timeZone) {
        // Reverses the encoding hour + 12 + quarters * 24. Below 24 there are no quarters, so 20
        // gives GMT+8 00 and 5 gives GMT-7 00. From 24 up, 44 gives quarter 44 / 24 = 1 and hour
        // 44 % 24 - 12 = 8, so the result is GMT+8 15. Negative hours get no plus sign because the
        // number carries its own minus. getTimeZone2 and openTimeZone parse this text back by
        // character position.
        String info;
        if (timeZone < 24) {
            int hour = timeZone - 12;
            info = hour >= 0 ? "GMT+" + hour + " 00" : "GMT" + hour + " 00";
        } else {
            int quarter = timeZone / 24;
            int hour = timeZone % 24 - 12;
            info = hour >= 0 ? "GMT+" + hour + " " + quarter * 15 : "GMT" + hour + " " + quarter * 15;
        }
        return info;
    }

    /**
     * 时区转int
     */
    private int getTimeZone2(String timeZone) {
        // GMTx xx    int = 12 + x + (xx / 15) * 24
        if (timeZone.equals("")) {
            // An empty row, as left by initView, encodes as 0.
            return 0;
        }
        int timeZone1;
        int timeZone2 = 0;
        // Length selects the layout that getTimeZone produces. Nine or more characters means a
        // two-digit hour, as in GMT+10 30 or GMT-10 00, so the hour ends and the minutes start one
        // position later than in GMT-5 00. With a plus sign only the digits after it are parsed;
        // otherwise the minus is inside the substring and parseInt yields a negative hour.
        if (timeZone.length() >= 9) {
            if (timeZone.substring(3, 4).equals("+")) {
                timeZone1 = Integer.parseInt(timeZone.substring(4, 6));
            } else {
                timeZone1 = Integer.parseInt(timeZone.substring(3, 6));
            }
            // Minutes 00 add nothing, 15 adds one quarter and 30 adds two; any other minute text
            // counts as three quarters.
            if (!timeZone.substring(7).equals("00")) {
                if (timeZone.substring(7).equals("15")) {
                    timeZone2 = 1;
                } else if (timeZone.substring(7).equals("30")) {
                    timeZone2 = 2;
                } else {
                    timeZone2 = 3;
                }
            }
        } else {
            if (timeZone.substring(3, 4).equals("+")) {
                timeZone1 = Integer.parseInt(timeZone.substring(4, 5));
            } else {
                timeZone1 = Integer.parseInt(timeZone.substring(3, 5));
            }
            if (!timeZone.substring(6).equals("00")) {
                if (timeZone.substring(6).equals("15")) {
                    timeZone2 = 1;
                } else if (timeZone.substring(6).equals("30")) {
                    timeZone2 = 2;
                } else {
                    timeZone2 = 3;
                }
            }
        }
        // Worked example: GMT+8 15 has length 8, hour 8 and one quarter, so 12 + 8 + 24 = 44,
        // which getTimeZone turns back into GMT+8 15. GMT+10 30 gives 12 + 10 + 48 = 70.
        return 12 + timeZone1 + (timeZone2 * 24);
    }

    /**
     * Builds a new dialog on every call and stores it in dialog so that the reply handlers and the
     * save failure path can dismiss it. It is set cancelable, with cancel-on-outside turned off.
     */
    private void showLoading(String message) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }


    /**
     * Confirming this picker writes the chosen date into row 1 in dateToStr form and redraws; the
     * change and cancel listeners only log. The picker is attached to the activity's content view.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            otherSettingListBeans.get(1).setValue(DateUtils.dateToStr(date));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))//确定按钮文字
                .setCancelText(getString(R.string.str_cancel))//取消按钮文字
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))//年月日时分秒标签
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)//设置间距倍数
                .isAlphaGradient(true)//透明度渐变效果
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//pickerView添加到的ViewGroup
                .build();

    }

    /**
     * Same setup as initTimePicker, but only the hour, minute and second columns show. Confirming
     * writes row 3 in timeToStr form, which save later parses with strToTime.
     */
    private void initTimePicker2() {
        pvTime2 = new TimePickerBuilder(this, (date, v) -> {
            otherSettingListBeans.get(3).setValue(DateUtils.timeToStr(date));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, false, false, true, true, true})// 只显示时分秒
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))//确定按钮文字
                .setCancelText(getString(R.string.str_cancel))//取消按钮文字
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))//年月日时分秒标签
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)//设置间距倍数
                .isAlphaGradient(true)//透明度渐变效果
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//pickerView添加到的ViewGroup
                .build();

    }

    /**
     * Builds the time-zone choices from the current row 5 text, marks the matching entry and
     * launches SelectSettingActivity with request code 1004. onActivityResult writes that
     * request's result back to row 5.
     */
    private void openTimeZone() {
        List<SelectSettingListBeans> datas = new ArrayList<>();
        int timeZone1;
        int timeZone2 = -12;
        String timeZone3;
        String info = otherSettingListBeans.get(5).getValue();
        // Until the query reply fills row 5, the screen does not open.
        if (info.equals("")) {
            return;
        }
        // Splits the row text by position the same way getTimeZone2 does: the signed hour goes
        // into timeZone1 and the text after the space into timeZone3.
        if (info.length() >= 9) {
            if (info.substring(3, 4).equals("+")) {
                timeZone1 = Integer.parseInt(info.substring(4, 6));
            } else {
                timeZone1 = Integer.parseInt(info.substring(3, 6));
            }
            timeZone3 = info.substring(7);
        } else {
            if (info.substring(3, 4).equals("+")) {
                timeZone1 = Integer.parseInt(info.substring(4, 5));
            } else {
                timeZone1 = Integer.parseInt(info.substring(3, 5));
            }
            timeZone3 = info.substring(6);
        }

        // Steps timeZone2 from -12 to 11 and adds four entries per hour, one for each minute
        // string resource, so 24 hours give 96 entries. Each label is str_gmt_1, the signed hour,
        // a space and the minute string.
        while (true) {
            String info1 = "";
            if (timeZone2 < 12) {
                if (timeZone2 >= 0) {
                    info1 = ("+" + timeZone2);
                } else {
                    info1 = ("" + timeZone2);
                }
                // An entry is marked selected only when its hour equals the parsed hour and the
                // row's minute text equals that entry's minute string resource. If nothing
                // matches, no entry is marked.
                if (timeZone1 == timeZone2 && timeZone3.equals(getString(R.string.str_gmt_00))) {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_00), true));
                } else {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_00), false));
                }

                if (timeZone1 == timeZone2 && timeZone3.equals(getString(R.string.str_gmt_15))) {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_15), true));
                } else {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_15), false));
                }

                if (timeZone1 == timeZone2 && timeZone3.equals(getString(R.string.str_gmt_30))) {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_30), true));
                } else {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_30), false));
                }

                if (timeZone1 == timeZone2 && timeZone3.equals(getString(R.string.str_gmt_45))) {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_45), true));
                } else {
                    datas.add(new SelectSettingListBeans(getString(R.string.str_gmt_1) + info1 + " " + getString(R.string.str_gmt_45), false));
                }

                // Raising the hour ends the loop once it reaches 12.
                timeZone2++;

            } else {
                break;
            }
        }
        // The bundle carries a title, the entry list and a single-choice flag. onActivityResult
        // reads only index 0 of the returned value list.
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_time_zone));
        bundle.putSerializable("data", new SelectSettingListBeans(datas));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, 1004);
    }


    /**
     * Maps each row's display text back to request codes, using the same string resources that
     * receiveEvent and the selection screens use. It then sends the request with a new serial
     * number behind a saving dialog. Any exception during conversion or sending is caught, closes
     * the dialog and shows the failure toast.
     */
    private void save() {
        // Row 0 stays empty until the query reply or a selection fills it, so nothing is sent
        // before the settings are known.
        if (otherSettingListBeans.get(0).getValue().equals("")) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_DATE_LANGUAGE);
        // When called from the click handler this is already the UI thread, so the block runs at
        // once.
        runOnUiThread(() -> {
            try {
                // Row text that matches none of the known strings leaves that field unset on the
                // message; this holds for format, sync and language.
                DateSettingReqMessage message = new DateSettingReqMessage();
                //  0 ：YYYY-MM-DD 1 ：DD-MM-YYYY   2 ：MM-DD-YYYY
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_y_m_d))) {
                    message.setTimeFormat(0);
                } else if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_d_m_y))) {
                    message.setTimeFormat(1);
                } else if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_m_d_y))) {
                    message.setTimeFormat(2);
                }
                // Converts the displayed date into the form the request expects. A parse failure
                // throws into the catch below, which drops the whole save and reports a failure.
                message.setDate(DateUtils.dateToStr2(DateUtils.strToDateYyyyMmDd(otherSettingListBeans.get(1).getValue())));

                //(0 ： GPS校正关闭  1 ：GPS   2 ：NTP)
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    message.setTimeSyn(0);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps))) {
                    message.setTimeSyn(1);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_ntp))) {
                    message.setTimeSyn(2);
                }

                // Reverses the display form that receiveEvent and pvTime2 write with timeToStr.
                message.setTime(DateUtils.timeToStr2(DateUtils.strToTime(otherSettingListBeans.get(3).getValue())));

                // An empty timeout leaves the field unset. For a value shown as 2 followed by
                // str_m, cutting str_m's length from the end leaves 2. Text that leaves no integer
                // behind throws NumberFormatException into the catch.
                String timeout = otherSettingListBeans.get(4).getValue();
                if (!timeout.equals("")) {
                    message.setTimeout(Integer.parseInt(timeout.substring(0, timeout.length() - getString(R.string.str_m).length())));
                }

                // getTimeZone2 encodes the zone text, and an empty row becomes 0.
                message.setTimeZone(getTimeZone2(otherSettingListBeans.get(5).getValue()));
                //系统语言
                String systemLanguage = otherSettingListBeans.get(6).getValue();
                if (systemLanguage.equals(getString(R.string.str_chinese))) {
                    message.setSystemLanguage(0);
                } else if (systemLanguage.equals(getString(R.string.str_english))) {
                    message.setSystemLanguage(1);
                } else if (systemLanguage.equals(getString(R.string.str_traditional_chinese))) {
                    message.setSystemLanguage(2);
                } else if (systemLanguage.equals(getString(R.string.str_russian))) {
                    message.setSystemLanguage(3);
                } else if (systemLanguage.equals(getString(R.string.str_korean))) {
                    message.setSystemLanguage(4);
                } else if (systemLanguage.equals(getString(R.string.str_portuguese))) {
                    message.setSystemLanguage(5);
                } else if (systemLanguage.equals(getString(R.string.str_spanish))) {
                    message.setSystemLanguage(6);
                } else if (systemLanguage.equals(getString(R.string.str_french))) {
                    message.setSystemLanguage(7);
                } else if (systemLanguage.equals(getString(R.string.str_thai))) {
                    message.setSystemLanguage(8);
                } else if (systemLanguage.equals(getString(R.string.str_indonesian))) {
                    message.setSystemLanguage(9);
                } else if (systemLanguage.equals(getString(R.string.str_singaporean))) {
                    message.setSystemLanguage(10);
                }

                // The serial number is stored before sending so that receiveEvent can match the
                // universal reply against it.
                serialNo = SerialNoGenerator.generator();
                showLoading(getString(R.string.str_saveing));
                BusinessRequestHelper.setSettingParam(list, message, serialNo);
            } catch (Exception e) {
                // No request goes out when any row fails to convert, because every conversion
                // comes before setSettingParam.
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
                toast(getString(R.string.str_save_failure));
            }
        });
    }

    /**
     * Lists the three date formats in code order 0, 1, 2, marks the one equal to row 0 and opens
     * the selection screen with request code 1001 for row 0.
     */
    private void openDateFormat() {
        List<SelectSettingListBeans> datas = new ArrayList<>();
        datas.add(new SelectSettingListBeans(getString(R.string.str_y_m_d), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_d_m_y), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_m_d_y), false));
        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_y_m_d))) {
            datas.get(0).setSelect(true);
        }
        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_d_m_y))) {
            datas.get(1).setSelect(true);
        }
        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_m_d_y))) {
            datas.get(2).setSelect(true);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_date_format));
        bundle.putSerializable("data", new SelectSettingListBeans(datas));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, 1001);
    }


    /**
     * Offers four fixed timeout texts, marks the one equal to row 4 and uses request code 1003 for
     * row 4. save later cuts str_m's length off the chosen text and parses the rest, so that
     * remainder must be an integer.
     */
    private void openTimeOut() {
        List<SelectSettingListBeans> datas = new ArrayList<>();
        datas.add(new SelectSettingListBeans(getString(R.string.str_one_min), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_two_min), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_four_min), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_ten_min), false));
        if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_one_min))) {
            datas.get(0).setSelect(true);
        }
        if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_two_min))) {
            datas.get(1).setSelect(true);
        }
        if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_four_min))) {
            datas.get(2).setSelect(true);
        }
        if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_ten_min))) {
            datas.get(3).setSelect(true);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_time_out));
        bundle.putSerializable("data", new SelectSettingListBeans(datas));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, 1003);
    }


    /**
     * Lists the three sync modes in code order 0, 1, 2, marks the one equal to row 2 and uses
     * request code 1002.
     */
    private void openTimeSyn() {
        List<SelectSettingListBeans> datas = new ArrayList<>();
        datas.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_gps), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_ntp), false));
        if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
            datas.get(0).setSelect(true);
        }
        if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps))) {
            datas.get(1).setSelect(true);
        }
        if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_ntp))) {
            datas.get(2).setSelect(true);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_time_syn));
        bundle.putSerializable("data", new SelectSettingListBeans(datas));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, 1002);
    }


    /**
     * Lists the eleven languages in the order of codes 0 to 10 used by receiveEvent and save,
     * marks the one equal to row 6 and uses request code 1005.
     */
    private void openSystemLanguage() {
        List<SelectSettingListBeans> datas = new ArrayList<>();
        datas.add(new SelectSettingListBeans(getString(R.string.str_chinese), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_english), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_traditional_chinese), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_russian), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_korean), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_portuguese), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_spanish), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_french), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_thai), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_indonesian), false));
        datas.add(new SelectSettingListBeans(getString(R.string.str_singaporean), false));
        if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_chinese))) {
            datas.get(0).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_english))) {
            datas.get(1).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_traditional_chinese))) {
            datas.get(2).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_russian))) {
            datas.get(3).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_korean))) {
            datas.get(4).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_portuguese))) {
            datas.get(5).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_spanish))) {
            datas.get(6).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_french))) {
            datas.get(7).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_thai))) {
            datas.get(8).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_indonesian))) {
            datas.get(9).setSelect(true);
        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_singaporean))) {
            datas.get(10).setSelect(true);
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_system_language));
        bundle.putSerializable("data", new SelectSettingListBeans(datas));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, 1005);
    }

    /**
     * The ViewBinder wires both title views here. The left one closes the screen without saving
     * and the right one calls save.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                save();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow initView's row order: rows 1 and 3 open the pickers and the others open
        // SelectSettingActivity.
        switch (position) {
            case 0:
                openDateFormat();
                break;
            case 1:
                pvTime.show();
                break;
            case 2:
                openTimeSyn();
                break;
            case 3:
                pvTime2.show();
                break;
            case 4:
                openTimeOut();
                break;
            case 5:
                openTimeZone();
                break;
            case 6:
                openSystemLanguage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null intent is skipped; resultCode is not checked. Each request code is tied to
        // the row its open method reads: 1001 row 0, 1002 row 2, 1003 row 4, 1004 row 5, 1005 row
        // 6.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    // Takes only the first string of the returned list and stores it as the row's
                    // display text, which save later maps back to a code.
                    ArrayList<String> values1 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(0).setValue(values1.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1002:
                    ArrayList<String> values2 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(2).setValue(values2.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    ArrayList<String> values3 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(4).setValue(values3.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    ArrayList<String> values4 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(5).setValue(values4.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    ArrayList<String> values5 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(6).setValue(values5.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                default:
                    break;
            }
        }
    }
}
