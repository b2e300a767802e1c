/*
 * Gives typed access to the views of the layout_monitor layout, which holds four numbered sets of
 * the same controls: a UVideoView, a SpinKitView, text labels, image views and the containers
 * around them. Callers get an instance from one of the two inflate methods or from bind. Both
 * inflate methods create the view tree and then hand it to bind. bind looks up every child by
 * resource id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so callers can
 * reach a view through its field without repeated lookups, and getRoot returns the tree to place
 * on screen.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ucloud.uvod.widget.UVideoView;
import com.teldatro.app.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Every public field refers to a view
 * inside the tree returned by getRoot, which bind found by its id.
 */
public final class LayoutMonitorBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so a layout whose root is
   * another class fails there with a ClassCastException. It is private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the four numbered sets of views; each set has the same kinds of members, suffixed 1
   * to 4. The field type must match the class declared in the layout, because bind assigns each
   * lookup to a typed local.
   */
  @NonNull
  public final ImageView ivMonitorOpen1;

  @NonNull
  public final ImageView ivMonitorOpen2;

  @NonNull
  public final ImageView ivMonitorOpen3;

  @NonNull
  public final ImageView ivMonitorOpen4;

  @NonNull
  public final LinearLayout layoutMonitor1;

  @NonNull
  public final LinearLayout layoutMonitor2;

  @NonNull
  public final LinearLayout layoutMonitor3;

  @NonNull
  public final LinearLayout layoutMonitor4;

  /**
   * This single LinearLayout and layoutMonitorTop are unnumbered, while their numbered
   * counterparts below differ in type. The bottom ones are RelativeLayout and the top ones are
   * LinearLayout, so layout parameters built for one cannot be reused on the other.
   */
  @NonNull
  public final LinearLayout layoutMonitorBottom;

  @NonNull
  public final RelativeLayout layoutMonitorBottom1;

  @NonNull
  public final RelativeLayout layoutMonitorBottom2;

  @NonNull
  public final RelativeLayout layoutMonitorBottom3;

  @NonNull
  public final RelativeLayout layoutMonitorBottom4;

  @NonNull
  public final LinearLayout layoutMonitorTop;

  @NonNull
  public final LinearLayout layoutMonitorTop1;

  @NonNull
  public final LinearLayout layoutMonitorTop2;

  @NonNull
  public final LinearLayout layoutMonitorTop3;

  @NonNull
  public final LinearLayout layoutMonitorTop4;

  @NonNull
  public final SpinKitView loadingView1;

  @NonNull
  public final SpinKitView loadingView2;

  @NonNull
  public final SpinKitView loadingView3;

  @NonNull
  public final SpinKitView loadingView4;

  /**
   * Names are kept exactly as the layout ids produce them, so renaming an id in the layout renames
   * the field and breaks every caller that uses it.
   */
  @NonNull
  public final UVideoView surfaceVewMonitor1;

  @NonNull
  public final UVideoView surfaceVewMonitor2;

  @NonNull
  public final UVideoView surfaceVewMonitor3;

  @NonNull
  public final UVideoView surfaceVewMonitor4;

  @NonNull
  public final TextView tvMonitorChannel1;

  @NonNull
  public final TextView tvMonitorChannel2;

  @NonNull
  public final TextView tvMonitorChannel3;

  @NonNull
  public final TextView tvMonitorChannel4;

  @NonNull
  public final TextView tvMonitorInternetSpeed1;

  @NonNull
  public final TextView tvMonitorInternetSpeed2;

  @NonNull
  public final TextView tvMonitorInternetSpeed3;

  @NonNull
  public final TextView tvMonitorInternetSpeed4;

  @NonNull
  public final TextView tvMonitorMainStream1;

  @NonNull
  public final TextView tvMonitorMainStream2;

  @NonNull
  public final TextView tvMonitorMainStream3;

  @NonNull
  public final TextView tvMonitorMainStream4;

  @NonNull
  public final TextView tvMonitorMainSubstream1;

  @NonNull
  public final TextView tvMonitorMainSubstream2;

  @NonNull
  public final TextView tvMonitorMainSubstream3;

  @NonNull
  public final TextView tvMonitorMainSubstream4;

  /**
   * Despite the tv prefix these are ImageView, not TextView, so they take images or drawables
   * rather than text.
   */
  @NonNull
  public final ImageView tvMonitorStreamZoom1;

  @NonNull
  public final ImageView tvMonitorStreamZoom2;

  @NonNull
  public final ImageView tvMonitorStreamZoom3;

  @NonNull
  public final ImageView tvMonitorStreamZoom4;

  private LayoutMonitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonitorOpen1,
      @NonNull ImageView ivMonitorOpen2, @NonNull ImageView ivMonitorOpen3,
      @NonNull ImageView ivMonitorOpen4, @NonNull LinearLayout layoutMonitor1,
      @NonNull LinearLayout layoutMonitor2, @NonNull LinearLayout layoutMonitor3,
      @NonNull LinearLayout layoutMonitor4, @NonNull LinearLayout layoutMonitorBottom,
      @NonNull RelativeLayout layoutMonitorBottom1, @NonNull RelativeLayout layoutMonitorBottom2,
      @NonNull RelativeLayout layoutMonitorBottom3, @NonNull RelativeLayout layoutMonitorBottom4,
      @NonNull LinearLayout layoutMonitorTop, @NonNull LinearLayout layoutMonitorTop1,
      @NonNull LinearLayout layoutMonitorTop2, @NonNull LinearLayout layoutMonitorTop3,
      @NonNull LinearLayout layoutMonitorTop4, @NonNull SpinKitView loadingView1,
      @NonNull SpinKitView loadingView2, @NonNull SpinKitView loadingView3,
      @NonNull SpinKitView loadingView4, @NonNull UVideoView surfaceVewMonitor1,
      @NonNull UVideoView surfaceVewMonitor2, @NonNull UVideoView surfaceVewMonitor3,
      @NonNull UVideoView surfaceVewMonitor4, @NonNull TextView tvMonitorChannel1,
      @NonNull TextView tvMonitorChannel2, @NonNull TextView tvMonitorChannel3,
      @NonNull TextView tvMonitorChannel4, @NonNull TextView tvMonitorInternetSpeed1,
      @NonNull TextView tvMonitorInternetSpeed2, @NonNull TextView tvMonitorInternetSpeed3,
      @NonNull TextView tvMonitorInternetSpeed4, @NonNull TextView tvMonitorMainStream1,
      @NonNull TextView tvMonitorMainStream2, @NonNull TextView tvMonitorMainStream3,
      @NonNull TextView tvMonitorMainStream4, @NonNull TextView tvMonitorMainSubstream1,
      @NonNull TextView tvMonitorMainSubstream2, @NonNull TextView tvMonitorMainSubstream3,
      @NonNull TextView tvMonitorMainSubstream4, @NonNull ImageView tvMonitorStreamZoom1,
      @NonNull ImageView tvMonitorStreamZoom2, @NonNull ImageView tvMonitorStreamZoom3,
      @NonNull ImageView tvMonitorStreamZoom4) {
    // The parameters are positional and many share a type. Swapping two TextView arguments here or
    // in the call inside bind still compiles, but silently wires each field to the wrong view.
    this.rootView = rootView;
    this.ivMonitorOpen1 = ivMonitorOpen1;
    this.ivMonitorOpen2 = ivMonitorOpen2;
    this.ivMonitorOpen3 = ivMonitorOpen3;
    this.ivMonitorOpen4 = ivMonitorOpen4;
    this.layoutMonitor1 = layoutMonitor1;
    this.layoutMonitor2 = layoutMonitor2;
    this.layoutMonitor3 = layoutMonitor3;
    this.layoutMonitor4 = layoutMonitor4;
    this.layoutMonitorBottom = layoutMonitorBottom;
    this.layoutMonitorBottom1 = layoutMonitorBottom1;
    this.layoutMonitorBottom2 = layoutMonitorBottom2;
    this.layoutMonitorBottom3 = layoutMonitorBottom3;
    this.layoutMonitorBottom4 = layoutMonitorBottom4;
    this.layoutMonitorTop = layoutMonitorTop;
    this.layoutMonitorTop1 = layoutMonitorTop1;
    this.layoutMonitorTop2 = layoutMonitorTop2;
    this.layoutMonitorTop3 = layoutMonitorTop3;
    this.layoutMonitorTop4 = layoutMonitorTop4;
    this.loadingView1 = loadingView1;
    this.loadingView2 = loadingView2;
    this.loadingView3 = loadingView3;
    this.loadingView4 = loadingView4;
    this.surfaceVewMonitor1 = surfaceVewMonitor1;
    this.surfaceVewMonitor2 = surfaceVewMonitor2;
    this.surfaceVewMonitor3 = surfaceVewMonitor3;
    this.surfaceVewMonitor4 = surfaceVewMonitor4;
    this.tvMonitorChannel1 = tvMonitorChannel1;
    this.tvMonitorChannel2 = tvMonitorChannel2;
    this.tvMonitorChannel3 = tvMonitorChannel3;
    this.tvMonitorChannel4 = tvMonitorChannel4;
    this.tvMonitorInternetSpeed1 = tvMonitorInternetSpeed1;
    this.tvMonitorInternetSpeed2 = tvMonitorInternetSpeed2;
    this.tvMonitorInternetSpeed3 = tvMonitorInternetSpeed3;
    this.tvMonitorInternetSpeed4 = tvMonitorInternetSpeed4;
    this.tvMonitorMainStream1 = tvMonitorMainStream1;
    this.tvMonitorMainStream2 = tvMonitorMainStream2;
    this.tvMonitorMainStream3 = tvMonitorMainStream3;
    this.tvMonitorMainStream4 = tvMonitorMainStream4;
    this.tvMonitorMainSubstream1 = tvMonitorMainSubstream1;
    this.tvMonitorMainSubstream2 = tvMonitorMainSubstream2;
    this.tvMonitorMainSubstream3 = tvMonitorMainSubstream3;
    this.tvMonitorMainSubstream4 = tvMonitorMainSubstream4;
    this.tvMonitorStreamZoom1 = tvMonitorStreamZoom1;
    this.tvMonitorStreamZoom2 = tvMonitorStreamZoom2;
    this.tvMonitorStreamZoom3 = tvMonitorStreamZoom3;
    this.tvMonitorStreamZoom4 = tvMonitorStreamZoom4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately below. When attaching,
    // LayoutInflater.inflate returns the parent rather than the layout's own root, and bind needs
    // that root to cast it and look up the children.
    View root = inflater.inflate(R.layout.layout_monitor, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters that inflate
      // generated from parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks in bind cover freshly inflated trees as well
    // as existing ones.
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step assigns id before calling findViewById, so when a lookup returns null and breaks
    // out, id still holds the id that failed. For example, if the first ten views are found but
    // layout_monitor_bottom_2 is absent, the block is left with id equal to
    // R.id.layout_monitor_bottom_2, and that is the name reported below.
    missingId: {
      id = R.id.iv_monitor_open1;
      // findViewById checks rootView and then its descendants and returns the first view with a
      // matching id. If two views in the tree share an id, only that first one is bound.
      ImageView ivMonitorOpen1 = rootView.findViewById(id);
      if (ivMonitorOpen1 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_open2;
      ImageView ivMonitorOpen2 = rootView.findViewById(id);
      if (ivMonitorOpen2 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_open3;
      ImageView ivMonitorOpen3 = rootView.findViewById(id);
      if (ivMonitorOpen3 == null) {
        break missingId;
      }

      id = R.id.iv_monitor_open4;
      ImageView ivMonitorOpen4 = rootView.findViewById(id);
      if (ivMonitorOpen4 == null) {
        break missingId;
      }

      id = R.id.layout_monitor1;
      LinearLayout layoutMonitor1 = rootView.findViewById(id);
      if (layoutMonitor1 == null) {
        break missingId;
      }

      id = R.id.layout_monitor2;
      LinearLayout layoutMonitor2 = rootView.findViewById(id);
      if (layoutMonitor2 == null) {
        break missingId;
      }

      id = R.id.layout_monitor3;
      LinearLayout layoutMonitor3 = rootView.findViewById(id);
      if (layoutMonitor3 == null) {
        break missingId;
      }

      id = R.id.layout_monitor4;
      LinearLayout layoutMonitor4 = rootView.findViewById(id);
      if (layoutMonitor4 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_bottom;
      LinearLayout layoutMonitorBottom = rootView.findViewById(id);
      if (layoutMonitorBottom == null) {
        break missingId;
      }

      // The assignment to a RelativeLayout local makes the view's class part of the check. A
      // layout that declares this id on another class fails with a ClassCastException rather than
      // the missing-view message.
      id = R.id.layout_monitor_bottom_1;
      RelativeLayout layoutMonitorBottom1 = rootView.findViewById(id);
      if (layoutMonitorBottom1 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_bottom_2;
      RelativeLayout layoutMonitorBottom2 = rootView.findViewById(id);
      if (layoutMonitorBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_bottom_3;
      RelativeLayout layoutMonitorBottom3 = rootView.findViewById(id);
      if (layoutMonitorBottom3 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_bottom_4;
      RelativeLayout layoutMonitorBottom4 = rootView.findViewById(id);
      if (layoutMonitorBottom4 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_top;
      LinearLayout layoutMonitorTop = rootView.findViewById(id);
      if (layoutMonitorTop == null) {
        break missingId;
      }

      id = R.id.layout_monitor_top_1;
      LinearLayout layoutMonitorTop1 = rootView.findViewById(id);
      if (layoutMonitorTop1 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_top_2;
      LinearLayout layoutMonitorTop2 = rootView.findViewById(id);
      if (layoutMonitorTop2 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_top_3;
      LinearLayout layoutMonitorTop3 = rootView.findViewById(id);
      if (layoutMonitorTop3 == null) {
        break missingId;
      }

      id = R.id.layout_monitor_top_4;
      LinearLayout layoutMonitorTop4 = rootView.findViewById(id);
      if (layoutMonitorTop4 == null) {
        break missingId;
      }

      id = R.id.loading_view_1;
      SpinKitView loadingView1 = rootView.findViewById(id);
      if (loadingView1 == null) {
        break missingId;
      }

      id = R.id.loading_view_2;
      SpinKitView loadingView2 = rootView.findViewById(id);
      if (loadingView2 == null) {
        break missingId;
      }

      id = R.id.loading_view_3;
      SpinKitView loadingView3 = rootView.findViewById(id);
      if (loadingView3 == null) {
        break missingId;
      }

      id = R.id.loading_view_4;
      SpinKitView loadingView4 = rootView.findViewById(id);
      if (loadingView4 == null) {
        break missingId;
      }

      // These lookups end in a UVideoView local, so a layout that declares these ids on a plain
      // view or a different video class fails here with a ClassCastException.
      id = R.id.surface_vew_monitor1;
      UVideoView surfaceVewMonitor1 = rootView.findViewById(id);
      if (surfaceVewMonitor1 == null) {
        break missingId;
      }

      id = R.id.surface_vew_monitor2;
      UVideoView surfaceVewMonitor2 = rootView.findViewById(id);
      if (surfaceVewMonitor2 == null) {
        break missingId;
      }

      id = R.id.surface_vew_monitor3;
      UVideoView surfaceVewMonitor3 = rootView.findViewById(id);
      if (surfaceVewMonitor3 == null) {
        break missingId;
      }

      id = R.id.surface_vew_monitor4;
      UVideoView surfaceVewMonitor4 = rootView.findViewById(id);
      if (surfaceVewMonitor4 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_channel1;
      TextView tvMonitorChannel1 = rootView.findViewById(id);
      if (tvMonitorChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_channel2;
      TextView tvMonitorChannel2 = rootView.findViewById(id);
      if (tvMonitorChannel2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_channel3;
      TextView tvMonitorChannel3 = rootView.findViewById(id);
      if (tvMonitorChannel3 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_channel4;
      TextView tvMonitorChannel4 = rootView.findViewById(id);
      if (tvMonitorChannel4 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_internet_speed1;
      TextView tvMonitorInternetSpeed1 = rootView.findViewById(id);
      if (tvMonitorInternetSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_internet_speed2;
      TextView tvMonitorInternetSpeed2 = rootView.findViewById(id);
      if (tvMonitorInternetSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_internet_speed3;
      TextView tvMonitorInternetSpeed3 = rootView.findViewById(id);
      if (tvMonitorInternetSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_internet_speed4;
      TextView tvMonitorInternetSpeed4 = rootView.findViewById(id);
      if (tvMonitorInternetSpeed4 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_stream1;
      TextView tvMonitorMainStream1 = rootView.findViewById(id);
      if (tvMonitorMainStream1 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_stream2;
      TextView tvMonitorMainStream2 = rootView.findViewById(id);
      if (tvMonitorMainStream2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_stream3;
      TextView tvMonitorMainStream3 = rootView.findViewById(id);
      if (tvMonitorMainStream3 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_stream4;
      TextView tvMonitorMainStream4 = rootView.findViewById(id);
      if (tvMonitorMainStream4 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_substream1;
      TextView tvMonitorMainSubstream1 = rootView.findViewById(id);
      if (tvMonitorMainSubstream1 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_substream2;
      TextView tvMonitorMainSubstream2 = rootView.findViewById(id);
      if (tvMonitorMainSubstream2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_substream3;
      TextView tvMonitorMainSubstream3 = rootView.findViewById(id);
      if (tvMonitorMainSubstream3 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_main_substream4;
      TextView tvMonitorMainSubstream4 = rootView.findViewById(id);
      if (tvMonitorMainSubstream4 == null) {
        break missingId;
      }

      // The zoom views are read into ImageView locals, which matches the field types; changing
      // them to TextView in the layout would throw at this point.
      id = R.id.tv_monitor_stream_zoom1;
      ImageView tvMonitorStreamZoom1 = rootView.findViewById(id);
      if (tvMonitorStreamZoom1 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_stream_zoom2;
      ImageView tvMonitorStreamZoom2 = rootView.findViewById(id);
      if (tvMonitorStreamZoom2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_stream_zoom3;
      ImageView tvMonitorStreamZoom3 = rootView.findViewById(id);
      if (tvMonitorStreamZoom3 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_stream_zoom4;
      ImageView tvMonitorStreamZoom4 = rootView.findViewById(id);
      if (tvMonitorStreamZoom4 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups returned non-null views. The cast of rootView happens
      // here, after every child has been found, so a missing child is reported before a root of
      // the wrong class.
      return new LayoutMonitorBinding((LinearLayout) rootView, ivMonitorOpen1, ivMonitorOpen2,
          ivMonitorOpen3, ivMonitorOpen4, layoutMonitor1, layoutMonitor2, layoutMonitor3,
          layoutMonitor4, layoutMonitorBottom, layoutMonitorBottom1, layoutMonitorBottom2,
          layoutMonitorBottom3, layoutMonitorBottom4, layoutMonitorTop, layoutMonitorTop1,
          layoutMonitorTop2, layoutMonitorTop3, layoutMonitorTop4, loadingView1, loadingView2,
          loadingView3, loadingView4, surfaceVewMonitor1, surfaceVewMonitor2, surfaceVewMonitor3,
          surfaceVewMonitor4, tvMonitorChannel1, tvMonitorChannel2, tvMonitorChannel3,
          tvMonitorChannel4, tvMonitorInternetSpeed1, tvMonitorInternetSpeed2, tvMonitorInternetSpeed3,
          tvMonitorInternetSpeed4, tvMonitorMainStream1, tvMonitorMainStream2, tvMonitorMainStream3,
          tvMonitorMainStream4, tvMonitorMainSubstream1, tvMonitorMainSubstream2,
          tvMonitorMainSubstream3, tvMonitorMainSubstream4, tvMonitorStreamZoom1,
          tvMonitorStreamZoom2, tvMonitorStreamZoom3, tvMonitorStreamZoom4);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName returns the full "package:type/entry" form, such as one ending in
    // id/loading_view_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so callers never hold an
    // instance with an absent view. The message carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
