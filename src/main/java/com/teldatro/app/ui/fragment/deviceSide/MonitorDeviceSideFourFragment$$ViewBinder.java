/*
 * Connects the monitor fragment's layout to its view fields and its click handling. bind looks up
 * each view by resource id in the source, casts it to the type the field declares, and stores it
 * on the target. For every clickable view it also installs a debouncing listener that hands the
 * tapped view to the target's single onViewClicked method, and that method branches on the view
 * id. unbind undoes the field side only: it nulls each field bind set. bind must therefore run
 * before the fragment reads any field, and nothing may read the fields after unbind.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * Bounding T to the fragment type lets bind write the fragment's package-private fields directly.
 * The binder sits in the same package as the fragment, which is what allows that field access to
 * compile. ButterKnife locates this class through the $$ViewBinder suffix on the fragment's class
 * name.
 */
public class MonitorDeviceSideFourFragment$$ViewBinder<T extends com.teldatro.app.ui.fragment.deviceSide.MonitorDeviceSideFourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each pair of lines finds a view and then casts
    // and stores it. Any setOnClickListener call that follows a pair therefore lands on the view
    // that pair just found, so reordering lines would attach listeners to the wrong views.
    View view;
    // findRequiredView throws an IllegalStateException whose message includes the quoted
    // description when the id is not in the inflated layout. Every id listed in this method must
    // exist in the fragment's layout; this class has no optional lookups, so a layout missing any
    // of them fails the whole bind.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    // castView takes its result type from the field it is assigned to, here TextView. If the
    // layout holds a view of an incompatible class under this id, the cast fails with an exception
    // that reuses the quoted description, so the description text should keep matching the field
    // name.
    target.tvMonitorChannel1 = finder.castView(view, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    target.tvMonitorInternetSpeed1 = finder.castView(view, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    // The description names both the field and onViewClicked because this view is used twice: it
    // is stored in a field and it also receives a click listener. The text only matters for the
    // error message when the lookup fails.
    view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
    target.ivMonitorOpen1 = finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable step posted after the previous click. Its enabled flag is shared by
    // all instances, so a quick tap on a second bound view right after the first one is dropped as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked with the tapped view, so all
        // routing happens by view id inside the fragment's switch. A new clickable view added to
        // this method also needs a matching case there, or its clicks fall through the switch and
        // do nothing.
        target.onViewClicked(p0);
      }
    });
    // The video surface of tile 1 is itself clickable. In the fragment, a tap on it selects that
    // tile's channel for the single-channel tools and re-enables only this tile's container.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
    target.surfaceVewMonitor1 = finder.castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main-stream and substream text buttons of tile 1 come next. Both forward to the shared
    // handler, which tells them apart by their ids and switches the tile's stream value.
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
    target.tvMonitorMainStream1 = finder.castView(view, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
    target.tvMonitorMainSubstream1 = finder.castView(view, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named with a tv prefix, but castView returns whatever type the field declares,
    // which is ImageView in the fragment. Changing the layout element to a TextView would break
    // this cast.
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
    target.tvMonitorStreamZoom1 = finder.castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutMonitor1 is bound without a click listener. The fragment only switches its enabled
    // state, through cancelEnabled and the surface-tap case.
    view = finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'");
    target.layoutMonitor1 = finder.castView(view, R.id.layout_monitor1, "field 'layoutMonitor1'");
    // Tile 2 repeats tile 1's sequence with ids ending in 2: channel label, speed label, on/off
    // switch, surface, two stream buttons, zoom button and container. Only the switch, surface,
    // stream and zoom views get listeners.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    target.tvMonitorChannel2 = finder.castView(view, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    target.tvMonitorInternetSpeed2 = finder.castView(view, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
    target.ivMonitorOpen2 = finder.castView(view, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
    target.surfaceVewMonitor2 = finder.castView(view, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
    target.tvMonitorMainStream2 = finder.castView(view, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
    target.tvMonitorMainSubstream2 = finder.castView(view, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
    target.tvMonitorStreamZoom2 = finder.castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'");
    target.layoutMonitor2 = finder.castView(view, R.id.layout_monitor2, "field 'layoutMonitor2'");
    // The container for the top row of tiles is bound for its field only and receives no click
    // handling.
    view = finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    target.layoutMonitorTop = finder.castView(view, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    // Tile 3 follows the same eight-view pattern with ids ending in 3, and the same five of them
    // get listeners.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    target.tvMonitorChannel3 = finder.castView(view, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    target.tvMonitorInternetSpeed3 = finder.castView(view, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
    target.ivMonitorOpen3 = finder.castView(view, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
    target.surfaceVewMonitor3 = finder.castView(view, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
    target.tvMonitorMainStream3 = finder.castView(view, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
    target.tvMonitorMainSubstream3 = finder.castView(view, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
    target.tvMonitorStreamZoom3 = finder.castView(view, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'");
    target.layoutMonitor3 = finder.castView(view, R.id.layout_monitor3, "field 'layoutMonitor3'");
    // Tile 4 repeats the pattern with ids ending in 4, which completes the four tiles.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    target.tvMonitorChannel4 = finder.castView(view, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    target.tvMonitorInternetSpeed4 = finder.castView(view, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
    target.ivMonitorOpen4 = finder.castView(view, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
    target.surfaceVewMonitor4 = finder.castView(view, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
    target.tvMonitorMainStream4 = finder.castView(view, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
    target.tvMonitorMainSubstream4 = finder.castView(view, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
    target.tvMonitorStreamZoom4 = finder.castView(view, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'");
    target.layoutMonitor4 = finder.castView(view, R.id.layout_monitor4, "field 'layoutMonitor4'");
    // The container for the bottom row is bound for its field only, like the top row.
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    target.layoutMonitorBottom = finder.castView(view, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    // The four direction buttons each forward to onViewClicked. The fragment maps each of their
    // ids to one pan-tilt command for the selected channel.
    view = finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
    target.ivMonitorLeft = finder.castView(view, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
    target.ivMonitorTop = finder.castView(view, R.id.iv_monitor_top, "field 'ivMonitorTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
    target.ivMonitorRight = finder.castView(view, R.id.iv_monitor_right, "field 'ivMonitorRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
    target.ivMonitorBottom = finder.castView(view, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eight tool buttons with two-digit ids, 01 to 08, each get their own listener. The fragment
    // sends one pan-tilt command per id.
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
    target.ivMonitorTool01 = finder.castView(view, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
    target.ivMonitorTool02 = finder.castView(view, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
    target.ivMonitorTool03 = finder.castView(view, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
    target.ivMonitorTool04 = finder.castView(view, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
    target.ivMonitorTool05 = finder.castView(view, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
    target.ivMonitorTool06 = finder.castView(view, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
    target.ivMonitorTool07 = finder.castView(view, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
    target.ivMonitorTool08 = finder.castView(view, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment toggles this container's visibility from a toolbar button. No listener is
    // attached to the container itself.
    view = finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    target.layoutMonitorSingleInstruction = finder.castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    // Seven toolbar buttons with single-digit ids, 1 to 7, end the bind. Each gets the same
    // forwarding listener as every other clickable view above.
    view = finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
    target.ivTool1 = finder.castView(view, R.id.iv_tool_1, "field 'ivTool1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
    target.ivTool2 = finder.castView(view, R.id.iv_tool_2, "field 'ivTool2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
    target.ivTool3 = finder.castView(view, R.id.iv_tool_3, "field 'ivTool3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
    target.ivTool4 = finder.castView(view, R.id.iv_tool_4, "field 'ivTool4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
    target.ivTool5 = finder.castView(view, R.id.iv_tool_5, "field 'ivTool5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
    target.ivTool6 = finder.castView(view, R.id.iv_tool_6, "field 'ivTool6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
    target.ivTool7 = finder.castView(view, R.id.iv_tool_7, "field 'ivTool7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 54 fields that bind set, so the fragment no longer holds view references once its
   * view is gone. The click listeners bind installed stay on the views themselves. Any fragment
   * code that runs after this call sees null in every field, which is why the fragment null-checks
   * views during teardown.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind, so a field added there is easy to mirror here. A field that is bound
    // but left out of this list keeps pointing at its old view after unbind.
    target.tvMonitorChannel1 = null;
    target.tvMonitorInternetSpeed1 = null;
    target.ivMonitorOpen1 = null;
    target.surfaceVewMonitor1 = null;
    target.tvMonitorMainStream1 = null;
    target.tvMonitorMainSubstream1 = null;
    target.tvMonitorStreamZoom1 = null;
    target.layoutMonitor1 = null;
    target.tvMonitorChannel2 = null;
    target.tvMonitorInternetSpeed2 = null;
    target.ivMonitorOpen2 = null;
    target.surfaceVewMonitor2 = null;
    target.tvMonitorMainStream2 = null;
    target.tvMonitorMainSubstream2 = null;
    target.tvMonitorStreamZoom2 = null;
    target.layoutMonitor2 = null;
    target.layoutMonitorTop = null;
    target.tvMonitorChannel3 = null;
    target.tvMonitorInternetSpeed3 = null;
    target.ivMonitorOpen3 = null;
    target.surfaceVewMonitor3 = null;
    target.tvMonitorMainStream3 = null;
    target.tvMonitorMainSubstream3 = null;
    target.tvMonitorStreamZoom3 = null;
    target.layoutMonitor3 = null;
    target.tvMonitorChannel4 = null;
    target.tvMonitorInternetSpeed4 = null;
    target.ivMonitorOpen4 = null;
    target.surfaceVewMonitor4 = null;
    target.tvMonitorMainStream4 = null;
    target.tvMonitorMainSubstream4 = null;
    target.tvMonitorStreamZoom4 = null;
    target.layoutMonitor4 = null;
    target.layoutMonitorBottom = null;
    target.ivMonitorLeft = null;
    target.ivMonitorTop = null;
    target.ivMonitorRight = null;
    target.ivMonitorBottom = null;
    target.ivMonitorTool01 = null;
    target.ivMonitorTool02 = null;
    target.ivMonitorTool03 = null;
    target.ivMonitorTool04 = null;
    target.ivMonitorTool05 = null;
    target.ivMonitorTool06 = null;
    target.ivMonitorTool07 = null;
    target.ivMonitorTool08 = null;
    target.layoutMonitorSingleInstruction = null;
    // The last seven assignments clear the toolbar buttons. The fragment's teardown checks ivTool1
    // for null before resetting its icon, because this line runs before that teardown.
    target.ivTool1 = null;
    target.ivTool2 = null;
    target.ivTool3 = null;
    target.ivTool4 = null;
    target.ivTool5 = null;
    target.ivTool6 = null;
    target.ivTool7 = null;
  }
}
