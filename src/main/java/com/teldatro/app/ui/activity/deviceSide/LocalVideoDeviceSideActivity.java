/*
 * Lets the user filter a device media list by date, start and end time, channel, stream type,
 * storage location and alarm type, sends the query, and lists the returned records for playback.
 * Every bound click arrives in onViewClicked, which does one of four things: it opens or closes
 * the filter panel with its mask, opens a date or time picker, opens a bottom sheet from
 * showDoalog, or runs the query. The bottom sheet writes the chosen code into channleCheck,
 * bistreamCheck, fileLocation or alarmFarg. Confirming checks the times, shows a loading dialog,
 * arms a two-minute timeout and sends the request built from those fields. The reply arrives
 * through the event bus in receiveEvent, which cancels the timeout, closes the dialog and either
 * fills the list or shows the empty view. Tapping a row hands that ReplayBean to the playback
 * activity.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.ReplayBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.ReplayListAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.utils.ScreenUtils;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备端本地录像查询页面
 */
public class LocalVideoDeviceSideActivity extends BaseActivity {
    /*左上角图标*/
    ImageView titleLeft2;

    /*中心文字*/
    TextView titleContext2;

    /*右上角文字*/
    TextView titleRight2;

    /*一个播放的列表*/
    RecyclerView rvReplayList;

    /*蒙层*/
    View viewMapReplayMask;

    /*操作列表的选择开始时间 结束时间 播放源内容*/
    TextView tvReplayConfirm;
    /**
     * The start date, start time and end time are query inputs read back as strings on confirm, so
     * whatever a picker writes here is exactly what interceptTime later parses.
     */
    TextView tvReplayStartDate;
    TextView tvReplayStartTime;
    TextView tvReplayEndTime;
    /**
     * These four show the label of the last bottom-sheet choice. The code that is actually sent
     * lives in channleCheck, bistreamCheck, fileLocation or alarmFarg, not in this text.
     */
    TextView tvReplayVideoChannel;
    TextView tvVideoType;
    TextView tvStreamType;
    TextView tvStorageLocation;


    // 存储查询回放返回的数据集合
    private List<ReplayBean> replayBeans = new ArrayList<>();

    /**
     * Holds the latest loading dialog from showLoading, which the timeout runnable and
     * receiveEvent dismiss. It stays null until the first query, hence their null checks.
     */
    private Dialog dialog;

    /**
     * pvTime picks a date for the start date field. pvTime2 and pvTime3 are built alike for hour,
     * minute and second and serve the start and end time fields. Each picker writes into the
     * TextView passed to its show call.
     */
    private TimePickerView pvTime, pvTime2,pvTime3;

    /**
     * Shows replayBeans. Because receiveEvent hands the adapter that same list, a row position
     * indexes replayBeans directly in the row click listener.
     */
    private ReplayListAdapter replayListAdapter;

    /*一个控制列表展示与否的容器*/
    LinearLayout layoutReplayMenu;
    RelativeLayout layoutPro;


    /*
     * 报警标志，长度为8的字节数组，默认全部置为0
     * */
    private byte[] alarmFarg = {0, 0, 0, 0, 0, 0, 0, 0};
    //音视频通道编码
    private int channleCheck = 0;
    //音视频码流类型  0:全部 1:主码流 2:子码流
    private int bistreamCheck = 0;
    //音视频存放方式  0:全部 1:主存储 2:灾备存储
    private int fileLocation = 0;


    /**
     * Built while the activity is constructed on the main thread, so the timeout runnable also
     * runs there and may touch views and dialogs.
     */
    private Handler handler = new Handler();
    //查询超时未返回时提示无数据
    Runnable runnable = new Runnable() {
        // Runs only if no reply event removes it within the two minutes posted in onViewClicked.
        // It reports no data and closes the current loading dialog.
        @Override
        public void run() {
            toast(getString(R.string.str_no_data));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * initView uses the view fields at once, so they must already hold the bound views when it
     * runs. All three pickers are built here, before any date or time click can call show on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        initTimePicker();
        initTimePickers();
        initTimePickers3();
    }

    /**
     * Removing a pending timeout keeps it from toasting or touching a dialog after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Sets up the title bar, the list with its adapter and row click, and default filter values:
     * the current date and the whole day from 00:00:00 to 23:59:59. With these defaults a search
     * can be confirmed without opening any picker.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_search));

        titleContext2.setText(getString(R.string.str_local_video));
        //设置适配器
        replayBeans.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvReplayList.setLayoutManager(linearLayoutManager);
        rvReplayList.addItemDecoration(new SpacesItemDecoration(45));
        replayListAdapter = new ReplayListAdapter();
        rvReplayList.setAdapter(replayListAdapter);

        replayListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record as a Serializable extra under the key replayBean, so
                // the playback activity must read it by that key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("replayBean", replayBeans.get(position));
                openActivity(ReplayPlayerDeviceSideActivity.class, bundle);
            }


        });

        // 回显数据
        tvReplayStartDate.setText(DateUtils.dateToStr(new Date()));
        tvReplayStartTime.setText("00:00:00");
        tvReplayEndTime.setText("23:59:59");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_local_video_device_side;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Both cases first remove the timeout and close the loading dialog, so an answer that arrives
     * in time is not followed by the timeout's no-data toast.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case EventCode.EVENT_UPDATA_DATA_REPLAY:// 存储查询回放返回的数据集合
                handler.removeCallbacks(runnable);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Replaces the list reference instead of copying into it, so the adapter and the
                // row click listener both work on the event's list. The cast is unchecked and
                // expects the event data to be a List of ReplayBean.
                replayBeans = (List<ReplayBean>) event.getData();
                // Hiding the filter panel and its mask reveals the refreshed list.
                layoutReplayMenu.setVisibility(View.GONE);
                viewMapReplayMask.setVisibility(View.GONE);

                replayListAdapter.setNewData(replayBeans);
                break;
            /*这里设置一下没有数据的逻辑*/
            case EventCode.EVENT_UPDATA_NO_DATA_REPLAY:// 查询错误
                handler.removeCallbacks(runnable);
                if (dialog != null) {
                    dialog.dismiss();
                }
                toast(getString(R.string.str_no_data));
                // replayBeans and the adapter data are left as they were, so rows from an earlier
                // search stay on screen. The empty view appears only while the adapter holds no
                // rows.
                replayListAdapter.setEmptyView(R.layout.no_data);
                break;
        }
    }

    // 显示加载弹窗
    private void showLoading(String message) {
        // Each call builds a new dialog and overwrites the field, so only the latest one can later
        // be dismissed through it.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }

    /**
     * A date-only picker: the type flags turn on year, month and day and turn off hour, minute and
     * second. The View given to show comes back as v, so one callback fills whichever TextView
     * opened it. DateUtils.dateToStr must produce the dash-separated date that interceptTime
     * splits. The change and cancel listeners only log.
     */
    private void initTimePicker() {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(DateUtils.dateToStr(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * A time-only picker for the start time: the flags show only hour, minute and second.
     * DateUtils.timeToStr writes the text, which interceptTime later splits on colons into three
     * parts.
     */
    private void initTimePickers() {

        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(DateUtils.timeToStr(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Set up like pvTime2 but as its own instance, used for the end time field, so each time field
     * has its own picker.
     */
    private void initTimePickers3() {

        pvTime3 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(DateUtils.timeToStr(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * 底部弹出dialog
     */
    private void showDoalog(int type) {
        // Builds a bottom sheet from a layout of five buttons, and type picks the filter: 0
        // channel, 1 stream type, 2 storage location, 4 alarm type, while 3 wires nothing. Each
        // case makes visible the extra buttons and dividers it needs, labels the buttons and sets
        // listeners that close the sheet, store a code and update the label. This local dialog
        // shadows the loading dialog field, so dismissing it never touches the loading dialog.
        final Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_replay_bottom, null);
        Button btnReplayBottom0 = (Button) contentView.findViewById(R.id.btn_replay_bottom_0);
        Button btnReplayBottom1 = (Button) contentView.findViewById(R.id.btn_replay_bottom_1);
        Button btnReplayBottom2 = (Button) contentView.findViewById(R.id.btn_replay_bottom_2);
        Button btnReplayBottom3 = (Button) contentView.findViewById(R.id.btn_replay_bottom_3);
        Button btnReplayBottom4 = (Button) contentView.findViewById(R.id.btn_replay_bottom_4);
        View viewReplayBottom0 = contentView.findViewById(R.id.view_replay_bottom_0);
        View viewReplayBottom3 = contentView.findViewById(R.id.view_replay_bottom_3);
        View viewReplayBottom4 = contentView.findViewById(R.id.view_replay_bottom_4);

        dialog.setContentView(contentView);

        // 点击外部可关闭
        dialog.setCanceledOnTouchOutside(true);

        switch (type) {
            case 0://音视频通道编码
                btnReplayBottom0.setVisibility(View.VISIBLE);
                btnReplayBottom3.setVisibility(View.VISIBLE);
                btnReplayBottom4.setVisibility(View.VISIBLE);
                viewReplayBottom0.setVisibility(View.VISIBLE);
                viewReplayBottom3.setVisibility(View.VISIBLE);
                viewReplayBottom4.setVisibility(View.VISIBLE);

                btnReplayBottom0.setText(getString(R.string.str_all));
                btnReplayBottom1.setText(getString(R.string.str_ch1));
                btnReplayBottom2.setText(getString(R.string.str_ch2));
                btnReplayBottom3.setText(getString(R.string.str_ch3));
                btnReplayBottom4.setText(getString(R.string.str_ch4));

                btnReplayBottom0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Channel codes are 0 for all and 1 to 4 for the four channels, sent as a
                        // byte when the query is confirmed.
                        channleCheck = 0;
                        tvReplayVideoChannel.setText(getString(R.string.str_all));
                    }
                });
                btnReplayBottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        channleCheck = 1;
                        tvReplayVideoChannel.setText(getString(R.string.str_ch1));
                    }
                });
                btnReplayBottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        channleCheck = 2;
                        tvReplayVideoChannel.setText(getString(R.string.str_ch2));
                    }
                });
                btnReplayBottom3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        channleCheck = 3;
                        tvReplayVideoChannel.setText(getString(R.string.str_ch3));
                    }
                });
                btnReplayBottom4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        channleCheck = 4;
                        tvReplayVideoChannel.setText(getString(R.string.str_ch4));
                    }
                });
                break;
            // Buttons 0 to 2 give the codes 0, 1 and 2, in step with the field's comment.
            case 1://音视频码流类型
                btnReplayBottom0.setVisibility(View.VISIBLE);
                viewReplayBottom0.setVisibility(View.VISIBLE);

                btnReplayBottom0.setText(getString(R.string.str_all));
                btnReplayBottom1.setText(getString(R.string.str_main_stream));
                btnReplayBottom2.setText(getString(R.string.str_substream));

                btnReplayBottom0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        bistreamCheck = 0;
                        tvStreamType.setText(getString(R.string.str_all));
                    }
                });
                btnReplayBottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        bistreamCheck = 1;
                        tvStreamType.setText(getString(R.string.str_main_stream));
                    }
                });
                btnReplayBottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        bistreamCheck = 2;
                        tvStreamType.setText(getString(R.string.str_substream));
                    }
                });
                break;
            // Storage choices start at button 1, not button 0: button 1 gives 0 (all), button 2
            // gives 1 and button 3 gives 2, so each code is the button index minus one.
            case 2://音视频存放方式
                btnReplayBottom3.setVisibility(View.VISIBLE);
                viewReplayBottom3.setVisibility(View.VISIBLE);

                btnReplayBottom1.setText(getString(R.string.str_all));
                btnReplayBottom2.setText(getString(R.string.str_main_store));
                btnReplayBottom3.setText(getString(R.string.str_sub_store));

                btnReplayBottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        fileLocation = 0;
                        tvStorageLocation.setText(getString(R.string.str_all));
                    }
                });
                btnReplayBottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        fileLocation = 1;
                        tvStorageLocation.setText(getString(R.string.str_main_store));
                    }
                });
                btnReplayBottom3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        fileLocation = 2;
                        tvStorageLocation.setText(getString(R.string.str_sub_store));
                    }
                });
                break;
            case 3:
                break;
            // Only buttons 1 and 2 are labelled here. Button 1 clears all eight alarm flags, and
            // button 2 sets the last one to 1.
            case 4://音视频资源类型
                btnReplayBottom1.setText(getString(R.string.str_all));
                btnReplayBottom2.setText(getString(R.string.str_alarm_video));

                btnReplayBottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        for (int i = 0; i < alarmFarg.length; i++) {
                            alarmFarg[i] = 0;
                        }
                        tvVideoType.setText(getString(R.string.str_all));
                    }
                });

                btnReplayBottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Each pass writes only the last element, so after this choice alarmFarg
                        // ends in 1 and its other seven bytes keep their current values.
                        for (int i = 0; i < alarmFarg.length; i++) {
                            alarmFarg[alarmFarg.length - 1] = 1;
                        }
                        tvVideoType.setText(getString(R.string.str_alarm_video));
                    }
                });
                break;

        }
        // 设置宽度为屏宽、靠近屏幕底部
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int width = ScreenUtils.getScreenWidth(this);
        wl.width = width;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        dialog.show();
    }


    /**
     * Joins a "date time" string into one stamp. A single space must separate the date from the
     * time, the date must split into three dash-separated parts and the time into three
     * colon-separated parts. The year loses its first two characters, so yyyy-MM-dd hh:mm:ss
     * becomes yyMMddhhmmss, 12 characters, and a time of 08:30:00 supplies the last six as 083000.
     * Missing pieces throw an index exception, which the catch block in onViewClicked handles.
     */
    private static String interceptTime(String str) {
        String[] s = str.split(" ");
        String[] s1 = s[0].split("-");
        String[] s2 = s[1].split(":");
        return s1[0].substring(2) + s1[1] + s1[2] + s2[0] + s2[1] + s2[2];
    }


    /**
     * The one click target for every bound view; it dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.title_left2:
                this.finish();
                break;
            // 筛选
            case R.id.title_right2:
                /*显示列表*/
                layoutReplayMenu.setVisibility(View.VISIBLE);
                viewMapReplayMask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_replay_cancel:
                /*点取消*/
                layoutReplayMenu.setVisibility(View.GONE);
                viewMapReplayMask.setVisibility(View.GONE);
                break;
            case R.id.tv_replay_confirm:
                // The inputs come from the label text, not from fields, so the text the pickers
                // write is what the query parses.
                String replayStartDate = tvReplayStartDate.getText().toString().trim();
                String replayStartTime = tvReplayStartTime.getText().toString().trim();
                String replayEndTime = tvReplayEndTime.getText().toString().trim();

                // These checks matter only when a label is blank; the defaults set in initView
                // pass all three.
                if (replayStartDate.equals("")) {
                    toast(getString(R.string.str_please_select_data));
                    return;
                }
                if (replayStartTime.equals("")) {
                    toast(getString(R.string.str_please_enter_an_start_time));
                    return;
                }
                if (replayEndTime.equals("")) {
                    toast(getString(R.string.str_please_enter_an_end_time));
                    return;
                }

                // Both stamps share the start date, so a query never spans midnight. It goes ahead
                // only when DateUtils.timeCompare on them returns 3 or more.
                if (DateUtils.timeCompare(replayStartDate + " " + replayStartTime, replayStartDate + " " + replayEndTime) < 3) {//调用时间比较方法
                    toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
                    return;
                }
                // The dialog goes up before the send, and the reply event, the timeout or the
                // catch block then dismisses it.
                showLoading(getString(R.string.str_loading));

                try {
                    // 2 * 60 * 1000 = 120000 ms, two minutes; after that the runnable reports no
                    // data unless an event has removed it.
                    handler.postDelayed(runnable, 2 * 60 * 1000);
                    // The byte casts keep the values, since channel, stream type and location
                    // never leave 0 to 4. If interceptTime or the send throws, the timeout is
                    // cancelled and its runnable runs at once to dismiss the loading dialog.
                    BusinessRequestHelper.sendDeviceMediaList("00000000000", (byte) channleCheck,
                            interceptTime(replayStartDate + " " + replayStartTime), interceptTime(replayStartDate + " " + replayEndTime), alarmFarg,
                            (byte) 0, (byte) bistreamCheck, (byte) fileLocation, SerialNoGenerator.generator());
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                break;
            // Each picker is handed the TextView to fill, which its select callback receives as v.
            case R.id.tv_replay_start_date:
                pvTime.show(tvReplayStartDate);
                break;
            case R.id.tv_replay_start_time:
                pvTime2.show(tvReplayStartTime);
                break;
            case R.id.tv_replay_end_time:
                pvTime3.show(tvReplayEndTime);
                break;
            // Maps each filter label to its showDoalog type; no click here asks for type 3.
            case R.id.tv_replay_video_channel:
                showDoalog(0);
                break;
            case R.id.tv_video_type:
                showDoalog(4);
                break;
            case R.id.tv_stream_type:
                showDoalog(1);
                break;
            case R.id.tv_storage_location:
                showDoalog(2);
                break;

        }
    }
}
