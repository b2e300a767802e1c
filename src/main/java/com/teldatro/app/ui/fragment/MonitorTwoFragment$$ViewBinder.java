/*
 * Fills a MonitorTwoFragment's view fields from its layout and sends taps on most of those views
 * to one handler. bind looks up each resource id inside source through the finder, casts the view
 * it finds to the field's declared type, and stores it on target. For 40 of the 67 views it also
 * attaches a debouncing click listener that calls target.onViewClicked with the tapped view.
 * unbind sets the same 67 fields back to null, in the same order. bind must run once a layout
 * containing every one of these ids exists and before the fragment reads any of the fields; unbind
 * comes after the fragment has stopped using them.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The bound type is a type parameter bounded by MonitorTwoFragment, so the same binder also
 * accepts subclasses of the fragment. Every field it writes is assigned directly rather than
 * through a setter, so each one must be visible from this package; making any of them private
 * breaks compilation here.
 */
public class MonitorTwoFragment$$ViewBinder<T extends  MonitorTwoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final  T target, Object source) {
        // Each plain field needs two steps in one expression: findRequiredView locates the view
        // under this id inside source, and castView converts it to the field's type. The quoted
        // description is only text for the exception message when either step fails. The ids come
        // in four groups with suffixes 1 to 4, and each group has the same eight members.
        target.tvMonitorChannel1 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'"), R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
        target.tvMonitorInternetSpeed1 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'"), R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
        // A view that both fills a field and takes clicks is kept in a local View. That lets the
        // listener go on the exact object that was cast, with no second lookup. The description
        // also names onViewClicked, so the error for a missing id reports the handler as well as
        // the field.
        View view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
        target.ivMonitorOpen1 = finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while its guard is
        // off, and a message posted to the view turns the guard back on. The guard is shared by
        // all such listeners. Two taps on different bound views before that message runs therefore
        // deliver only the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is declared final so this anonymous class can capture it. The handler
                // receives the tapped view rather than an index, so onViewClicked has to tell its
                // 40 sources apart by the view it is given.
                target.onViewClicked(v);
            }
        });
        // The surface view of group 1 is clickable as well. A tap on it reaches the same
        // onViewClicked as the icon and the labels, and nothing in this binder marks it as
        // different.
        View view1 = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
        target.surfaceVewMonitor1 = finder.castView(view1, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The stream, substream and zoom labels also share the handler. Changing what one of them
        // does means changing onViewClicked's treatment of its id, not anything in this file.
        View view2 = finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
        target.tvMonitorMainStream1 = finder.castView(view2, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
        target.tvMonitorMainSubstream1 = finder.castView(view3, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
        target.tvMonitorStreamZoom1 = finder.castView(view4, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // layoutMonitor1 closes group 1 and gets no listener. A tap that lands on this container
        // but on none of its clickable children does not reach onViewClicked through this binder.
        target.layoutMonitor1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'"), R.id.layout_monitor1, "field 'layoutMonitor1'");
        // Group 2 repeats group 1's eight lookups with suffix 2. The groups are bound one after
        // another, so a missing id in an early group also leaves every later group unbound.
        target.tvMonitorChannel2 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'"), R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
        target.tvMonitorInternetSpeed2 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'"), R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
        // As in group 1, five of group 2's eight views take a listener: the open icon, the surface
        // view, and the three stream and zoom labels. The channel and speed labels and the
        // container only get field assignments.
        View view5 = finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
        target.ivMonitorOpen2 = finder.castView(view5, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
        target.surfaceVewMonitor2 = finder.castView(view6, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
        target.tvMonitorMainStream2 = finder.castView(view7, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
        target.tvMonitorMainSubstream2 = finder.castView(view8, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
        target.tvMonitorStreamZoom2 = finder.castView(view9, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Once group 2 is done, 16 group fields and 10 listeners are in place. Any exception
        // thrown from here on leaves those intact.
        target.layoutMonitor2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'"), R.id.layout_monitor2, "field 'layoutMonitor2'");
        // layoutMonitorTop sits between groups 2 and 3, and layoutMonitorBottom comes after group
        // 4. Both are looked up like the others and take no listener.
        target.layoutMonitorTop = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'"), R.id.layout_monitor_top, "field 'layoutMonitorTop'");
        // Group 3 follows the same eight-member pattern. Its ids differ from group 1's only by the
        // trailing digit, so a copy-paste slip here would bind a field to the wrong group's view
        // without any error.
        target.tvMonitorChannel3 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'"), R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
        target.tvMonitorInternetSpeed3 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'"), R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
        View view10 = finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
        target.ivMonitorOpen3 = finder.castView(view10, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
        target.surfaceVewMonitor3 = finder.castView(view11, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
        target.tvMonitorMainStream3 = finder.castView(view12, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
        target.tvMonitorMainSubstream3 = finder.castView(view13, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
        target.tvMonitorStreamZoom3 = finder.castView(view14, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutMonitor3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'"), R.id.layout_monitor3, "field 'layoutMonitor3'");
        // Group 4 is the last repeated group. A fifth group would need matching fields on the
        // fragment, ids in the layout, the same lines here, and the same clearing lines in unbind.
        target.tvMonitorChannel4 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'"), R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
        target.tvMonitorInternetSpeed4 = finder.castView(finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'"), R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
        View view15 = finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
        target.ivMonitorOpen4 = finder.castView(view15, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
        target.surfaceVewMonitor4 = finder.castView(view16, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
        target.tvMonitorMainStream4 = finder.castView(view17, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view18 = finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
        target.tvMonitorMainSubstream4 = finder.castView(view18, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view19 = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
        target.tvMonitorStreamZoom4 = finder.castView(view19, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutMonitor4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'"), R.id.layout_monitor4, "field 'layoutMonitor4'");
        // By this point 33 group fields plus layoutMonitorTop and layoutMonitorBottom are bound.
        // The remaining lookups are the single-purpose controls and the auxiliary layouts.
        target.layoutMonitorBottom = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'"), R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
        // The four direction buttons use the same onViewClicked as everything else, with no
        // per-button method. Counting listeners: 5 per group times 4 groups is 20, plus these 4,
        // plus 8 in each tool set below, gives the 40 that all call one method.
        View view20 = finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
        target.ivMonitorLeft = finder.castView(view20, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view21 = finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
        target.ivMonitorTop = finder.castView(view21, R.id.iv_monitor_top, "field 'ivMonitorTop'");
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view22 = finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
        target.ivMonitorRight = finder.castView(view22, R.id.iv_monitor_right, "field 'ivMonitorRight'");
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view23 = finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
        target.ivMonitorBottom = finder.castView(view23, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivMonitorTool01 to ivMonitorTool08, and later ivTool1 to ivTool8, are two separate sets
        // of eight with different ids and fields. A number in one set says nothing about the same
        // number in the other.
        View view24 = finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
        target.ivMonitorTool01 = finder.castView(view24, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view25 = finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
        target.ivMonitorTool02 = finder.castView(view25, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view26 = finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
        target.ivMonitorTool03 = finder.castView(view26, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view27 = finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
        target.ivMonitorTool04 = finder.castView(view27, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view28 = finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
        target.ivMonitorTool05 = finder.castView(view28, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view29 = finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
        target.ivMonitorTool06 = finder.castView(view29, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view30 = finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
        target.ivMonitorTool07 = finder.castView(view30, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
        view30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view31 = finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
        target.ivMonitorTool08 = finder.castView(view31, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
        view31.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // layoutMonitorSingleInstruction is a plain required lookup between the two tool sets,
        // with no listener attached.
        target.layoutMonitorSingleInstruction = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'"), R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
        // The second tool set uses a different id spelling from the first. Renaming an id in the
        // layout has to follow the pattern of its own set, or the lookup throws.
        View view32 = finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
        target.ivTool1 = finder.castView(view32, R.id.iv_tool_1, "field 'ivTool1'");
        view32.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view33 = finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
        target.ivTool2 = finder.castView(view33, R.id.iv_tool_2, "field 'ivTool2'");
        view33.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view34 = finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
        target.ivTool3 = finder.castView(view34, R.id.iv_tool_3, "field 'ivTool3'");
        view34.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view35 = finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
        target.ivTool4 = finder.castView(view35, R.id.iv_tool_4, "field 'ivTool4'");
        view35.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view36 = finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
        target.ivTool5 = finder.castView(view36, R.id.iv_tool_5, "field 'ivTool5'");
        view36.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view37 = finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
        target.ivTool6 = finder.castView(view37, R.id.iv_tool_6, "field 'ivTool6'");
        view37.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view38 = finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
        target.ivTool7 = finder.castView(view38, R.id.iv_tool_7, "field 'ivTool7'");
        view38.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivTool8 is the last view to get a listener. Everything after this line only assigns
        // fields.
        View view39 = finder.findRequiredView(source, R.id.iv_tool_8, "field 'ivTool8' and method 'onViewClicked'");
        target.ivTool8 = finder.castView(view39, R.id.iv_tool_8, "field 'ivTool8'");
        view39.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four loading views and the eight top and bottom sub-layouts are never clickable
        // through this binder, yet they are still required. A layout variant that leaves any of
        // them out makes bind throw here, after all 40 listeners are already installed.
        target.loadingView1 = finder.castView(finder.findRequiredView(source, R.id.loading_view_1, "field 'loadingView1'"), R.id.loading_view_1, "field 'loadingView1'");
        target.loadingView2 = finder.castView(finder.findRequiredView(source, R.id.loading_view_2, "field 'loadingView2'"), R.id.loading_view_2, "field 'loadingView2'");
        target.loadingView3 = finder.castView(finder.findRequiredView(source, R.id.loading_view_3, "field 'loadingView3'"), R.id.loading_view_3, "field 'loadingView3'");
        target.loadingView4 = finder.castView(finder.findRequiredView(source, R.id.loading_view_4, "field 'loadingView4'"), R.id.loading_view_4, "field 'loadingView4'");
        // layoutMonitorTop1 to layoutMonitorTop4 have ids distinct from layoutMonitorTop bound
        // earlier. The fragment holds that view and these four as five separate references.
        target.layoutMonitorTop1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'"), R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
        target.layoutMonitorTop2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'"), R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
        target.layoutMonitorTop3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'"), R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
        target.layoutMonitorTop4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'"), R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
        // layoutMonitorBottom1 to layoutMonitorBottom4 are likewise separate from
        // layoutMonitorBottom. layoutMonitorBottom4 is the last field bound here and also the last
        // one cleared in unbind.
        target.layoutMonitorBottom1 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'"), R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
        target.layoutMonitorBottom2 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'"), R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
        target.layoutMonitorBottom3 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'"), R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
        target.layoutMonitorBottom4 = finder.castView(finder.findRequiredView(source, R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'"), R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
    }

    @Override
    public void unbind(T target) {
        // The order mirrors bind, which makes it easy to check that each of the 67 assignments
        // there has a clearing line here. A field added to bind but not here stays pointing at its
        // view after unbind.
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
        // layoutMonitorBottom is cleared before the direction buttons, matching the order in which
        // bind assigned them.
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
        // Both tool sets and the layout between them are cleared together, 17 fields in all, the
        // same count that bind assigned between the direction buttons and the loading views.
        target.layoutMonitorSingleInstruction = null;
        target.ivTool1 = null;
        target.ivTool2 = null;
        target.ivTool3 = null;
        target.ivTool4 = null;
        target.ivTool5 = null;
        target.ivTool6 = null;
        target.ivTool7 = null;
        target.ivTool8 = null;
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
        // A second call to unbind only stores null again. A later call to bind looks every view up
        // anew and replaces each view's listener, since setOnClickListener keeps one listener per
        // view.
        target.layoutMonitorBottom4 = null;
    }
}
