/*
 * Connects the fields of MonitorDeviceSideOneFragment to the views of its layout and sends clicks
 * back to it. bind looks up each view by resource ID in the source, casts it to the field's
 * declared type and stores it on the target. For every view that takes taps, bind also attaches a
 * listener that forwards the click to onViewClicked, which tells the views apart by ID. unbind
 * sets the same fields back to null, so fragment code that can run after unbind has to null-check
 * the fields it touches. bind must finish before any fragment code reads a bound field.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * ButterKnife.bind and ButterKnife.unbind find this class through the $$ViewBinder suffix added to
 * the target's class name, so the class name must follow the fragment's name. The bound T lets the
 * same binder serve subclasses of the fragment.
 */
public class MonitorDeviceSideOneFragment$$ViewBinder<T extends MonitorDeviceSideOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails with an error that quotes
    // its description string when the ID is absent from source. A layout missing any of these IDs
    // therefore fails here, instead of later through a null field.
    View view;
    // Pane 1's channel label and speed text are plain fields with no listener. The fragment's
    // flow-scorer callback writes the measured speed into the speed text.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    // castView checks the found view against the field's declared type and fails with the same
    // description on a mismatch. Changing a field's type in the fragment without changing the
    // layout breaks here.
    target.tvMonitorChannel1 = finder.castView(view, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    target.tvMonitorInternetSpeed1 = finder.castView(view, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    // The description names both the field and the handler method, so a missing ID is reported
    // against both uses. This is pane 1's on/off switch icon.
    view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
    target.ivMonitorOpen1 = finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable has been posted back to the main thread. The gate is static and shared by
    // all these listeners, so two bound views tapped in the same instant produce one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, and onViewClicked chooses its case from that
        // view's getId().
        target.onViewClicked(clicked);
      }
    });
    // The surface that shows pane 1's video is also a tap target. A tap on it makes channel 1 the
    // selected channel in the fragment.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
    target.surfaceVewMonitor1 = finder.castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pane 1's main-stream label. Its click switches that pane's bitstream to 0.
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
    target.tvMonitorMainStream1 = finder.castView(view, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pane 1's sub-stream label. Its click switches that pane's bitstream to 1.
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
    target.tvMonitorMainSubstream1 = finder.castView(view, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // castView checks this view against ImageView, the declared type of the field, whatever the
    // field's prefix suggests. A tap opens pane 1 full screen.
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
    target.tvMonitorStreamZoom1 = finder.castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pane 1's container has no listener. The fragment toggles its enabled state to mark which
    // pane is selected.
    view = finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'");
    target.layoutMonitor1 = finder.castView(view, R.id.layout_monitor1, "field 'layoutMonitor1'");
    // Pane 2 repeats pane 1's pattern with IDs ending in 2. onViewClicked tells the panes apart
    // only by ID, so each pane's IDs must stay distinct.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    target.tvMonitorChannel2 = finder.castView(view, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    target.tvMonitorInternetSpeed2 = finder.castView(view, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    // Pane 2's switch, which toggles channel 2's video.
    view = finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
    target.ivMonitorOpen2 = finder.castView(view, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping pane 2's surface selects channel 2.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
    target.surfaceVewMonitor2 = finder.castView(view, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Main and sub labels for pane 2, handled like pane 1's.
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
    target.tvMonitorMainStream2 = finder.castView(view, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
    target.tvMonitorMainSubstream2 = finder.castView(view, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Pane 2's full-screen button.
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
    target.tvMonitorStreamZoom2 = finder.castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'");
    target.layoutMonitor2 = finder.castView(view, R.id.layout_monitor2, "field 'layoutMonitor2'");
    // The row container above the panes is bound only as a field, with no click handling.
    view = finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    target.layoutMonitorTop = finder.castView(view, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    // Pane 3's views follow the same order: channel, speed, switch, surface, stream labels, zoom,
    // container.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    target.tvMonitorChannel3 = finder.castView(view, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    target.tvMonitorInternetSpeed3 = finder.castView(view, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    // Pane 3's switch, which toggles channel 3's video.
    view = finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
    target.ivMonitorOpen3 = finder.castView(view, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping pane 3's surface selects channel 3.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
    target.surfaceVewMonitor3 = finder.castView(view, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
    target.tvMonitorMainStream3 = finder.castView(view, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
    target.tvMonitorMainSubstream3 = finder.castView(view, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
    target.tvMonitorStreamZoom3 = finder.castView(view, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'");
    target.layoutMonitor3 = finder.castView(view, R.id.layout_monitor3, "field 'layoutMonitor3'");
    // Pane 4's views, in the same order as the other panes.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    target.tvMonitorChannel4 = finder.castView(view, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    target.tvMonitorInternetSpeed4 = finder.castView(view, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
    target.ivMonitorOpen4 = finder.castView(view, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping pane 4's surface selects channel 4.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
    target.surfaceVewMonitor4 = finder.castView(view, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
    target.tvMonitorMainStream4 = finder.castView(view, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
    target.tvMonitorMainSubstream4 = finder.castView(view, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
    target.tvMonitorStreamZoom4 = finder.castView(view, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'");
    target.layoutMonitor4 = finder.castView(view, R.id.layout_monitor4, "field 'layoutMonitor4'");
    // The lower row container is bound for the fragment and takes no clicks.
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    target.layoutMonitorBottom = finder.castView(view, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    // The four direction buttons each send one PTZ command for the selected channel through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
    target.ivMonitorLeft = finder.castView(view, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
    target.ivMonitorTop = finder.castView(view, R.id.iv_monitor_top, "field 'ivMonitorTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
    target.ivMonitorRight = finder.castView(view, R.id.iv_monitor_right, "field 'ivMonitorRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
    target.ivMonitorBottom = finder.castView(view, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tool buttons 01 to 08 each map to one PTZ command (aperture, focus, zoom, light, wiper) in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
    target.ivMonitorTool01 = finder.castView(view, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
    target.ivMonitorTool02 = finder.castView(view, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
    target.ivMonitorTool03 = finder.castView(view, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
    target.ivMonitorTool04 = finder.castView(view, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
    target.ivMonitorTool05 = finder.castView(view, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
    target.ivMonitorTool06 = finder.castView(view, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
    target.ivMonitorTool07 = finder.castView(view, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
    target.ivMonitorTool08 = finder.castView(view, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The panel holding the direction and PTZ tool buttons. The fragment shows or hides it when
    // tool 4 is tapped.
    view = finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    target.layoutMonitorSingleInstruction = finder.castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    // The toolbar row: open-all, record, capture, panel toggle, talk, audio and a seventh button.
    // Each is wired to onViewClicked the same way.
    view = finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
    target.ivTool1 = finder.castView(view, R.id.iv_tool_1, "field 'ivTool1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
    target.ivTool2 = finder.castView(view, R.id.iv_tool_2, "field 'ivTool2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
    target.ivTool3 = finder.castView(view, R.id.iv_tool_3, "field 'ivTool3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
    target.ivTool4 = finder.castView(view, R.id.iv_tool_4, "field 'ivTool4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
    target.ivTool5 = finder.castView(view, R.id.iv_tool_5, "field 'ivTool5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
    target.ivTool6 = finder.castView(view, R.id.iv_tool_6, "field 'ivTool6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
    target.ivTool7 = finder.castView(view, R.id.iv_tool_7, "field 'ivTool7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment stops holding the views
   * once its view is destroyed. The click listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any fragment code that dereferences one of these fields without a null
    // check would throw. onAllClose, onClose and the speed callbacks check before use.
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
    target.ivTool1 = null;
    target.ivTool2 = null;
    target.ivTool3 = null;
    target.ivTool4 = null;
    target.ivTool5 = null;
    target.ivTool6 = null;
    target.ivTool7 = null;
  }
}
