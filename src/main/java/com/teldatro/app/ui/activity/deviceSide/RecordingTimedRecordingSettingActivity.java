/*
 * Edits a device's timed recording schedule: eight rows (Sunday to Saturday, then a daily row),
 * each backed by an entry with two start/end time windows. On create it shows a loading dialog and
 * queries the schedule through BusinessRequestHelper, and the reply arrives as event 12 in
 * receiveEvent, replacing timedRecordingSubResMessages. Tapping a row opens
 * SelectTimeSettingActivity with that entry's times, and onActivityResult writes the picked times
 * back into the same list index. Save copies all eight entries into a request tagged with a fresh
 * serial number, and the matching universal response decides which toast appears.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.TimedRecordingReqMessage;
import com.teldatro.app.businessing.message.request.TimedRecordingSubReqMessage;
import com.teldatro.app.businessing.message.response.TimedRecordingResMessage;
import com.teldatro.app.businessing.message.response.TimedRecordingSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时录制设置
 */
public class RecordingTimedRecordingSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by the binder; titleLeft2 and titleRight2 also forward their clicks to onViewClicked.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    /**
     * Display rows, one per day plus the daily row; a row's position doubles as its index into
     * timedRecordingSubResMessages and, plus 1001, as its request code.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Schedule entries from the last query reply, edited in place by onActivityResult and read
     * back on save; it stays empty until the reply arrives, so row taps do nothing before then.
     */
    private List<TimedRecordingSubResMessage> timedRecordingSubResMessages = new ArrayList<>();
    /**
     * The most recently shown loading dialog; both reply branches in receiveEvent dismiss it if it
     * exists.
     */
    private Dialog dialog;
    /**
     * Serial number of the last save request, used to pick its reply out of all universal
     * responses.
     */
    private int serialNo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView calls methods on the bound view fields, so the binder must have set them by the
        // time onCreate gets here.
        initView();
        /**
         * 查询设置参数(定时录制数据)
         */
        List<Integer> dataIdList = new ArrayList<>();
        dataIdList.add(iBusinessProtocol.PARAM_TIMED_RECORDING_SETTING);
        // onCreate runs on the UI thread, so runOnUiThread executes the block at once; the loading
        // dialog stays up until the event 12 reply dismisses it, and a thrown exception is only
        // printed.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(dataIdList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleRight2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_timed_recording));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);

        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // The order here fixes the mapping used elsewhere: Sunday is position 0, Saturday 6 and
        // the daily row 7.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sunday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_monday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_tuesday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_wednesday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_thursday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_friday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_saturday), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_daily), ""));

        // The adapter gets this list with every second bean field empty, and row taps come back to
        // onItemClick.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers the activity for events, which receiveEvent depends on to hear
        // both the query reply and the save reply.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            /**
             * 定时录制数据返回
             */
            case 12:
                // The reply's list replaces the current one as a whole, so picker edits made
                // before a late reply arrives are overwritten.
                TimedRecordingResMessage timedRecordingResMessage = (TimedRecordingResMessage) event.getData();
                timedRecordingSubResMessages = timedRecordingResMessage.getTimedRecordingSubResMessages();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            /**
             * 设置结果返回(保存)
             */
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed for every universal response, even one whose serial
                // number does not match the save request.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                // Only the reply carrying the serial number from the last save gets a toast; a
                // result of 0 shows success and any other value shows failure.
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

    private void showLoading(String message) {
        // Each call overwrites dialog without dismissing the one it held before, so only the
        // latest can be dismissed later through this field; back can cancel it, a tap outside
        // cannot.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    public void onViewClicked(View view) {
        // Reached through the binder's click listeners: the back arrow closes the screen without
        // saving, and the save text sends the whole schedule.
        switch (view.getId()) {
            //顶部返回
            case R.id.title_left2:
                finish();
                break;

            //保存
            case R.id.title_right2:
                /**
                 * 设置设置参数
                 */
                List<Integer> dataIdList = new ArrayList<>();
                // The same parameter id as the query in onCreate names the setting being written.
                dataIdList.add(iBusinessProtocol.PARAM_TIMED_RECORDING_SETTING);
                runOnUiThread(() -> {
                    try {
                        TimedRecordingReqMessage timedRecordingReqMessage = new TimedRecordingReqMessage();
                        List<TimedRecordingSubReqMessage> subs = new ArrayList<>();
                        // Exactly eight entries are copied, one per row; if the list holds fewer,
                        // get throws, the catch only prints it, and neither the dialog nor the
                        // request follows because both come after the loop.
                        for (int i = 0; i < 8; i++) {
                            TimedRecordingSubReqMessage timedRecordingSubReqMessage = new TimedRecordingSubReqMessage();
                            timedRecordingSubReqMessage.setStartTime1(timedRecordingSubResMessages.get(i).getStartTime1());
                            timedRecordingSubReqMessage.setEndTime1(timedRecordingSubResMessages.get(i).getEndTime1());
                            timedRecordingSubReqMessage.setStartTime2(timedRecordingSubResMessages.get(i).getStartTime2());
                            timedRecordingSubReqMessage.setEndTime2(timedRecordingSubResMessages.get(i).getEndTime2());
                            subs.add(timedRecordingSubReqMessage);
                        }
                        timedRecordingReqMessage.setTimedRecordingSubResMessages(subs);

                        // A new serial number is taken for each save so receiveEvent can match the
                        // response to this request and ignore older ones.
                        serialNo = SerialNoGenerator.generator();
                        showLoading(getString(R.string.str_saveing));
                        BusinessRequestHelper.setSettingParam(dataIdList, timedRecordingReqMessage, serialNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                break;
            default:
                break;
        }
    }


    private void openSelectTimed(String title, int indexTimedRecording, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Before the query reply arrives the list is empty and the method returns without opening
        // the picker, leaving the bundle unused.
        if (timedRecordingSubResMessages.size() == 0)
            return;
        //当日开始时间1
        bundle.putString("startTime1", DateUtils.timeToStr(DateUtils.strToTime2(timedRecordingSubResMessages.get(indexTimedRecording).getStartTime1())));
        //当日结束时间1
        bundle.putString("endTime1", DateUtils.timeToStr(DateUtils.strToTime2(timedRecordingSubResMessages.get(indexTimedRecording).getEndTime1())));
        //当日开始时间2
        bundle.putString("startTime2", DateUtils.timeToStr(DateUtils.strToTime2(timedRecordingSubResMessages.get(indexTimedRecording).getStartTime2())));
        //当日结束时间2
        bundle.putString("endTime2", DateUtils.timeToStr(DateUtils.strToTime2(timedRecordingSubResMessages.get(indexTimedRecording).getEndTime2())));
        // Each time above is parsed with strToTime2 and reformatted with timeToStr for the picker;
        // resultCode is passed as the request code that onActivityResult later switches on.
        openActivityForResult(SelectTimeSettingActivity.class, bundle, resultCode);
    }

    /**
     * 其它列表点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position p opens the picker for list index p with request code 1001 + p; for example,
        // Wednesday at position 3 uses index 3 and code 1004.
        switch (position) {
            //周日
            case 0:
                openSelectTimed(getString(R.string.str_sunday), 0, 1001);
                break;

            //周一
            case 1:
                openSelectTimed(getString(R.string.str_monday), 1, 1002);
                break;
            //周二
            case 2:
                openSelectTimed(getString(R.string.str_tuesday), 2, 1003);
                break;
            //周三
            case 3:
                openSelectTimed(getString(R.string.str_wednesday), 3, 1004);
                break;
            //周四
            case 4:
                openSelectTimed(getString(R.string.str_thursday), 4, 1005);
                break;
            //周五
            case 5:
                openSelectTimed(getString(R.string.str_friday), 5, 1006);
                break;
            //周六
            case 6:
                openSelectTimed(getString(R.string.str_saturday), 6, 1007);
                break;
            //每日
            case 7:
                openSelectTimed(getString(R.string.str_daily), 7, 1008);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an Intent is applied whatever resultCode says; a result with no
        // Intent leaves the schedule unchanged.
        if (data != null) {
            // Request code 1001 + i writes the four picked times into entry i, converting with
            // strToTime and then timeToStr2, the opposite pair to the one openSelectTimed uses.
            // For example, 1008 updates the daily entry at index 7. The changes stay in memory
            // until Save sends them. A result arriving before the query reply finds the list
            // empty, and get would throw.
            switch (requestCode) {
                case 1001:
                    //周日
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(0).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(0).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(0).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(0).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1002:
                    //周一
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(1).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(1).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(1).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(1).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1003:
                    //周二
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(2).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(2).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(2).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(2).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1004:
                    //周三
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(3).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(3).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(3).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(3).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1005:
                    //周四
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(4).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(4).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(4).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(4).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1006:
                    //周五
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(5).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(5).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(5).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(5).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;

                case 1007:
                    //周六
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(6).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(6).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(6).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(6).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;
                case 1008:
                    //每日
                    //开始时间1与结束时间1
                    timedRecordingSubResMessages.get(7).setStartTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime1"))));
                    timedRecordingSubResMessages.get(7).setEndTime1(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime1"))));
                    //开始时间2与结束时间2
                    timedRecordingSubResMessages.get(7).setStartTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("startTime2"))));
                    timedRecordingSubResMessages.get(7).setEndTime2(DateUtils.timeToStr2(DateUtils.strToTime(data.getStringExtra("endTime2"))));
                    break;
                // Request codes outside 1001 to 1008 fall through here and change nothing.
                default:
                    break;
            }
        }
    }
}
