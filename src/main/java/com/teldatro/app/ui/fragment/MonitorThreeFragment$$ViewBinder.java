/*
 * Connects the views of a MonitorThreeFragment layout to the fragment's fields and sends their
 * taps to the fragment. bind looks up each required view by its resource id through the supplied
 * finder, casts it to the type of the matching field and stores it on the target. For the
 * clickable views it also attaches a debouncing listener that forwards to target.onViewClicked.
 * unbind later clears the same fields in the same order. The two calls form a pair: bind once the
 * layout exists, and unbind when the fragment gives up its views, so the fragment stops holding
 * references to them.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * T lets one binder serve MonitorThreeFragment and any subclass of it. Every field is written
 * directly as target.someField, so each one must stay visible from this package (not private). A
 * field renamed in the fragment also has to be renamed here and in unbind, or the code no longer
 * compiles.
 */
public class MonitorThreeFragment$$ViewBinder<T extends MonitorThreeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookup fails fast. findRequiredView throws when the id is absent from source, and castView
     * throws when the view found is not of the field's type; both name the quoted description in
     * the message. The steps run in sequence, so a failure leaves the earlier fields set, the
     * later ones untouched and no listeners attached past that point. For example, if the layout
     * lacked tv_monitor_main_stream2, the eight fields of the first group and the four before it
     * in the second group would be set, and the exception would quote 'tvMonitorMainStream2' and
     * method 'onViewClicked'.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch reference is reused for every lookup. Each setOnClickListener call
        // therefore has to stay directly after its own findRequiredView, before the next lookup
        // overwrites view; moved any later, it would land on a different widget.
        View view;
        view = finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
        // castView takes its result type from the field being assigned. Changing a widget's class
        // in the layout without changing the field's declared type, or the other way round, shows
        // up here as a runtime exception rather than a compile error.
        target.tvMonitorChannel1 = finder.castView(view, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
        view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
        target.tvMonitorInternetSpeed1 = finder.castView(view, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
        // This description names both the field and the click method because the view serves both
        // bindings. The castView call below quotes only the field, since that step is about the
        // cast alone.
        view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
        target.ivMonitorOpen1 = finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
        // The library's DebouncingOnClickListener turns clicks off once one is accepted and turns
        // them back on by posting to the view's main-thread queue. That switch is shared by all
        // such listeners, so a second tap on any bound view before the post runs is dropped and
        // never reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this method forwards the tapped view to this one handler.
                // onViewClicked therefore has to tell the sources apart from v itself. Adding
                // another clickable view means adding a block like this one and handling that view
                // in onViewClicked.
                target.onViewClicked(v);
            }
        });
        // The surface view uses the same click route as the buttons of its group, so a tap on the
        // surface itself also calls onViewClicked with that surface as v.
        view = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
        target.surfaceVewMonitor1 = finder.castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The main-stream, sub-stream and zoom views of each group are clickable too. Each gets
        // its own listener instance, even though all of them call the same method.
        view = finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
        target.tvMonitorMainStream1 = finder.castView(view, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sub-stream id and field differ from the main-stream pair only by the word substream.
        // Mixing the two up here would still compile and would bind the wrong widget without any
        // error.
        view = finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
        target.tvMonitorMainSubstream1 = finder.castView(view, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The zoom view is the last clickable member of its group. The container that follows
        // closes the group.
        view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
        target.tvMonitorStreamZoom1 = finder.castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group's container is bound as a field only, with no click binding. The fragment can
        // reach it through layoutMonitor1, but a tap on it never calls onViewClicked from this
        // binder.
        view = finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'");
        target.layoutMonitor1 = finder.castView(view, R.id.layout_monitor1, "field 'layoutMonitor1'");
        // The second group repeats the first group's pattern with ids and fields ending in 2, and
        // the same pattern recurs for 3 and 4. All four groups have the same shape, so a change
        // made to one group usually has to be made to all four.
        view = finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
        target.tvMonitorChannel2 = finder.castView(view, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
        view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
        target.tvMonitorInternetSpeed2 = finder.castView(view, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
        // Open view of group 2; like its counterparts in the other groups, it is both a field and
        // a click source.
        view = finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
        target.ivMonitorOpen2 = finder.castView(view, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
        target.surfaceVewMonitor2 = finder.castView(view, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
        target.tvMonitorMainStream2 = finder.castView(view, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
        target.tvMonitorMainSubstream2 = finder.castView(view, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
        target.tvMonitorStreamZoom2 = finder.castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container of group 2, field only.
        view = finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'");
        target.layoutMonitor2 = finder.castView(view, R.id.layout_monitor2, "field 'layoutMonitor2'");
        // layoutMonitorTop is bound between the second and third groups, and layoutMonitorBottom
        // after the fourth. The position of a binding in this sequence only decides which missing
        // view is reported first; it does not change the result of a bind that succeeds.
        view = finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
        target.layoutMonitorTop = finder.castView(view, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
        // Third group, same shape as the first two: channel and speed views as plain fields, then
        // five clickable views, then its container.
        view = finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
        target.tvMonitorChannel3 = finder.castView(view, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
        view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
        target.tvMonitorInternetSpeed3 = finder.castView(view, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
        view = finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
        target.ivMonitorOpen3 = finder.castView(view, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
        target.surfaceVewMonitor3 = finder.castView(view, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
        target.tvMonitorMainStream3 = finder.castView(view, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
        target.tvMonitorMainSubstream3 = finder.castView(view, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
        target.tvMonitorStreamZoom3 = finder.castView(view, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container of group 3, field only.
        view = finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'");
        target.layoutMonitor3 = finder.castView(view, R.id.layout_monitor3, "field 'layoutMonitor3'");
        // Fourth group, the last one with a surface view and a loading view slot of its own
        // further down.
        view = finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
        target.tvMonitorChannel4 = finder.castView(view, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
        view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
        target.tvMonitorInternetSpeed4 = finder.castView(view, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
        view = finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
        target.ivMonitorOpen4 = finder.castView(view, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
        target.surfaceVewMonitor4 = finder.castView(view, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
        target.tvMonitorMainStream4 = finder.castView(view, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
        target.tvMonitorMainSubstream4 = finder.castView(view, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
        target.tvMonitorStreamZoom4 = finder.castView(view, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container of group 4, field only.
        view = finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'");
        target.layoutMonitor4 = finder.castView(view, R.id.layout_monitor4, "field 'layoutMonitor4'");
        // Bottom container. It mirrors layoutMonitorTop and is cleared at the matching point in
        // unbind.
        view = finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
        target.layoutMonitorBottom = finder.castView(view, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
        // Four direction image views (left, top, right, bottom). Each is routed to onViewClicked
        // like the group controls, so the handler receives them as separate sources.
        view = finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
        target.ivMonitorLeft = finder.castView(view, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Top direction view; it shares the handler and the shared debounce switch with every
        // other clickable view here.
        view = finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
        target.ivMonitorTop = finder.castView(view, R.id.iv_monitor_top, "field 'ivMonitorTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
        target.ivMonitorRight = finder.castView(view, R.id.iv_monitor_right, "field 'ivMonitorRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
        target.ivMonitorBottom = finder.castView(view, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Eight numbered tool views with two-digit suffixes. They are separate from the ivTool1 to
        // ivTool8 set further down, which uses its own ids and fields, although both sets forward
        // to the same handler.
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
        target.ivMonitorTool01 = finder.castView(view, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
        target.ivMonitorTool02 = finder.castView(view, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
        target.ivMonitorTool03 = finder.castView(view, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tool view 04 of the two-digit set. Its id iv_monitor_tool_04 must not be confused with
        // iv_tool_4 below, because both exist as separate required views.
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
        target.ivMonitorTool04 = finder.castView(view, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
        target.ivMonitorTool05 = finder.castView(view, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
        target.ivMonitorTool06 = finder.castView(view, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
        target.ivMonitorTool07 = finder.castView(view, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the two-digit tool set. The next binding is a plain container, not a clickable
        // view.
        view = finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
        target.ivMonitorTool08 = finder.castView(view, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The single-instruction layout is a field only and has no listener.
        view = finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
        target.layoutMonitorSingleInstruction = finder.castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
        // Second tool set, ids iv_tool_1 to iv_tool_8. Each view is both a field and a click
        // source with its own debounced listener.
        view = finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
        target.ivTool1 = finder.castView(view, R.id.iv_tool_1, "field 'ivTool1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
        target.ivTool2 = finder.castView(view, R.id.iv_tool_2, "field 'ivTool2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
        target.ivTool3 = finder.castView(view, R.id.iv_tool_3, "field 'ivTool3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
        target.ivTool4 = finder.castView(view, R.id.iv_tool_4, "field 'ivTool4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Tool view 5 of the second set; it follows the same field-then-listener order as its
        // siblings.
        view = finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
        target.ivTool5 = finder.castView(view, R.id.iv_tool_5, "field 'ivTool5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
        target.ivTool6 = finder.castView(view, R.id.iv_tool_6, "field 'ivTool6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
        target.ivTool7 = finder.castView(view, R.id.iv_tool_7, "field 'ivTool7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable binding in this method. Every view bound after it is a field only.
        view = finder.findRequiredView(source, R.id.iv_tool_8, "field 'ivTool8' and method 'onViewClicked'");
        target.ivTool8 = finder.castView(view, R.id.iv_tool_8, "field 'ivTool8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four loading views are fields only, one per numbered group. Nothing here attaches
        // listeners to them, so any behaviour they have is left to the fragment.
        view = finder.findRequiredView(source, R.id.loading_view_1, "field 'loadingView1'");
        target.loadingView1 = finder.castView(view, R.id.loading_view_1, "field 'loadingView1'");
        view = finder.findRequiredView(source, R.id.loading_view_2, "field 'loadingView2'");
        target.loadingView2 = finder.castView(view, R.id.loading_view_2, "field 'loadingView2'");
        view = finder.findRequiredView(source, R.id.loading_view_3, "field 'loadingView3'");
        target.loadingView3 = finder.castView(view, R.id.loading_view_3, "field 'loadingView3'");
        view = finder.findRequiredView(source, R.id.loading_view_4, "field 'loadingView4'");
        target.loadingView4 = finder.castView(view, R.id.loading_view_4, "field 'loadingView4'");
        // Four top sub-layouts, numbered 1 to 4, bound as fields only. Their ids end in _1 to _4,
        // unlike the unsuffixed layout_monitor_top bound earlier; both are required.
        view = finder.findRequiredView(source, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
        target.layoutMonitorTop1 = finder.castView(view, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
        view = finder.findRequiredView(source,R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
        target.layoutMonitorTop2 = finder.castView(view, R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
        view = finder.findRequiredView(source,R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
        target.layoutMonitorTop3 = finder.castView(view,R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
        view = finder.findRequiredView(source,R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
        target.layoutMonitorTop4 = finder.castView(view,R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
        // Four bottom sub-layouts, numbered like the top ones. They are the last required views,
        // so a layout missing any of them fails only after every earlier field and listener is in
        // place.
        view = finder.findRequiredView(source,R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
        target.layoutMonitorBottom1 = finder.castView(view,R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
        view = finder.findRequiredView(source,R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
        target.layoutMonitorBottom2 = finder.castView(view,R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
        view = finder.findRequiredView(source,R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
        target.layoutMonitorBottom3 = finder.castView(view,R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
        view = finder.findRequiredView(source,R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
        target.layoutMonitorBottom4 = finder.castView(view,R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
    }

    /**
     * Clears each field that bind assigns, in the same order, so the fragment drops its references
     * to the views. Only the fields are reset: the listeners set in bind stay on the views and
     * still hold target, and the views themselves are left as they are. Afterwards any fragment
     * code that reads these fields sees null, so that code must not run until bind has been called
     * again.
     */
    @Override
    public void unbind(T target) {
        // Group 1 fields are cleared first, matching the order in which bind set them.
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
        // The top container is cleared at the same point in the sequence where bind set it.
        // Keeping the two lists parallel makes them easy to compare line by line, and a field
        // added to bind needs a matching line here.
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
        // The bottom container is cleared after group 4, as in bind.
        target.layoutMonitorBottom = null;
        target.ivMonitorLeft = null;
        target.ivMonitorTop = null;
        target.ivMonitorRight = null;
        target.ivMonitorBottom = null;
        // The two-digit tool fields are cleared as one block, separate from the ivTool fields
        // below.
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
        target.ivTool8 = null;
        // The loading views and the top and bottom sub-layouts have no listeners, so clearing
        // their fields fully detaches them from this binder.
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
        // Last field set by bind. Once this runs, no field that bind touched still holds a view.
        target.layoutMonitorBottom4 = null;
    }
}
