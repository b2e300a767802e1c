/*
 * Shows the alarm history of the single vehicle opened in the device details screen, covering the
 * last seven days up to the end of today. Views are bound in onCreateView, the vehicle id is taken
 * from the details screen's static device item, and initView wires the list and issues the first
 * page-one query. The presenter reports back through this view interface: onProgress and
 * onComplete drive the refresh spinner and empty state, and showHistoryAlarmInfo replaces the list
 * on the handler's thread. Pull to refresh and load more reuse the same query, with page one or
 * the next page.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.mvp.contract.AlarmLogContact;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.mvp.presenter.AlarmLogPresenter;
import com.teldatro.app.ui.activity.AlarmLogDetailsActivity;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.adapter.AlarmListAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 报警信息
 */
public class AlarmFragment extends BaseFragment implements AlarmLogContact.View {

    RecyclerView rvAlarmList;
    SwipeRefreshLayout layoutRefresh;
    LinearLayout layoutNoData;
    private AlarmLogPresenter presenter = new AlarmLogPresenter(this);
    /**
     * Holds the vehicle id added in onCreateView and is passed to every query.
     */
    private List<Integer> vehicleIdList = new ArrayList<>();
    private AlarmListAdapter alarmListAdapter;
    /**
     * Next page for load more. It starts at 1 and is bumped before each load-more query, but pull
     * to refresh does not reset it.
     */
    private int page = 1;
    private int size = 20;
    private List<AlarmLogInfo> alarmListBeans = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment.
     */
    private static Handler handler = new Handler();
    private SimpleDateFormat endTimeFormat;
    private Date date;
    private Calendar c = null;
    private String lastStartTime;
    private Activity activity;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_alarm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Depends on DeviceDetailsActivity.deviceItem having been set before this view is created.
        vehicleIdList.add(Integer.valueOf(DeviceDetailsActivity.deviceItem.getVehicleId()));
        // Kept so onComplete can post its work to the activity's UI thread.
        activity = getActivity();
        initView();
        return rootView;
    }


    private void initView() {
        layoutRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getActivity());
        rvAlarmList.setLayoutManager(mLinearLayoutManager1);
        rvAlarmList.addItemDecoration(new SpacesItemDecoration(45));
        alarmListAdapter = new AlarmListAdapter(getActivity());
        rvAlarmList.setAdapter(alarmListAdapter);
        // Fixed once here.
        lastStartTime = getStartTime();
        // The lambda reads date and endTimeFormat when it runs, not when it is registered, and
        // both are assigned below before the first query is issued. It recomputes the start bound
        // on each call rather than using lastStartTime.
        alarmListAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            presenter.queryHistoryAlarmInfo(getStartTime(), endTimeFormat.format(date), vehicleIdList, page, size);
        }, rvAlarmList);


        // Taken here and again on each pull to refresh, so the end bound follows the current day.
        date = new Date(System.currentTimeMillis());
        endTimeFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        // The first load asks for page 1 with 20 rows.
        presenter.queryHistoryAlarmInfo(getStartTime(), endTimeFormat.format(date), vehicleIdList, 1, size);
        alarmListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes alarmListBeans, which showHistoryAlarmInfo sets to the same
            // list it hands to the adapter.
            bundle.putSerializable("alarmListBean", alarmListBeans.get(position));
            openActivity(AlarmLogDetailsActivity.class, bundle);
        });

        layoutRefresh.setOnRefreshListener(() -> {
            date = new Date(System.currentTimeMillis());
            // Pull to refresh always requests page 1.
            presenter.queryHistoryAlarmInfo(getStartTime(), endTimeFormat.format(date), vehicleIdList, 1, size);
        });


    }

    /**
     * Returns the day seven calendar days before now, with a fixed 00:00:00 time part. Digits and
     * colons in a SimpleDateFormat pattern are not pattern letters, so they are emitted literally.
     * Calendar.add crosses month and year boundaries as needed.
     */
    public String getStartTime() {
        // The Calendar is created on the first call and then reused, and it is reset to the
        // current time on every call.
        if (c == null) {
            c = Calendar.getInstance();
        }

        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, -7);
        Date m = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        return df.format(m);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onProgress() {
        // The view is null once unbind has run, so a late callback does nothing.
        if (layoutRefresh!=null){
            layoutRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onComplete() {

        // The UI work is posted to the activity's main thread, and both views are checked for null
        // because they may have been unbound by then.
        activity.runOnUiThread(() -> {
            if (layoutRefresh != null) {
                layoutRefresh.setRefreshing(false);
            }
                // The empty state follows whatever alarmListBeans holds at the moment this runs.
                if (alarmListBeans.size() == 0) {
                    if (layoutNoData!=null){
                        layoutNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (layoutNoData!=null){
                        layoutNoData.setVisibility(View.GONE);
                    }
                }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showHistoryAlarmInfo(List<AlarmLogInfo> alarmList) {
        // A zero delay still queues the update, so the list and adapter change on the handler's
        // looper rather than inside the caller.
        handler.postDelayed(() -> {
            this.alarmListBeans = alarmList;
            alarmListAdapter.setNewData(alarmList);
            // Each result replaces both the field and the adapter data rather than being appended,
            // and load more is ended after every result.
            alarmListAdapter.loadMoreEnd(true);
            if (alarmList == null || alarmList.size() == 0) {
                alarmListAdapter.loadMoreComplete();
            }
        }, 0);
    }
}
