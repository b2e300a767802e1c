/*
 * Binds the monitor screen's bottom menu layout: twenty ImageViews, the root LinearLayout exposed
 * a second time as layoutMenu, and one nested LinearLayout. inflate always builds the view
 * detached and hands it to bind. bind looks up each required id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. The binding holds only the
 * references it found.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class LayoutMonitorBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitorBottom;

  @NonNull
  public final ImageView ivMonitorLeft;

  @NonNull
  public final ImageView ivMonitorRight;

  @NonNull
  public final ImageView ivMonitorTool01;

  @NonNull
  public final ImageView ivMonitorTool02;

  @NonNull
  public final ImageView ivMonitorTool03;

  @NonNull
  public final ImageView ivMonitorTool04;

  @NonNull
  public final ImageView ivMonitorTool05;

  @NonNull
  public final ImageView ivMonitorTool06;

  @NonNull
  public final ImageView ivMonitorTool07;

  @NonNull
  public final ImageView ivMonitorTool08;

  @NonNull
  public final ImageView ivMonitorTop;

  @NonNull
  public final ImageView ivTool1;

  @NonNull
  public final ImageView ivTool2;

  @NonNull
  public final ImageView ivTool3;

  @NonNull
  public final ImageView ivTool4;

  @NonNull
  public final ImageView ivTool5;

  @NonNull
  public final ImageView ivTool6;

  @NonNull
  public final ImageView ivTool7;

  @NonNull
  public final ImageView ivTool8;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * The only nested layout the binding requires; its absence fails bind like any missing image.
   */
  @NonNull
  public final LinearLayout layoutMonitorSingleInstruction;

  /**
   * Private, so every instance passes through bind's checks; the views arrive in the order bind
   * finds them and are stored as given.
   */
  private LayoutMonitorBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMonitorBottom,
      @NonNull ImageView ivMonitorLeft,
      @NonNull ImageView ivMonitorRight,
      @NonNull ImageView ivMonitorTool01,
      @NonNull ImageView ivMonitorTool02,
      @NonNull ImageView ivMonitorTool03,
      @NonNull ImageView ivMonitorTool04,
      @NonNull ImageView ivMonitorTool05,
      @NonNull ImageView ivMonitorTool06,
      @NonNull ImageView ivMonitorTool07,
      @NonNull ImageView ivMonitorTool08,
      @NonNull ImageView ivMonitorTop,
      @NonNull ImageView ivTool1,
      @NonNull ImageView ivTool2,
      @NonNull ImageView ivTool3,
      @NonNull ImageView ivTool4,
      @NonNull ImageView ivTool5,
      @NonNull ImageView ivTool6,
      @NonNull ImageView ivTool7,
      @NonNull ImageView ivTool8,
      @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutMonitorSingleInstruction) {
    this.rootView = rootView;
    this.ivMonitorBottom = ivMonitorBottom;
    this.ivMonitorLeft = ivMonitorLeft;
    this.ivMonitorRight = ivMonitorRight;
    this.ivMonitorTool01 = ivMonitorTool01;
    this.ivMonitorTool02 = ivMonitorTool02;
    this.ivMonitorTool03 = ivMonitorTool03;
    this.ivMonitorTool04 = ivMonitorTool04;
    this.ivMonitorTool05 = ivMonitorTool05;
    this.ivMonitorTool06 = ivMonitorTool06;
    this.ivMonitorTool07 = ivMonitorTool07;
    this.ivMonitorTool08 = ivMonitorTool08;
    this.ivMonitorTop = ivMonitorTop;
    this.ivTool1 = ivTool1;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivTool4 = ivTool4;
    this.ivTool5 = ivTool5;
    this.ivTool6 = ivTool6;
    this.ivTool7 = ivTool7;
    this.ivTool8 = ivTool8;
    this.layoutMenu = layoutMenu;
    this.layoutMonitorSingleInstruction = layoutMonitorSingleInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built detached and left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind must receive; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_monitor_bottom_menu, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the code after the block can name whichever view
    // was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the constructor and
    // reaches the throw.
    missingId: {
      id = R.id.iv_monitor_bottom;
      // findViewById searches the whole tree under the root, so these views may sit at any depth.
      ImageView ivMonitorBottom = rootView.findViewById(id);
      if (ivMonitorBottom == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the error names the first
      // of them; iv_monitor_bottom, for example, is reported before iv_monitor_left.
      id = R.id.iv_monitor_left;
      ImageView ivMonitorLeft = rootView.findViewById(id);
      if (ivMonitorLeft == null) {
        break missingId;
      }

      id = R.id.iv_monitor_right;
      ImageView ivMonitorRight = rootView.findViewById(id);
      if (ivMonitorRight == null) {
        break missingId;
      }

      // The eight tool images 01..08 are each checked the same way. A view of the wrong type under
      // any of these ids throws ClassCastException instead of the missing-view error.
      id = R.id.iv_monitor_tool_01;
      ImageView ivMonitorTool01 = rootView.findViewById(id);
      if (ivMonitorTool01 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_02;
      ImageView ivMonitorTool02 = rootView.findViewById(id);
      if (ivMonitorTool02 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_03;
      ImageView ivMonitorTool03 = rootView.findViewById(id);
      if (ivMonitorTool03 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_04;
      ImageView ivMonitorTool04 = rootView.findViewById(id);
      if (ivMonitorTool04 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_05;
      ImageView ivMonitorTool05 = rootView.findViewById(id);
      if (ivMonitorTool05 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_06;
      ImageView ivMonitorTool06 = rootView.findViewById(id);
      if (ivMonitorTool06 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_07;
      ImageView ivMonitorTool07 = rootView.findViewById(id);
      if (ivMonitorTool07 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_tool_08;
      ImageView ivMonitorTool08 = rootView.findViewById(id);
      if (ivMonitorTool08 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_top;
      ImageView ivMonitorTop = rootView.findViewById(id);
      if (ivMonitorTop == null) {
        break missingId;
      }

      // The second series of tool images, 1..8, uses separate ids and fields from the 01..08
      // series above.
      id = R.id.iv_tool_1;
      ImageView ivTool1 = rootView.findViewById(id);
      if (ivTool1 == null) {
        break missingId;
      }

      id = R.id.iv_tool_2;
      ImageView ivTool2 = rootView.findViewById(id);
      if (ivTool2 == null) {
        break missingId;
      }

      id = R.id.iv_tool_3;
      ImageView ivTool3 = rootView.findViewById(id);
      if (ivTool3 == null) {
        break missingId;
      }

      id = R.id.iv_tool_4;
      ImageView ivTool4 = rootView.findViewById(id);
      if (ivTool4 == null) {
        break missingId;
      }

      id = R.id.iv_tool_5;
      ImageView ivTool5 = rootView.findViewById(id);
      if (ivTool5 == null) {
        break missingId;
      }

      id = R.id.iv_tool_6;
      ImageView ivTool6 = rootView.findViewById(id);
      if (ivTool6 == null) {
        break missingId;
      }

      id = R.id.iv_tool_7;
      ImageView ivTool7 = rootView.findViewById(id);
      if (ivTool7 == null) {
        break missingId;
      }

      id = R.id.iv_tool_8;
      ImageView ivTool8 = rootView.findViewById(id);
      if (ivTool8 == null) {
        break missingId;
      }

      // layoutMenu is the root itself, cast directly with no lookup and no null check; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutMenu = (LinearLayout) rootView;

      // Only this nested layout remains to be found after the root cast; a missing one is reported
      // like the images.
      id = R.id.layout_monitor_single_instruction;
      LinearLayout layoutMonitorSingleInstruction = rootView.findViewById(id);
      if (layoutMonitorSingleInstruction == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root is passed twice, as rootView
      // and as layoutMenu.
      return new LayoutMonitorBottomMenuBinding((LinearLayout) rootView, ivMonitorBottom, ivMonitorLeft, ivMonitorRight, ivMonitorTool01, ivMonitorTool02, ivMonitorTool03, ivMonitorTool04, ivMonitorTool05, ivMonitorTool06, ivMonitorTool07, ivMonitorTool08, ivMonitorTop, ivTool1, ivTool2, ivTool3, ivTool4, ivTool5, ivTool6, ivTool7, ivTool8, layoutMenu, layoutMonitorSingleInstruction);
    }
    // getResourceName turns the recorded numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
