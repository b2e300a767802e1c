/*
 * Holds references to a device detail card whose root is a CardView, made up of a close image, six
 * LinearLayout sections and four TextViews, all resolved once. Both inflate methods inflate the
 * layout detached, optionally add it to the parent, then pass it to bind. bind looks up each child
 * by id in a fixed order and returns a binding only if all eleven lookups succeed. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class LayoutMapDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMapClose;

  @NonNull
  public final LinearLayout layoutMapAlarm;

  @NonNull
  public final LinearLayout layoutMapArchive;

  @NonNull
  public final LinearLayout layoutMapBottom;

  /**
   * This is not a child: bind sets it to the root itself, so it and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView layoutMapDeviceDetails;

  @NonNull
  public final LinearLayout layoutMapMonitor;

  @NonNull
  public final LinearLayout layoutMapReplay;

  @NonNull
  public final LinearLayout layoutMapTrack;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvMapSpeed;

  @NonNull
  public final TextView tvMapTime;

  @NonNull
  public final TextView tvMapVehicleLicense;

  private LayoutMapDeviceDetailsBinding(@NonNull CardView rootView, @NonNull ImageView ivMapClose,
      @NonNull LinearLayout layoutMapAlarm, @NonNull LinearLayout layoutMapArchive,
      @NonNull LinearLayout layoutMapBottom, @NonNull CardView layoutMapDeviceDetails,
      @NonNull LinearLayout layoutMapMonitor, @NonNull LinearLayout layoutMapReplay,
      @NonNull LinearLayout layoutMapTrack, @NonNull TextView tvMapAddress,
      @NonNull TextView tvMapSpeed, @NonNull TextView tvMapTime,
      @NonNull TextView tvMapVehicleLicense) {
    this.rootView = rootView;
    this.ivMapClose = ivMapClose;
    this.layoutMapAlarm = layoutMapAlarm;
    this.layoutMapArchive = layoutMapArchive;
    this.layoutMapBottom = layoutMapBottom;
    this.layoutMapDeviceDetails = layoutMapDeviceDetails;
    this.layoutMapMonitor = layoutMapMonitor;
    this.layoutMapReplay = layoutMapReplay;
    this.layoutMapTrack = layoutMapTrack;
    this.tvMapAddress = tvMapAddress;
    this.tvMapSpeed = tvMapSpeed;
    this.tvMapTime = tvMapTime;
    this.tvMapVehicleLicense = tvMapVehicleLicense;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_map_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapDeviceDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported, starting with iv_map_close.
      id = R.id.iv_map_close;
      ImageView ivMapClose = rootView.findViewById(id);
      if (ivMapClose == null) {
        break missingId;
      }

      id = R.id.layout_map_alarm;
      LinearLayout layoutMapAlarm = rootView.findViewById(id);
      if (layoutMapAlarm == null) {
        break missingId;
      }

      id = R.id.layout_map_archive;
      LinearLayout layoutMapArchive = rootView.findViewById(id);
      if (layoutMapArchive == null) {
        break missingId;
      }

      id = R.id.layout_map_bottom;
      LinearLayout layoutMapBottom = rootView.findViewById(id);
      if (layoutMapBottom == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it needs no null check and leaves id unchanged;
      // a root that is not a CardView fails here with ClassCastException after the four earlier
      // lookups have already run.
      CardView layoutMapDeviceDetails = (CardView) rootView;

      id = R.id.layout_map_monitor;
      LinearLayout layoutMapMonitor = rootView.findViewById(id);
      if (layoutMapMonitor == null) {
        break missingId;
      }

      id = R.id.layout_map_replay;
      LinearLayout layoutMapReplay = rootView.findViewById(id);
      if (layoutMapReplay == null) {
        break missingId;
      }

      id = R.id.layout_map_track;
      LinearLayout layoutMapTrack = rootView.findViewById(id);
      if (layoutMapTrack == null) {
        break missingId;
      }

      id = R.id.tv_map_address;
      TextView tvMapAddress = rootView.findViewById(id);
      if (tvMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_speed;
      TextView tvMapSpeed = rootView.findViewById(id);
      if (tvMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_map_time;
      TextView tvMapTime = rootView.findViewById(id);
      if (tvMapTime == null) {
        break missingId;
      }

      id = R.id.tv_map_vehicle_license;
      TextView tvMapVehicleLicense = rootView.findViewById(id);
      if (tvMapVehicleLicense == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and it is the same object already held in
      // layoutMapDeviceDetails.
      return new LayoutMapDeviceDetailsBinding((CardView) rootView, ivMapClose, layoutMapAlarm,
          layoutMapArchive, layoutMapBottom, layoutMapDeviceDetails, layoutMapMonitor,
          layoutMapReplay, layoutMapTrack, tvMapAddress, tvMapSpeed, tvMapTime, tvMapVehicleLicense
          );
    }
    // This is reached only by a break; e.g. if tv_map_speed is absent but every earlier view
    // exists, id still equals R.id.tv_map_speed and the message ends in id/tv_map_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
