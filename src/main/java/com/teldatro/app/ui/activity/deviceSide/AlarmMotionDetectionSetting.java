/*
 * Shows the motion detection settings as a fixed list of fourteen label and value rows, filled
 * from event bus data. initView builds the rows with empty values. When a motion detection event
 * arrives, receiveEvent writes one channel's parameters and the shared alarm and snapshot settings
 * into those rows by index, then refreshes the adapter. A universal response event closes the
 * loading dialog and, when its number matches serialNo, shows a save success or failure toast. The
 * row order in initView and the indexes in receiveEvent must stay in step.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.MotionDetectionResMessage;
import com.teldatro.app.businessing.message.response.MotionDetectionSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动侦测设置
 */

public class AlarmMotionDetectionSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Row models for the list; indexes 0 to 13 are fixed by the order in which initView adds them.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Channel labels built from the channel count of the last received message.
     */
    private String[] types;
    private List<MotionDetectionSubResMessage> motionDetectionSubResMessages = new ArrayList<>();
    /**
     * Index of the channel whose values are shown; it selects both the label in types and the
     * entry in motionDetectionSubResMessages.
     */
    private int positions = 0;
    /**
     * Loading dialog created by showLoading; both event cases dismiss it when it exists.
     */
    private Dialog dialog;
    /**
     * Compared with the number in a universal response, so only the matching reply produces a
     * toast.
     */
    private int serialNo;
    private MotionDetectionResMessage motionDetectionResMessage;

    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;

    MaxHeightRecyclerView rvOtherSettingList;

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

        initView();

    }

    private void initView() {
        // Shows the back icon and turns the right title into a save label.
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_motion_detection));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Clearing first keeps the list at exactly fourteen rows if initView runs again.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_ch_x), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_threshold), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sensitivity), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_area_x_axis_coordinates), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_region_y_axis_coordinates), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_area_width), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_area_height), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_interval), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_snap_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_snapshots), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_capture_interval), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // motion detection parameters received
            case 12:
                // The event data is cast directly, so code 12 must carry a
                // MotionDetectionResMessage.
                motionDetectionResMessage = (MotionDetectionResMessage) event.getData();
                motionDetectionSubResMessages = motionDetectionResMessage.getMotionDetectionSubResMessages();
                int channelNum = motionDetectionResMessage.getChannelNum();
                // For example, a channel count of 3 gives the labels CH-1, CH-2 and CH-3. Both
                // this array and the sub-message list must have an entry at positions, or the
                // lookups below throw.
                types = new String[channelNum];
                for (int i = 0; i < channelNum; i++) {
                    types[i] = "CH-" + (i + 1);
                }
                otherSettingListBeans.get(0).setValue(types[positions]);

                // A power switch of 0 shows the closed text and any other value shows the open
                // text; video linkage below follows the same rule.
                if (motionDetectionSubResMessages.get(positions).getPowerSwitch() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                }

                otherSettingListBeans.get(2).setValue(motionDetectionSubResMessages.get(positions).getThreshold() + "");
                otherSettingListBeans.get(3).setValue(motionDetectionSubResMessages.get(positions).getSensitivity() + "");
                if (motionDetectionSubResMessages.get(positions).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                }
                // Alarm linkage maps 0 to closed, 1 to level output 1, and any other value, such
                // as 2 or 7, to level output 2.
                if (motionDetectionSubResMessages.get(positions).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else if (motionDetectionSubResMessages.get(positions).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_1));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_2));
                }

                // The area position and size are shown as plain numbers from the selected channel.
                otherSettingListBeans.get(6).setValue(motionDetectionSubResMessages.get(positions).getX() + "");
                otherSettingListBeans.get(7).setValue(motionDetectionSubResMessages.get(positions).getY() + "");
                otherSettingListBeans.get(8).setValue(motionDetectionSubResMessages.get(positions).getAreaWidth() + "");
                otherSettingListBeans.get(9).setValue(motionDetectionSubResMessages.get(positions).getAreaHeight() + "");
                // The alarm interval and the snapshot settings come from the top-level message, so
                // they stay the same whichever channel is selected.
                otherSettingListBeans.get(10).setValue(motionDetectionResMessage.getAlarmInterval() + "");
                // A snap switch of 0 shows no, and any other value shows yes.
                if (motionDetectionResMessage.getSnapSwitch()==0){
                    otherSettingListBeans.get(11).setValue(getString(R.string.str_no2));
                }else{
                    otherSettingListBeans.get(11).setValue(getString(R.string.str_yes));
                }

                otherSettingListBeans.get(12).setValue(motionDetectionResMessage.getSnapshots() + "");
                otherSettingListBeans.get(13).setValue(motionDetectionResMessage.getCaptureInterval() + "");
                // Passing the same list again makes the adapter redraw the updated values.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // save result
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed for every universal response, even one whose number does
                // not match.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo==universalResMessage.getNo()){
                    // A result of 0 means the save succeeded; every other result is reported as a
                    // failure.
                    if (universalResMessage.getResult() ==0){
                        toast(getString(R.string.str_save_success));
                    }else{
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    private void showLoading(String message) {
        // The back key can cancel the dialog but a touch outside it cannot; keeping it in dialog
        // lets receiveEvent dismiss it.
        dialog = new LoadingDialog
                .Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    public void onViewClicked(View view) {
        // Tapping the back icon closes the screen.
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
