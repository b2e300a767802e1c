/*
 * Lists device-side log entries for a chosen time range and log type, 20 per page. onCreateView
 * sets the range to the current day, then initView builds the list, the pickers and the click
 * handlers. After that it shows a loading dialog and sends the first getDeviceLog request. Replies
 * arrive as DeviceLogResMessage on the default EventBus, which this fragment joins in onCreateView
 * and leaves in onDestroyView. onMessageEvent appends each page to logList and hides the loading
 * dialog. The filter menu edits startTime, endTime and logType, and its confirm button clears the
 * list and requests page 0 again; scrolling to the end asks for the next page.
 */
package com.teldatro.app.ui.fragment.deviceSide;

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
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.response.DeviceLogResMessage;
import com.teldatro.app.businessing.message.response.DeviceLogSubResMessage;
import com.teldatro.app.ui.adapter.LogListAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.DensityUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.utils.ScreenUtils;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;
import com.teldatro.streaminglib.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmLogDeviceSideFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The view binder assigns these during ButterKnife.bind and nulls them on unbind, so they can
     * only be used between onCreateView and onDestroyView.
     */
    TextView     titleContext2;
    TextView     titleRight2;
    TextView     tvAlarmLogTime;
    TextView     tvCancel;
    TextView     tvConfirm;
    TextView     tvStartTime;
    TextView     tvEndTime;
    TextView     tvLogType;
    View         viewMask;
    LinearLayout layoutMenu;
    RecyclerView rvAlarmLog;

    private LogListAdapter logListAdapter;
    /**
     * Holds every page received since the last reset. The adapter is handed this same list on each
     * reply.
     */
    private List<DeviceLogSubResMessage> logList = new ArrayList<>();
    /**
     * Zero-based page index sent with each request. Load-more increments it and a new filter
     * resets it to 0.
     */
    private int page = 0;
    private int size = 20;
    private TimePickerView pvStartTime, pvEndTime;
    private Date date;
    /**
     * Request bounds in the yyMMddHHmmss form that timeFormat produces. They are kept separate
     * from the longer text shown in tvStartTime and tvEndTime.
     */
    private String startTime, endTime;
    /**
     * Generated once per view creation and sent with every request from this fragment.
     */
    private int serialNo;
    /**
     * The literal 00:00:00 in the pattern makes any date format as the start of its day.
     */
    private SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    private SimpleDateFormat endFormat   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Dialog loadingDialog;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyMMddHHmmss");
    private int logType = 0;

    /**
     * Created on the thread that constructs the fragment. Load-more posts its request through it.
     */
    private Handler handler = new Handler();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(AlarmLogDeviceSideFragment.this);
        ButterKnife.unbind(AlarmLogDeviceSideFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call inflates the layout and binds the views. Registering here pairs with the
        // unregister in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(AlarmLogDeviceSideFragment.this);
        ButterKnife.bind(this, view);
        date = new Date(System.currentTimeMillis());
        // The fixed 235959 suffix makes the request end at the last second of today, while
        // tvEndTime shows the current time from endFormat.
        SimpleDateFormat endTime = new SimpleDateFormat("yyMMdd235959");//当天的
        startTime = getStartTime();
        this.endTime = endTime.format(date);
        serialNo = SerialNoGenerator.generator();

        // The labels must be filled before initView, because initView parses them to set the
        // pickers' starting dates.
        tvStartTime.setText(startFormat.format(date));
        tvEndTime.setText(endFormat.format(date));

        initView();
        showLoading(getString(R.string.str_loading));
        try {
            BusinessRequestHelper.getDeviceLog(this.startTime, this.endTime,logType,page,size,serialNo);
        }catch (Exception e){
            e.printStackTrace();
            loadingDialog.dismiss();
        }
        return view;
    }

    private void initView() {
        titleContext2.setText(R.string.str_device_log);
        titleRight2.setText(R.string.str_screen);
        titleRight2.setVisibility(View.VISIBLE);
        logList.clear();
        page = 0;
        //recyclerview更新数据
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvAlarmLog.setLayoutManager(manager);
        rvAlarmLog.addItemDecoration(new SpacesItemDecoration(45));
        logListAdapter = new LogListAdapter(getActivity());
        rvAlarmLog.setAdapter(logListAdapter);
        // Load-more defers the request with a zero delay. page is raised first so the request asks
        // for the next page, for example 0 becomes 1. A failure steps it back and marks the load
        // as failed.
        logListAdapter.setOnLoadMoreListener(() -> handler.postDelayed(() -> {
            //设置加载更多数据的响应
            try {
                int pageSub = ++page;
                BusinessRequestHelper.getDeviceLog(AlarmLogDeviceSideFragment.this.startTime, AlarmLogDeviceSideFragment.this.endTime, logType, pageSub, size, serialNo);
            } catch (Exception e) {
                e.printStackTrace();
                page--;
                logListAdapter.loadMoreFail();
            }
        }, 0),rvAlarmLog);
        titleRight2.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvLogType.setOnClickListener(this);
        //时间选择器
        initStartTime();
        initEndTime();

        // The pickers open at the dates shown in the labels, which DateUtil.getDate parses back
        // into dates.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.getDate(tvStartTime.getText().toString()));
        pvStartTime.setDate(calendar);
        calendar.setTime(DateUtil.getDate(tvEndTime.getText().toString()));
        pvEndTime.setDate(calendar);
    }

    private void initStartTime() {
        // onClick passes tvStartTime to show, so the callback casts v back to a TextView and
        // writes the chosen time there. startTime takes the same instant in request form.
        pvStartTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            ((TextView) v).setText(DateUtils.dateToStrLong(date));
            startTime = timeFormat.format(date);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour),
                        getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    private void initEndTime() {
        // Mirrors the start picker, but writes into the end label and endTime.
        pvEndTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            ((TextView) v).setText(DateUtils.dateToStrLong(date));
            endTime = timeFormat.format(date);
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour),
                        getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    private void showLogTypeDialog() {
        final Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialogStyle);
        View contentView = View.inflate(requireActivity(), R.layout.dialog_log_type, null);
        Button btnAll = contentView.findViewById(R.id.btn_all);
        Button btnAlarm = contentView.findViewById(R.id.btn_alarm);
        Button btnStatus = contentView.findViewById(R.id.btn_status);
        Button btnEvent = contentView.findViewById(R.id.btn_event);
        // Each button sets logType (0 all, 1 alarm, 2 status, 3 event) and the label text. The new
        // type is only sent when confirm starts a new request.
        btnAll.setOnClickListener(view -> {
            dialog.dismiss();
            logType = 0;
            tvLogType.setText(getString(R.string.str_all));
        });
        btnAlarm.setOnClickListener(view -> {
            dialog.dismiss();
            logType = 1;
            tvLogType.setText(getString(R.string.str_alarm));
        });
        btnStatus.setOnClickListener(view -> {
            dialog.dismiss();
            logType = 2;
            tvLogType.setText(getString(R.string.str_status));
        });
        btnEvent.setOnClickListener(v -> {
            dialog.dismiss();
            logType = 3;
            tvLogType.setText(getString(R.string.str_event));
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度为屏幕宽度减去25dp
        params.width = (int) (ScreenUtils.getScreenWidth(requireActivity()) - DensityUtils.dp2px(requireActivity(), 25.0f));
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //显示在底部
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        dialog.show();
    }

    private void showLoading(String text) {
        // Each call builds a fresh dialog and replaces the field, so onMessageEvent and the error
        // paths dismiss only the latest one.
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage(text)
                .setCancelable(true)
                .setCancelOutside(false).create();
        loadingDialog.show();
    }

    /**
     * 获取从当前时间算起的一个月前的时间
     *
     */
    public String getStartTime2() {
        // Returns the start of the day one month before now, in the yyyy-MM-dd 00:00:00 form.
        // Calendar.add clamps the day to the shorter month, so the 31st stepped back into a 30-day
        // month gives the 30th.
        Calendar  c = Calendar.getInstance();
        c.setTime(new Date());
        //过去一个月
        c.add(Calendar.MONTH, -1);
        Date m      = c.getTime();
        return startFormat.format(m);
    }

    /**
     * Formats now as yyMMdd followed by six zeros, which is the first second of today in request
     * form.
     */
    public String getStartTime() {
        Calendar  c = Calendar.getInstance();
        c.setTime(new Date());
        Date m      = c.getTime();
        SimpleDateFormat startTime = new SimpleDateFormat("yyMMdd000000");//当天的
        return startTime.format(m);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceLogResMessage deviceLogResMessage) {
        // The null check covers a reply that arrives when no loading dialog was ever created.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        // A non-empty page is appended. An empty or null list means there is no more data, so the
        // adapter ends load-more.
        if (deviceLogResMessage.getDeviceLogSubResMessageList() != null
                && deviceLogResMessage.getDeviceLogSubResMessageList().size() > 0) {
            logList.addAll(deviceLogResMessage.getDeviceLogSubResMessageList());
            logListAdapter.setNewData(logList);
        } else {
            logListAdapter.loadMoreEnd();
            logListAdapter.loadMoreComplete();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_alarm_log_device_side;
    }

    @Override
    public void onClick(View v) {
        // title_right2 opens the filter menu over a mask. Cancel hides both and keeps the chosen
        // filter values. Confirm hides them and restarts from page 0.
        switch (v.getId()) {
            case R.id.title_right2:
                layoutMenu.setVisibility(View.VISIBLE);
                viewMask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                layoutMenu.setVisibility(View.GONE);
                viewMask.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                layoutMenu.setVisibility(View.GONE);
                viewMask.setVisibility(View.GONE);
                try {
                    showLoading(getString(R.string.str_loading));
                    // Clearing the list and pushing it to the adapter first means the replies fill
                    // a fresh list instead of adding to the old results.
                    logList.clear();
                    logListAdapter.setNewData(logList);
                    page = 0;
                    BusinessRequestHelper.getDeviceLog(startTime, endTime, logType, page, size, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
                break;
            case R.id.tv_start_time:
                pvStartTime.show(tvStartTime);
                break;
            case R.id.tv_end_time:
                pvEndTime.show(tvEndTime);
                break;
            case R.id.tv_log_type:
                showLogTypeDialog();
                break;
            default:
                break;
        }
    }
}
