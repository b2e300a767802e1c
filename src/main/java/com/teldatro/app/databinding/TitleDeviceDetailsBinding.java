/*
 * Holds typed references to the views of the title_device_details layout, with a container, a
 * label and a plain view for each of the five title groups (alarm, archive, replay, monitor,
 * track). Both inflate overloads build the view tree and then hand its root to bind. bind looks up
 * all fifteen child views by id and passes them to the private constructor, so a binding either
 * exists with every field filled or is never created. Callers reach the top-level LinearLayout
 * through getRoot and the children through the public final fields.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class TitleDeviceDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; bind casts whatever root it receives
   * to this type, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the fifteen child fields is final and non-null, set once in the constructor from
   * bind's lookups and never reassigned.
   */
  @NonNull
  public final LinearLayout layoutAlarm;

  @NonNull
  public final LinearLayout layoutArchive;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final LinearLayout layoutTitleMonitor;

  @NonNull
  public final LinearLayout layoutTrack;

  @NonNull
  public final TextView tvTitleAlarm;

  @NonNull
  public final TextView tvTitleArchive;

  @NonNull
  public final TextView tvTitleMonitor;

  @NonNull
  public final TextView tvTitleReplay;

  @NonNull
  public final TextView tvTitleTrack;

  @NonNull
  public final View viewTitleAlarm;

  @NonNull
  public final View viewTitleArchive;

  @NonNull
  public final View viewTitleMonitor;

  @NonNull
  public final View viewTitleReplay;

  @NonNull
  public final View viewTitleTrack;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private TitleDeviceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlarm, @NonNull LinearLayout layoutArchive,
      @NonNull LinearLayout layoutReplay, @NonNull LinearLayout layoutTitleMonitor,
      @NonNull LinearLayout layoutTrack, @NonNull TextView tvTitleAlarm,
      @NonNull TextView tvTitleArchive, @NonNull TextView tvTitleMonitor,
      @NonNull TextView tvTitleReplay, @NonNull TextView tvTitleTrack,
      @NonNull View viewTitleAlarm, @NonNull View viewTitleArchive, @NonNull View viewTitleMonitor,
      @NonNull View viewTitleReplay, @NonNull View viewTitleTrack) {
    this.rootView = rootView;
    this.layoutAlarm = layoutAlarm;
    this.layoutArchive = layoutArchive;
    this.layoutReplay = layoutReplay;
    this.layoutTitleMonitor = layoutTitleMonitor;
    this.layoutTrack = layoutTrack;
    this.tvTitleAlarm = tvTitleAlarm;
    this.tvTitleArchive = tvTitleArchive;
    this.tvTitleMonitor = tvTitleMonitor;
    this.tvTitleReplay = tvTitleReplay;
    this.tvTitleTrack = tvTitleTrack;
    this.viewTitleAlarm = viewTitleAlarm;
    this.viewTitleArchive = viewTitleArchive;
    this.viewTitleMonitor = viewTitleMonitor;
    this.viewTitleReplay = viewTitleReplay;
    this.viewTitleTrack = viewTitleTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the parent is used for layout params, so the
    // call returns the layout's own root rather than the parent; attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.title_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDeviceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out so its id can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that was just tried.
    missingId: {
      // Lookups run in a fixed order: if layout_alarm is found but layout_archive is not, id stays
      // R.id.layout_archive and only that name is reported, even if later views are missing too.
      id = R.id.layout_alarm;
      LinearLayout layoutAlarm = rootView.findViewById(id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_archive;
      LinearLayout layoutArchive = rootView.findViewById(id);
      if (layoutArchive == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.layout_title_monitor;
      LinearLayout layoutTitleMonitor = rootView.findViewById(id);
      if (layoutTitleMonitor == null) {
        break missingId;
      }

      id = R.id.layout_track;
      LinearLayout layoutTrack = rootView.findViewById(id);
      if (layoutTrack == null) {
        break missingId;
      }

      id = R.id.tv_title_alarm;
      TextView tvTitleAlarm = rootView.findViewById(id);
      if (tvTitleAlarm == null) {
        break missingId;
      }

      id = R.id.tv_title_archive;
      TextView tvTitleArchive = rootView.findViewById(id);
      if (tvTitleArchive == null) {
        break missingId;
      }

      id = R.id.tv_title_monitor;
      TextView tvTitleMonitor = rootView.findViewById(id);
      if (tvTitleMonitor == null) {
        break missingId;
      }

      id = R.id.tv_title_replay;
      TextView tvTitleReplay = rootView.findViewById(id);
      if (tvTitleReplay == null) {
        break missingId;
      }

      id = R.id.tv_title_track;
      TextView tvTitleTrack = rootView.findViewById(id);
      if (tvTitleTrack == null) {
        break missingId;
      }

      id = R.id.view_title_alarm;
      View viewTitleAlarm = rootView.findViewById(id);
      if (viewTitleAlarm == null) {
        break missingId;
      }

      id = R.id.view_title_archive;
      View viewTitleArchive = rootView.findViewById(id);
      if (viewTitleArchive == null) {
        break missingId;
      }

      id = R.id.view_title_monitor;
      View viewTitleMonitor = rootView.findViewById(id);
      if (viewTitleMonitor == null) {
        break missingId;
      }

      id = R.id.view_title_replay;
      View viewTitleReplay = rootView.findViewById(id);
      if (viewTitleReplay == null) {
        break missingId;
      }

      id = R.id.view_title_track;
      View viewTitleTrack = rootView.findViewById(id);
      if (viewTitleTrack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root itself is cast, not
      // looked up.
      return new TitleDeviceDetailsBinding((LinearLayout) rootView, layoutAlarm, layoutArchive,
          layoutReplay, layoutTitleMonitor, layoutTrack, tvTitleAlarm, tvTitleArchive,
          tvTitleMonitor, tvTitleReplay, tvTitleTrack, viewTitleAlarm, viewTitleArchive,
          viewTitleMonitor, viewTitleReplay, viewTitleTrack);
    }
    // getResourceName gives the full resource name (package:type/entry), so the message shows a
    // readable name instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without one of these ids fail at bind time instead of later,
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
