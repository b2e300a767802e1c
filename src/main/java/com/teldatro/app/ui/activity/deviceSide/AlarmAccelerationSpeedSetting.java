/*
 * Screen for editing acceleration alarm settings. On start it queries PARAM_ACCELERATION_SPEED,
 * and when the response event arrives it fills a ten-row list from the shared calibrate flag plus
 * one of five sub-entries, chosen by positions. Tapping a row opens SelectSettingActivity or
 * EnterSettingActivity, and the result writes the new value both into the row text and into the
 * held response objects. Save copies all five sub-entries into a request and tags it with a fresh
 * serial number, so only the matching universal response shows a toast. G-sensor events update the
 * last three rows independently of the rest.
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
import com.teldatro.app.businessing.message.request.AccelerationSpeedReqMessage;
import com.teldatro.app.businessing.message.request.SpeedSubReqMessage;
import com.teldatro.app.businessing.message.response.AccelerationSpeedResMessage;
import com.teldatro.app.businessing.message.response.GSensorResMessage;
import com.teldatro.app.businessing.message.response.SpeedSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Also handles list row taps itself, which is why initView passes this to the adapter.
 */
public class AlarmAccelerationSpeedSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    /**
     * Feeds the same otherSettingListBeans list back into the adapter after every change, so the
     * rows always reflect that list.
     */
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Row order is fixed by initView: 0 name, 1 calibrate, 2 enable, 3 threshold, 4 duration, 5
     * video, 6 alarm linkage, 7 to 9 the X, Y and Z readings; every handler addresses rows by
     * these indexes.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Holds the most recently shown loading dialog, so dismissing it closes only the latest one.
     */
    private Dialog dialog;
    private String[] types;
    /**
     * Stays null until the first response event; Save does nothing while it is null, and the
     * calibrate flag is edited directly on this object.
     */
    private AccelerationSpeedResMessage accelerationSpeedResMessage;
    /**
     * Holds the response's own sub-entry objects, so edits made through onActivityResult change
     * the data that Save later copies.
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();
    /**
     * Index of the sub-entry being shown, shared between types and speedSubResMessages; starting
     * at 0 means the first name is displayed first.
     */
    private int positions = 0;
    /**
     * Set just before each save so receiveEvent can ignore universal responses to other requests.
     */
    private int serialNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the query is sent, because receiveEvent and the name picker index this
        // array; its length of five also drives the Save loop.
        types = new String[]{
                getString(R.string.str_x_axis),
                getString(R.string.str_y_axis),
                getString(R.string.str_z_axis),
                getString(R.string.str_collision_settings),
                getString(R.string.str_rollover_settings)
        };
        initView();
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_ACCELERATION_SPEED);
        // Shows the loading dialog before querying so the response handler has a dialog to
        // dismiss; any exception is only printed.
        runOnUiThread(() -> {
            try {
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
        titleContext2.setText(getString(R.string.str_acceleration_speed));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_name2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_whether_to_calibrate), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_threshold), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_duration), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_x_direction), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_y_direction), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_z_direction), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // Event code 12 carries the AccelerationSpeedResMessage answering the query sent in
            // onCreate.
            case 12:
                accelerationSpeedResMessage = (AccelerationSpeedResMessage) event.getData();
                speedSubResMessages = accelerationSpeedResMessage.getSpeedSubResMessages();
                // Row 0 shows the name at positions, and rows 2 to 6 come from the sub-entry at
                // that same index. For example, with positions 0 the first types name and the
                // first sub-entry's values are shown.
                otherSettingListBeans.get(0).setValue(types[positions]);
                // A calibrate value of 0 shows str_no2 and any other value shows str_yes; this
                // text is later matched in onItemClick to preselect an option.
                if (accelerationSpeedResMessage.getWhetherToCalibrate() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_no2));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_yes));
                }
                if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_open));
                }
                otherSettingListBeans.get(3).setValue(speedSubResMessages.get(positions).getThreshold() + "");
                otherSettingListBeans.get(4).setValue(speedSubResMessages.get(positions).getDuration() + "");
                if (speedSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_open));
                }
                // Alarm linkage maps 0 to close, 1 to level output 1, and any other value to level
                // output 2, matching the three options offered for row 6.
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_2));
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                // Closes the loading dialog once the data is shown; it is null only if no dialog
                // has been created.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // Dismisses the dialog for every universal response, even one whose serial number
                // does not match.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage response = (UniversalResMessage) event.getData();
                // Only the reply to this screen's latest save is reported; a result of 0 counts as
                // success and any other value as failure.
                if (serialNo == response.getNo()) {
                    if (response.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            case EventCode.EVENT_UPDATA_G_SENSOR://查询G-Sensor上报
                GSensorResMessage gSensorResMessage = (GSensorResMessage) event.getData();
                // The pattern always prints three decimals, padding with zeros.
                DecimalFormat decimalFormat = new DecimalFormat("0.000");//保留3位小数,不足以0补足
                // Each raw axis value is divided by 1000 before formatting; for example, 1234
                // becomes "1.234", 500 becomes "0.500", and -5 becomes "-0.005", each followed by
                // the str_g suffix.
                double xNum = gSensorResMessage.getX();
                xNum = xNum / 1000;
                double yNum = gSensorResMessage.getY();
                yNum = yNum / 1000;
                double zNum = gSensorResMessage.getZ();
                zNum = zNum / 1000;
                otherSettingListBeans.get(7).setValue(decimalFormat.format(xNum) + getString(R.string.str_g));
                otherSettingListBeans.get(8).setValue(decimalFormat.format(yNum) + getString(R.string.str_g));
                otherSettingListBeans.get(9).setValue(decimalFormat.format(zNum) + getString(R.string.str_g));
                // Only rows 7 to 9 change here, so these readings never touch the data that Save
                // sends.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }

    private void showLoading(String msg) {
        // Each call replaces the dialog reference, so only the newest dialog can be dismissed
        // through this field.
        dialog = new LoadingDialog.Builder(this).setMessage(msg).setCancelable(true).setCancelOutside(false).create();
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Without a loaded response there is nothing to send, so Save is ignored until the
                // query has answered.
                if (accelerationSpeedResMessage == null) {
                    break;
                }
                List<Integer> list = new ArrayList<>();
                list.add(iBusinessProtocol.PARAM_ACCELERATION_SPEED);
                AccelerationSpeedReqMessage accelerationSpeedReqMessage = new AccelerationSpeedReqMessage();
                List<SpeedSubReqMessage> speedSubReqMessages = new ArrayList<>();
                accelerationSpeedReqMessage.setWhetherToCalibrate(accelerationSpeedResMessage.getWhetherToCalibrate());
                // Copies all five sub-entries, not only the one shown, so edits made under
                // different names are sent together. It reads indexes 0 to 4 of
                // speedSubResMessages.
                for (int i = 0; i < types.length; i++) {
                    SpeedSubReqMessage speedSubReqMessage = new SpeedSubReqMessage();
                    speedSubReqMessage.setPowerSwitch(speedSubResMessages.get(i).getPowerSwitch());
                    speedSubReqMessage.setThreshold(speedSubResMessages.get(i).getThreshold());
                    speedSubReqMessage.setDuration(speedSubResMessages.get(i).getDuration());
                    speedSubReqMessage.setVideoLinkage(speedSubResMessages.get(i).getVideoLinkage());
                    speedSubReqMessage.setAlarmLinkage(speedSubResMessages.get(i).getAlarmLinkage());
                    speedSubReqMessages.add(speedSubReqMessage);
                }
                accelerationSpeedReqMessage.setSpeedSubReqMessages(speedSubReqMessages);
                // A new serial number is stored before sending so the matching universal response
                // can be recognised in receiveEvent.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(list, accelerationSpeedReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each editable row opens a chooser with its own request code from 1001 to 1007, and
        // onActivityResult uses that code to find the row again; rows 7 to 9 do nothing.
        switch (position) {
            //名字
            case 0:
                List<SelectSettingListBeans> listBeans = new ArrayList<>();
                // Offers all five names as a single choice, marking the current positions entry as
                // selected.
                for (int i = 0; i < types.length; i++) {
                    if (i == positions) {
                        listBeans.add(new SelectSettingListBeans(types[i], true));
                    } else {
                        listBeans.add(new SelectSettingListBeans(types[i], false));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_name2));
                bundle.putSerializable("data", new SelectSettingListBeans(listBeans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            case 1:
                List<SelectSettingListBeans> listBeans1 = new ArrayList<>();
                listBeans1.add(new SelectSettingListBeans(getString(R.string.str_no2), false));
                listBeans1.add(new SelectSettingListBeans(getString(R.string.str_yes), false));
                // Preselects the option whose text equals the row's current value; if the row is
                // still empty, no option is marked.
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_no2))) {
                    listBeans1.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_yes))) {
                    listBeans1.get(1).setSelect(true);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_whether_to_calibrate));
                bundle2.putSerializable("data", new SelectSettingListBeans(listBeans1));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 1002);
                break;
            case 2:
                List<SelectSettingListBeans> listBeans2 = new ArrayList<>();
                listBeans2.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                listBeans2.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    listBeans2.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    listBeans2.get(1).setSelect(true);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_enable));
                bundle3.putSerializable("data", new SelectSettingListBeans(listBeans2));
                bundle3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle3, 1003);
                break;
            //阈值
            case 3:
                Bundle bundle4 = new Bundle();
                // Threshold is typed as a number of at most 4 characters, and onActivityResult
                // parses it with Integer.parseInt.
                bundle4.putInt("type", EnterSettingActivity.OTHER);
                bundle4.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle4.putString("title", getString(R.string.str_threshold));
                bundle4.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle4, 1004);
                break;
            //持续时间
            case 4:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", EnterSettingActivity.OTHER);
                bundle5.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle5.putString("title", getString(R.string.str_duration));
                // Duration allows up to 6 characters, which is still within int range when parsed.
                bundle5.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle5, 1005);
                break;
            case 5:
                List<SelectSettingListBeans> listBeans3 = new ArrayList<>();
                listBeans3.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                listBeans3.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    listBeans3.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    listBeans3.get(1).setSelect(true);
                }
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", getString(R.string.str_video));
                bundle6.putSerializable("data", new SelectSettingListBeans(listBeans3));
                bundle6.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle6, 1006);
                break;
            case 6:
                // Three options in the same order as the 0, 1 and 2 alarm linkage values used in
                // receiveEvent and in the 1007 result.
                List<SelectSettingListBeans> listBeans4 = new ArrayList<>();
                listBeans4.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                listBeans4.add(new SelectSettingListBeans(getString(R.string.str_level_output_1), false));
                listBeans4.add(new SelectSettingListBeans(getString(R.string.str_level_output_2), false));
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    listBeans4.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_1))) {
                    listBeans4.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_2))) {
                    listBeans4.get(2).setSelect(true);
                }
                Bundle bundle7 = new Bundle();
                bundle7.putString("title", getString(R.string.str_alarm_linkage));
                bundle7.putSerializable("data", new SelectSettingListBeans(listBeans4));
                bundle7.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle7, 1007);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries no data is ignored, so the row and its stored value stay as they
        // were.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("value");
                    // Takes the first chosen name and its index from "valueKey". For example,
                    // picking the third name sets positions to 2, and rows 2 to 6 then show
                    // sub-entry 2.
                    otherSettingListBeans.get(0).setValue(stringArrayListExtra.get(0));
                    positions = data.getIntegerArrayListExtra("valueKey").get(0);
                    // Refreshes rows 2 to 6 from the newly selected sub-entry; row 1 is left alone
                    // because the calibrate flag is shared by all entries.
                    if (speedSubResMessages.get(positions).getPowerSwitch() == 0) {
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                    } else {
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_open));
                    }
                    otherSettingListBeans.get(3).setValue(speedSubResMessages.get(positions).getThreshold() + "");
                    otherSettingListBeans.get(4).setValue(speedSubResMessages.get(positions).getDuration() + "");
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
                case 1002:
                    ArrayList<String> stringArrayListExtra1 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(1).setValue(stringArrayListExtra1.get(0));
                    // Text equal to str_no2 stores 0, and anything else stores 1, the reverse of
                    // the mapping in receiveEvent.
                    if (stringArrayListExtra1.get(0).equals(getString(R.string.str_no2))) {
                        accelerationSpeedResMessage.setWhetherToCalibrate(0);
                    } else {
                        accelerationSpeedResMessage.setWhetherToCalibrate(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    ArrayList<String> stringArrayListExtra2 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(2).setValue(stringArrayListExtra2.get(0));
                    // The close text stores 0 and anything else stores 1 in the current sub-entry
                    // only.
                    if (stringArrayListExtra2.get(0).equals(getString(R.string.str_gps_correction_close))) {
                        speedSubResMessages.get(positions).setPowerSwitch(0);
                    } else {
                        speedSubResMessages.get(positions).setPowerSwitch(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    String stringExtra = data.getStringExtra("value");
                    otherSettingListBeans.get(3).setValue(stringExtra);
                    // The typed text is parsed into the current sub-entry's threshold; the row
                    // keeps the text exactly as entered.
                    speedSubResMessages.get(positions).setThreshold(Integer.parseInt(stringExtra));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    String stringExtra2 = data.getStringExtra("value");
                    otherSettingListBeans.get(4).setValue(stringExtra2);
                    // Same as threshold, but for duration on the sub-entry at positions.
                    speedSubResMessages.get(positions).setDuration(Integer.parseInt(stringExtra2));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1006:
                    ArrayList<String> stringArrayListExtra3 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(5).setValue(stringArrayListExtra3.get(0));
                    // Video linkage uses the same close and open mapping, 0 and 1, as the enable
                    // row.
                    if (stringArrayListExtra3.get(0).equals(getString(R.string.str_gps_correction_close))) {
                        speedSubResMessages.get(positions).setVideoLinkage(0);
                    } else {
                        speedSubResMessages.get(positions).setVideoLinkage(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1007:
                    ArrayList<String> stringArrayListExtra4 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(6).setValue(stringArrayListExtra4.get(0));
                    // Maps the chosen text back to 0, 1 or 2; any text other than close or level
                    // output 1 becomes 2.
                    if (stringArrayListExtra4.get(0).equals(getString(R.string.str_gps_correction_close))) {
                        speedSubResMessages.get(positions).setAlarmLinkage(0);
                    } else if (stringArrayListExtra4.get(0).equals((getString(R.string.str_level_output_1)))) {
                        speedSubResMessages.get(positions).setAlarmLinkage(1);
                    } else {
                        speedSubResMessages.get(positions).setAlarmLinkage(2);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
            }
        }
    }

    @Override
    public int getLayoutResource() {
        // A generic settings list layout; the title texts set in initView give it this screen's
        // labels.
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true asks the base class to register this activity for events, which
        // receiveEvent depends on.
        return true;
    }
}
