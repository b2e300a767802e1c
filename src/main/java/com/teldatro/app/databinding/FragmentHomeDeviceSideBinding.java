/*
 * Holds typed references to the views of the fragment_home_device_side layout, whose root is a
 * ScrollView. Either inflate method creates the layout and passes its root to bind. bind finds the
 * forty-one child views by id in alphabetical id order and hands them, with the root, to the
 * private constructor, which stores each in a final field. The views are two LinearLayouts, four
 * ProgressBars, one MaxHeightRecyclerView and thirty-four TextViews, and the binding sets no
 * content on any of them. If an id cannot be found, bind throws a NullPointerException that names
 * the first absent one.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public final class FragmentHomeDeviceSideBinding implements ViewBinding {
  /**
   * Returned by getRoot and produced by a cast in bind, so the layout's top-level element must be
   * a ScrollView or bind ends in ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutCastScreen;

  @NonNull
  public final LinearLayout layoutLocalVideo;

  /**
   * proDisk1 to proDisk4 are numbered like tvDisk1 to tvDisk4, but each is a separate field, and
   * the binding sets no progress value or text on either group.
   */
  @NonNull
  public final ProgressBar proDisk1;

  @NonNull
  public final ProgressBar proDisk2;

  @NonNull
  public final ProgressBar proDisk3;

  @NonNull
  public final ProgressBar proDisk4;

  /**
   * Typed as the app's MaxHeightRecyclerView, so the layout must declare that class for
   * rv_serial_port or the lookup in bind fails its type check. No adapter or layout manager is
   * attached here.
   */
  @NonNull
  public final MaxHeightRecyclerView rvSerialPort;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvConnectedPlatformName;

  @NonNull
  public final TextView tvDeviceVersionNumber;

  @NonNull
  public final TextView tvDialingIccid;

  @NonNull
  public final TextView tvDialingImei;

  @NonNull
  public final TextView tvDialingIp;

  @NonNull
  public final TextView tvDialingStatus;

  @NonNull
  public final TextView tvDisk1;

  @NonNull
  public final TextView tvDisk2;

  @NonNull
  public final TextView tvDisk3;

  @NonNull
  public final TextView tvDisk4;

  @NonNull
  public final TextView tvDiskSpace;

  @NonNull
  public final TextView tvHardDriveLock;

  @NonNull
  public final TextView tvIo;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvModelType4g;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvNetType4g;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPilot;

  @NonNull
  public final TextView tvPulses;

  @NonNull
  public final TextView tvSimSignal;

  @NonNull
  public final TextView tvSimStatus;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSystemVoltage;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTotalNumberOfTrips;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiModel;

  @NonNull
  public final TextView tvWifiSignal;

  @NonNull
  public final TextView tvWifiSsid;

  @NonNull
  public final TextView tvXYZ;

  /**
   * Only bind calls this. Thirty-four parameters are TextViews, so the argument list in bind must
   * follow this order exactly; a swap compiles without error and ties one field to another id's
   * view.
   */
  private FragmentHomeDeviceSideBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutCastScreen, @NonNull LinearLayout layoutLocalVideo,
      @NonNull ProgressBar proDisk1, @NonNull ProgressBar proDisk2, @NonNull ProgressBar proDisk3,
      @NonNull ProgressBar proDisk4, @NonNull MaxHeightRecyclerView rvSerialPort,
      @NonNull TextView tvAcc, @NonNull TextView tvConnectedPlatformName,
      @NonNull TextView tvDeviceVersionNumber, @NonNull TextView tvDialingIccid,
      @NonNull TextView tvDialingImei, @NonNull TextView tvDialingIp,
      @NonNull TextView tvDialingStatus, @NonNull TextView tvDisk1, @NonNull TextView tvDisk2,
      @NonNull TextView tvDisk3, @NonNull TextView tvDisk4, @NonNull TextView tvDiskSpace,
      @NonNull TextView tvHardDriveLock, @NonNull TextView tvIo, @NonNull TextView tvIp,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvLocationStatus,
      @NonNull TextView tvModelType4g, @NonNull TextView tvNetType,
      @NonNull TextView tvNetType4g, @NonNull TextView tvPhone, @NonNull TextView tvPilot,
      @NonNull TextView tvPulses, @NonNull TextView tvSimSignal, @NonNull TextView tvSimStatus,
      @NonNull TextView tvSpeed, @NonNull TextView tvSystemVoltage,
      @NonNull TextView tvTemperature, @NonNull TextView tvTotalNumberOfTrips,
      @NonNull TextView tvWifiIp, @NonNull TextView tvWifiModel, @NonNull TextView tvWifiSignal,
      @NonNull TextView tvWifiSsid, @NonNull TextView tvXYZ) {
    this.rootView = rootView;
    this.layoutCastScreen = layoutCastScreen;
    this.layoutLocalVideo = layoutLocalVideo;
    this.proDisk1 = proDisk1;
    this.proDisk2 = proDisk2;
    this.proDisk3 = proDisk3;
    this.proDisk4 = proDisk4;
    this.rvSerialPort = rvSerialPort;
    this.tvAcc = tvAcc;
    this.tvConnectedPlatformName = tvConnectedPlatformName;
    this.tvDeviceVersionNumber = tvDeviceVersionNumber;
    this.tvDialingIccid = tvDialingIccid;
    this.tvDialingImei = tvDialingImei;
    this.tvDialingIp = tvDialingIp;
    this.tvDialingStatus = tvDialingStatus;
    this.tvDisk1 = tvDisk1;
    this.tvDisk2 = tvDisk2;
    this.tvDisk3 = tvDisk3;
    this.tvDisk4 = tvDisk4;
    this.tvDiskSpace = tvDiskSpace;
    this.tvHardDriveLock = tvHardDriveLock;
    this.tvIo = tvIo;
    this.tvIp = tvIp;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLocationStatus = tvLocationStatus;
    this.tvModelType4g = tvModelType4g;
    this.tvNetType = tvNetType;
    this.tvNetType4g = tvNetType4g;
    this.tvPhone = tvPhone;
    this.tvPilot = tvPilot;
    this.tvPulses = tvPulses;
    this.tvSimSignal = tvSimSignal;
    this.tvSimStatus = tvSimStatus;
    this.tvSpeed = tvSpeed;
    this.tvSystemVoltage = tvSystemVoltage;
    this.tvTemperature = tvTemperature;
    this.tvTotalNumberOfTrips = tvTotalNumberOfTrips;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiModel = tvWifiModel;
    this.tvWifiSignal = tvWifiSignal;
    this.tvWifiSsid = tvWifiSsid;
    this.tvXYZ = tvXYZ;
  }

  /**
   * Meets the ViewBinding contract by returning the same view bind received, typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentHomeDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; with true the inflater would return
    // parent instead and bind would search the wrong view. The parent is still used for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home_device_side, parent, false);
    // parent is used directly when attachToParent is true, so a non-null parent must be passed
    // with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, and every id below is required. Because lookups run in
   * alphabetical id order, the first absent id in that order is the one reported: if pro_disk_3
   * and tv_wifi_ssid are both absent, the message names pro_disk_3.
   */
  @NonNull
  public static FragmentHomeDeviceSideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when any break leaves this labeled block, id still
    // holds the view that was not found.
    missingId: {
      id = R.id.layout_cast_screen;
      // findViewById is generic, so each assignment checks the view's class: a view with the right
      // id but the wrong type throws ClassCastException at that line and never reaches the
      // missing-id message.
      LinearLayout layoutCastScreen = rootView.findViewById(id);
      if (layoutCastScreen == null) {
        break missingId;
      }

      id = R.id.layout_local_video;
      LinearLayout layoutLocalVideo = rootView.findViewById(id);
      if (layoutLocalVideo == null) {
        break missingId;
      }

      id = R.id.pro_disk_1;
      // The four disk bars are looked up in numeric order, so an absent pro_disk_2 is reported
      // even if pro_disk_1 is also absent, because pro_disk_1 is checked first.
      ProgressBar proDisk1 = rootView.findViewById(id);
      if (proDisk1 == null) {
        break missingId;
      }

      id = R.id.pro_disk_2;
      ProgressBar proDisk2 = rootView.findViewById(id);
      if (proDisk2 == null) {
        break missingId;
      }

      id = R.id.pro_disk_3;
      ProgressBar proDisk3 = rootView.findViewById(id);
      if (proDisk3 == null) {
        break missingId;
      }

      id = R.id.pro_disk_4;
      ProgressBar proDisk4 = rootView.findViewById(id);
      if (proDisk4 == null) {
        break missingId;
      }

      id = R.id.rv_serial_port;
      // The class check here is against MaxHeightRecyclerView, so declaring a plain RecyclerView
      // with this id fails as a type mismatch and not as a missing view.
      MaxHeightRecyclerView rvSerialPort = rootView.findViewById(id);
      if (rvSerialPort == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      TextView tvAcc = rootView.findViewById(id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_connected_platform_name;
      TextView tvConnectedPlatformName = rootView.findViewById(id);
      if (tvConnectedPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_device_version_number;
      TextView tvDeviceVersionNumber = rootView.findViewById(id);
      if (tvDeviceVersionNumber == null) {
        break missingId;
      }

      id = R.id.tv_dialing_iccid;
      TextView tvDialingIccid = rootView.findViewById(id);
      if (tvDialingIccid == null) {
        break missingId;
      }

      id = R.id.tv_dialing_imei;
      TextView tvDialingImei = rootView.findViewById(id);
      if (tvDialingImei == null) {
        break missingId;
      }

      id = R.id.tv_dialing_ip;
      TextView tvDialingIp = rootView.findViewById(id);
      if (tvDialingIp == null) {
        break missingId;
      }

      id = R.id.tv_dialing_status;
      TextView tvDialingStatus = rootView.findViewById(id);
      if (tvDialingStatus == null) {
        break missingId;
      }

      // The disk labels come after all dialing labels because of alphabetical order, so
      // tv_dialing_status is checked before tv_disk_1.
      id = R.id.tv_disk_1;
      TextView tvDisk1 = rootView.findViewById(id);
      if (tvDisk1 == null) {
        break missingId;
      }

      id = R.id.tv_disk_2;
      TextView tvDisk2 = rootView.findViewById(id);
      if (tvDisk2 == null) {
        break missingId;
      }

      id = R.id.tv_disk_3;
      TextView tvDisk3 = rootView.findViewById(id);
      if (tvDisk3 == null) {
        break missingId;
      }

      id = R.id.tv_disk_4;
      TextView tvDisk4 = rootView.findViewById(id);
      if (tvDisk4 == null) {
        break missingId;
      }

      id = R.id.tv_disk_space;
      TextView tvDiskSpace = rootView.findViewById(id);
      if (tvDiskSpace == null) {
        break missingId;
      }

      id = R.id.tv_hard_drive_lock;
      TextView tvHardDriveLock = rootView.findViewById(id);
      if (tvHardDriveLock == null) {
        break missingId;
      }

      id = R.id.tv_io;
      TextView tvIo = rootView.findViewById(id);
      if (tvIo == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_license_number;
      TextView tvLicenseNumber = rootView.findViewById(id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = rootView.findViewById(id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_model_type_4g;
      TextView tvModelType4g = rootView.findViewById(id);
      if (tvModelType4g == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = rootView.findViewById(id);
      if (tvNetType == null) {
        break missingId;
      }

      id = R.id.tv_net_type_4g;
      TextView tvNetType4g = rootView.findViewById(id);
      if (tvNetType4g == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pilot;
      TextView tvPilot = rootView.findViewById(id);
      if (tvPilot == null) {
        break missingId;
      }

      id = R.id.tv_pulses;
      TextView tvPulses = rootView.findViewById(id);
      if (tvPulses == null) {
        break missingId;
      }

      id = R.id.tv_sim_signal;
      TextView tvSimSignal = rootView.findViewById(id);
      if (tvSimSignal == null) {
        break missingId;
      }

      id = R.id.tv_sim_status;
      TextView tvSimStatus = rootView.findViewById(id);
      if (tvSimStatus == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_system_voltage;
      TextView tvSystemVoltage = rootView.findViewById(id);
      if (tvSystemVoltage == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_total_number_of_trips;
      TextView tvTotalNumberOfTrips = rootView.findViewById(id);
      if (tvTotalNumberOfTrips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ip;
      TextView tvWifiIp = rootView.findViewById(id);
      if (tvWifiIp == null) {
        break missingId;
      }

      id = R.id.tv_wifi_model;
      TextView tvWifiModel = rootView.findViewById(id);
      if (tvWifiModel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_signal;
      TextView tvWifiSignal = rootView.findViewById(id);
      if (tvWifiSignal == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = rootView.findViewById(id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // Last lookup. If only this id is absent, every view found before it is discarded when the
      // exception is thrown.
      id = R.id.tv_x_y_z;
      TextView tvXYZ = rootView.findViewById(id);
      if (tvXYZ == null) {
        break missingId;
      }

      // Reached only after every lookup finds its view; the cast to ScrollView is the final check
      // before the binding exists.
      return new FragmentHomeDeviceSideBinding((ScrollView) rootView, layoutCastScreen,
          layoutLocalVideo, proDisk1, proDisk2, proDisk3, proDisk4, rvSerialPort, tvAcc,
          tvConnectedPlatformName, tvDeviceVersionNumber, tvDialingIccid, tvDialingImei,
          tvDialingIp, tvDialingStatus, tvDisk1, tvDisk2, tvDisk3, tvDisk4, tvDiskSpace,
          tvHardDriveLock, tvIo, tvIp, tvLicenseNumber, tvLocationStatus, tvModelType4g,
          tvNetType, tvNetType4g, tvPhone, tvPilot, tvPulses, tvSimSignal, tvSimStatus, tvSpeed,
          tvSystemVoltage, tvTemperature, tvTotalNumberOfTrips, tvWifiIp, tvWifiModel, tvWifiSignal,
          tvWifiSsid, tvXYZ);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, not a null argument, so the message
    // rather than the exception type tells which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
