/*
 * Shows and edits a device's power-management settings as a list of seven rows, with one
 * OtherSettingListBean for each setting at a fixed index. onCreate builds the rows and queries the
 * current parameters, and receiveEvent fills the rows with display strings when a
 * PowerMangerResMessage arrives. Tapping a row opens a chooser screen, a numeric entry screen or
 * one of two time pickers, and their results overwrite that row's text through onActivityResult or
 * the picker callbacks. The save button turns the row texts back into codes in a
 * PowerMangerReqMessage. It sends the message tagged with a fresh serial number, and receiveEvent
 * matches that number against the universal response.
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
import com.teldatro.app.businessing.message.request.PowerMangerReqMessage;
import com.teldatro.app.businessing.message.response.PowerMangerResMessage;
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
 * <p>Description: 电源管理</p>
 */
public class SystemPowerMangerSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These four fields are package-private so the generated view binder can assign them, and they
     * must be bound before initView runs because it dereferences them.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    /**
     * The adapter renders otherSettingListBeans, and every handler that changes a row passes the
     * list back to it through setNewData.
     */
    private OtherSettingListAdapter otherSettingListAdapter;
    private Dialog dialog;
    /**
     * Row model shared by every handler, with indices fixed by initView: 0 power mode, 1 shutdown
     * delay, 2 boot layout, 3 screensaver delay, 4 boot time, 5 shutdown time, 6 single-screen
     * channel. Each value is a display string that save parses back, so the text format is the
     * only link between what was loaded and what gets sent.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * pvTime edits row 4 and pvTime2 edits row 5.
     */
    private TimePickerView pvTime,pvTime2;
    /**
     * Holds the serial number of the latest save request, and only a universal response carrying
     * this number produces a success or failure toast.
     */
    private int serialNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows are created first, so a query response or a picker callback always finds all
        // seven entries to index into.
        initView();
        initTimePicker();
        initTimePicker2();
        // Only the power-management parameter key is requested, and the reply is handled in the
        // event-code-12 branch of receiveEvent.
        List<Integer> keys = new ArrayList<>();
        keys.add(iBusinessProtocol.PARAM_POWER_MANAGE);
        runOnUiThread(()->{
            // Any exception raised by the request is printed and otherwise ignored.
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(keys);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds the boot-time picker. The type array shows only the hour, minute and second wheels,
     * and confirming writes the chosen time, formatted by DateUtils.timeToStr, into row 4 and then
     * refreshes the list.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // setNewData receives the same list instance each time, so the whole list re-renders
            // with the changed value.
            otherSettingListBeans.get(4).setValue(DateUtils.timeToStr(date));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))//选择改变
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))//取消
                .setSubmitText(getString(R.string.str_confirm))//确认
                .setCancelText(getString(R.string.str_cancel))//取消
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))//设置单位 位置对应显示
                .setItemVisibleCount(7)//设置显示行数
                .setLineSpacingMultiplier(2)//间距
                .isAlphaGradient(true)//透明度
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//显示的父类布局 内容显示在底部，半透明覆盖整个布局
                .build();
    }

    /**
     * Uses the same configuration as initTimePicker, but confirming writes row 5, the shutdown
     * time.
     */
    private void initTimePicker2() {
        //时间选择器
        pvTime2 = new TimePickerBuilder(this, (date, v) -> {
            otherSettingListBeans.get(5).setValue(DateUtils.timeToStr(date));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))//选择改变
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))//取消
                .setSubmitText(getString(R.string.str_confirm))//确认
                .setCancelText(getString(R.string.str_cancel))//取消
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))//设置单位 位置对应显示
                .setItemVisibleCount(7)//设置显示行数
                .setLineSpacingMultiplier(2)//间距
                .isAlphaGradient(true)//透明度
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//显示的父类布局 内容显示在底部，半透明覆盖整个布局
                .build();
    }

    /**
     * Turns the title bar into a back button and a save button, attaches the adapter, and creates
     * the seven rows with empty values.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_power_management));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);


        // Clearing first keeps the list at exactly seven rows even if this method runs again, and
        // every index used elsewhere relies on that count and order.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_power_model),""));//软关机方式
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_delay_shutdown),""));//延时关机
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_boot_layout),""));//开机分屏
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_delayed_screensaver),""));//延时进入屏保
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_boot_time),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_shutdown_time),""));
        // Row 6 ends up holding either "CH1" to "CH9" or the not-set string.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_single_screen_display_channel),""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Row taps are dispatched to onItemClick by their position.
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    /**
     * Handles two event codes: the universal response to a save, and event code 12, whose data is
     * a PowerMangerResMessage with the current parameters.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The loading dialog closes on any universal response, whatever its serial number,
                // while the toast below depends on a matching number.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    // A result of 0 shows the success toast, and any other value shows the failure
                    // toast.
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            case 12:
                // Each field is turned into the display string its row shows, which is the same
                // form that save later parses.
                PowerMangerResMessage appResMessage = (PowerMangerResMessage) event.getData();
                int powerModel = appResMessage.getPowerModel();
                int shutdownDelay = appResMessage.getShutdownDelay();
                int powerMultiScreen = appResMessage.getPowerMultiScreen();
                int screensaverDelay = appResMessage.getScreensaverDelay();
                String bootTime = appResMessage.getBootTime();
                String shutdownTime = appResMessage.getShutdownTime();

                // Codes 1 to 4 map to named modes, and any other value, including 5, is shown as
                // deep sleep.
                if (powerModel == 1){
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_Ignition_mode));
                }else if (powerModel == 2){
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_timing_mode));
                }else if (powerModel == 3){
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_standby_mode));
                }else if (powerModel == 4){
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_sleep_mode));
                }else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_deep_sleep));
                }
                // The delay is stored as the number followed by the minutes unit string, so 30
                // becomes "30" plus str_m. save strips a suffix of that same length to get back
                // 30.
                otherSettingListBeans.get(1).setValue(shutdownDelay+getString(R.string.str_m));
                // Layout codes 0 to 6 map to one, two, three, four, five, six and eight screens,
                // and 7 or any other value shows nine screens. save inverts this same table.
                if (powerMultiScreen == 0){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_single_screen));
                }else if (powerMultiScreen == 1){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_two_screen));
                }else if (powerMultiScreen == 2){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_three_screen));
                }else if (powerMultiScreen == 3){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_four_screen));
                }else if (powerMultiScreen == 4){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_five_screen));
                }else if (powerMultiScreen == 5){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_six_screen));
                }else if (powerMultiScreen == 6){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_eight_screen));
                }else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_nine_screen));
                }
                otherSettingListBeans.get(3).setValue(screensaverDelay+getString(R.string.str_m));
                // Times are parsed with strToTime2 and shown with timeToStr, and save converts
                // them back with strToTime followed by timeToStr2.
                otherSettingListBeans.get(4).setValue(DateUtils.timeToStr(DateUtils.strToTime2(bootTime)));
                otherSettingListBeans.get(5).setValue(DateUtils.timeToStr(DateUtils.strToTime2(shutdownTime)));
                // A channel of 0 shows the not-set string, and any other value shows "CH" plus the
                // number, so 3 becomes "CH3".
                otherSettingListBeans.get(6).setValue(appResMessage.getChannel() == 0?getString(R.string.str_not):"CH"+appResMessage.getChannel());
                // The list is refreshed once, after all seven rows have been set.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                // The dialog shown in onCreate closes once the loaded values are on screen.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Each call builds and shows a new dialog and stores it in the dialog field, replacing the
     * earlier reference, so later dismiss calls reach only the most recent dialog.
     */
    private void showLoading(String msg) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Converts the row strings back into a PowerMangerReqMessage and sends it on the UI thread. It
     * stops with a toast if either delay is above 1440 minutes.
     */
    private void save() {
        // The key list matches the one sent by the query in onCreate.
        List<Integer> keys = new ArrayList<>();
        keys.add(iBusinessProtocol.PARAM_POWER_MANAGE);
        runOnUiThread(() -> {
            try {
                PowerMangerReqMessage powerMangerReqMessage = new PowerMangerReqMessage();
                // Each mode label is compared with its localized string. If none matches, for
                // example because row 0 is still empty, setPowerModel is never called.
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_Ignition_mode))){//点火模式
                    powerMangerReqMessage.setPowerModel(1);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_timing_mode))){//定时模式
                    powerMangerReqMessage.setPowerModel(2);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_standby_mode))){//待机模式
                    powerMangerReqMessage.setPowerModel(3);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_sleep_mode))){//睡眠模式
                    powerMangerReqMessage.setPowerModel(4);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_deep_sleep))){//深度睡眠
                    powerMangerReqMessage.setPowerModel(5);
                }
                // An empty row is skipped. Otherwise the unit suffix is cut off by its length and
                // the rest is parsed, so "120" plus str_m becomes "120" and then 120. Text that
                // does not parse throws a NumberFormatException, which is caught below, and
                // nothing is sent.
                if (!otherSettingListBeans.get(1).getValue().equals("")) {
                    powerMangerReqMessage.setShutdownDelay(Integer.parseInt(otherSettingListBeans.get(1).getValue().substring(0,otherSettingListBeans.get(1).getValue().length()-getString(R.string.str_m).length())));
                }
                // The check reads the value back from the message, and 1440 minutes is 24 hours. A
                // larger value shows a toast and returns before any serial number, dialog or
                // request is created.
                if (powerMangerReqMessage.getShutdownDelay() > 1440){
                    toast(getString(R.string.str_delayed_shutdown_can_be_set_up_to_1440_minutes));
                    return;
                }
                // This reverses the layout table in receiveEvent, mapping single screen to 0 and
                // so on up to nine screens as 7.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_single_screen))){//单屏
                    powerMangerReqMessage.setPowerMultiScreen(0);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_two_screen))){//双屏
                    powerMangerReqMessage.setPowerMultiScreen(1);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_three_screen))){//3屏
                    powerMangerReqMessage.setPowerMultiScreen(2);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_four_screen))){//4屏
                    powerMangerReqMessage.setPowerMultiScreen(3);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_five_screen))){//5屏
                    powerMangerReqMessage.setPowerMultiScreen(4);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_six_screen))){//6屏
                    powerMangerReqMessage.setPowerMultiScreen(5);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_eight_screen))){//8屏
                    powerMangerReqMessage.setPowerMultiScreen(6);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_nine_screen))){//9屏
                    powerMangerReqMessage.setPowerMultiScreen(7);
                }
                // The screensaver delay is parsed in the same way as the shutdown delay, by
                // stripping the suffix and then parsing the digits.
                if (!otherSettingListBeans.get(3).getValue().equals("")) {
                    powerMangerReqMessage.setScreensaverDelay(Integer.parseInt(otherSettingListBeans.get(3).getValue().substring(0,otherSettingListBeans.get(3).getValue().length()-getString(R.string.str_m).length())));
                }
                // The screensaver delay has the same 24-hour limit and the same early return.
                if (powerMangerReqMessage.getScreensaverDelay() > 1440){
                    toast(getString(R.string.str_screen_saver_delay_can_be_set_up_to_1440_minutes));
                    return;
                }
                // Rows 4 and 5 are read back with strToTime and reformatted by timeToStr2 into the
                // strings set on the request.
                powerMangerReqMessage.setBootTime(DateUtils.timeToStr2(DateUtils.strToTime(otherSettingListBeans.get(4).getValue())));
                powerMangerReqMessage.setShutdownTime(DateUtils.timeToStr2(DateUtils.strToTime(otherSettingListBeans.get(5).getValue())));
                // Only "CH1" to "CH9" set a channel, so the not-set text leaves setChannel
                // uncalled.
                if (otherSettingListBeans.get(6).getValue().equals("CH1")){//CH1
                    powerMangerReqMessage.setChannel(1);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH2")){//CH2
                    powerMangerReqMessage.setChannel(2);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH3")){//CH3
                    powerMangerReqMessage.setChannel(3);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH4")){//CH4
                    powerMangerReqMessage.setChannel(4);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH5")){//CH5
                    powerMangerReqMessage.setChannel(5);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH6")){//CH6
                    powerMangerReqMessage.setChannel(6);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH7")){//CH7
                    powerMangerReqMessage.setChannel(7);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH8")){//CH8
                    powerMangerReqMessage.setChannel(8);
                }
                if (otherSettingListBeans.get(6).getValue().equals("CH9")){//CH9
                    powerMangerReqMessage.setChannel(9);
                }
                // A new serial number is drawn just before sending, so receiveEvent can match the
                // universal response to this particular save. That response also closes the
                // loading dialog shown next.
                serialNo = SerialNoGenerator.generator();
                showLoading(getString(R.string.str_saveing));
                BusinessRequestHelper.setSettingParam(keys, powerMangerReqMessage, serialNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Called by the view binder for both title buttons. The left button closes the screen without
     * saving, and the right button runs save.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                save();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                // The five choices are listed in the order of codes 1 to 5, and the one whose
                // label equals row 0 is preselected. An empty row 0 leaves none selected.
                List<SelectSettingListBeans> beans = new ArrayList<>();
                beans.add(new SelectSettingListBeans(getString(R.string.str_Ignition_mode),false));//点火模式
                beans.add(new SelectSettingListBeans(getString(R.string.str_timing_mode),false));//定时模式
                beans.add(new SelectSettingListBeans(getString(R.string.str_standby_mode),false));//待机模式
                beans.add(new SelectSettingListBeans(getString(R.string.str_sleep_mode),false));//睡眠模式
                beans.add(new SelectSettingListBeans(getString(R.string.str_deep_sleep),false));//深度模式

                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_Ignition_mode))){
                    beans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_timing_mode))){
                    beans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_standby_mode))){
                    beans.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_sleep_mode))){
                    beans.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_deep_sleep))){
                    beans.get(4).setSelect(true);
                }
                Bundle bundle = new Bundle();
                bundle.putString("title",getString(R.string.str_power_model));
                // The list is wrapped in a single SelectSettingListBeans so it can travel as one
                // Serializable extra.
                bundle.putSerializable("data",new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple",false);
                openActivityForResult(SelectSettingActivity.class,bundle,1001);
                break;
            case 1:
                Bundle bundle1 = new Bundle();
                // The delay is typed as text on a separate screen. The returned string gets the
                // minutes suffix appended in onActivityResult, and save later parses it and
                // rejects values above 1440.
                bundle1.putInt("type", EnterSettingActivity.OTHER);
                bundle1.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle1.putString("title", getString(R.string.str_delay_shutdown));
                bundle1.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle1, 1002);
                break;
            case 2:
                // The eight layout choices follow the same order as codes 0 to 7 in receiveEvent
                // and save, and the choice matching row 2 is preselected.
                List<SelectSettingListBeans> beans1 = new ArrayList<>();
                beans1.add(new SelectSettingListBeans(getString(R.string.str_single_screen),false));//单屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_two_screen),false));//双屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_three_screen),false));//3屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_four_screen),false));//4屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_five_screen),false));//5屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_six_screen),false));//6屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_eight_screen),false));//8屏
                beans1.add(new SelectSettingListBeans(getString(R.string.str_nine_screen),false));//9屏

                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_single_screen))){
                    beans1.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_two_screen))){
                    beans1.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_three_screen))){
                    beans1.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_four_screen))){
                    beans1.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_five_screen))){
                    beans1.get(4).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_six_screen))){
                    beans1.get(5).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_eight_screen))){
                    beans1.get(6).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_nine_screen))){
                    beans1.get(7).setSelect(true);
                }
                Bundle bundle12 = new Bundle();
                bundle12.putString("title",getString(R.string.str_boot_layout));
                bundle12.putSerializable("data",new SelectSettingListBeans(beans1));
                bundle12.putBoolean("isMultiple",false);
                openActivityForResult(SelectSettingActivity.class,bundle12,1003);
                break;
            case 3:
                // The screensaver delay uses the same entry screen as row 1, and its result comes
                // back under code 1004.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", EnterSettingActivity.OTHER);
                bundle2.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle2.putString("title", getString(R.string.str_delayed_screensaver));
                bundle2.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle2, 1004);
                break;
            // Time rows are edited in place, because the picker's confirm callback writes the row
            // and refreshes the list without any activity result.
            case 4://启动时间
                pvTime.show();
                break;
            case 5://关机时间
                pvTime2.show();
                break;
            case 6:
                List<SelectSettingListBeans> beans2 = new ArrayList<>();
                // Builds the choices CH1 to CH9 and preselects the one equal to row 6. When row 6
                // holds the not-set string, none is selected.
                for (int i = 1;i < 10;i ++){
                    if (otherSettingListBeans.get(6).getValue().equals("CH"+i)){
                        beans2.add(new SelectSettingListBeans("CH"+i,true));
                    }else {
                        beans2.add(new SelectSettingListBeans("CH"+i,false));
                    }
                }
                Bundle bundle21 = new Bundle();
                bundle21.putString("title",getString(R.string.str_single_screen_display_channel));
                bundle21.putSerializable("data",new SelectSettingListBeans(beans2));
                bundle21.putBoolean("isMultiple",false);
                openActivityForResult(SelectSettingActivity.class,bundle21,1006);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Choosers return the selected labels as a string list, and only the first label
                // is used. That label is the text save later matches against its string table.
                List<String> values = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(0).setValue(values.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:
                // Entry screens return plain text, and appending str_m gives the same form
                // receiveEvent produces, so save can strip it again.
                otherSettingListBeans.get(1).setValue(data.getStringExtra("value")+getString(R.string.str_m));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003:
                List<String> values2 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(2).setValue(values2.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1004:
                otherSettingListBeans.get(3).setValue(data.getStringExtra("value")+getString(R.string.str_m));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            // The channel chooser returns a label such as "CH4", which save maps to channel 4.
            case 1006:
                List<String> values6 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(6).setValue(values6.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }
}
