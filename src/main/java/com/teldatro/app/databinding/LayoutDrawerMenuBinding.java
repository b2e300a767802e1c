/*
 * Wraps an inflated drawer menu layout whose root is a LinearLayout holding a RecyclerView and
 * five TextViews, and exposes each of them as a final field so callers reach them without repeated
 * lookups. Both inflate methods end in bind, and callers can also call bind directly on a view
 * they already have. bind resolves every child once and builds the instance through the private
 * constructor.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

public final class LayoutDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout layoutDrawerMenu;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final TextView tvDrawerAll;

  @NonNull
  public final TextView tvDrawerConfirm;

  @NonNull
  public final TextView tvDrawerOffline;

  @NonNull
  public final TextView tvDrawerOnline;

  @NonNull
  public final TextView tvDrawerReset;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has returned
   * non-null.
   */
  private LayoutDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDrawerMenu, @NonNull RecyclerView rvDrawer,
      @NonNull TextView tvDrawerAll, @NonNull TextView tvDrawerConfirm,
      @NonNull TextView tvDrawerOffline, @NonNull TextView tvDrawerOnline,
      @NonNull TextView tvDrawerReset) {
    this.rootView = rootView;
    this.layoutDrawerMenu = layoutDrawerMenu;
    this.rvDrawer = rvDrawer;
    this.tvDrawerAll = tvDrawerAll;
    this.tvDrawerConfirm = tvDrawerConfirm;
    this.tvDrawerOffline = tvDrawerOffline;
    this.tvDrawerOnline = tvDrawerOnline;
    this.tvDrawerReset = tvDrawerReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // to the check below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      // The root is used directly with no id lookup, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout layoutDrawerMenu = (LinearLayout) rootView;

      id = R.id.rv_drawer;
      // findViewById searches the root and its descendants, and a null result breaks out of the
      // labeled block past the return.
      RecyclerView rvDrawer = rootView.findViewById(id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_drawer_all;
      TextView tvDrawerAll = rootView.findViewById(id);
      if (tvDrawerAll == null) {
        break missingId;
      }

      id = R.id.tv_drawer_confirm;
      TextView tvDrawerConfirm = rootView.findViewById(id);
      if (tvDrawerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_drawer_offline;
      TextView tvDrawerOffline = rootView.findViewById(id);
      if (tvDrawerOffline == null) {
        break missingId;
      }

      id = R.id.tv_drawer_online;
      TextView tvDrawerOnline = rootView.findViewById(id);
      if (tvDrawerOnline == null) {
        break missingId;
      }

      id = R.id.tv_drawer_reset;
      TextView tvDrawerReset = rootView.findViewById(id);
      if (tvDrawerReset == null) {
        break missingId;
      }

      return new LayoutDrawerMenuBinding((LinearLayout) rootView, layoutDrawerMenu, rvDrawer,
          tvDrawerAll, tvDrawerConfirm, tvDrawerOffline, tvDrawerOnline, tvDrawerReset);
    }
    // This is reached only by a break, so id is the first missing view; e.g. with rv_drawer found
    // but tv_drawer_all absent, the message ends in id/tv_drawer_all and the later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
