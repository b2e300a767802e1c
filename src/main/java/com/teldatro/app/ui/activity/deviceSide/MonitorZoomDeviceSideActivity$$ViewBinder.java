/*
 * Connects each view field of the zoomed monitor activity to its view in the layout and sends
 * every clickable view's taps to one handler. bind looks up 28 views by resource id, casts each to
 * its field's type and stores it on the target, and puts a debounced click listener on 21 of them.
 * Each listener forwards the tapped view to the target's onViewClicked, which picks the action by
 * view id. unbind sets the same 28 fields back to null.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type bound lets one binder serve the activity or any subclass of it, since it writes only
 * fields that the activity declares.
 */
public class MonitorZoomDeviceSideActivity$$ViewBinder<T extends com.teldatro.app.ui.activity.deviceSide.MonitorZoomDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. This is fine because each listener reads the clicked
    // view from its argument and captures only target, never this variable.
    View view;
    // The description string names the field and the method it feeds. It is used only to build the
    // error message when the id is not found.
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    // castView converts the found view to the declared field type, here ImageView. If the layout
    // holds another widget type under this id, it fails with the field description instead of a
    // bare cast error.
    target.titleLeft2 = finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // The debouncing listener drops further clicks on every debounced view until the main thread
    // runs its re-enable post. For example, two very quick taps on iv_tool_2 start recording once
    // instead of starting and then stopping it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the tapped view itself, so onViewClicked can tell the 21 sources
        // apart only through getId.
        target.onViewClicked(clicked);
      }
    });
    // The title text, right title, channel label, stream label, instruction panel and the two bars
    // get no listener. These seven views are only shown, hidden or written to.
    view = finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
    target.titleContext2 = finder.castView(view, R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2'");
    target.titleRight2 = finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    // The activity writes the channel text, such as CH2, into this view and the stream kind into
    // the next one.
    view = finder.findRequiredView(source, R.id.tv_monitor_zoom_channel, "field 'tvMonitorZoomChannel'");
    target.tvMonitorZoomChannel = finder.castView(view, R.id.tv_monitor_zoom_channel, "field 'tvMonitorZoomChannel'");
    view = finder.findRequiredView(source, R.id.tv_monitor_zoom_stream, "field 'tvMonitorZoomStream'");
    target.tvMonitorZoomStream = finder.castView(view, R.id.tv_monitor_zoom_stream, "field 'tvMonitorZoomStream'");
    // The four direction arrows each get their own listener. The activity turns each tap into one
    // pan or tilt command.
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
    // Tool buttons 01 to 08 are matched in onViewClicked to the aperture, focus, zoom, light and
    // wiper commands.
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
    // The activity shows or hides this panel when iv_tool_4 is tapped, so it must exist even
    // though it takes no clicks.
    view = finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    target.layoutMonitorSingleInstruction = finder.castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    // The seven bottom tool buttons control playback, recording, capture, the direction panel,
    // talk, audio and closing.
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
    // The video surface also takes clicks. Tapping it shows or hides the title and menu bars in
    // the activity.
    view = finder.findRequiredView(source, R.id.surface_monitor_zoom, "field 'surfaceMonitorZoom' and method 'onViewClicked'");
    target.surfaceMonitorZoom = finder.castView(view, R.id.surface_monitor_zoom, "field 'surfaceMonitorZoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both bars are bound last with no listener. The activity's delayed hide task and the surface
    // tap change only their visibility.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.layout_menu, "field 'layoutMenu'");
    target.layoutMenu = finder.castView(view, R.id.layout_menu, "field 'layoutMenu'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.tvMonitorZoomChannel = null;
    target.tvMonitorZoomStream = null;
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
    target.surfaceMonitorZoom = null;
    target.layoutTitle = null;
    target.layoutMenu = null;
  }
}
