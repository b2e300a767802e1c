/*
 * Lists alarm history over a date range the user picks with two day-only pickers, with both ends
 * defaulting to today. The range lives only in the two date labels: every query rebuilds its
 * bounds from their text, padding the start with 00:00:00 and the end with 23:59:59. Picking an
 * accepted date resets paging, shows the loading overlay and queries page one; results come back
 * through showHistoryAlarmInfo, which hides the overlay and replaces the list. onViewClicked shows
 * the pickers, so onCreateView builds them before initView.
 */
package com.teldatro.app.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldatro.app.R;
import com.teldatro.app.mvp.contract.AlarmLogContact;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.mvp.presenter.AlarmLogPresenter;
import com.teldatro.app.ui.activity.AlarmLogDetailsActivity;
import com.teldatro.app.ui.adapter.AlarmListAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 报警日志
 */
public class AlarmLogFragment extends BaseFragment implements AlarmLogContact.View {

    TextView tvStartTime;
    TextView tvEndTime;
    ConstraintLayout clDataLoading;
    RecyclerView rvAlarmLog;
    private AlarmLogPresenter presenter = new AlarmLogPresenter(this);
    private AlarmListAdapter alarmListAdapter;
    private Date date;
    private SimpleDateFormat endTimeFormat;
    private List<AlarmLogInfo> alarmListBeans = new ArrayList<>();
    /**
     * Current page, reset to 1 when either date is changed and bumped by load more.
     */
    private int page = 1;
    private int size = 20;
    private Handler handler = new Handler();
    /**
     * pvTime edits the start label and pvTime2 edits the end label.
     */
    private TimePickerView pvTime ,pvTime2;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_alarm_log;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initTimePicker();
        initTimePicker2();
        initView();

        return rootView;
    }

    private void initView() {

        alarmListBeans.clear();
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getActivity());
        rvAlarmLog.setLayoutManager(mLinearLayoutManager1);
        rvAlarmLog.addItemDecoration(new SpacesItemDecoration(45));
        alarmListAdapter = new AlarmListAdapter(getActivity());
        rvAlarmLog.setAdapter(alarmListAdapter);
        // The page bump and query are posted to the handler rather than run inside the load-more
        // callback, and null is passed for the vehicle list.
        alarmListAdapter.setOnLoadMoreListener(() -> handler.postDelayed(() -> {
            page += 1;
            presenter.queryHistoryAlarmInfo(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59", null, page, size);
        }, 0), rvAlarmLog);


        alarmListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("alarmListBean", alarmListBeans.get(position));
            openActivity(AlarmLogDetailsActivity.class, bundle);
        });

        // Fills both date labels and issues the first query.
        getAlarmData();
    }

    private void getAlarmData() {
        date = new Date(System.currentTimeMillis());
        // endTimeFormat must be assigned before getStartTime runs on the next line, because that
        // method formats with it.
        endTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
        // With the yyyy-MM-dd pattern the text is already ten characters for a four-digit year, so
        // the substring keeps it whole.
        tvStartTime.setText(getStartTime().substring(0, 10));
        tvEndTime.setText(endTimeFormat.format(date));
        // For labels a and b the query range is "a 00:00:00" to "b 23:59:59", so both end days are
        // included in full.
        presenter.queryHistoryAlarmInfo(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59", null, page, size);

    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            // A result of exactly 1 from DateUtils.timeCompare rejects the new start date with a
            // toast; any other result accepts it.
            if (DateUtils.timeCompare(DateUtils.dateToStr(date) + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59") == 1) {
                toast(getString(R.string.str_start_time_must_be_smaller_than_end_time));
            } else {
                ((TextView) v).setText(DateUtils.dateToStr(date));
                // The label is set before the query below, so the query reads the newly picked
                // start date.
                alarmListBeans.clear();
                page = 1;
                // The overlay stays visible until showHistoryAlarmInfo hides it.
                clDataLoading.setVisibility(View.VISIBLE);
                presenter.queryHistoryAlarmInfo(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59", null, page, size);
            }
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    private void initTimePicker2() {
        pvTime2 = new TimePickerBuilder(getActivity(), (date, v) -> {
            // Here any result below 3 rejects the new end date, which is a different test from the
            // start picker's check for exactly 1.
            if (DateUtils.timeCompare(tvStartTime.getText().toString().trim() + " 00:00:00", DateUtils.dateToStr(date) + " 23:59:59") < 3) {
                toast(getString(R.string.str_end_time_must_be_greater_than_start_time));
            } else {
                ((TextView) v).setText(DateUtils.dateToStr(date));
                // This is the same reset and reload as the start picker, reading the end label
                // that was just set.
                page = 1;
                alarmListBeans.clear();
                clDataLoading.setVisibility(View.VISIBLE);
                presenter.queryHistoryAlarmInfo(tvStartTime.getText().toString().trim() + " 00:00:00", tvEndTime.getText().toString().trim() + " 23:59:59", null, page, size);
            }
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    /**
     * Returns today's date because the day offset is 0, and it needs endTimeFormat to be assigned
     * first.
     */
    public String getStartTime() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, 0);
        Date m = c.getTime();
        return endTimeFormat.format(m);
    }

    @Override
    public void showMessage(String msg) {
        // Only the message "err" is handled, by showing a toast and marking the load-more attempt
        // as failed; other messages are ignored.
        if (msg.equals("err")) {
            handler.postDelayed(() -> {
                toast(getString(R.string.str_please_try_again));
                alarmListAdapter.loadMoreFail();
            }, 0);
        }
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showHistoryAlarmInfo(List<AlarmLogInfo> alarmList) {
        handler.postDelayed(() -> {
            // A null overlay means the views were unbound before this ran, so the result is
            // dropped.
            if (clDataLoading == null) {
                return;
            }
            this.alarmListBeans = alarmList;
            clDataLoading.setVisibility(View.GONE);
            // Each result replaces the whole list rather than being appended, and load more is
            // ended and completed right after.
            alarmListAdapter.setNewData(this.alarmListBeans);
            alarmListAdapter.loadMoreEnd(true);
            alarmListAdapter.loadMoreComplete();
        }, 0);
    }


    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_end_time:
                // The label passed to show is handed back as v in the picker callback, which sets
                // that label's text.
                pvTime2.show(tvEndTime);
                break;
            case R.id.tv_start_time:
                pvTime.show(tvStartTime);
                break;
            default:
                break;
        }
    }

}
