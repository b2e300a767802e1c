/*
 * Gives typed, ready-made references to every view in the alarm log details layout, so screen code
 * can reach them without its own findViewById calls. There are two entry points. inflate builds
 * the layout from R.layout.activity_alarm_log_details, and bind wraps a view tree that already
 * exists; both end in bind. bind looks up each required id under the root and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. The two included sub-layouts
 * are wrapped in their own NoDataBinding and Title2Binding objects rather than exposed as raw
 * views.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityAlarmLogDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. It is typed LinearLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built by NoDataBinding.bind on the view found at include_no_data. The child views of
   * that included layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final NoDataBinding includeNoData;

  /**
   * Binding built by Title2Binding.bind on the view found at include_title. Like includeNoData, it
   * wraps an included sub-layout.
   */
  @NonNull
  public final Title2Binding includeTitle;

  @NonNull
  public final LinearLayout layoutAlarmScreenshot;

  @NonNull
  public final LinearLayout layoutAlarmVideo;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final RecyclerView rvAlarmScreenshot;

  @NonNull
  public final RecyclerView rvAlarmVideo;

  @NonNull
  public final ScrollView scrollViewDeviceInfo;

  @NonNull
  public final TextView tvAlarmScreenshot;

  @NonNull
  public final TextView tvAlarmVideo;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvLogDetailsAlarmAddress;

  @NonNull
  public final TextView tvLogDetailsAlarmSpeed;

  @NonNull
  public final TextView tvLogDetailsAlarmState;

  @NonNull
  public final TextView tvLogDetailsAlarmTime;

  @NonNull
  public final TextView tvLogDetailsAlarmType;

  @NonNull
  public final TextView tvLogDetailsCompany;

  @NonNull
  public final TextView tvLogDetailsDriverLicense;

  @NonNull
  public final TextView tvLogDetailsDriverName;

  @NonNull
  public final TextView tvLogDetailsDriverNamePhone;

  @NonNull
  public final TextView tvLogDetailsHandlerTime;

  @NonNull
  public final TextView tvLogDetailsHandlerType;

  @NonNull
  public final TextView tvLogDetailsVehicleLicense;

  @NonNull
  public final View viewAlarmScreenshot;

  @NonNull
  public final View viewAlarmVideo;

  @NonNull
  public final View viewDeviceInfo;

  /**
   * Private, and called only from bind after every lookup has succeeded. As a result, no field of
   * a constructed instance is ever null.
   */
  private ActivityAlarmLogDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding includeNoData, @NonNull Title2Binding includeTitle,
      @NonNull LinearLayout layoutAlarmScreenshot, @NonNull LinearLayout layoutAlarmVideo,
      @NonNull LinearLayout layoutDeviceInfo, @NonNull RecyclerView rvAlarmScreenshot,
      @NonNull RecyclerView rvAlarmVideo, @NonNull ScrollView scrollViewDeviceInfo,
      @NonNull TextView tvAlarmScreenshot, @NonNull TextView tvAlarmVideo,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvLogDetailsAlarmAddress,
      @NonNull TextView tvLogDetailsAlarmSpeed, @NonNull TextView tvLogDetailsAlarmState,
      @NonNull TextView tvLogDetailsAlarmTime, @NonNull TextView tvLogDetailsAlarmType,
      @NonNull TextView tvLogDetailsCompany, @NonNull TextView tvLogDetailsDriverLicense,
      @NonNull TextView tvLogDetailsDriverName, @NonNull TextView tvLogDetailsDriverNamePhone,
      @NonNull TextView tvLogDetailsHandlerTime, @NonNull TextView tvLogDetailsHandlerType,
      @NonNull TextView tvLogDetailsVehicleLicense, @NonNull View viewAlarmScreenshot,
      @NonNull View viewAlarmVideo, @NonNull View viewDeviceInfo) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.includeTitle = includeTitle;
    this.layoutAlarmScreenshot = layoutAlarmScreenshot;
    this.layoutAlarmVideo = layoutAlarmVideo;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.rvAlarmScreenshot = rvAlarmScreenshot;
    this.rvAlarmVideo = rvAlarmVideo;
    this.scrollViewDeviceInfo = scrollViewDeviceInfo;
    this.tvAlarmScreenshot = tvAlarmScreenshot;
    this.tvAlarmVideo = tvAlarmVideo;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvLogDetailsAlarmAddress = tvLogDetailsAlarmAddress;
    this.tvLogDetailsAlarmSpeed = tvLogDetailsAlarmSpeed;
    this.tvLogDetailsAlarmState = tvLogDetailsAlarmState;
    this.tvLogDetailsAlarmTime = tvLogDetailsAlarmTime;
    this.tvLogDetailsAlarmType = tvLogDetailsAlarmType;
    this.tvLogDetailsCompany = tvLogDetailsCompany;
    this.tvLogDetailsDriverLicense = tvLogDetailsDriverLicense;
    this.tvLogDetailsDriverName = tvLogDetailsDriverName;
    this.tvLogDetailsDriverNamePhone = tvLogDetailsDriverNamePhone;
    this.tvLogDetailsHandlerTime = tvLogDetailsHandlerTime;
    this.tvLogDetailsHandlerType = tvLogDetailsHandlerType;
    this.tvLogDetailsVehicleLicense = tvLogDetailsVehicleLicense;
    this.viewAlarmScreenshot = viewAlarmScreenshot;
    this.viewAlarmVideo = viewAlarmVideo;
    this.viewDeviceInfo = viewDeviceInfo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then does not turn the root's layout_ attributes into
   * LayoutParams until the view is later added somewhere.
   */
  @NonNull
  public static ActivityAlarmLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // The parent, when given, still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_alarm_log_details, parent, false);
    // A caller passing true here must also pass a non-null parent, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every required id
   * somewhere below it. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityAlarmLogDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break in this labeled block skips the return and falls through to the exception code
    // below it. Reaching the return therefore means every lookup found a view.
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = rootView.findViewById(id);
      if (includeNoData == null) {
        break missingId;
      }
      // The included view is wrapped straight away, so the nested binding exists before the
      // remaining lookups run.
      NoDataBinding binding_includeNoData = NoDataBinding.bind(includeNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      Title2Binding binding_includeTitle = Title2Binding.bind(includeTitle);

      id = R.id.layout_alarm_screenshot;
      // The typed assignment makes Java cast the result of the generic findViewById. If the id
      // belongs to a view of another class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      LinearLayout layoutAlarmScreenshot = rootView.findViewById(id);
      if (layoutAlarmScreenshot == null) {
        break missingId;
      }

      id = R.id.layout_alarm_video;
      LinearLayout layoutAlarmVideo = rootView.findViewById(id);
      if (layoutAlarmVideo == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      LinearLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rv_alarm_screenshot;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView rvAlarmScreenshot = rootView.findViewById(id);
      if (rvAlarmScreenshot == null) {
        break missingId;
      }

      id = R.id.rv_alarm_video;
      RecyclerView rvAlarmVideo = rootView.findViewById(id);
      if (rvAlarmVideo == null) {
        break missingId;
      }

      id = R.id.scrollView_device_info;
      ScrollView scrollViewDeviceInfo = rootView.findViewById(id);
      if (scrollViewDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_alarm_screenshot;
      TextView tvAlarmScreenshot = rootView.findViewById(id);
      if (tvAlarmScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_alarm_video;
      TextView tvAlarmVideo = rootView.findViewById(id);
      if (tvAlarmVideo == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      // From here on, most lookups are TextViews. Each follows the same order: record the id, find
      // the view, break on null.
      TextView tvDeviceInfo = rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_log_details_alarm_address;
      TextView tvLogDetailsAlarmAddress = rootView.findViewById(id);
      if (tvLogDetailsAlarmAddress == null) {
        break missingId;
      }

      id = R.id.tv_log_details_alarm_speed;
      TextView tvLogDetailsAlarmSpeed = rootView.findViewById(id);
      if (tvLogDetailsAlarmSpeed == null) {
        break missingId;
      }

      id = R.id.tv_log_details_alarm_state;
      TextView tvLogDetailsAlarmState = rootView.findViewById(id);
      if (tvLogDetailsAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_log_details_alarm_time;
      TextView tvLogDetailsAlarmTime = rootView.findViewById(id);
      if (tvLogDetailsAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_log_details_alarm_type;
      TextView tvLogDetailsAlarmType = rootView.findViewById(id);
      if (tvLogDetailsAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_log_details_company;
      TextView tvLogDetailsCompany = rootView.findViewById(id);
      if (tvLogDetailsCompany == null) {
        break missingId;
      }

      id = R.id.tv_log_details_driver_license;
      TextView tvLogDetailsDriverLicense = rootView.findViewById(id);
      if (tvLogDetailsDriverLicense == null) {
        break missingId;
      }

      id = R.id.tv_log_details_driver_name;
      TextView tvLogDetailsDriverName = rootView.findViewById(id);
      if (tvLogDetailsDriverName == null) {
        break missingId;
      }

      id = R.id.tv_log_details_driver_name_phone;
      TextView tvLogDetailsDriverNamePhone = rootView.findViewById(id);
      if (tvLogDetailsDriverNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_log_details_handler_time;
      TextView tvLogDetailsHandlerTime = rootView.findViewById(id);
      if (tvLogDetailsHandlerTime == null) {
        break missingId;
      }

      id = R.id.tv_log_details_handler_type;
      TextView tvLogDetailsHandlerType = rootView.findViewById(id);
      if (tvLogDetailsHandlerType == null) {
        break missingId;
      }

      id = R.id.tv_log_details_vehicle_license;
      TextView tvLogDetailsVehicleLicense = rootView.findViewById(id);
      if (tvLogDetailsVehicleLicense == null) {
        break missingId;
      }

      id = R.id.view_alarm_screenshot;
      // Typed as plain View, so any view class under this id passes the lookup without a cast
      // failure.
      View viewAlarmScreenshot = rootView.findViewById(id);
      if (viewAlarmScreenshot == null) {
        break missingId;
      }

      id = R.id.view_alarm_video;
      View viewAlarmVideo = rootView.findViewById(id);
      if (viewAlarmVideo == null) {
        break missingId;
      }

      id = R.id.view_device_info;
      View viewDeviceInfo = rootView.findViewById(id);
      if (viewDeviceInfo == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityAlarmLogDetailsBinding((LinearLayout) rootView, binding_includeNoData,
          binding_includeTitle, layoutAlarmScreenshot, layoutAlarmVideo, layoutDeviceInfo,
          rvAlarmScreenshot, rvAlarmVideo, scrollViewDeviceInfo, tvAlarmScreenshot, tvAlarmVideo,
          tvDeviceInfo, tvLogDetailsAlarmAddress, tvLogDetailsAlarmSpeed, tvLogDetailsAlarmState,
          tvLogDetailsAlarmTime, tvLogDetailsAlarmType, tvLogDetailsCompany,
          tvLogDetailsDriverLicense, tvLogDetailsDriverName, tvLogDetailsDriverNamePhone,
          tvLogDetailsHandlerTime, tvLogDetailsHandlerType, tvLogDetailsVehicleLicense,
          viewAlarmScreenshot, viewAlarmVideo, viewDeviceInfo);
    }
    // id still holds the id of the lookup that broke out. For example, if tv_alarm_video is
    // absent, getResourceName yields "com.teldatro.app:id/tv_alarm_video", which ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
