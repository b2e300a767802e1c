/*
 * Builds a typed holder for the main screen from activity_main, whose DrawerLayout root contains
 * two included layouts and a LinearLayout. bind finds each required view and wraps each included
 * subtree in its own binding object. It throws with the first id that is not found.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the included layout's own binding, not its root view, so callers reach the subtree's
   * views through it.
   */
  @NonNull
  public final LayoutDrawerMenuBinding includeDrawerMenu;

  @NonNull
  public final MenuBottomMainBinding includeMenuBottomMain;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutMainFragment;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutDrawerMenuBinding includeDrawerMenu,
      @NonNull MenuBottomMainBinding includeMenuBottomMain, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout layoutMainFragment) {
    this.rootView = rootView;
    this.includeDrawerMenu = includeDrawerMenu;
    this.includeMenuBottomMain = includeMenuBottomMain;
    this.layoutDrawer = layoutDrawer;
    this.layoutMainFragment = layoutMainFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the new DrawerLayout rather than the parent; adding to the
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_drawer_menu;
      View includeDrawerMenu = rootView.findViewById(id);
      if (includeDrawerMenu == null) {
        break missingId;
      }
      // The found include root is passed to that include's own bind before the next lookup runs.
      LayoutDrawerMenuBinding binding_includeDrawerMenu = LayoutDrawerMenuBinding.bind(includeDrawerMenu);

      id = R.id.include_menu_bottom_main;
      View includeMenuBottomMain = rootView.findViewById(id);
      if (includeMenuBottomMain == null) {
        break missingId;
      }
      MenuBottomMainBinding binding_includeMenuBottomMain = MenuBottomMainBinding.bind(includeMenuBottomMain);

      // Not looked up, because the root itself is the drawer: layoutDrawer and getRoot return the
      // same object, and a root of another type fails this cast.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_main_fragment;
      LinearLayout layoutMainFragment = (LinearLayout) rootView.findViewById(id);
      if (layoutMainFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_includeDrawerMenu,
          binding_includeMenuBottomMain, layoutDrawer, layoutMainFragment);
    }
    // id holds the last id assigned, which names the include or layout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
