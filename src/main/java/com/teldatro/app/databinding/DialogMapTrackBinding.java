/*
 * Binds the dialog_map_track layout: a LinearLayout root and four TextViews found by id. bind
 * reuses the root as layoutBottomDialog. It then checks tv_cancel, tv_confirm, tv_end_time and
 * tv_start_time in that order, and returns the binding only when all four are found.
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

public final class DialogMapTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view that getRoot() returns; no id lookup sets it.
   */
  @NonNull
  public final LinearLayout layoutBottomDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The four TextView parameters could be swapped without a compile error, so the call in bind
   * fixes which view each field holds.
   */
  private DialogMapTrackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomDialog, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.layoutBottomDialog = layoutBottomDialog;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the root LinearLayout; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_map_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapTrackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A cast rather than a lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutBottomDialog = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root and layoutBottomDialog arguments are the same object.
      return new DialogMapTrackBinding((LinearLayout) rootView, layoutBottomDialog, tvCancel,
          tvConfirm, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any object is built, so a caller never sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
