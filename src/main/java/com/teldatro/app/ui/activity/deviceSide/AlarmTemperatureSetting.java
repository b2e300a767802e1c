/*
 * Shows and edits the device's temperature-alarm settings as a seven-row list. On creation it
 * queries the device for the temperature parameter, and receiveEvent fills the rows from the
 * reply. Tapping a row opens a picker or a numeric entry screen, and onActivityResult writes the
 * choice both into the row text and into the loaded reply objects. Save then builds a request from
 * those objects and matches the device's universal reply by serial number. Two sub-settings, one
 * per entry in types, share one temperature unit; positions chooses which sub-setting the rows
 * show and edit.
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
import com.teldatro.app.businessing.message.request.TemperatureReqMessage;
import com.teldatro.app.businessing.message.response.SpeedSubResMessage;
import com.teldatro.app.businessing.message.response.TemperatureResMessage;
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

import java.util.ArrayList;
import java.util.List;

public class AlarmTemperatureSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    /**
     * Serial number of the most recent save request. A universal reply with any other number is
     * not reported to the user.
     */
    private int serialNo;
    /**
     * Latest loading dialog. Each showLoading replaces it, and both kinds of reply dismiss it.
     */
    private Dialog dialog;
    MaxHeightRecyclerView rvOtherSettingList;
    /**
     * Labels of the two sub-settings. Their indexes line up with speedSubResMessages, and the save
     * loop runs over this array's length.
     */
    private String[] types;
    /**
     * Stays null until the first settings reply arrives. Save and most edit handlers treat null as
     * "nothing loaded yet".
     */
    private TemperatureResMessage temperatureResMessage;
    /**
     * Seven rows in a fixed order: name, unit, enable, threshold, duration, video, alarm linkage.
     * Every handler addresses them by these literal indexes 0 to 6.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Per-sub-setting values from the reply, edited in place by onActivityResult and read by save.
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();
    /**
     * Index of the sub-setting currently shown, into both types and speedSubResMessages; it starts
     * at the first one.
     */
    private int positions = 0;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before any reply arrives, because receiveEvent reads types[positions] for
        // row 0.
        types = new String[]{"低温", "高温"};
        initView();
        // Only the temperature parameter is requested; its reply is handled in receiveEvent.
        List<Integer> codes = new ArrayList<>();
        codes.add(iBusinessProtocol.PARAM_TEMPERATURE);
        runOnUiThread(() -> {
            try {
                // The dialog is shown before the query is sent, so the reply handler has something
                // to dismiss.
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(codes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_temperature_alarm));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Rows start with empty values until the reply fills them. Clearing first keeps the list
        // at exactly seven rows.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_name2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_temperature_unit), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_threshold), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_duration), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Row taps go to onItemClick with the row index.
        otherSettingListAdapter.setOnItemClickListener(this);

    }

    /**
     * Handles device replies. Code 12 loads the settings into the rows; the universal reply
     * reports the outcome of a save.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // temperature settings response
            case 12:
                // Keeps the whole reply so that save and the edit handlers can change and resend
                // it.
                temperatureResMessage = (TemperatureResMessage) event.getData();
                speedSubResMessages = temperatureResMessage.getSpeedSubResMessages();
                // Row 0 shows the label of the sub-setting at positions, which is 0 on first load.
                otherSettingListBeans.get(0).setValue(types[positions]);
                // A unit code of 0 shows Celsius; any other code shows Fahrenheit.
                if (temperatureResMessage.getTemperatureunit() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_celsius));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_fahrenheit));
                }
                // A switch value of 0 shows the "close" text; any other value shows "open". Video
                // linkage below uses the same mapping.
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

                // Three-way mapping: 0 shows close, 1 shows level output 1, and any other value
                // shows level output 2 (for example, 2 or 5).
                if (speedSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else if (speedSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_level_output_2));
                }
                // Pushes the updated rows to the adapter so the list redraws.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null)
                    dialog.dismiss();
                break;
            // universal response to a save request
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed before the serial check, so even a reply to a different
                // request closes it.
                if (dialog != null)
                    dialog.dismiss();
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                // Only a reply carrying this screen's last save serial produces a toast. A result
                // of 0 means success; any other result means failure.
                if (serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    /**
     * Back can cancel the dialog, but a touch outside it cannot. Each call overwrites the dialog
     * field.
     */
    private void showLoading(String content) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(content)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }


    /**
     * Handles the title bar: the left view closes the screen, and the right view saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Save does nothing until settings are loaded, because the request is built
                // entirely from the loaded reply.
                if (temperatureResMessage == null)
                    break;
                List<Integer> codes = new ArrayList<>();
                codes.add(iBusinessProtocol.PARAM_TEMPERATURE);
                TemperatureReqMessage temperatureReqMessage = new TemperatureReqMessage();

                List<SpeedSubReqMessage> speedSubReqMessages = new ArrayList<>();
                // The unit is one value shared by both sub-settings, so it is copied once from the
                // reply.
                temperatureReqMessage.setTemperatureunit(temperatureResMessage.getTemperatureunit());
                // Builds one sub-request per type, in index order, from speedSubResMessages[i].
                // That list must hold at least types.length entries. Edits made while positions
                // was 1 are sent as the second sub-request, and both are always sent.
                for (int i = 0; i < types.length; i++) {
                    SpeedSubReqMessage message = new SpeedSubReqMessage();
                    message.setPowerSwitch(speedSubResMessages.get(i).getPowerSwitch());
                    message.setThreshold(speedSubResMessages.get(i).getThreshold());
                    message.setDuration(speedSubResMessages.get(i).getDuration());
                    message.setVideoLinkage(speedSubResMessages.get(i).getVideoLinkage());
                    message.setAlarmLinkage(speedSubResMessages.get(i).getAlarmLinkage());
                    speedSubReqMessages.add(message);
                }
                temperatureReqMessage.setSpeedSubReqMessages(speedSubReqMessages);
                // A new serial is stored before sending, so receiveEvent can recognise the
                // matching universal reply.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    // If sending throws, the exception is only printed and the loading dialog
                    // stays open until the user cancels it.
                    BusinessRequestHelper.setSettingParam(codes, temperatureReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Row index maps to a request code: rows 0 to 6 use 1001 to 1007, which onActivityResult
     * switches on.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle;
        List<SelectSettingListBeans> beans = new ArrayList<>();
        switch (position) {
            case 0:
                // Pre-selects the sub-setting currently shown, so the picker opens on positions.
                for (int i = 0; i < types.length; i++) {
                    if (i == positions) {
                        beans.add(new SelectSettingListBeans(types[i], true));
                    } else {
                        beans.add(new SelectSettingListBeans(types[i], false));
                    }
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_name2));
                // The option list is wrapped in a SelectSettingListBeans and passed as
                // Serializable "data". isMultiple false asks the picker for a single choice.
                bundle.putSerializable("data", new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);

                break;
            case 1:
                beans.add(new SelectSettingListBeans(getString(R.string.str_celsius), false));
                beans.add(new SelectSettingListBeans(getString(R.string.str_fahrenheit), false));
                // Pre-selection compares the row's displayed text with the option strings. If the
                // row is still empty because no reply has arrived, no option is pre-selected.
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_celsius))) {
                    beans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_fahrenheit))) {
                    beans.get(1).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_temperature_unit));
                bundle.putSerializable("data", new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1002);
                break;
            case 2:
                beans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                beans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    beans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    beans.get(1).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_enable));
                bundle.putSerializable("data", new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1003);
                break;
            case 3:
                // Threshold and duration use the free-entry screen with numeric input. Only the
                // requested maximum length differs: 4 for threshold and 6 for duration.
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_threshold));
                bundle.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle, 1004);

                break;
            case 4:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_duration));
                bundle.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle, 1005);
                break;
            case 5:
                beans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                beans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    beans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    beans.get(1).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_video));
                bundle.putSerializable("data", new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1006);
                break;
            case 6:
                // Options are listed in the same order as alarm-linkage codes 0, 1 and 2.
                beans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                beans.add(new SelectSettingListBeans(getString(R.string.str_level_output_1), false));
                beans.add(new SelectSettingListBeans(getString(R.string.str_level_output_2), false));
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    beans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_1))) {
                    beans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_level_output_2))) {
                    beans.get(2).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_alarm_linkage));
                bundle.putSerializable("data", new SelectSettingListBeans(beans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1007);
                break;

        }
    }

    /**
     * Applies the result of a picker or entry screen, by request code, to the row text and, once
     * loaded, to the reply objects.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Pickers return the chosen text as the first element of the "value" list and its
                // index as the first element of "valueKey".
                otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                // Switches the sub-setting being shown and edited. Later edits apply to this
                // index.
                positions = data.getIntegerArrayListExtra("valueKey").get(0);
                // Before the reply arrives, only the name row changes, because there are no values
                // to show.
                if (temperatureResMessage == null) {
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                }
                // Rows 2 to 6 are reloaded from the newly chosen sub-setting, while row 1 keeps
                // the shared unit. For example, choosing index 1 shows the threshold from
                // speedSubResMessages.get(1).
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
                // Maps the chosen text back to a code: the Celsius string gives 0, and any other
                // text gives 1.
                String temperatureunit = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(1).setValue(temperatureunit);
                // Without a loaded reply, only the row text changes; the next settings reply
                // overwrites it.
                if (temperatureResMessage == null) {
                    // Nothing to store until the settings response arrives.
                } else if (temperatureunit.equals(getString(R.string.str_celsius))) {
                    temperatureResMessage.setTemperatureunit(0);
                } else {
                    temperatureResMessage.setTemperatureunit(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003:
                String switchType = data.getStringArrayListExtra("value").get(0);
                // The row text is updated even before load; the code is stored only once a reply
                // exists.
                otherSettingListBeans.get(2).setValue(switchType);
                if (temperatureResMessage == null) {
                    // Nothing to store until the settings response arrives.
                } else if (switchType.equals(getString(R.string.str_gps_correction_close))) {
                    // Writes only into the entry at positions, so the other sub-setting keeps its
                    // value.
                    speedSubResMessages.get(positions).setPowerSwitch(0);
                } else {
                    speedSubResMessages.get(positions).setPowerSwitch(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1004:
                // The entry screen returns a single string under "value", not a list.
                String threshold = data.getStringExtra("value");
                otherSettingListBeans.get(3).setValue(threshold);
                // The entered text is parsed to an int for the entry at positions; the entry
                // screen was asked for numeric input.
                speedSubResMessages.get(positions).setThreshold(Integer.parseInt(threshold));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1005:
                String duration = data.getStringExtra("value");
                otherSettingListBeans.get(4).setValue(duration);
                // Duration is handled the same way as threshold but stored in the duration field.
                speedSubResMessages.get(positions).setDuration(Integer.parseInt(duration));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1006:
                String video = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(5).setValue(video);
                if (temperatureResMessage == null) {
                    // Nothing to store until the settings response arrives.
                } else if (video.equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setVideoLinkage(0);
                } else {
                    speedSubResMessages.get(positions).setVideoLinkage(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1007:
                String alarmLinkage = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(6).setValue(alarmLinkage);
                if (temperatureResMessage == null) {
                    // Nothing to store until the settings response arrives.
                } else if (alarmLinkage.equals(getString(R.string.str_gps_correction_close))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(0);
                } else if (alarmLinkage.equals(getString(R.string.str_level_output_1))) {
                    speedSubResMessages.get(positions).setAlarmLinkage(1);
                } else {
                    speedSubResMessages.get(positions).setAlarmLinkage(2);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }

}
