/*
 * Gives typed access to the menu_bottom_main layout: twelve child views named for four entries,
 * device, home, log and me, each with an ImageView, a LinearLayout and a TextView field. Inflate
 * creates the tree and passes it to bind, which resolves all twelve children by ID before the
 * private constructor builds the immutable binding. Binding is all-or-nothing: the first child
 * that cannot be found stops the lookups and raises a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class MenuBottomMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; unlike the twelve public fields, it is not
   * looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuMainDevice;

  @NonNull
  public final ImageView ivMenuMainHome;

  @NonNull
  public final ImageView ivMenuMainLog;

  @NonNull
  public final ImageView ivMenuMainMe;

  @NonNull
  public final LinearLayout layoutMenuMainDevice;

  @NonNull
  public final LinearLayout layoutMenuMainHome;

  @NonNull
  public final LinearLayout layoutMenuMainLog;

  @NonNull
  public final LinearLayout layoutMenuMainMe;

  @NonNull
  public final TextView tvMenuMainDevice;

  @NonNull
  public final TextView tvMenuMainHome;

  @NonNull
  public final TextView tvMenuMainLog;

  @NonNull
  public final TextView tvMenuMainMe;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private MenuBottomMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuMainDevice, @NonNull ImageView ivMenuMainHome,
      @NonNull ImageView ivMenuMainLog, @NonNull ImageView ivMenuMainMe,
      @NonNull LinearLayout layoutMenuMainDevice, @NonNull LinearLayout layoutMenuMainHome,
      @NonNull LinearLayout layoutMenuMainLog, @NonNull LinearLayout layoutMenuMainMe,
      @NonNull TextView tvMenuMainDevice, @NonNull TextView tvMenuMainHome,
      @NonNull TextView tvMenuMainLog, @NonNull TextView tvMenuMainMe) {
    this.rootView = rootView;
    this.ivMenuMainDevice = ivMenuMainDevice;
    this.ivMenuMainHome = ivMenuMainHome;
    this.ivMenuMainLog = ivMenuMainLog;
    this.ivMenuMainMe = ivMenuMainMe;
    this.layoutMenuMainDevice = layoutMenuMainDevice;
    this.layoutMenuMainHome = layoutMenuMainHome;
    this.layoutMenuMainLog = layoutMenuMainLog;
    this.layoutMenuMainMe = layoutMenuMainMe;
    this.tvMenuMainDevice = tvMenuMainDevice;
    this.tvMenuMainHome = tvMenuMainHome;
    this.tvMenuMainLog = tvMenuMainLog;
    this.tvMenuMainMe = tvMenuMainMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the returned root is detached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here because inflating with true would return the parent rather than the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.menu_bottom_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if layout_menu_main_device is absent, the four ImageView lookups succeed, id is
    // R.id.layout_menu_main_device at the break, and the message names that resource.
    missingId: {
      // Lookups run in field order, ImageViews first, so when several children are missing only
      // the earliest in this order is reported.
      id = R.id.iv_menu_main_device;
      ImageView ivMenuMainDevice = rootView.findViewById(id);
      if (ivMenuMainDevice == null) {
        break missingId;
      }

      id = R.id.iv_menu_main_home;
      ImageView ivMenuMainHome = rootView.findViewById(id);
      if (ivMenuMainHome == null) {
        break missingId;
      }

      id = R.id.iv_menu_main_log;
      ImageView ivMenuMainLog = rootView.findViewById(id);
      if (ivMenuMainLog == null) {
        break missingId;
      }

      id = R.id.iv_menu_main_me;
      ImageView ivMenuMainMe = rootView.findViewById(id);
      if (ivMenuMainMe == null) {
        break missingId;
      }

      id = R.id.layout_menu_main_device;
      LinearLayout layoutMenuMainDevice = rootView.findViewById(id);
      if (layoutMenuMainDevice == null) {
        break missingId;
      }

      id = R.id.layout_menu_main_home;
      LinearLayout layoutMenuMainHome = rootView.findViewById(id);
      if (layoutMenuMainHome == null) {
        break missingId;
      }

      id = R.id.layout_menu_main_log;
      LinearLayout layoutMenuMainLog = rootView.findViewById(id);
      if (layoutMenuMainLog == null) {
        break missingId;
      }

      id = R.id.layout_menu_main_me;
      LinearLayout layoutMenuMainMe = rootView.findViewById(id);
      if (layoutMenuMainMe == null) {
        break missingId;
      }

      id = R.id.tv_menu_main_device;
      TextView tvMenuMainDevice = rootView.findViewById(id);
      if (tvMenuMainDevice == null) {
        break missingId;
      }

      id = R.id.tv_menu_main_home;
      TextView tvMenuMainHome = rootView.findViewById(id);
      if (tvMenuMainHome == null) {
        break missingId;
      }

      id = R.id.tv_menu_main_log;
      TextView tvMenuMainLog = rootView.findViewById(id);
      if (tvMenuMainLog == null) {
        break missingId;
      }

      id = R.id.tv_menu_main_me;
      TextView tvMenuMainMe = rootView.findViewById(id);
      if (tvMenuMainMe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups; a root of another type fails here
      // with ClassCastException.
      return new MenuBottomMainBinding((LinearLayout) rootView, ivMenuMainDevice, ivMenuMainHome,
          ivMenuMainLog, ivMenuMainMe, layoutMenuMainDevice, layoutMenuMainHome, layoutMenuMainLog,
          layoutMenuMainMe, tvMenuMainDevice, tvMenuMainHome, tvMenuMainLog, tvMenuMainMe);
    }
    // Resolves the failing ID to its resource name, so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
