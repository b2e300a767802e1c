/*
 * Shows and edits a device's voltage alarm settings as a seven-row list, filled from the reply to
 * a PARAM_VOLTAGE query that reaches receiveEvent as code 12. The reply holds one shared
 * delayed-shutdown code plus one record per alarm type; positions picks the record that rows 2 to
 * 6 show and edit. Row taps open a chooser or entry screen under request codes 1001 to 1007, and
 * onActivityResult writes each answer into both the row and the cached reply. Save sends every
 * type's cached values with a fresh serial number, and only the matching universal response raises
 * a toast.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.SpeedSubReqMessage;
import com.teldatro.app.businessing.message.request.VoltageReqMessage;
import com.teldatro.app.businessing.message.response.SpeedSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.message.response.VoltageResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item-click callback so onItemClick receives the tapped row index; the
 * four view fields below are package-visible so the generated view binder in this package can
 * assign them.
 */
public class AlarmVoltageSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Rows in a fixed order: 0 alarm type, 1 delayed shutdown, 2 enable, 3 threshold, 4 duration,
     * 5 video, 6 alarm linkage. Every handler addresses rows by these indexes, so reordering
     * initView means changing all of them.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * An index into these labels is the same index used for positions and for speedSubResMessages,
     * and the save loop sends types.length records.
     */
    private String[] types;
    /**
     * Latest loading dialog, created by showLoading and dismissed when either kind of reply
     * arrives.
     */
    private Dialog dialog;
    /**
     * Null until the first query reply; the 1002 and 1003 results and the save button do nothing
     * before then.
     */
    private VoltageResMessage voltageResMessage; // 第一层数据
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>(); // 第二层数据
    /**
     * Starts at 0, the first entry in types, and changes only through the 1001 result.
     */
    private int positions = 0; // 当前选中的报警类型位置
    /**
     * Serial number of the last save request, compared with the number carried by each universal
     * response.
     */
    private int serialNo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 is the high-voltage label and index 1 the low one; these indexes have to line up
        // with the order of the per-type records in the device reply.
        types = new String[]{getString(R.string.str_high_voltage_alarm), getString(R.string.str_low_pressure_alarm)};
        initView();
        // Only the voltage parameter is queried, and its reply is what fills the rows.
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_VOLTAGE);
        // Called from onCreate on the main thread, runOnUiThread runs the block at once instead of
        // posting it.
        runOnUiThread(()->{
            try {
                // The loading dialog exists before the query goes out, so the reply handler has a
                // dialog to dismiss.
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_voltage_setting));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Each row starts with an empty value; receiveEvent replaces these values once the query
        // reply arrives.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_name2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_abnormal_voltage_delayed_shutdown), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_threshold), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_duration), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));

        // Later handlers change these beans and pass the list again through setNewData to redraw
        // the rows.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Routes row taps to onItemClick with the row index.
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 12:// 参数查询应答
                // The reply's per-type records become speedSubResMessages, which the result
                // handlers edit and the save button reads back by type index.
                voltageResMessage = (VoltageResMessage) event.getData();
                speedSubResMessages = voltageResMessage.getSpeedSubResMessages();
                // Row 0 shows the name of the currently selected type from types, not a value
                // taken from the reply.
                otherSettingListBeans.get(0).setValue(types[positions]);
                // Delay codes map to labels: 0 no shutdown, 1 one minute, 2 five, 3 ten, and any
                // other code falls to twenty minutes; a code of 7, for example, shows the
                // twenty-minute label.
                if (voltageResMessage.getVoltageDelayShutdownTime() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_does_not_shut_down));
                } else if (voltageResMessage.getVoltageDelayShutdownTime() == 1) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_1_minute));
                } else if (voltageResMessage.getVoltageDelayShutdownTime() == 2) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_5_minute));
                } else if (voltageResMessage.getVoltageDelayShutdownTime() == 3) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_10_minute));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_20_minute));
                }
                // Rows 2 to 6 come from the record at positions; with positions 1 they show the
                // low-voltage record. A power switch of 0 shows the close label and any other
                // value the open label.
                if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_open));
                }
                // Threshold and duration are shown as plain decimal text, so a threshold of 120
                // appears as 120.
                otherSettingListBeans.get(3).setValue("" + speedSubResMessages.get(positions).getThreshold());
                otherSettingListBeans.get(4).setValue("" + speedSubResMessages.get(positions).getDuration());
                // Video linkage follows the same rule as the enable row: 0 shows close, anything
                // else shows open.
                if (speedSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_open));
                }
                // Alarm linkage 0 is close, 1 is level output 1, and any other value is level
                // output 2.
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_2));
                }
                // Passing the list again redraws the rows with the values just set.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // The dialog is dismissed for any universal response, including one carrying another
            // request number; only a matching number leads to a toast.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:// 参数设置应答
                if(dialog != null){
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage)event.getData();
                if(serialNo == universalResMessage.getNo()){
                    // A result of 0 means the device saved the settings; any other result shows
                    // the failure toast.
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    /** @Description 显示弹窗
     @Param message加载信息
     **/
    private void showLoading(String message) {
        // Stores the new dialog in the field so either reply handler can dismiss it later.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Handles both clickable title-bar views wired in the view binder: the left one closes the
     * screen, the right one saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Without a query reply there is nothing to send, so the save tap is ignored.
                if (voltageResMessage == null)
                    break;
                List<Integer> propertyIds = new ArrayList<>();
                propertyIds.add(iBusinessProtocol.PARAM_VOLTAGE);
                VoltageReqMessage voltageReqMessage = new VoltageReqMessage();
                List<SpeedSubReqMessage> speedSubReqMessages = new ArrayList<>();
                // The delay code is one value shared by all types; the loop then copies each
                // type's record, so both types are sent even when only one was edited. It reads
                // speedSubResMessages up to types.length, so the reply has to hold at least two
                // records.
                voltageReqMessage.setVoltageDelayShutdownTime(voltageResMessage.getVoltageDelayShutdownTime());
                for (int i = 0; i < types.length; i++) {
                    SpeedSubReqMessage speedSubReqMessage = new SpeedSubReqMessage();
                    speedSubReqMessage.setPowerSwitch(speedSubResMessages.get(i).getPowerSwitch());
                    speedSubReqMessage.setThreshold(speedSubResMessages.get(i).getThreshold());
                    speedSubReqMessage.setDuration(speedSubResMessages.get(i).getDuration());
                    speedSubReqMessage.setVideoLinkage(speedSubResMessages.get(i).getVideoLinkage());
                    speedSubReqMessage.setAlarmLinkage(speedSubResMessages.get(i).getAlarmLinkage());
                    speedSubReqMessages.add(speedSubReqMessage);
                }
                voltageReqMessage.setSpeedSubReqMessages(speedSubReqMessages);
                // A new serial number is stored before sending so receiveEvent can match the
                // device's answer to this save.
                serialNo = SerialNoGenerator.generator();
                try {
                    // The dialog is shown before the request goes out, so the reply can dismiss
                    // it.
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(propertyIds, voltageReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:// 报警类型
                List<SelectSettingListBeans> alarmTypeBeans = new ArrayList<>();
                // Marks only the entry at positions as selected, so the chooser opens on the
                // current type.
                for (int i = 0; i < types.length; i++) {
                    if(i == positions){
                        alarmTypeBeans.add(new SelectSettingListBeans(types[i], true));
                    }else{
                        alarmTypeBeans.add(new SelectSettingListBeans(types[i], false));
                    }
                }
                // The chooser gets a title, the wrapped option list and single-select mode;
                // onActivityResult reads its answer under the same request code.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_name2));
                bundle.putSerializable("data", new SelectSettingListBeans(alarmTypeBeans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            case 1:// 异常电压延迟关机
                List<SelectSettingListBeans> voltageAbnormalBeans = new ArrayList<>();
                voltageAbnormalBeans.add(new SelectSettingListBeans(getString(R.string.str_does_not_shut_down), false));
                voltageAbnormalBeans.add(new SelectSettingListBeans(getString(R.string.str_1_minute), false));
                voltageAbnormalBeans.add(new SelectSettingListBeans(getString(R.string.str_5_minute), false));
                voltageAbnormalBeans.add(new SelectSettingListBeans(getString(R.string.str_10_minute), false));
                voltageAbnormalBeans.add(new SelectSettingListBeans(getString(R.string.str_20_minute), false));
                // Preselection compares the row's shown text with each option label, so an empty
                // row before the reply selects nothing; the same pattern repeats for rows 2, 5 and
                // 6.
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_does_not_shut_down))) {
                    voltageAbnormalBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_1_minute))) {
                    voltageAbnormalBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_5_minute))) {
                    voltageAbnormalBeans.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_10_minute))) {
                    voltageAbnormalBeans.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_20_minute))) {
                    voltageAbnormalBeans.get(4).setSelect(true);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_abnormal_voltage_delayed_shutdown));
                bundle2.putSerializable("data", new SelectSettingListBeans(voltageAbnormalBeans));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 1002);
                break;
            case 2:// 启用
                List<SelectSettingListBeans> enableTypeBeans = new ArrayList<>();
                enableTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                enableTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    enableTypeBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    enableTypeBeans.get(1).setSelect(true);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_enable));
                bundle3.putSerializable("data", new SelectSettingListBeans(enableTypeBeans));
                bundle3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle3, 1003);
                break;
            case 3:// 阈值
                Bundle bundle1 = new Bundle();
                // Threshold and duration open a number-entry screen instead of a chooser, passing
                // a maxLen of 4 here and 6 for duration.
                bundle1.putInt("type", EnterSettingActivity.OTHER);
                bundle1.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle1.putString("title", getString(R.string.str_threshold));
                bundle1.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle1, 1004);
                break;
            case 4:// 持续时长
                Bundle bundle8 = new Bundle();
                bundle8.putInt("type", EnterSettingActivity.OTHER);
                bundle8.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle8.putString("title", getString(R.string.str_duration));
                bundle8.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle8, 1005);
                break;
            case 5:// 视频
                List<SelectSettingListBeans> videoTypeBeans = new ArrayList<>();
                videoTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                videoTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    videoTypeBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    videoTypeBeans.get(1).setSelect(true);
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", getString(R.string.str_video));
                bundle5.putSerializable("data", new SelectSettingListBeans(videoTypeBeans));
                bundle5.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle5, 1006);
                break;
            case 6:// 报警联动
                List<SelectSettingListBeans> linkageTypeBeans = new ArrayList<>();
                linkageTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                linkageTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_level_output_1), false));
                linkageTypeBeans.add(new SelectSettingListBeans(getString(R.string.str_level_output_2), false));
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    linkageTypeBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_1))) {
                    linkageTypeBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_2))) {
                    linkageTypeBeans.get(2).setSelect(true);
                }
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", getString(R.string.str_alarm_linkage));
                bundle6.putSerializable("data", new SelectSettingListBeans(linkageTypeBeans));
                bundle6.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle6, 1007);
                break;
        }
    }

    /**
     * Each branch takes the answer from the screen opened under that request code, writes it into
     * the row and mirrors it into the cached reply so the next save sends it; nothing reaches the
     * device until save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without returning an intent leaves all rows unchanged.
        if (data == null)
            return;
        switch (requestCode) {
            case 1001:// 名字
                // The chooser returns the selected label under value and its index under valueKey;
                // only the first entry of each is read because the chooser ran in single-select
                // mode.
                List<String> selectedTypes1 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(0).setValue(selectedTypes1.get(0));
                List<Integer> selectKey = data.getIntegerArrayListExtra("valueKey");
                // Switching type reloads rows 2 to 6 from that type's record using the same
                // mappings as receiveEvent, while row 1 stays because the delay is shared. Picking
                // the second type gives valueKey 1, so the rows show speedSubResMessages entry 1.
                positions = selectKey.get(0);
                if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_open));
                }
                otherSettingListBeans.get(3).setValue("" + speedSubResMessages.get(positions).getThreshold());
                otherSettingListBeans.get(4).setValue("" + speedSubResMessages.get(positions).getDuration());
                if (speedSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_open));
                }
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_2));
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:// 异常电压延迟关机
                if (voltageResMessage == null)
                    break;
                List<String> selectedTypes2 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(1).setValue(selectedTypes2.get(0));
                // Maps the chosen label back to a delay code, the reverse of receiveEvent; the
                // twenty-minute label, or any label not matched above, stores 4.
                if (selectedTypes2.get(0).equals(getString(R.string.str_does_not_shut_down))) {
                    voltageResMessage.setVoltageDelayShutdownTime(0);
                } else if (selectedTypes2.get(0).equals(getString(R.string.str_1_minute))) {
                    voltageResMessage.setVoltageDelayShutdownTime(1);
                } else if (selectedTypes2.get(0).equals(getString(R.string.str_5_minute))) {
                    voltageResMessage.setVoltageDelayShutdownTime(2);
                } else if (selectedTypes2.get(0).equals(getString(R.string.str_10_minute))) {
                    voltageResMessage.setVoltageDelayShutdownTime(3);
                } else {
                    voltageResMessage.setVoltageDelayShutdownTime(4);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003:// 启用
                if (voltageResMessage == null)
                    break;
                List<String> selectedTypes3 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(2).setValue(selectedTypes3.get(0));
                // Only the record for the current type changes; the close label stores 0 and any
                // other label stores 1.
                if (selectedTypes3.get(0).equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setPowerSwitch(0);
                } else {
                    speedSubResMessages.get(positions).setPowerSwitch(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1004:// 阈值
                String result7 = data.getStringExtra("value");
                otherSettingListBeans.get(3).setValue(result7);
                // The entered text is parsed as an int, so an entry of 350 is stored as 350 in the
                // current type's threshold.
                speedSubResMessages.get(positions).setThreshold(Integer.parseInt(result7));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1005:// 持续时长
                String result8 = data.getStringExtra("value");
                otherSettingListBeans.get(4).setValue(result8);
                // Same as the threshold, but the parsed number becomes the current type's
                // duration.
                speedSubResMessages.get(positions).setDuration(Integer.parseInt(result8));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1006:// 视频
                List<String> selectedTypes6 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(5).setValue(selectedTypes6.get(0));
                // The close label stores 0 and any other label stores 1 in the current type's
                // video linkage.
                if (selectedTypes6.get(0).equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setVideoLinkage(0);
                } else {
                    speedSubResMessages.get(positions).setVideoLinkage(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1007:// 报警联动
                List<String> selectedTypes7 = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(6).setValue(selectedTypes7.get(0));
                // Reverse of the receiveEvent mapping: close stores 0, level output 1 stores 1,
                // and any other label stores 2.
                if (selectedTypes7.get(0).equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(0);
                } else if (selectedTypes7.get(0).equals(getString(R.string.str_level_output_1))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(1);
                } else {
                    speedSubResMessages.get(positions).setAlarmLinkage(2);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }
}
