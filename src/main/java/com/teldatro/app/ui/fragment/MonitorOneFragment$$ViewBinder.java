/*
 * Connects a MonitorOneFragment instance to the views of its layout. bind looks up each view in
 * source by its R.id constant, casts it to the type of the matching fragment field and stores it
 * there. For 40 of the 67 views it also attaches a click listener that forwards to the fragment's
 * single onViewClicked(View). The views come in four numbered monitor groups of eight fields each,
 * then direction arrows, two sets of eight tool icons, four loading views and top and bottom
 * container rows. unbind later sets all 67 fields back to null.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * Typed on T extends MonitorOneFragment, so one binder serves the fragment and any subclass. It
 * keeps no state of its own: everything it writes goes into fields of the target passed to each
 * call.
 */
public class MonitorOneFragment$$ViewBinder<T extends MonitorOneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are looked up in source. Each findRequiredView throws
   * IllegalStateException quoting the description string when the id is absent. castView throws
   * the same way when the found view is not of the field's declared type. Binding runs top to
   * bottom with no rollback, so a failure on loading_view_3 leaves every earlier field assigned
   * and every later one untouched. target is final because every anonymous listener below captures
   * it. The listeners keep that reference for as long as the views keep the listeners.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused by each entry that needs both a field and a listener, so the one found View
    // is cast for the field and then given the listener. Entries without a listener skip it and
    // nest the lookup inside castView.
    View view;
    // A display-only view of monitor 1, found and cast in one expression with no listener.
    // castView's result type is inferred from the field's declared type, so changing that field's
    // type in the fragment changes the cast done here.
    target.tvMonitorChannel1 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'"), R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    target.tvMonitorInternetSpeed1 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'"), R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    // The description names both the field and onViewClicked, so the exception for a missing id
    // reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
    target.ivMonitorOpen1 = finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. Its enabled flag is static, so a tap on any of these 40 views blocks taps on all
    // the others until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked View itself. Every listener in this method calls the same
        // onViewClicked, so the fragment can tell these views apart only through that argument,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Monitor 1's surface is clickable too. A tap on the video area and a tap on ivMonitorOpen1
    // both reach onViewClicked, each passing its own view as the argument.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
    target.surfaceVewMonitor1 = finder.castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stream, substream and zoom controls of monitor 1 follow the same find, cast and listen
    // sequence. Each gets its own listener instance, but all share one debounce state.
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
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
    target.tvMonitorStreamZoom1 = finder.castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutMonitor1 is bound after its child views. The order here does not depend on view
    // nesting, because each lookup searches source directly by id.
    target.layoutMonitor1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'"), R.id.layout_monitor1, "field 'layoutMonitor1'");
    // Monitor 2 repeats monitor 1's eight bindings, in the same order, with ids ending in 2.
    // Monitors 3 and 4 below follow the same pattern.
    target.tvMonitorChannel2 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'"), R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    target.tvMonitorInternetSpeed2 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'"), R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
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
    // Worked case: if the layout lacks tv_monitor_stream_zoom2, bind throws at this lookup with 14
    // fields set (8 from monitor 1, 6 from monitor 2) and 9 listeners attached.
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
    target.tvMonitorStreamZoom2 = finder.castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Closes the monitor 2 group, which, like monitor 1, ends with its layout container and has no
    // listener on it.
    target.layoutMonitor2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'"), R.id.layout_monitor2, "field 'layoutMonitor2'");
    // layoutMonitorTop sits between the monitor 2 and monitor 3 groups and has no listener, so
    // clicks on it are not forwarded to the fragment.
    target.layoutMonitorTop = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'"), R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    // Monitor 3 begins with the same two display-only views as the other groups, then the five
    // clickable ones.
    target.tvMonitorChannel3 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'"), R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    target.tvMonitorInternetSpeed3 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'"), R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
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
    // layoutMonitor3 closes monitor 3. Unlike after monitor 2, no row container follows here;
    // monitor 4 starts straight away.
    target.layoutMonitor3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'"), R.id.layout_monitor3, "field 'layoutMonitor3'");
    // Monitor 4 is the last numbered group. Its layout container and layoutMonitorBottom below
    // finish the block of 32 per-monitor fields plus the two row containers.
    target.tvMonitorChannel4 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'"), R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    target.tvMonitorInternetSpeed4 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'"), R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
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
    target.layoutMonitor4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'"), R.id.layout_monitor4, "field 'layoutMonitor4'");
    // layoutMonitorBottom matches layoutMonitorTop: bound once, no listener, placed after the
    // monitor 4 group.
    target.layoutMonitorBottom = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'"), R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    // The four direction arrows (left, top, right, bottom) get listeners just like the monitor
    // controls, so onViewClicked receives them through the same entry point.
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
    // ivMonitorTool01 to ivMonitorTool08 use ids with two-digit suffixes (iv_monitor_tool_01 to
    // _08). All eight are clickable and forward to onViewClicked.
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
    // layoutMonitorSingleInstruction gets no listener. The ivTool entries after it are looked up
    // in source by id like everything else, not searched inside this layout.
    target.layoutMonitorSingleInstruction = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'"), R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    // ivTool1 to ivTool8 form a second set of eight clickable icons with single-digit id suffixes.
    // With them, the number of views routed to onViewClicked reaches 40: 20 monitor controls, 4
    // arrows and 16 tools.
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
    view = finder.findRequiredView(source, R.id.iv_tool_8, "field 'ivTool8' and method 'onViewClicked'");
    target.ivTool8 = finder.castView(view, R.id.iv_tool_8, "field 'ivTool8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One loading view per monitor suffix, none clickable. As with every field here, the cast type
    // comes from the field's declared type in the fragment.
    target.loadingView1 = finder.castView(finder.findRequiredView(source, R.id.loading_view_1, "field 'loadingView1'"), R.id.loading_view_1, "field 'loadingView1'");
    target.loadingView2 = finder.castView(finder.findRequiredView(source, R.id.loading_view_2, "field 'loadingView2'"), R.id.loading_view_2, "field 'loadingView2'");
    target.loadingView3 = finder.castView(finder.findRequiredView(source, R.id.loading_view_3, "field 'loadingView3'"), R.id.loading_view_3, "field 'loadingView3'");
    target.loadingView4 = finder.castView(finder.findRequiredView(source, R.id.loading_view_4, "field 'loadingView4'"), R.id.loading_view_4, "field 'loadingView4'");
    // layoutMonitorTop1 to 4 and layoutMonitorBottom1 to 4 are eight more containers without
    // listeners. They are the last lookups, so if one of them is missing, bind fails only after
    // all 40 listeners are already attached.
    target.layoutMonitorTop1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'"), R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
    target.layoutMonitorTop2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'"), R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
    target.layoutMonitorTop3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'"), R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
    target.layoutMonitorTop4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'"), R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
    target.layoutMonitorBottom1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'"), R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
    target.layoutMonitorBottom2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'"), R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
    target.layoutMonitorBottom3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'"), R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
    target.layoutMonitorBottom4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'"), R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
  }

  /**
   * Clears each of the 67 fields that bind assigned, in the same order, so the fragment no longer
   * references those views. The click listeners are not removed: they stay on the views and still
   * hold target. A click that reaches one of those views afterwards still calls onViewClicked
   * while these fields read null.
   */
  @Override
  public void unbind(T target) {
    // Nothing here checks for null or tracks state, so calling unbind twice just writes null again
    // and calling it before bind leaves the fields null.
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
    // layoutMonitorTop is cleared at the same position where it was bound, between the monitor 2
    // and monitor 3 groups, so the two lists can be compared entry by entry.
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
    // From here on the order again matches bind: row container, arrows, both tool sets, loading
    // views, then the eight row containers.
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
    // layoutMonitorSingleInstruction is cleared between the two tool sets, matching its place in
    // bind.
    target.layoutMonitorSingleInstruction = null;
    target.ivTool1 = null;
    target.ivTool2 = null;
    target.ivTool3 = null;
    target.ivTool4 = null;
    target.ivTool5 = null;
    target.ivTool6 = null;
    target.ivTool7 = null;
    target.ivTool8 = null;
    // The loading views are cleared like the other fields, with no call on them; any animation
    // they run is not stopped here.
    target.loadingView1 = null;
    target.loadingView2 = null;
    target.loadingView3 = null;
    target.loadingView4 = null;
    target.layoutMonitorTop1 = null;
    target.layoutMonitorTop2 = null;
    target.layoutMonitorTop3 = null;
    target.layoutMonitorTop4 = null;
    target.layoutMonitorBottom1 = null;
    target.layoutMonitorBottom2 = null;
    target.layoutMonitorBottom3 = null;
    // layoutMonitorBottom4 is the last field bind assigns and the last cleared. A field added to
    // bind needs a matching null assignment here, or the fragment keeps that view after unbind.
    target.layoutMonitorBottom4 = null;
  }
}
