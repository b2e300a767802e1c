/*
 * Shows and edits the speed alarm settings as a 15-row list. On creation it asks for the speed
 * parameter group and shows a loading dialog. The 0x0c event then delivers a SpeedResMessage: its
 * top-level fields fill rows 6–14, and its sub entry at index positions fills rows 0–5. Tapping a
 * row opens a choice screen, a numeric entry screen or a time picker, and each result is written
 * both into the row text and into the held reply objects. Save copies those objects into a
 * SpeedReqMessage sent with a new serial number, and the universal response with that number
 * produces a success or failure toast.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.teldatro.app.businessing.message.request.SpeedReqMessage;
import com.teldatro.app.businessing.message.request.SpeedSubReqMessage;
import com.teldatro.app.businessing.message.response.SpeedResMessage;
import com.teldatro.app.businessing.message.response.SpeedSubResMessage;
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
 * Handles its own row clicks. Results and saves are ignored until the first 0x0c reply sets
 * speedResMessage.
 */
public class AlarmSpeedSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These have no access modifier, so the ViewBinder in the same package can assign and clear
     * them; they are null before bind and after unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Display rows in a fixed order that every handler addresses by number: 0 type, 1 enable, 2
     * threshold, 3 duration, 4 video linkage, 5 alarm linkage, 6 speed source, 7 speed unit, 8
     * limit type, 9 night limit, 10 pulse factor, 11 driven distance, 12 limit value, 13 start
     * time, 14 end time. Reordering the adds in initView would break every handler.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Five alarm type labels. Index i pairs with speedSubResMessages.get(i), and the array length
     * sets how many sub entries a save sends.
     */
    private String[] types;
    /**
     * Per-type settings from the last reply. Edits to rows 1–5 change the entry at positions in
     * place, so edits made under several types are all kept until save.
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();
    /**
     * Holds the last dialog made by showLoading. Each call replaces it, so only the newest one can
     * be dismissed through this field.
     */
    private Dialog dialog;
    private TimePickerView pvTime, pvTime2;
    /**
     * This stays null until the first 0x0c event. Both time pickers read it without a null
     * check.
     */
    private SpeedResMessage speedResMessage;
    /**
     * Index of the alarm type shown in rows 0–5. It starts at the first type, changes only through
     * the type choice result, and keeps its value when a new reply arrives.
     */
    private int positions = 0;
    /**
     * Serial number of the latest save request, used to pick that request's universal response out
     * of any others.
     */
    private int serialNo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order here must match the order of speedSubResMessages, because index i of this
        // array labels sub entry i both on screen and in the save loop.
        types = new String[]{getString(R.string.str_overtime_parking), getString(R.string.str_low_speed_alarm),
                getString(R.string.str_low_speed_warning), getString(R.string.str_high_speed_warning),
                getString(R.string.str_high_speed_alarm)};
        // The rows and adapter must exist before the query goes out, because the reply handler
        // writes into rows 0–14 by index.
        initView();
        initTimePicker();
        initTimePicker2();
        // Asks only for the PARAM_SPEED group. The answer arrives later as the 0x0c event, which
        // fills the rows and closes the loading dialog.
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_SPEED);
        // onCreate runs on the main thread, so runOnUiThread runs this block at once. If
        // querySettingParam throws, only the stack trace is printed and the loading dialog stays
        // up until the user cancels it.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Shows both title buttons and labels the right one as save. Attaches a vertical list with the
     * adapter and seeds the 15 rows with empty values, which the first reply fills in.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_speed_alarm));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Clearing first keeps the list at exactly 15 rows even if this runs again.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_threshold), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_duration), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_speed_org), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_speed2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_speed_types), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable_night), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_pulse_factor), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_driving_distance), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_speed_value), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_start_time), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_end_time), ""));
        // The row beans are later changed in place, and setNewData is called again with the same
        // list to redraw them.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 0x0c:
                // The event data must be a SpeedResMessage, or the cast fails. This object becomes
                // the editable model that later choices write into and that save reads from.
                speedResMessage = (SpeedResMessage) event.getData();
                // The sub list is replaced by the reply's list while positions keeps its old
                // value, so a reply that follows a type change still shows that type.
                speedSubResMessages = speedResMessage.getSpeedSubResMessages();
                // Rows 0–5 describe one alarm type, read from the sub entry at positions. With
                // positions 0, row 0 shows types[0] and rows 1–5 come from
                // speedSubResMessages.get(0).
                otherSettingListBeans.get(0).setValue(types[positions]);
                // A switch value of 0 shows the close text and anything else shows the open text.
                // Video linkage and night limit below use the same rule.
                if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                }
                // Threshold and duration are shown as plain decimal text. A duration of 30, for
                // example, shows as "30".
                otherSettingListBeans.get(2).setValue(speedSubResMessages.get(positions).getThreshold() + "");
                otherSettingListBeans.get(3).setValue(speedSubResMessages.get(positions).getDuration() + "");
                if (speedSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                }
                // This is a three-way code: 0 shows the close text, 1 shows level output 1, and
                // any other value shows level output 2. A reply of 2 therefore shows level output
                // 2.
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_2));
                }
                // Rows 6–14 come from the top-level reply fields and are shared by all alarm
                // types. Speed source 0 shows GPS, 1 shows pulse, and any other value shows mixed.
                if (speedResMessage.getSpeedsource() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_speed));
                } else if (speedResMessage.getSpeedsource() == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_pulse_speed));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_mixing_speed));
                }
                // Unit 0 shows km/h and any other value shows mph. In the same way, limit type 0
                // shows entire journey and any other value shows segmentation.
                if (speedResMessage.getSpeedunit() == 0) {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_km_h));
                } else {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_mph));
                }
                if (speedResMessage.getSpeedlimitType() == 0) {
                    otherSettingListBeans.get(8).setValue(getString(R.string.str_entire_journey));
                } else {
                    otherSettingListBeans.get(8).setValue(getString(R.string.str_segmentation));
                }
                if (speedResMessage.getNightSpeedLimit() == 0) {
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_gps_correction_open));
                }
                // Pulse factor, driven distance and limit value are shown as decimal text, so a
                // pulse factor of 3600 shows as "3600".
                otherSettingListBeans.get(10).setValue(speedResMessage.getPulseFactor() + "");
                otherSettingListBeans.get(11).setValue(speedResMessage.getDrivenDistance() + "");
                otherSettingListBeans.get(12).setValue(speedResMessage.getSpeedlimitValue() + "");
                // The stored start and end strings are parsed with strToTime2 and reformatted with
                // timeToStr for display only. The strings in speedResMessage stay as received
                // until a picker replaces them.
                otherSettingListBeans.get(13).setValue(DateUtils.timeToStr(DateUtils.strToTime2(speedResMessage.getStartTime())));
                otherSettingListBeans.get(14).setValue(DateUtils.timeToStr(DateUtils.strToTime2(speedResMessage.getEndTime())));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                // dialog is null only if showLoading never ran. This reply closes the loading
                // dialog left open by the query in onCreate.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Any universal response closes the loading dialog, but a toast appears only when its
            // number equals serialNo. A result of 0 means success and any other result means
            // failure.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new loading dialog on each call. The dialog can be cancelled with back but not by
     * touching outside it, and it is stored in dialog so the event handlers can dismiss it.
     */
    private void showLoading(String message) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * The ViewBinder calls this for the left and right title views. The left one closes the screen
     * and the right one saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Save needs a loaded reply because the request is built entirely from it; before
                // the reply arrives, the tap does nothing.
                if (speedResMessage == null)
                    break;
                // Uses the same single PARAM_SPEED key as the query in onCreate.
                List<Integer> queryKeyList = new ArrayList<>();
                queryKeyList.add(iBusinessProtocol.PARAM_SPEED);
                SpeedReqMessage speedReqMessage = new SpeedReqMessage();
                List<SpeedSubReqMessage> speedSubReqMessages = new ArrayList<>();
                // Top-level fields are copied as they now stand in speedResMessage, which already
                // holds any edits from rows 6–12 and from the two time pickers.
                speedReqMessage.setSpeedsource(speedResMessage.getSpeedsource());
                speedReqMessage.setSpeedunit(speedResMessage.getSpeedunit());
                speedReqMessage.setSpeedlimitType(speedResMessage.getSpeedlimitType());
                speedReqMessage.setNightSpeedLimit(speedResMessage.getNightSpeedLimit());
                speedReqMessage.setPulseFactor(speedResMessage.getPulseFactor());
                speedReqMessage.setDrivenDistance(speedResMessage.getDrivenDistance());
                speedReqMessage.setSpeedlimitValue(speedResMessage.getSpeedlimitValue());
                speedReqMessage.setStartTime(speedResMessage.getStartTime());
                speedReqMessage.setEndTime(speedResMessage.getEndTime());
                // Builds one sub request per type label, copying speedSubResMessages entries 0 to
                // 4 in order. Edits made under every type are sent, not only those for the type on
                // screen. The reply list must hold at least types.length entries.
                for (int i = 0; i < types.length; i++) {
                    SpeedSubReqMessage speedSubReqMessage = new SpeedSubReqMessage();
                    speedSubReqMessage.setPowerSwitch(speedSubResMessages.get(i).getPowerSwitch());
                    speedSubReqMessage.setThreshold(speedSubResMessages.get(i).getThreshold());
                    speedSubReqMessage.setDuration(speedSubResMessages.get(i).getDuration());
                    speedSubReqMessage.setVideoLinkage(speedSubResMessages.get(i).getVideoLinkage());
                    speedSubReqMessage.setAlarmLinkage(speedSubResMessages.get(i).getAlarmLinkage());
                    speedSubReqMessages.add(speedSubReqMessage);
                }
                speedReqMessage.setSpeedSubReqMessages(speedSubReqMessages);
                // A fresh serial is stored before sending so that receiveEvent can match the
                // universal response for this save.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(queryKeyList, speedReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(getString(R.string.str_save_failure));
                }
                break;
        }
    }

    /**
     * Builds the start time picker opened from row 13. Choosing a time updates both the row text
     * and the start time string in speedResMessage.
     */
    private void initTimePicker() {

        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            otherSettingListBeans.get(13).setValue(DateUtils.timeToStr(date));
            // The chosen date is formatted with timeToStr, parsed back with strToTime, then
            // formatted with timeToStr2. The model gets the timeToStr2 form while the row shows
            // the timeToStr form.
            speedResMessage.setStartTime(DateUtils.timeToStr2(DateUtils.strToTime(DateUtils.timeToStr(date))));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))//确认按钮文字
                .setCancelText(getString(R.string.str_cancel))//取消按钮文字
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    /**
     * Works like initTimePicker but for the end time: it writes row 14 and calls setEndTime.
     */
    private void initTimePicker2() {

        pvTime2 = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            otherSettingListBeans.get(14).setValue(DateUtils.timeToStr(date));
            speedResMessage.setEndTime(DateUtils.timeToStr2(DateUtils.strToTime(DateUtils.timeToStr(date))));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))//确认按钮文字
                .setCancelText(getString(R.string.str_cancel))//取消按钮文字
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
                // Marks the type at positions as selected so the choice screen opens on the type
                // now shown.
                for (int i = 0; i < types.length; i++) {
                    if (i == positions) {
                        selectSettingListBeans.add(new SelectSettingListBeans(types[i], true));
                    } else {
                        selectSettingListBeans.add(new SelectSettingListBeans(types[i], false));
                    }
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.str_type));
                bundle1.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundle1.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle1, 0x3e9);
                break;
            case 1:
                List<SelectSettingListBeans> selectSettingListBeans2 = new ArrayList<>();
                // Options start unselected, and the one whose text equals the row's current value
                // is then marked. While the row is still empty before the first reply, no option
                // is marked.
                selectSettingListBeans2.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans2.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_gps_correction_close)))
                    selectSettingListBeans2.get(0).setSelect(true);
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_gps_correction_open)))
                    selectSettingListBeans2.get(1).setSelect(true);
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_enable));
                bundle2.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans2));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 0x3ea);
                break;
            case 2:
                Bundle bundle3 = new Bundle();
                // Numeric rows share this bundle shape and differ only in title, request code and
                // maxLen. maxLen is 4 here, 6 for duration, pulse factor and limit value, and 20
                // for driven distance.
                bundle3.putInt("type", EnterSettingActivity.OTHER);
                bundle3.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle3.putString("title", getString(R.string.str_threshold));
                bundle3.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle3, 0x3eb);
                break;
            case 3:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", EnterSettingActivity.OTHER);
                bundle4.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle4.putString("title", getString(R.string.str_duration));
                bundle4.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle4, 0x3ec);
                break;
            case 4:
                List<SelectSettingListBeans> selectSettingListBeans4 = new ArrayList<>();
                selectSettingListBeans4.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans4.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_gps_correction_close)))
                    selectSettingListBeans4.get(0).setSelect(true);
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_gps_correction_open)))
                    selectSettingListBeans4.get(1).setSelect(true);
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", getString(R.string.str_video));
                bundle5.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans4));
                bundle5.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle5, 0x3ed);
                break;
            case 5:
                // The option order matches the alarm linkage codes 0, 1 and 2 that are assigned
                // when the result comes back.
                List<SelectSettingListBeans> selectSettingListBeans5 = new ArrayList<>();
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_1), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_2), false));
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_close)))
                    selectSettingListBeans5.get(0).setSelect(true);
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_1)))
                    selectSettingListBeans5.get(1).setSelect(true);
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_2)))
                    selectSettingListBeans5.get(2).setSelect(true);
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", getString(R.string.str_alarm_linkage));
                bundle6.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans5));
                bundle6.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle6, 0x3ee);
                break;
            case 6:
                List<SelectSettingListBeans> selectSettingListBeans6 = new ArrayList<>();
                // The option order matches the speed source codes 0, 1 and 2.
                selectSettingListBeans6.add(new SelectSettingListBeans(getString(R.string.str_gps_speed), false));
                selectSettingListBeans6.add(new SelectSettingListBeans(getString(R.string.str_pulse_speed), false));
                selectSettingListBeans6.add(new SelectSettingListBeans(getString(R.string.str_mixing_speed), false));
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_speed)))
                    selectSettingListBeans6.get(0).setSelect(true);
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_pulse_speed)))
                    selectSettingListBeans6.get(1).setSelect(true);
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_mixing_speed)))
                    selectSettingListBeans6.get(2).setSelect(true);
                Bundle bundle7 = new Bundle();
                bundle7.putString("title", getString(R.string.str_speed_org));
                bundle7.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans6));
                bundle7.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle7, 0x3ef);
                break;
            case 7:
                List<SelectSettingListBeans> selectSettingListBeans7 = new ArrayList<>();
                // On return, km/h maps to unit code 0 and mph maps to 1.
                selectSettingListBeans7.add(new SelectSettingListBeans(getString(R.string.str_km_h), false));
                selectSettingListBeans7.add(new SelectSettingListBeans(getString(R.string.str_mph), false));
                if (otherSettingListBeans.get(7).getValue().equals(getString(R.string.str_km_h)))
                    selectSettingListBeans7.get(0).setSelect(true);
                if (otherSettingListBeans.get(7).getValue().equals(getString(R.string.str_mph)))
                    selectSettingListBeans7.get(1).setSelect(true);
                Bundle bundle8 = new Bundle();
                bundle8.putString("title", getString(R.string.str_speed2));
                bundle8.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans7));
                bundle8.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle8, 0x3f0);
                break;
            case 8:
                List<SelectSettingListBeans> selectSettingListBeans8 = new ArrayList<>();
                // On return, entire journey maps to limit type 0 and segmentation maps to 1.
                selectSettingListBeans8.add(new SelectSettingListBeans(getString(R.string.str_entire_journey), false));
                selectSettingListBeans8.add(new SelectSettingListBeans(getString(R.string.str_segmentation), false));
                if (otherSettingListBeans.get(8).getValue().equals(getString(R.string.str_entire_journey)))
                    selectSettingListBeans8.get(0).setSelect(true);
                if (otherSettingListBeans.get(8).getValue().equals(getString(R.string.str_segmentation)))
                    selectSettingListBeans8.get(1).setSelect(true);
                Bundle bundle9 = new Bundle();
                bundle9.putString("title", getString(R.string.str_speed_types));
                bundle9.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans8));
                bundle9.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle9, 0x3f1);
                break;
            case 9:
                List<SelectSettingListBeans> selectSettingListBeans9 = new ArrayList<>();
                // Night limit uses the same close and open pair as the switches, and close maps to
                // 0 on return.
                selectSettingListBeans9.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans9.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_gps_correction_close)))
                    selectSettingListBeans9.get(0).setSelect(true);
                if (otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_gps_correction_open)))
                    selectSettingListBeans9.get(1).setSelect(true);
                Bundle bundle10 = new Bundle();
                bundle10.putString("title", getString(R.string.str_enable_night));
                bundle10.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans9));
                bundle10.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle10, 0x3f2);
                break;
            case 10:
                Bundle bundle11 = new Bundle();
                bundle11.putInt("type", EnterSettingActivity.OTHER);
                bundle11.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle11.putString("title", getString(R.string.str_pulse_factor));
                bundle11.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle11, 0x3f3);
                break;
            case 11:
                Bundle bundle12 = new Bundle();
                bundle12.putInt("type", EnterSettingActivity.OTHER);
                bundle12.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle12.putString("title", getString(R.string.str_driving_distance));
                bundle12.putInt("maxLen", 20);
                openActivityForResult(EnterSettingActivity.class, bundle12, 0x3f4);
                break;
            case 12:
                Bundle bundle13 = new Bundle();
                bundle13.putInt("type", EnterSettingActivity.OTHER);
                bundle13.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle13.putString("title", getString(R.string.str_speed_value));
                bundle13.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle13, 0x3f5);
                break;
            case 13:
                // Both pickers were built in onCreate, so they already exist when a row is tapped.
                pvTime.show();
                break;
            case 14:
                pvTime2.show();
                break;
        }
    }

    /**
     * Maps each request code back to its row and writes the returned text into that row. It then
     * converts the text to the model's code, stores it in the sub entry at positions or in
     * speedResMessage, and redraws the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is treated as cancelled, and results before the first reply are ignored;
        // resultCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || speedResMessage == null)
            return;
        String value;
        switch (requestCode) {
            // Changing type reads the label from "value" and its index from "valueKey". Picking
            // the third type, for example, gives index 2, and rows 1–5 are refilled from
            // speedSubResMessages.get(2). Edits made under the previous type stay in that type's
            // own sub entry.
            case 0x3e9:
                otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                positions = data.getIntegerArrayListExtra("valueKey").get(0);
                if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                }
                otherSettingListBeans.get(2).setValue(speedSubResMessages.get(positions).getThreshold() + "");
                otherSettingListBeans.get(3).setValue(speedSubResMessages.get(positions).getDuration() + "");
                if (speedSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                }
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_2));
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3ea:
                // Choice results come back as a one-item list. The text is compared with the same
                // string resources used to build the options, and anything other than close
                // becomes 1.
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(1).setValue(value);
                if (value.equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setPowerSwitch(0);
                } else {
                    speedSubResMessages.get(positions).setPowerSwitch(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3eb:
                // Entry results come back as a single string that must parse as a decimal int;
                // otherwise Integer.parseInt throws NumberFormatException.
                value = data.getStringExtra("value");
                otherSettingListBeans.get(2).setValue(value);
                speedSubResMessages.get(positions).setThreshold(Integer.parseInt(value));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3ec:
                value = data.getStringExtra("value");
                otherSettingListBeans.get(3).setValue(value);
                speedSubResMessages.get(positions).setDuration(Integer.parseInt(value));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3ed:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(4).setValue(value);
                if (value.equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setVideoLinkage(0);
                } else {
                    speedSubResMessages.get(positions).setVideoLinkage(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3ee:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(5).setValue(value);
                // Close maps to 0, level output 1 maps to 1, and any other text maps to 2.
                if (value.equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(0);
                } else if (value.equals(getString(R.string.str_level_output_1))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(1);
                } else {
                    speedSubResMessages.get(positions).setAlarmLinkage(2);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3ef:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(6).setValue(value);
                // GPS maps to 0, pulse maps to 1, and any other text maps to 2. From here on the
                // change is held in speedResMessage, which all types share.
                if (value.equals(getString(R.string.str_gps_speed))) {
                    speedResMessage.setSpeedsource(0);
                } else if (value.equals(getString(R.string.str_pulse_speed))) {
                    speedResMessage.setSpeedsource(1);
                } else {
                    speedResMessage.setSpeedsource(2);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f0:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(7).setValue(value);
                if (value.equals(getString(R.string.str_km_h))) {
                    speedResMessage.setSpeedunit(0);
                } else {
                    speedResMessage.setSpeedunit(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f1:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(8).setValue(value);
                if (value.equals(getString(R.string.str_entire_journey))) {
                    speedResMessage.setSpeedlimitType(0);
                } else {
                    speedResMessage.setSpeedlimitType(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f2:
                value = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(9).setValue(value);
                // Close maps to 0 and any other text maps to 1.
                if (value.equals(getString(R.string.str_gps_correction_close))) {
                    speedResMessage.setNightSpeedLimit(0);
                } else {
                    speedResMessage.setNightSpeedLimit(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f3:
                value = data.getStringExtra("value");
                otherSettingListBeans.get(10).setValue(value);
                // Rows 10–12 write directly into the top-level fields of speedResMessage, using
                // the same parse rule as the threshold row.
                speedResMessage.setPulseFactor(Integer.parseInt(value));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f4:
                value = data.getStringExtra("value");
                otherSettingListBeans.get(11).setValue(value);
                speedResMessage.setDrivenDistance(Integer.parseInt(value));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 0x3f5:
                value = data.getStringExtra("value");
                otherSettingListBeans.get(12).setValue(value);
                speedResMessage.setSpeedlimitValue(Integer.parseInt(value));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            default:
                break;
        }
    }
}
