/*
 * Wires the home device-side fragment's views to its fields and routes two of them to its click
 * handler. bind looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. The video and cast-screen layouts also get debounced click
 * listeners that call target.onViewClicked. unbind nulls every field that bind sets, so the two
 * methods must list the same fields. The fragment drives them through ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * Generic over the fragment type, so a subclass of HomeDeviceSideFragment can be bound by the same
 * binder. It reads and writes the target's fields directly, so those fields cannot be private.
 */
public class HomeDeviceSideFragment$$ViewBinder<T extends HomeDeviceSideFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per created view: source is the root view the fragment passes in, and finder
     * searches it. Every lookup here is required, so a layout that lacks any listed id stops
     * binding at that lookup instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable for the two views that need both a field and a listener; the plain
        // fields below skip it and nest the lookup inside castView.
        View view;
        // The description names both the field and the method, so a failure message for a missing
        // id says what depended on it.
        view = finder.findRequiredView(source, R.id.layout_local_video, "field 'layoutLocalVideo' and method 'onViewClicked'");
        target.layoutLocalVideo = finder.castView(view, R.id.layout_local_video, "field 'layoutLocalVideo'");
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap on either layout is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged so onViewClicked can pick the
                // target screen by its id; both listeners share that one handler.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the video layout; this id leads onViewClicked to its cast-screen branch.
        view = finder.findRequiredView(source, R.id.layout_cast_screen, "field 'layoutCastScreen' and method 'onViewClicked'");
        target.layoutCastScreen = finder.castView(view, R.id.layout_cast_screen, "field 'layoutCastScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on each view is only a field: it is found, cast to the declared type of the
        // target field (TextView, ProgressBar or MaxHeightRecyclerView) and assigned, with no
        // listener.
        target.tvLicenseNumber = finder.castView(finder.findRequiredView(source, R.id.tv_license_number, "field 'tvLicenseNumber'"), R.id.tv_license_number, "field 'tvLicenseNumber'");
        target.tvPilot = finder.castView(finder.findRequiredView(source, R.id.tv_pilot, "field 'tvPilot'"), R.id.tv_pilot, "field 'tvPilot'");
        target.tvLocationStatus = finder.castView(finder.findRequiredView(source, R.id.tv_location_status, "field 'tvLocationStatus'"), R.id.tv_location_status, "field 'tvLocationStatus'");
        target.tvSpeed = finder.castView(finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'");
        target.tvTotalNumberOfTrips = finder.castView(finder.findRequiredView(source, R.id.tv_total_number_of_trips, "field 'tvTotalNumberOfTrips'"), R.id.tv_total_number_of_trips, "field 'tvTotalNumberOfTrips'");
        target.tvPulses = finder.castView(finder.findRequiredView(source, R.id.tv_pulses, "field 'tvPulses'"), R.id.tv_pulses, "field 'tvPulses'");
        target.tvIo = finder.castView(finder.findRequiredView(source, R.id.tv_io, "field 'tvIo'"), R.id.tv_io, "field 'tvIo'");
        target.tvXYZ = finder.castView(finder.findRequiredView(source, R.id.tv_x_y_z, "field 'tvXYZ'"), R.id.tv_x_y_z, "field 'tvXYZ'");
        target.tvAcc = finder.castView(finder.findRequiredView(source, R.id.tv_acc, "field 'tvAcc'"), R.id.tv_acc, "field 'tvAcc'");
        target.tvHardDriveLock = finder.castView(finder.findRequiredView(source, R.id.tv_hard_drive_lock, "field 'tvHardDriveLock'"), R.id.tv_hard_drive_lock, "field 'tvHardDriveLock'");
        target.tvSystemVoltage = finder.castView(finder.findRequiredView(source, R.id.tv_system_voltage, "field 'tvSystemVoltage'"), R.id.tv_system_voltage, "field 'tvSystemVoltage'");
        target.tvDeviceVersionNumber = finder.castView(finder.findRequiredView(source, R.id.tv_device_version_number, "field 'tvDeviceVersionNumber'"), R.id.tv_device_version_number, "field 'tvDeviceVersionNumber'");
        target.tvDisk1 = finder.castView(finder.findRequiredView(source, R.id.tv_disk_1, "field 'tvDisk1'"), R.id.tv_disk_1, "field 'tvDisk1'");
        // Disk rows come in pairs of a text and a progress bar, one pair for each of disks 1 to 4,
        // and receiveEvent fills both from the same message fields.
        target.proDisk1 = finder.castView(finder.findRequiredView(source, R.id.pro_disk_1, "field 'proDisk1'"), R.id.pro_disk_1, "field 'proDisk1'");
        target.tvDisk2 = finder.castView(finder.findRequiredView(source, R.id.tv_disk_2, "field 'tvDisk2'"), R.id.tv_disk_2, "field 'tvDisk2'");
        target.proDisk2 = finder.castView(finder.findRequiredView(source, R.id.pro_disk_2, "field 'proDisk2'"), R.id.pro_disk_2, "field 'proDisk2'");
        target.tvDisk3 = finder.castView(finder.findRequiredView(source, R.id.tv_disk_3, "field 'tvDisk3'"), R.id.tv_disk_3, "field 'tvDisk3'");
        target.proDisk3 = finder.castView(finder.findRequiredView(source, R.id.pro_disk_3, "field 'proDisk3'"), R.id.pro_disk_3, "field 'proDisk3'");
        target.tvDisk4 = finder.castView(finder.findRequiredView(source, R.id.tv_disk_4, "field 'tvDisk4'"), R.id.tv_disk_4, "field 'tvDisk4'");
        target.proDisk4 = finder.castView(finder.findRequiredView(source, R.id.pro_disk_4, "field 'proDisk4'"), R.id.pro_disk_4, "field 'proDisk4'");
        target.tvIp = finder.castView(finder.findRequiredView(source, R.id.tv_ip, "field 'tvIp'"), R.id.tv_ip, "field 'tvIp'");
        target.tvNetType = finder.castView(finder.findRequiredView(source, R.id.tv_net_type, "field 'tvNetType'"), R.id.tv_net_type, "field 'tvNetType'");
        target.tvModelType4g = finder.castView(finder.findRequiredView(source, R.id.tv_model_type_4g, "field 'tvModelType4g'"), R.id.tv_model_type_4g, "field 'tvModelType4g'");
        target.tvNetType4g = finder.castView(finder.findRequiredView(source, R.id.tv_net_type_4g, "field 'tvNetType4g'"), R.id.tv_net_type_4g, "field 'tvNetType4g'");
        target.tvSimSignal = finder.castView(finder.findRequiredView(source, R.id.tv_sim_signal, "field 'tvSimSignal'"), R.id.tv_sim_signal, "field 'tvSimSignal'");
        target.tvSimStatus = finder.castView(finder.findRequiredView(source, R.id.tv_sim_status, "field 'tvSimStatus'"), R.id.tv_sim_status, "field 'tvSimStatus'");
        target.tvDialingStatus = finder.castView(finder.findRequiredView(source, R.id.tv_dialing_status, "field 'tvDialingStatus'"), R.id.tv_dialing_status, "field 'tvDialingStatus'");
        target.tvDialingIp = finder.castView(finder.findRequiredView(source, R.id.tv_dialing_ip, "field 'tvDialingIp'"), R.id.tv_dialing_ip, "field 'tvDialingIp'");
        target.tvDialingIccid = finder.castView(finder.findRequiredView(source, R.id.tv_dialing_iccid, "field 'tvDialingIccid'"), R.id.tv_dialing_iccid, "field 'tvDialingIccid'");
        target.tvDialingImei = finder.castView(finder.findRequiredView(source, R.id.tv_dialing_imei, "field 'tvDialingImei'"), R.id.tv_dialing_imei, "field 'tvDialingImei'");
        target.tvWifiModel = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_model, "field 'tvWifiModel'"), R.id.tv_wifi_model, "field 'tvWifiModel'");
        target.tvWifiSsid = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_ssid, "field 'tvWifiSsid'"), R.id.tv_wifi_ssid, "field 'tvWifiSsid'");
        target.tvWifiSignal = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_signal, "field 'tvWifiSignal'"), R.id.tv_wifi_signal, "field 'tvWifiSignal'");
        target.tvWifiIp = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_ip, "field 'tvWifiIp'"), R.id.tv_wifi_ip, "field 'tvWifiIp'");
        target.tvConnectedPlatformName = finder.castView(finder.findRequiredView(source, R.id.tv_connected_platform_name, "field 'tvConnectedPlatformName'"), R.id.tv_connected_platform_name, "field 'tvConnectedPlatformName'");
        target.tvDiskSpace = finder.castView(finder.findRequiredView(source, R.id.tv_disk_space, "field 'tvDiskSpace'"), R.id.tv_disk_space, "field 'tvDiskSpace'");
        target.tvTemperature = finder.castView(finder.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature'"), R.id.tv_temperature, "field 'tvTemperature'");
        // The serial-port list is a recycler view; its adapter is not attached here but on the
        // fragment's first sensor message.
        target.rvSerialPort = finder.castView(finder.findRequiredView(source, R.id.rv_serial_port, "field 'rvSerialPort'"), R.id.rv_serial_port, "field 'rvSerialPort'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    }

    /**
     * Called through ButterKnife.unbind from the fragment's onDestroyView.
     */
    @Override
    public void unbind(T target) {
        // Clearing every reference lets the destroyed view hierarchy be collected while the
        // fragment instance lives on; any code that touches these fields after this point sees
        // null.
        target.layoutLocalVideo = null;
        target.layoutCastScreen = null;
        target.tvLicenseNumber = null;
        target.tvPilot = null;
        target.tvLocationStatus = null;
        target.tvSpeed = null;
        target.tvTotalNumberOfTrips = null;
        target.tvPulses = null;
        target.tvIo = null;
        target.tvXYZ = null;
        target.tvAcc = null;
        target.tvHardDriveLock = null;
        target.tvSystemVoltage = null;
        target.tvDeviceVersionNumber = null;
        target.tvDisk1 = null;
        target.proDisk1 = null;
        target.tvDisk2 = null;
        target.proDisk2 = null;
        target.tvDisk3 = null;
        target.proDisk3 = null;
        target.tvDisk4 = null;
        target.proDisk4 = null;
        target.tvIp = null;
        target.tvNetType = null;
        target.tvModelType4g = null;
        target.tvNetType4g = null;
        target.tvSimSignal = null;
        target.tvSimStatus = null;
        target.tvDialingStatus = null;
        target.tvDialingIp = null;
        target.tvDialingIccid = null;
        target.tvDialingImei = null;
        target.tvWifiModel = null;
        target.tvWifiSsid = null;
        target.tvWifiSignal = null;
        target.tvWifiIp = null;
        target.tvConnectedPlatformName = null;
        target.tvDiskSpace = null;
        target.tvTemperature = null;
        target.rvSerialPort = null;
        target.tvPhone = null;
    }
}
