/*
 * Shows every vehicle in a three-column grid. On first creation it flattens the
 * MainActivity.vehicleListBean motorcade tree into deviceItems, hands that list to the adapter and
 * asks MainActivity to refresh. Refreshed lists arrive as sticky EVENT_UPDATA_DEVICE_LIST events,
 * which replace deviceItems, toggle the empty-state layout and stop the refresh spinner. Live
 * status pushes from DeviceFragment update one row in place, and tapping a row opens
 * DeviceDetailsActivity with that vehicle.
 */
package com.teldatro.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.adapter.DeviceListAdapter;
import com.teldatro.app.ui.adapter.GridItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceListFragment extends BaseFragment {
    RecyclerView rvDeviceList;
    LinearLayout layoutNoData;
    SwipeRefreshLayout layoutRefresh;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Every place that fills or replaces this list passes it to setNewData, because the click
     * handler indexes into it by adapter position.
     */
    private List<VehicleListBean.MotorcadesBean.VehiclesBean> deviceItems = new ArrayList<>();
    private MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        // The cast ties this fragment to MainActivity as its host.
        mainActivity = (MainActivity) getActivity();
        initView();
        getDeviceList();
        // The same call runs on pull-to-refresh; the spinner is stopped when the sticky update
        // event is received.
        mainActivity.upData();
        return inflate;
    }

    private void getDeviceList() {
        // The tree is flattened only while the list is empty, so a re-created view reuses the
        // items already collected instead of appending duplicates.
        if (deviceItems.size() == 0){
            for (VehicleListBean.MotorcadesBean respDevice: MainActivity.vehicleListBean.getMotorcades()){
                deviceItems.addAll(respDevice.getVehicles());
                if (respDevice.getMotorcades().size()>0){
                    addVehicleListBean(respDevice.getMotorcades());
                }
            }
        }

        if (deviceItems.size() == 0){
            layoutNoData.setVisibility(View.VISIBLE);
        }else {
            layoutNoData.setVisibility(View.GONE);
        }

        deviceListAdapter.setNewData(deviceItems);
    }

    /**
     * Appends each motorcade's vehicles before descending into its sub-motorcades, so for A(1, 2;
     * sub B(7)) followed by C(9) the order is 1, 2, 7, 9.
     */
    private void addVehicleListBean(List<VehicleListBean.MotorcadesBean> motorcades) {
        for (VehicleListBean.MotorcadesBean respDevice:motorcades){
            deviceItems.addAll(respDevice.getVehicles());
            if (respDevice.getMotorcades().size()>0){
                addVehicleListBean(respDevice.getMotorcades());
            }
        }
    }

    /**
     * Finds the row by vehicle id in the adapter's data, counting positions as it goes, and
     * updates the bean in place. It posts notifyItemChanged to the UI thread because it is called
     * from the WebSocket thread, passing the bean as the payload. An id not in the list changes
     * nothing.
     */
    public void upDataDeviceOnlineStatus(final int onlineStatus, final int communicationSignal, int deviceId){
        if (deviceListAdapter != null){
            int position = 0;
            for (VehicleListBean.MotorcadesBean.VehiclesBean deviceItem:deviceListAdapter.getData()){
                if (deviceItem.getVehicleId() == deviceId){
                    deviceItem.setOnlineStatus(onlineStatus);
                    if (deviceItem.getDevicePosition() != null){
                        deviceItem.getDevicePosition().setCommunicationSignal(communicationSignal);
                    }
                    VehicleListBean.MotorcadesBean.VehiclesBean finalDeviceItem = deviceItem;
                    // position changes on each iteration, so it is copied into a final local that
                    // the lambda can capture.
                    int finalPosition = position;
                    mainActivity.runOnUiThread(() -> deviceListAdapter.notifyItemChanged(finalPosition, finalDeviceItem));
                    break;
                }
                position ++;
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_device_list;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()){

        }
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        switch (event.getCode()){
            case EventCode.EVENT_UPDATA_DEVICE_LIST:
                // 更新车辆列表

                deviceItems = (ArrayList<VehicleListBean.MotorcadesBean.VehiclesBean>) event.getData();
                deviceListAdapter.setNewData(deviceItems);
                if (deviceItems.size() == 0){
                    layoutNoData.setVisibility(View.VISIBLE);
                }else {
                    layoutNoData.setVisibility(View.GONE);
                }
                if (layoutRefresh != null){
                    layoutRefresh.setRefreshing(false);
                }
                break;
        }
    }

    private void initView() {
        layoutRefresh.setColorSchemeColors(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
        layoutNoData.setVisibility(View.GONE);
        // Three items per row, with dividing-line spans of R.dimen.dim_dividing_line in both
        // directions.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),3);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mainActivity)
                .setHorizontalSpan(R.dimen.dim_dividing_line)
                .setVerticalSpan(R.dimen.dim_dividing_line)
                .setColorResource(R.color.color_dividing_line)
                .setShowLastLine(true)
                .build();
        rvDeviceList.addItemDecoration(itemDecoration);
        rvDeviceList.setLayoutManager(manager);
        deviceListAdapter = new DeviceListAdapter(getActivity());
        rvDeviceList.setAdapter(deviceListAdapter);

        deviceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position comes from the adapter and indexes deviceItems, which only matches while
            // both hold the same list.
            bundle.putSerializable("device", deviceItems.get(position));
            bundle.putString("type","监控");
            openActivity(DeviceDetailsActivity.class,bundle);
        });
        // Pull-to-refresh asks MainActivity to reload, and the spinner keeps running until the
        // update event arrives.
        layoutRefresh.setOnRefreshListener(() -> {
            mainActivity.upData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
