/*
 * Lets the user pick a date, a start and end time and four filters for one vehicle, then asks the
 * presenter for recorded video files and lists them. Taps on the filter views arrive in
 * onViewClicked, which opens one of three time pickers or a bottom sheet built by showDoalog; the
 * sheet's buttons write channelCheck, bistreamCheck, fileLocation or alarmFarg and the matching
 * label. On confirm the texts are checked, joined with the date and sent with those fields as a
 * ReplayListReq. The presenter answers through replayList, showMessage, onProgress and onComplete,
 * and a tapped row opens the player with that row's file details.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldatro.app.R;
import com.teldatro.app.mvp.contract.ReplayContact;
import com.teldatro.app.mvp.model.request.ReplayListReq;
import com.teldatro.app.mvp.model.response.ReplayListBean;
import com.teldatro.app.mvp.presenter.ReplayPresenter;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.ReplayPlayerActivity;
import com.teldatro.app.ui.adapter.ReplayAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.ScreenUtils;
import com.teldatro.app.utils.T;
import com.teldatro.streaminglib.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 * 车辆视频回放
 */

public class ReplayFragment extends BaseFragment implements ReplayContact.View {

    /**
     * 回看列表的RecyclerView
     */
    RecyclerView rvReplayList;


    /**
     * Hidden together with layoutReplayMenu once a non-empty result comes back.
     */
    View viewMapReplayMask;

    /**
     * 开始日期的选择
     */
    TextView tvReplayStartDate;


    /**
     * 开始时间
     */
    TextView tvReplayStartTime;

    /**
     * 结束时间
     */
    TextView tvReplayEndTime;

    /**
     * 回看的视频通道选择
     */
    TextView tvReplayVideoChannel;

    /**
     * 回放的类型
     */
    TextView tvVideoType;

    /**
     * 码流类型
     */
    TextView tvStreamType;

    /**
     * 存放位置
     */
    TextView tvStorageLocation;

    /**
     * 确定按钮
     */
    TextView tvReplayConfirm;

    /**
     * 菜单布局
     */
    LinearLayout layoutReplayMenu;

    /**
     * Built with this fragment as its view, so its answers come back through the
     * ReplayContact.View methods below.
     */
    private ReplayPresenter presenter = new ReplayPresenter(this);
    /**
     * Flattened file entries from the last answer; cleared and refilled on every replayList call.
     */
    private List<ReplayListBean.DeviceFileDetailsBean> replayBeans = new ArrayList<>();
    private ReplayAdapter replayListAdapter;
    /**
     * Starts with all eight slots at 1; the video-type sheet sets every slot to 0 or every slot to
     * 1.
     */
    private byte[] alarmFarg = new byte[]{1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Channel sent with the query: 0 for all, 1 to 4 for a single channel, as set by the channel
     * sheet.
     */
    private int channelCheck = 0;
    /**
     * 1 for main stream, 2 for substream, as set by the stream sheet; the starting value matches
     * the main-stream choice.
     */
    private int bistreamCheck = 1;
    /**
     * 0 终端硬盘  1 服务器
     */
    private int fileLocation = 0;
    private String terminalNo;

    /**
     * Date picker whose choice is written into tvReplayStartDate.
     */
    private TimePickerView pvTime;
    /**
     * Start and end time pickers; both show hour, minute and second wheels only.
     */
    private TimePickerView pvTime2;
    private TimePickerView pvTime3;

    /**
     * Taken from getActivity at view creation so the presenter callbacks can post work to the UI
     * thread.
     */
    private Activity activity;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_replay;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind must run before initView, which writes to the bound text views and RecyclerView;
        // without it those fields are null.
        ButterKnife.bind(this, view);
        activity = getActivity();
        initView();
        initTimePicker();
        initTimePickers();
        initTimePickers3();

        return view;
    }

    /**
     * @Description 初始化视图
     */
    private void initView() {

        // The default range covers the whole day on today's date, so confirm works without opening
        // any picker.
        tvReplayStartTime.setText("00:00:00");
        tvReplayEndTime.setText("23:59:59");
        tvReplayStartDate.setText(DateUtil.formatDateToSQLString(new Date()));
        // Reads the device held statically by DeviceDetailsActivity, so that field must be set
        // before this fragment's view is created.
        terminalNo = DeviceDetailsActivity.deviceItem.getLicenseNum();
        replayBeans.clear();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvReplayList.setLayoutManager(linearLayoutManager);
        rvReplayList.addItemDecoration(new SpacesItemDecoration(45));
        replayListAdapter = new ReplayAdapter();
        rvReplayList.setAdapter(replayListAdapter);
        // i is the tapped position; the row's bean is cast to Serializable so it fits in the
        // Bundle under the key replayBean for ReplayPlayerActivity.
        replayListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replayBean", (Serializable) replayListAdapter.getData().get(i));
            openActivity(ReplayPlayerActivity.class, bundle);
        });
    }


    /**
     * @Description 初始化时间选择器数据
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the 0 here is January; this is the earliest date the
        // picker allows, and today is both the latest and the default.
        startDate.set(2008, 0, 1);
        Calendar endDate = Calendar.getInstance();//系统当前时间
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // v is the view passed to show() in onViewClicked, so the chosen date lands in
            // whichever TextView opened the picker.
            TextView textView = (TextView) v;

            textView.setText(DateUtils.dateToStr(date));
        })
                //年月日时分秒 的显示与否
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month),
                        getString(R.string.str_day), getString(R.string.str_hour),
                        getString(R.string.str_minute), getString(R.string.str_second))//默认设置为年月日时分秒
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();


    }

    /**
     * @Description 初始化开始时间选择器
     */
    private void initTimePickers() {
        pvTime2 = new TimePickerBuilder(getActivity(), (date, v) -> {
            //选中事件回调
            TextView textView = (TextView) v;

            // timeToStr formats only the time part, matching the hour, minute and second wheels
            // set below.
            textView.setText(DateUtils.timeToStr(date));
        })
                //年月日时分秒 的显示与否
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month),
                        getString(R.string.str_day), getString(R.string.str_hour),
                        getString(R.string.str_minute), getString(R.string.str_second))//默认设置为年月日时分秒
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    /**
     * @Description 初始化结束时间选择器
     */
    private void initTimePickers3() {
        // A separate instance with the same setup as pvTime2, used for the end time.
        pvTime3 = new TimePickerBuilder(getActivity(), (date, v) -> {
            TextView textView = (TextView) v;
            textView.setText(DateUtils.timeToStr(date));
        })
                //年月日时分秒 的显示与否
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month),
                        getString(R.string.str_day), getString(R.string.str_hour),
                        getString(R.string.str_minute), getString(R.string.str_second))//默认设置为年月日时分秒
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is torn down; a later replayList then sees
        // layoutReplayMenu as null and skips its UI work.
        ButterKnife.unbind(this);
    }

    private Handler handler = new Handler();

    /**
     * @param type 处理那种类型选择框
     */
    private void showDoalog(int type) {
        // Builds a new sheet on each call; type 0 is the channel, 1 the video type, 2 the stream
        // type and 3 the storage location, matching the callers in onViewClicked.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_replay_bottom, null);
        Button btnBottom0 = contentView.findViewById(R.id.btn_replay_bottom_0);
        Button btnBottom1 = contentView.findViewById(R.id.btn_replay_bottom_1);
        Button btnBottom2 = contentView.findViewById(R.id.btn_replay_bottom_2);
        Button btnBottom3 = contentView.findViewById(R.id.btn_replay_bottom_3);
        Button btnBottom4 = contentView.findViewById(R.id.btn_replay_bottom_4);
        View viewBottom0 = contentView.findViewById(R.id.view_replay_bottom_0);
        View viewBottom3 = contentView.findViewById(R.id.view_replay_bottom_3);
        View viewBottom4 = contentView.findViewById(R.id.view_replay_bottom_4);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // Buttons 0, 3 and 4 and their separators are made visible only for the channel sheet,
        // which needs five choices; the other sheets put their two choices on buttons 1 and 2.
        if (type == 0) {
            btnBottom0.setVisibility(View.VISIBLE);
            btnBottom3.setVisibility(View.VISIBLE);
            btnBottom4.setVisibility(View.VISIBLE);
            viewBottom0.setVisibility(View.VISIBLE);
            viewBottom3.setVisibility(View.VISIBLE);
            viewBottom4.setVisibility(View.VISIBLE);
        }


        // A type outside 0 to 3 leaves the button texts as the layout gives them.
        switch (type) {
            case 0:
                btnBottom0.setText(getString(R.string.str_all));
                btnBottom1.setText(getString(R.string.str_ch1));
                btnBottom2.setText(getString(R.string.str_ch2));
                btnBottom3.setText(getString(R.string.str_ch3));
                btnBottom4.setText(getString(R.string.str_ch4));
                break;
            case 1:
                btnBottom1.setText(getString(R.string.str_all));
                btnBottom2.setText(getString(R.string.str_alarm_video));
                break;
            case 2:
                btnBottom1.setText(getString(R.string.str_main_stream));
                btnBottom2.setText(getString(R.string.str_substream));
                break;
            case 3:
                btnBottom1.setText(getString(R.string.str_disk_terminal));
                btnBottom2.setText(getString(R.string.str_server));
                break;
        }

        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams wm = window.getAttributes();
        // Full screen width and bottom gravity make the dialog sit as a sheet along the bottom
        // edge.
        wm.width = ScreenUtils.getScreenWidth(getActivity());
        wm.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wm.gravity = Gravity.BOTTOM;
        window.setAttributes(wm);
        // Button 0 always means all channels, so channelCheck goes back to 0.
        btnBottom0.setOnClickListener(view -> {
            bottomDialog.dismiss();
            channelCheck = 0;
            tvReplayVideoChannel.setText(getString(R.string.str_all));
        });
        btnBottom1.setOnClickListener(view -> {
            bottomDialog.dismiss();
            switch (type) {
                case 0://视频通道
                    channelCheck = 1;
                    tvReplayVideoChannel.setText(getString(R.string.str_ch1));
                    break;
                case 1://视频类型
                    // Choosing all fills every slot of alarmFarg with 0.
                    for (int i = 0; i < alarmFarg.length; i++) {
                        alarmFarg[i] = 0;
                    }
                    tvVideoType.setText(getString(R.string.str_all));
                    break;
                case 2://码流类型
                    // Main stream is 1 and substream is 2, not 0 and 1.
                    bistreamCheck = 1;
                    tvStreamType.setText(getString(R.string.str_main_stream));
                    break;
                case 3://存储位置
                    // 0 is the terminal disk and 1 the server, as in the field's comment.
                    fileLocation = 0;
                    tvStorageLocation.setText(getString(R.string.str_disk_terminal));
                    break;
            }
        });
        btnBottom2.setOnClickListener(view -> {
            bottomDialog.dismiss();
            switch (type) {
                case 0://视频通道
                    channelCheck = 2;
                    tvReplayVideoChannel.setText(getString(R.string.str_ch2));
                    break;
                case 1://视频类型
                    for (int i = 0; i < alarmFarg.length; i++) {
                        alarmFarg[i] = 1;
                    }
                    tvVideoType.setText(getString(R.string.str_alarm_video));
                    break;
                case 2://码流类型
                    bistreamCheck = 2;
                    tvStreamType.setText(getString(R.string.str_substream));
                    break;
                case 3://存储位置
                    fileLocation = 1;
                    tvStorageLocation.setText(getString(R.string.str_server));
                    break;
            }
        });
        btnBottom3.setOnClickListener(view -> {
            bottomDialog.dismiss();
            channelCheck = 3;
            tvReplayVideoChannel.setText(getString(R.string.str_ch3));
        });
        btnBottom4.setOnClickListener(view -> {
            bottomDialog.dismiss();
            channelCheck = 4;
            tvReplayVideoChannel.setText(getString(R.string.str_ch4));
        });
        bottomDialog.show();
    }

    /**
     * Called by the binder for each of the eight clickable views; the view's id tells which one
     * was tapped.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replay_start_date:
                // Passing the target view makes the picker's callback write into that view.
                pvTime.show(tvReplayStartDate);
                break;
            case R.id.tv_replay_start_time:
                pvTime2.show(tvReplayStartTime);
                break;
            case R.id.tv_replay_end_time:
                pvTime3.show(tvReplayEndTime);
                break;
            case R.id.tv_replay_video_channel:

                showDoalog(0);
                break;
            case R.id.tv_video_type:

                showDoalog(1);
                break;
            case R.id.tv_stream_type:

                showDoalog(2);
                break;
            case R.id.tv_storage_location:

                showDoalog(3);
                break;
            case R.id.tv_replay_confirm:
                String startTime = tvReplayStartDate.getText().toString().trim();
                String startTimes = tvReplayStartTime.getText().toString().trim();
                String endTimes = tvReplayEndTime.getText().toString().trim();
                // Checks the date, then the start, then the end, and stops at the first empty one
                // with its own message.
                if (startTime.equals("")) {
                    toast(getString(R.string.str_please_select_data));
                    return;
                }
                if (startTimes.equals("")) {
                    toast(getString(R.string.str_please_enter_an_start_time));
                    return;
                }
                if (endTimes.equals("")) {
                    toast(getString(R.string.str_please_enter_an_end_time));
                    return;
                }
                // Both timestamps use the single chosen date, so a range cannot span midnight;
                // only a timeCompare result of 3 or more is let through, and any lower value shows
                // the end-after-start message.
                int check = DateUtils.timeCompare(startTime + " " + startTimes, startTime + " " + endTimes);
                if (check < 3) {
                    toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
                    return;
                }

                // Sends the vehicle id, the two joined timestamps, bistreamCheck, fileLocation, no
                // alarm sign, resource type 0 and the chosen channel (0 for all).
                presenter.queryReplayList(new ReplayListReq(DeviceDetailsActivity.deviceItem.getVehicleId(),
                        startTime + " " + startTimes, startTime + " " + endTimes
                        , bistreamCheck, fileLocation,
                        null, 0, channelCheck));
                break;
        }
    }

    private static String interceptTime(String time) {
        String[] s = time.split(" ");
        String[] stime = s[0].split("-");
        String[] shour = s[1].split(":");
        return stime[0].substring(2) + stime[1] + stime[2] + shour[0] + shour[1] + shour[2];
    }


    @Override
    public void replayList(List<ReplayListBean> replayListBeans) {
        //处理回放数据
        replayBeans.clear();
        // A null list, or beans with no file details, leave replayBeans empty and lead to the
        // no-data message.
        if (replayListBeans != null) {
            for (ReplayListBean bean : replayListBeans) {
                if (bean.getDeviceFileDetails() != null) {
                    replayBeans.addAll(bean.getDeviceFileDetails());
                }
            }
        }

        // View changes are posted with runOnUiThread, so this method can be called from any
        // thread; the list is rebuilt first and the posted task only reads it.
        activity.runOnUiThread(() -> {
            // The view may have been destroyed and unbound before the posted task runs.
            if (layoutReplayMenu == null) {
                return;
            }
            // With results the menu and mask are hidden so the list shows; with none they stay
            // visible and only the no-data message appears.
            if (replayBeans.size() > 0) {
                layoutReplayMenu.setVisibility(View.GONE);
                viewMapReplayMask.setVisibility(View.GONE);
                replayListAdapter.setNewData(replayBeans);
            } else {
                T.s(R.string.str_no_data);
            }
        });
    }


    @Override
    public void onProgress() {
        // Paired with onComplete, which dismisses the same dialog.
        showProgressDialog(getString(R.string.str_loading));
    }

    @Override
    public void showMessage(String msg) {
        // Posted to the UI thread like replayList, so the presenter can call it from any thread.
        activity.runOnUiThread(() -> T.s(msg));

    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }
}
