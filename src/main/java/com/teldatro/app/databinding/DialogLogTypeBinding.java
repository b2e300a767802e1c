/*
 * Binds the dialog_log_type layout: a LinearLayout root, four Buttons and two plain Views. The
 * inflate overloads create the tree and call bind. bind looks up all six children by id, casting
 * the buttons to Button and leaving the two views as View, and then builds the object.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class DialogLogTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnEvent;

  @NonNull
  public final Button btnStatus;

  /**
   * Declared as a plain View, so a view of any widget type with this id satisfies bind.
   */
  @NonNull
  public final View viewReplayBottom0;

  @NonNull
  public final View viewReplayBottom3;

  /**
   * The four Button parameters share a type, so their order must match the call in bind to keep
   * each field on its own id.
   */
  private DialogLogTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlarm,
      @NonNull Button btnAll, @NonNull Button btnEvent, @NonNull Button btnStatus,
      @NonNull View viewReplayBottom0, @NonNull View viewReplayBottom3) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnAll = btnAll;
    this.btnEvent = btnEvent;
    this.btnStatus = btnStatus;
    this.viewReplayBottom0 = viewReplayBottom0;
    this.viewReplayBottom3 = viewReplayBottom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the dialog's own LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_log_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Checks run btn_alarm, btn_all, btn_event, btn_status and then the two views. For example, if
    // btn_event is absent, id stays R.id.btn_event and btn_status is never searched.
    missingId: {
      id = R.id.btn_alarm;
      Button btnAlarm = (Button) rootView.findViewById(id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_all;
      Button btnAll = (Button) rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_event;
      Button btnEvent = (Button) rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_status;
      Button btnStatus = (Button) rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.view_replay_bottom_0;
      // No cast is applied, so only absence, not the view's class, can make this lookup fail.
      View viewReplayBottom0 = rootView.findViewById(id);
      if (viewReplayBottom0 == null) {
        break missingId;
      }

      id = R.id.view_replay_bottom_3;
      View viewReplayBottom3 = rootView.findViewById(id);
      if (viewReplayBottom3 == null) {
        break missingId;
      }

      return new DialogLogTypeBinding((LinearLayout) rootView, btnAlarm, btnAll, btnEvent, btnStatus,
          viewReplayBottom0, viewReplayBottom3);
    }
    // The message names the resource of the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
