/*
 * Binds the activity_bsd_calibration_setting layout to 17 typed view fields. Each inflate overload
 * loads the layout and hands its root to bind, which looks up every field by id on that root and
 * stores the results in final public fields. Screen code can also call bind on a view tree it has
 * already built. In every case the root must be a LinearLayout. Binding stops at the first lookup
 * that fails and throws, so a binding object exists only when every required view was found.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Only bind can create an instance, because the constructor is private. Each field is final and
 * assigned once, so a binding keeps the same view references for its whole life.
 */
public final class ActivityBsdCalibrationSettingBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot. Its type is LinearLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnLeftBlindArea;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRightBlindArea;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button btnTopBlindArea;

  @NonNull
  public final EditText etVehicleLength;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final RadioButton rbLeftBottom;

  @NonNull
  public final RadioButton rbLeftTop;

  @NonNull
  public final RadioButton rbRightBottom;

  @NonNull
  public final RadioButton rbRightTop;

  @NonNull
  public final RadioGroup rgPoint;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final View viewPoint;

  /**
   * The constructor stores the views exactly as given and checks nothing itself. The non-null
   * promises on the fields therefore depend on the lookups in bind.
   */
  private ActivityBsdCalibrationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull Button btnLeft, @NonNull Button btnLeftBlindArea,
      @NonNull Button btnRight, @NonNull Button btnRightBlindArea, @NonNull Button btnSave,
      @NonNull Button btnTop, @NonNull Button btnTopBlindArea, @NonNull EditText etVehicleLength,
      @NonNull ImageView ivBreak, @NonNull RadioButton rbLeftBottom, @NonNull RadioButton rbLeftTop,
      @NonNull RadioButton rbRightBottom, @NonNull RadioButton rbRightTop,
      @NonNull RadioGroup rgPoint, @NonNull SurfaceView surfaceView, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnLeft = btnLeft;
    this.btnLeftBlindArea = btnLeftBlindArea;
    this.btnRight = btnRight;
    this.btnRightBlindArea = btnRightBlindArea;
    this.btnSave = btnSave;
    this.btnTop = btnTop;
    this.btnTopBlindArea = btnTopBlindArea;
    this.etVehicleLength = etVehicleLength;
    this.ivBreak = ivBreak;
    this.rbLeftBottom = rbLeftBottom;
    this.rbLeftTop = rbLeftTop;
    this.rbRightBottom = rbRightBottom;
    this.rbRightTop = rbRightTop;
    this.rgPoint = rgPoint;
    this.surfaceView = surfaceView;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsdCalibrationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params to the root until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsdCalibrationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent, not the
    // layout's root, when it attaches. bind needs the layout's own root. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bsd_calibration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsdCalibrationSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup breaks out of this block on the first null, and the checks run in field order,
    // so only the first missing view is reported. For example, if btn_bottom is found but btn_left
    // is not, id stays R.id.btn_left and the message names btn_left.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_left_blind_area;
      Button btnLeftBlindArea = rootView.findViewById(id);
      if (btnLeftBlindArea == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_blind_area;
      Button btnRightBlindArea = rootView.findViewById(id);
      if (btnRightBlindArea == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_top;
      Button btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btn_top_blind_area;
      Button btnTopBlindArea = rootView.findViewById(id);
      if (btnTopBlindArea == null) {
        break missingId;
      }

      id = R.id.et_vehicle_length;
      EditText etVehicleLength = rootView.findViewById(id);
      if (etVehicleLength == null) {
        break missingId;
      }

      id = R.id.iv_break;
      ImageView ivBreak = rootView.findViewById(id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.rb_left_bottom;
      RadioButton rbLeftBottom = rootView.findViewById(id);
      if (rbLeftBottom == null) {
        break missingId;
      }

      id = R.id.rb_left_top;
      RadioButton rbLeftTop = rootView.findViewById(id);
      if (rbLeftTop == null) {
        break missingId;
      }

      id = R.id.rb_right_bottom;
      RadioButton rbRightBottom = rootView.findViewById(id);
      if (rbRightBottom == null) {
        break missingId;
      }

      id = R.id.rb_right_top;
      RadioButton rbRightTop = rootView.findViewById(id);
      if (rbRightTop == null) {
        break missingId;
      }

      id = R.id.rg_point;
      RadioGroup rgPoint = rootView.findViewById(id);
      if (rgPoint == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all 17 lookups succeed. It throws ClassCastException
      // for a root of any other class.
      return new ActivityBsdCalibrationSettingBinding((LinearLayout) rootView, btnBottom, btnLeft,
          btnLeftBlindArea, btnRight, btnRightBlindArea, btnSave, btnTop, btnTopBlindArea,
          etVehicleLength, ivBreak, rbLeftBottom, rbLeftTop, rbRightBottom, rbRightTop, rgPoint,
          surfaceView, viewPoint);
    }
    // This code is reached only through a break. getResourceName turns the failing numeric id into
    // a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
