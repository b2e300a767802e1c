/*
 * Hosts a two-tab device screen: a list tab backed by DeviceListFragment and a map tab whose
 * fragment is chosen from the stored map preference. Both tabs share one child container, where
 * their fragments are hidden and shown rather than recreated. onCreateView binds the views and
 * calls initView, which selects the list tab and starts a background thread that opens a WebSocket
 * for vehicle online-status pushes. Each pushed message updates the list fragment's row and the
 * matching vehicle in the shared MainActivity.vehicleListBean tree. A lock on the fragment plus
 * the destroyed flag coordinate that thread with onDestroy, so the connection is cancelled
 * whichever side runs last.
 */
package com.teldatro.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.contract.DeviceContact;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.tcp.WebSocketPushHandler;
import com.teldatro.app.tcp.WebSocketPushListener;
import com.teldatro.app.ui.activity.MainActivity;
import com.teldatro.app.ui.activity.SearchActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.SpUtils;

import java.util.List;

import okio.ByteString;

public class DeviceFragment extends BaseFragment implements DeviceContact.View{
    /**
     * These eight view fields are filled and cleared by DeviceFragment$$ViewBinder, so they are
     * package-private and hold views only between onCreateView and onDestroyView.
     */
    ImageView titleLeft;
    TextView titleContext1;
    View titleView1;
    LinearLayout layoutContext1;
    TextView titleContext2;
    View titleView2;
    LinearLayout layoutContext2;
    ImageView titleRight;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Replaced with a new transaction before each tab switch; cancelEnabled queues its hide
     * operations on whichever transaction is current, so it must run after beginTransaction and
     * before commit.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * The child fragments are created lazily on first selection and then kept, so a later tab
     * switch shows the existing instance instead of adding another.
     */
    DeviceListFragment deviceListFragment;
    private DeviceGaudMapFragment deviceGaudMapFragment;
    private DeviceGoogleMapFragment deviceGoogleMapFragment;
    /**
     * Holds the preference value read from SpUtils, defaulting to SpUtils.MAP_GAUD; any other
     * value selects the Google map fragment.
     */
    private String map;
    /**
     * Assigned only inside the synchronized block of the connect thread and read under the same
     * lock in onDestroy.
     */
    private WebSocketPushHandler webSocketPushHandler;
    /**
     * Set in onDestroy; tells the connect thread to cancel its handler instead of storing it.
     */
    private boolean destroyed;

    @Override
    public void onDestroy() {
        // The handler is created on a background thread started in initView, so it can still be
        // null if the fragment is destroyed first; that thread then cancels it itself.
        synchronized (this) {
            destroyed = true;
            if (webSocketPushHandler != null){
                webSocketPushHandler.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView, which touches titleContext1 and titleView1
        // directly.
        ButterKnife.bind(this, inflate);
        context = getContext();
        initView();
        return inflate;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_device;
    }

    private void initView() {
        // Read here at startup, but re-read on every map-tab click, so a preference change made
        // elsewhere takes effect the next time that tab is selected.
        map  = SpUtils.get("map",SpUtils.MAP_GAUD);
        // 设置当前设备为被选中状态
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Resets both tab markers and hides any child fragments that exist, after which the list
        // tab is marked selected; on the first creation all fragment fields are still null, so
        // only the view state changes.
        cancelEnabled();
        titleContext1.setEnabled(true);
        titleView1.setVisibility(View.VISIBLE);
        // deviceListFragment outlives a re-creation of this fragment's view, so initView then
        // shows the existing instance instead of adding a second one.
        if (deviceListFragment != null){
            fragmentTransaction.show(deviceListFragment);
        }else {
            deviceListFragment = new DeviceListFragment();
            fragmentTransaction.add(R.id.layout_device, deviceListFragment);
        }
        // 提交事务
        fragmentTransaction.commit();

        // 开线程进行WebSocket连接，接收车辆在线状态推送
        Runnable runnable = () -> {
            // The handler stays in a local until connect() has returned and the lock is held, so
            // the field is only set while the fragment is still alive.
            final WebSocketPushHandler handler = new WebSocketPushHandler(
                    SpUtils.get("ip",""),
                    Api.NOTIFY_SERVICE_PORT,
                    "vehicleOnlineStatusPushWs",
                    new WebSocketPushListener() {
                        @Override
                        public void onMessage(final String topic, final String message) {
                            // Only the vehicleOnlineStatusPushWs topic is handled, and empty
                            // messages are skipped; a payload of
                            // {"onlineStatus":1,"vehicleId":42,"internetSignal":3} updates vehicle
                            // 42 with status 1 and signal 3.
                            if (topic.equals("vehicleOnlineStatusPushWs")){
                                if (!message.equals("")){
                                    L.i(message);
                                    JsonObject jsonObject = JsonParser.parseString(message).getAsJsonObject();
                                    int onlineStatus = jsonObject.get("onlineStatus").getAsInt();
                                    int vehId = jsonObject.get("vehicleId").getAsInt();
                                    int communicationSignal = jsonObject.get("internetSignal").getAsInt();
                                    // Runs on the WebSocket callback thread; the list fragment
                                    // posts its own adapter refresh to the UI thread, while
                                    // upDeviceList only changes the model objects.
                                    if (deviceListFragment != null){
                                        deviceListFragment.upDataDeviceOnlineStatus(onlineStatus,communicationSignal,vehId);
                                    }
                                    /**
                                     * 修改车辆在线状态
                                     */
                                    upDeviceList(onlineStatus,communicationSignal,vehId);
                                }

                            }
                        }

                        @Override
                        public void onMessage(String topic, ByteString message) {

                        }
                    });
            handler.connect();
            // Locking on the fragment makes this check and onDestroy's cancel mutually exclusive:
            // if onDestroy ran first it found a null field, so this thread cancels the freshly
            // connected handler itself.
            synchronized (DeviceFragment.this) {
                if (destroyed) {
                    handler.cancel();
                } else {
                    webSocketPushHandler = handler;
                }
            }
        };


        new Thread(runnable).start();
    }

    /**
     * 修改车辆在线状态
     * @param onlineStatus
     */
    final void upDeviceList(final int onlineStatus, final int communicationSignal,int deviceId){
        boolean up = false;
        for (VehicleListBean.MotorcadesBean motorcadesBean:MainActivity.vehicleListBean.getMotorcades()){
            for (VehicleListBean.MotorcadesBean.VehiclesBean device : motorcadesBean.getVehicles()) {
                if (device.getVehicleId() == deviceId){
                    device.setOnlineStatus(onlineStatus);
                    // A vehicle without a position record keeps only the status change, and the
                    // signal value is dropped.
                    if (device.getDevicePosition() != null){
                        device.getDevicePosition().setCommunicationSignal(communicationSignal);
                    }
                    up = true;
                    break;
                }
            }
            if (up) break;
            if (motorcadesBean.getMotorcades().size()>0){
                addVehicleListBean(motorcadesBean.getMotorcades(),onlineStatus,communicationSignal,deviceId);
            }
        }

    }

    /**
     * Applies the same match-and-update step one level down, calling itself for each motorcade
     * that has sub-motorcades, so the search follows the tree to any depth.
     */
    private void addVehicleListBean(List<VehicleListBean.MotorcadesBean> motorcades,int onlineStatus,int communicationSignal,int deviceId) {
        boolean up = false;
        for (VehicleListBean.MotorcadesBean respDevice:motorcades){
            for (VehicleListBean.MotorcadesBean.VehiclesBean device : respDevice.getVehicles()) {
                if (device.getVehicleId() == deviceId){
                    device.setOnlineStatus(onlineStatus);
                    if (device.getDevicePosition() != null){
                        device.getDevicePosition().setCommunicationSignal(communicationSignal);
                    }
                    up = true;
                    break;
                }
            }
            if (up) break;
            if (respDevice.getMotorcades().size()>0){
                addVehicleListBean(respDevice.getMotorcades(),onlineStatus,communicationSignal,deviceId);
            }
        }
    }

    /**
     * Resets both tabs to unselected and queues a hide for every child fragment that exists.
     * Callers then enable one tab and show or add its fragment in the same transaction, so only
     * that child is visible after commit.
     */
    private void cancelEnabled(){
        // 取消所有点击状态
        titleContext1.setEnabled(false);
        titleContext2.setEnabled(false);

        titleView1.setVisibility(View.INVISIBLE);
        titleView2.setVisibility(View.INVISIBLE);

        if (deviceListFragment != null){
            fragmentTransaction.hide(deviceListFragment);
        }
        if (deviceGaudMapFragment != null){
            fragmentTransaction.hide(deviceGaudMapFragment);
        }
        if (deviceGoogleMapFragment != null){
            fragmentTransaction.hide(deviceGoogleMapFragment);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null from here until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onProgress() {

    }

    public void onViewClicked(View v) {
        fragmentManager = getChildFragmentManager();
        // A fresh transaction is begun before the switch, because a transaction can be committed
        // only once.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.title_left:
                // The left title button opens the search screen; the right one asks, through the
                // event bus, for the drawer to open.
                openActivity(SearchActivity.class);
                break;
            case R.id.layout_context1:
                // 设置当前设备为被选中状态
                cancelEnabled();
                titleContext1.setEnabled(true);
                titleView1.setVisibility(View.VISIBLE);
                if (deviceListFragment != null){
                    fragmentTransaction.show(deviceListFragment);
                }else {
                    deviceListFragment = new DeviceListFragment();

                    fragmentTransaction.add(R.id.layout_device, deviceListFragment);
                }
                // 提交事务
                fragmentTransaction.commit();
                break;
            case R.id.layout_context2:
                // 设置当前设备为被选中状态
                cancelEnabled();
                titleContext2.setEnabled(true);
                titleView2.setVisibility(View.VISIBLE);
                // The preference is re-read, so the tab picks the Gaud or Google fragment by the
                // current setting; a fragment of the other kind created earlier stays hidden,
                // because cancelEnabled hid it.
                map = SpUtils.get("map",SpUtils.MAP_GAUD);
                if (map.equals(SpUtils.MAP_GAUD)){
                    if (deviceGaudMapFragment != null){
                        fragmentTransaction.show(deviceGaudMapFragment);
                    }else {
                        deviceGaudMapFragment = new DeviceGaudMapFragment();
                        fragmentTransaction.add(R.id.layout_device, deviceGaudMapFragment);
                    }
                } else {
                    if (deviceGoogleMapFragment != null){
                        fragmentTransaction.show(deviceGoogleMapFragment);
                    }else {
                        deviceGoogleMapFragment = new DeviceGoogleMapFragment();
                        fragmentTransaction.add(R.id.layout_device, deviceGoogleMapFragment);
                    }
                }

                // 提交事务
                fragmentTransaction.commit();
                break;
            case R.id.title_right:
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_OPEN_DRAWER));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (deviceGaudMapFragment != null){
            deviceGaudMapFragment.onHiddenChanged(hidden);
        }

        if (deviceGoogleMapFragment != null){
            deviceGoogleMapFragment.onHiddenChanged(hidden);
        }
    }
}
