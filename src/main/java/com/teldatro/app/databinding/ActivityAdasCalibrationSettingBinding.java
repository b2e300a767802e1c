/*
 * Gives typed, non-null access to the eighteen child views of the
 * activity_adas_calibration_setting layout and to its LinearLayout root: five buttons, six text
 * fields, an image, a radio group with two radio buttons, a SurfaceView and two plain views. A
 * caller either inflates the layout through one of the two inflate overloads, both of which end in
 * bind, or calls bind on a tree that is already inflated. bind looks up every view by id in a
 * fixed order and builds the binding only once all of them are found, so an instance never holds a
 * null field. All fields are final and set once in the private constructor, so each instance stays
 * tied to the one view tree it was bound to.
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
 * Instances come only from bind, since the constructor is private; getRoot hands out the root view
 * that the ViewBinding interface asks for.
 */
public final class ActivityAdasCalibrationSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnTop;

  /**
   * The six EditText fields are handed out as plain views, and this class neither reads, parses
   * nor checks their text.
   */
  @NonNull
  public final EditText etDistanceBetweenCameraAndVehicleCenter;

  @NonNull
  public final EditText etDistanceBetweenLensAndFrontTire;

  @NonNull
  public final EditText etDistanceFromCameraToFrontBumper;

  @NonNull
  public final EditText etHeightOfCameraFromGround;

  @NonNull
  public final EditText etVehicleLength;

  @NonNull
  public final EditText etVehicleWidth;

  @NonNull
  public final ImageView ivBreak;

  /**
   * The two radio buttons are bound apart from rgVehicleType, so a caller can read either the
   * group's checked id or each button's own state.
   */
  @NonNull
  public final RadioButton rbBigVehicle;

  @NonNull
  public final RadioButton rbSmallVehicle;

  @NonNull
  public final RadioGroup rgVehicleType;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * viewX and viewY are typed only as View, so only base View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View viewX;

  @NonNull
  public final View viewY;

  /**
   * Stores each reference as given with no checks of its own; bind has already rejected any null
   * before calling this.
   */
  private ActivityAdasCalibrationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull Button btnSave, @NonNull Button btnTop,
      @NonNull EditText etDistanceBetweenCameraAndVehicleCenter,
      @NonNull EditText etDistanceBetweenLensAndFrontTire,
      @NonNull EditText etDistanceFromCameraToFrontBumper,
      @NonNull EditText etHeightOfCameraFromGround, @NonNull EditText etVehicleLength,
      @NonNull EditText etVehicleWidth, @NonNull ImageView ivBreak,
      @NonNull RadioButton rbBigVehicle, @NonNull RadioButton rbSmallVehicle,
      @NonNull RadioGroup rgVehicleType, @NonNull SurfaceView surfaceView, @NonNull View viewX,
      @NonNull View viewY) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.btnTop = btnTop;
    this.etDistanceBetweenCameraAndVehicleCenter = etDistanceBetweenCameraAndVehicleCenter;
    this.etDistanceBetweenLensAndFrontTire = etDistanceBetweenLensAndFrontTire;
    this.etDistanceFromCameraToFrontBumper = etDistanceFromCameraToFrontBumper;
    this.etHeightOfCameraFromGround = etHeightOfCameraFromGround;
    this.etVehicleLength = etVehicleLength;
    this.etVehicleWidth = etVehicleWidth;
    this.ivBreak = ivBreak;
    this.rbBigVehicle = rbBigVehicle;
    this.rbSmallVehicle = rbSmallVehicle;
    this.rgVehicleType = rgVehicleType;
    this.surfaceView = surfaceView;
    this.viewX = viewX;
    this.viewY = viewY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAdasCalibrationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdasCalibrationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; with true it would return the parent and the bind below would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_adas_calibration_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's LinearLayout root, since findViewById searches
   * that view and its descendants only.
   */
  @NonNull
  public static ActivityAdasCalibrationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing; reaching the return inside means all eighteen views were found.
    missingId: {
      // Lookups run in declaration order, so if both btn_bottom and btn_left are absent only
      // btn_bottom is reported.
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

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      id = R.id.et_distance_between_camera_and_vehicle_center;
      EditText etDistanceBetweenCameraAndVehicleCenter = rootView.findViewById(id);
      if (etDistanceBetweenCameraAndVehicleCenter == null) {
        break missingId;
      }

      id = R.id.et_distance_between_lens_and_front_tire;
      EditText etDistanceBetweenLensAndFrontTire = rootView.findViewById(id);
      if (etDistanceBetweenLensAndFrontTire == null) {
        break missingId;
      }

      id = R.id.et_distance_from_camera_to_front_bumper;
      EditText etDistanceFromCameraToFrontBumper = rootView.findViewById(id);
      if (etDistanceFromCameraToFrontBumper == null) {
        break missingId;
      }

      id = R.id.et_height_of_camera_from_ground;
      EditText etHeightOfCameraFromGround = rootView.findViewById(id);
      if (etHeightOfCameraFromGround == null) {
        break missingId;
      }

      id = R.id.et_vehicle_length;
      EditText etVehicleLength = rootView.findViewById(id);
      if (etVehicleLength == null) {
        break missingId;
      }

      id = R.id.et_vehicle_width;
      EditText etVehicleWidth = rootView.findViewById(id);
      if (etVehicleWidth == null) {
        break missingId;
      }

      id = R.id.iv_break;
      ImageView ivBreak = rootView.findViewById(id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.rb_big_vehicle;
      RadioButton rbBigVehicle = rootView.findViewById(id);
      if (rbBigVehicle == null) {
        break missingId;
      }

      id = R.id.rb_small_vehicle;
      RadioButton rbSmallVehicle = rootView.findViewById(id);
      if (rbSmallVehicle == null) {
        break missingId;
      }

      id = R.id.rg_vehicle_type;
      RadioGroup rgVehicleType = rootView.findViewById(id);
      if (rgVehicleType == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.view_x;
      View viewX = rootView.findViewById(id);
      if (viewX == null) {
        break missingId;
      }

      id = R.id.view_y;
      View viewY = rootView.findViewById(id);
      if (viewY == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child id was found.
      return new ActivityAdasCalibrationSettingBinding((LinearLayout) rootView, btnBottom, btnLeft,
          btnRight, btnSave, btnTop, etDistanceBetweenCameraAndVehicleCenter,
          etDistanceBetweenLensAndFrontTire, etDistanceFromCameraToFrontBumper,
          etHeightOfCameraFromGround, etVehicleLength, etVehicleWidth, ivBreak, rbBigVehicle,
          rbSmallVehicle, rgVehicleType, surfaceView, viewX, viewY);
    }
    // Reached only through a break; turns the numeric id into its full resource name, so a missing
    // btn_save gives a message ending in the name of btn_save rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partly filled binding whose fields would break their
    // non-null contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
