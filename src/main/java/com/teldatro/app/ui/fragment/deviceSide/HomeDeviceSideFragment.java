/*
 * Shows a live status page for a connected device and opens its local-video and cast-screen
 * screens. Each time the view is created, it binds the views, reads the stored device address and
 * starts a streaming connection to that address on the media port. Each sensor update event
 * carries one message, and receiveEvent rewrites every status field from it, mapping coded
 * integers to string resources and scaling numbers for display. The serial-port rows go through an
 * adapter that is created lazily and dropped along with the view. Clicks on the two layouts reach
 * onViewClicked through the binder's listeners.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.GSensorResMessage;
import com.teldatro.app.businessing.message.response.GSensorSerialPortResMessage;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.http.Api;
import com.teldatro.app.streaming.StreamingService;
import com.teldatro.app.ui.activity.deviceSide.CastScreenDeviceSideActivity;
import com.teldatro.app.ui.activity.deviceSide.LocalVideoDeviceSideActivity;
import com.teldatro.app.ui.adapter.GsSerialPortAdapter;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.view.MaxHeightRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeDeviceSideFragment extends BaseFragment {
    /**
     * These view fields are filled by the generated binder in onCreateView and nulled in
     * onDestroyView, so they are usable only while the view exists; they stay non-private so that
     * the binder can reach them.
     */
    LinearLayout layoutLocalVideo;
    LinearLayout layoutCastScreen;
    TextView tvLicenseNumber;
    TextView tvPilot;
    TextView tvLocationStatus;
    TextView tvSpeed;
    TextView tvTotalNumberOfTrips;
    TextView tvPulses;
    TextView tvIo;
    TextView tvXYZ;
    TextView tvAcc;
    TextView tvHardDriveLock;
    TextView tvSystemVoltage;
    TextView tvDeviceVersionNumber;
    TextView tvDisk1;
    ProgressBar proDisk1;
    TextView tvDisk2;
    ProgressBar proDisk2;
    TextView tvDisk3;
    ProgressBar proDisk3;
    TextView tvDisk4;
    ProgressBar proDisk4;
    TextView tvIp;
    TextView tvNetType;
    TextView tvModelType4g;
    TextView tvNetType4g;
    TextView tvSimSignal;
    TextView tvSimStatus;
    TextView tvDialingStatus;
    TextView tvDialingIp;
    TextView tvDialingIccid;
    TextView tvDialingImei;
    TextView tvWifiModel;
    TextView tvWifiSsid;
    TextView tvWifiSignal;
    TextView tvWifiIp;
    TextView tvConnectedPlatformName;
    TextView tvDiskSpace;
    TextView tvTemperature;
    MaxHeightRecyclerView rvSerialPort;
    TextView tvPhone;

    /**
     * Null between onDestroyView and the first sensor message after the next view is created.
     */
    private GsSerialPortAdapter gsSerialPortAdapter;
    /**
     * Device address read from shared preferences on every view creation.
     */
    private String ipDevice;
    /**
     * One backing list kept for the fragment's lifetime. Each message that has rows clears and
     * refills it in place, and the same instance is handed to the adapter.
     */
    private List<GSensorSerialPortResMessage> serialPortList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view, and the binder needs it before any field can be
        // used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Defaults to an empty string when the key is absent, and that value goes straight to the
        // streaming connection.
        ipDevice = SpUtils.get("ipDevice", "");
        // A connection is started on every view creation, including each time the fragment's view
        // is recreated.
        StreamingService.connect(ipDevice, Api.MEDIA_PORT_DEVICE);
        return view;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Only the sensor update code is handled, and every other event is ignored. The data is
        // cast without a check, so an event with that code must carry a GSensorResMessage.
        switch (event.getCode()) {
            case EventCode.EVENT_UPDATA_G_SENSOR:
                GSensorResMessage gSensorResMessage = (GSensorResMessage) event.getData();
                tvPhone.setText(gSensorResMessage.getPhone());
                String licenseNumber = gSensorResMessage.getLicenseNumber();
                tvLicenseNumber.setText(licenseNumber);
                String pilot = gSensorResMessage.getPilot();
                tvPilot.setText(pilot);
                int locationStatus = gSensorResMessage.getLocationStatus();
                int locationStar = gSensorResMessage.getLocationStar();
                // Codes 0 to 5 each set a message, and code 4 also appends the star count through
                // the str_star_num format. Any other code leaves the previous text in place.
                switch (locationStatus) {
                    case 0:
                        tvLocationStatus.setText(getString(R.string.str_module_does_not_exist));
                        break;
                    case 1:
                        tvLocationStatus.setText(getString(R.string.str_module_failure));
                        break;
                    case 2:
                        tvLocationStatus.setText(getString(R.string.str_antenna_not_connected_or_cut_off));
                        break;
                    case 3:
                        tvLocationStatus.setText(getString(R.string.str_antenna_short_circuit));
                        break;
                    case 4:
                        tvLocationStatus.setText(getString(R.string.str_locationed) + String.format(getString(R.string.str_star_num), locationStar));
                        break;
                    case 5:
                        tvLocationStatus.setText(getString(R.string.str_not_location));
                        break;
                    default:
                        break;
                }
                double speed = gSensorResMessage.getSpeed();
                // Concatenating a double yields Java's default text, so a speed of 60 shows as
                // 60.0 followed by the unit string; the trip total below works the same way.
                tvSpeed.setText(speed + getString(R.string.str_km_h));
                double totalNumberOfTrips = gSensorResMessage.getTotalNumberOfTrips();
                tvTotalNumberOfTrips.setText(totalNumberOfTrips + getString(R.string.str_km));
                int pulses = gSensorResMessage.getPulses();
                tvPulses.setText(pulses + "");
                List<Integer> ioStatus = gSensorResMessage.getIoStatus();
                StringBuffer stringBuffer = new StringBuffer();
                // Expects at least 16 entries in ioStatus; fewer throws IndexOutOfBoundsException,
                // and entries past 16 are not shown. Each entry becomes a two-digit one-based
                // label followed by its value: i=0 with value 1 gives "[01]1 ", and i=9 gives a
                // "[10]" label. The text keeps a trailing space.
                for (int i = 0; i < 16; i++) {
                    stringBuffer.append("[");
                    stringBuffer.append(i + 1 < 10 ? "0" + (i + 1) : (i + 1));
                    stringBuffer.append("]");
                    stringBuffer.append(ioStatus.get(i));
                    stringBuffer.append(" ");
                }
                tvIo.setText(stringBuffer);
                // Zero shows the close string and any other value shows the open string; the
                // hard-drive lock below reuses the same pair.
                if (gSensorResMessage.getAcc() == 0) {
                    tvAcc.setText(getString(R.string.str_gps_correction_close));
                } else {
                    tvAcc.setText(getString(R.string.str_gps_correction_open));
                }
                if (gSensorResMessage.getHardDriveLock() == 0) {
                    tvHardDriveLock.setText(getString(R.string.str_gps_correction_close));
                } else {
                    tvHardDriveLock.setText(getString(R.string.str_gps_correction_open));
                }
                double systemVoltage = gSensorResMessage.getSystemVoltage();
                tvSystemVoltage.setText(systemVoltage + getString(R.string.str_v));
                String deviceVersionNumber = gSensorResMessage.getDeviceVersionNumber();
                tvDeviceVersionNumber.setText(deviceVersionNumber);
                String ip = gSensorResMessage.getIp();
                tvIp.setText(ip);
                int netType = gSensorResMessage.getNetType();
                // 0 is the local network, 1 is Wi-Fi, and any other value falls through to 4G.
                if (netType == 0) {
                    tvNetType.setText(getString(R.string.str_local_network));
                } else if (netType == 1) {
                    tvNetType.setText(getString(R.string.str_wifi));
                } else {
                    tvNetType.setText(getString(R.string.str_4g));
                }
                int modelType4G = gSensorResMessage.getModelType4G();
                // Codes 0 to 5 map to named module types; any other value, including a negative
                // one, takes the last string.
                if (modelType4G == 0) {
                    tvModelType4g.setText(getString(R.string.str_wcdma));
                } else if (modelType4G == 1) {
                    tvModelType4g.setText(getString(R.string.str_evdo));
                } else if (modelType4G == 2) {
                    tvModelType4g.setText(getString(R.string.str_td_scdma));
                } else if (modelType4G == 3) {
                    tvModelType4g.setText(getString(R.string.str_tddlte));
                } else if (modelType4G == 4) {
                    tvModelType4g.setText(getString(R.string.str_fddlte_w));
                } else if (modelType4G == 5) {
                    tvModelType4g.setText(getString(R.string.str_fddlte_c));
                } else {
                    tvModelType4g.setText(getString(R.string.str_evdo_t));
                }
                int netType4G = gSensorResMessage.getNetType4G();
                // 0 is unknown, 1 is 2G and 2 is 3G; anything higher or lower shows 4G.
                if (netType4G == 0) {
                    tvNetType4g.setText(getString(R.string.str_unknown));
                } else if (netType4G == 1) {
                    tvNetType4g.setText(getString(R.string.str_2g));
                } else if (netType4G == 2) {
                    tvNetType4g.setText(getString(R.string.str_3g));
                } else {
                    tvNetType4g.setText(getString(R.string.str_4g));
                }
                int simSignal = gSensorResMessage.getSimSignal();
                tvSimSignal.setText(simSignal + "");
                if (gSensorResMessage.getSimStatus() == 0) {
                    tvSimStatus.setText(getString(R.string.str_not_exist));
                } else {
                    tvSimStatus.setText(getString(R.string.str_exist));
                }
                int dialingStatus = gSensorResMessage.getDialingStatus();
                // 0 to 2 map to not dialing, dialing and success; every other value shows the
                // failure string.
                if (dialingStatus == 0) {
                    tvDialingStatus.setText(getString(R.string.str_not_dialing));
                } else if (dialingStatus == 1) {
                    tvDialingStatus.setText(getString(R.string.str_dialing));
                } else if (dialingStatus == 2) {
                    tvDialingStatus.setText(getString(R.string.str_dialing_succes));
                } else {
                    tvDialingStatus.setText(getString(R.string.str_dialing_fial));
                }
                String dialingIp = gSensorResMessage.getDialingIp();
                tvDialingIp.setText(dialingIp);
                if (gSensorResMessage.getWifiModel() == 0) {
                    tvWifiModel.setText(getString(R.string.str_not_exist));
                } else {
                    tvWifiModel.setText(getString(R.string.str_exist));
                }
                String wifiSSID = gSensorResMessage.getWifiSSID();
                tvWifiSsid.setText(wifiSSID);
                int wifiSignal = gSensorResMessage.getWifiSignal();
                tvWifiSignal.setText(wifiSignal + "");
                String wifiIp = gSensorResMessage.getWifiIp();
                tvWifiIp.setText(wifiIp);
                // Axis values are divided by 1000 and shown with exactly three decimals, each
                // followed by the g unit string. For example, a raw 1234 becomes 1.234 and a raw
                // -50 becomes -0.050.
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                double x = gSensorResMessage.getX();
                x = x / 1000d;
                double y = gSensorResMessage.getY();
                y = y / 1000d;
                double z = gSensorResMessage.getZ();
                z = z / 1000d;
                tvXYZ.setText("x=" + decimalFormat.format(x) + getString(R.string.str_g) + " y=" + decimalFormat.format(y) + getString(R.string.str_g) + " z=" + decimalFormat.format(z) + getString(R.string.str_g));
                int diskTotalCapacity1 = gSensorResMessage.getDiskTotalCapacity1();
                int diskUsedCapacity1 = gSensorResMessage.getDiskUsedCapacity1();
                tvDisk1.setText(diskUsedCapacity1 + "G/" + diskTotalCapacity1 + "G");
                // The maximum is set before the progress because ProgressBar clamps progress to
                // its current maximum; in the other order, a used value above the old maximum
                // would be cut down. Capacities are whole numbers shown with a G suffix, so 120
                // used of 500 gives "120G/500G".
                proDisk1.setMax(diskTotalCapacity1);
                proDisk1.setProgress(diskUsedCapacity1);
                int diskTotalCapacity2 = gSensorResMessage.getDiskTotalCapacity2();
                int diskUsedCapacity2 = gSensorResMessage.getDiskUsedCapacity2();
                tvDisk2.setText(diskUsedCapacity2 + "G/" + diskTotalCapacity2 + "G");
                proDisk2.setMax(diskTotalCapacity2);
                proDisk2.setProgress(diskUsedCapacity2);
                int diskTotalCapacity3 = gSensorResMessage.getDiskTotalCapacity3();
                int diskUsedCapacity3 = gSensorResMessage.getDiskUsedCapacity3();
                tvDisk3.setText(diskUsedCapacity3 + "G/" + diskTotalCapacity3 + "G");
                proDisk3.setMax(diskTotalCapacity3);
                proDisk3.setProgress(diskUsedCapacity3);
                int diskTotalCapacity4 = gSensorResMessage.getDiskTotalCapacity4();
                int diskUsedCapacity4 = gSensorResMessage.getDiskUsedCapacity4();
                tvDisk4.setText(diskUsedCapacity4 + "G/" + diskTotalCapacity4 + "G");
                proDisk4.setMax(diskTotalCapacity4);
                proDisk4.setProgress(diskUsedCapacity4);
                tvConnectedPlatformName.setText(gSensorResMessage.getConnectedPlatformName());
                // Only status 1 counts as recording; every other value shows the not-recorded text
                // after the disk-space label.
                if (gSensorResMessage.getRecordingStatus() == 1) {
                    tvDiskSpace.setText(getString(R.string.str_disk_space) + getString(R.string.str_recording));
                } else {
                    tvDiskSpace.setText(getString(R.string.str_disk_space) + getString(R.string.str_not_recorded));
                }
                tvDialingIccid.setText(gSensorResMessage.getSimICCID());
                tvDialingImei.setText(gSensorResMessage.getSimIMEI());
                tvTemperature.setText(gSensorResMessage.getTemperature() + getString(R.string.str_celsius));
                // The adapter is created and attached on the first message after each view is
                // created. Later messages reuse it.
                if (gsSerialPortAdapter == null) {
                    gsSerialPortAdapter = new GsSerialPortAdapter();
                    rvSerialPort.setAdapter(gsSerialPortAdapter);
                }
                // A message without a list keeps the rows from the previous message, while an
                // empty list clears them.
                if (gSensorResMessage.getSerialPortList() != null) {
                    serialPortList.clear();
                    serialPortList.addAll(gSensorResMessage.getSerialPortList());
                    gsSerialPortAdapter.setNewData(serialPortList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        // Layout id returned to the base class; the layout must contain every id that the binder
        // requires.
        return R.layout.fragment_home_device_side;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, then the binder clears every view field.
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Dropping the adapter makes the next view's recycler get a fresh adapter on its first
        // message instead of being left without one.
        gsSerialPortAdapter = null;
    }

    /**
     * Reached through the binder's debounced listeners; the view id picks which activity to open,
     * and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_local_video:
                openActivity(LocalVideoDeviceSideActivity.class);
                break;
            case R.id.layout_cast_screen:
                openActivity(CastScreenDeviceSideActivity.class);
                break;
            default:
                break;
        }
    }
}
