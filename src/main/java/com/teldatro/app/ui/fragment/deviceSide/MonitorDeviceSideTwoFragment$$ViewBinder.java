/*
 * Connects the monitor fragment's view fields to the views of its inflated layout and routes their
 * clicks. bind works through a fixed list of resource ids. For each id it asks the Finder for the
 * view inside source, casts it to the field's declared type and stores it on the target. For
 * clickable views it also installs a debounced listener that calls target.onViewClicked with the
 * clicked view. unbind sets every field that bind assigned back to null, so the two methods must
 * cover the same field list.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type parameter is bounded by MonitorDeviceSideTwoFragment, so the binder can write that
 * fragment's package-private view fields and call its onViewClicked directly.
 */
public class MonitorDeviceSideTwoFragment$$ViewBinder<T extends MonitorDeviceSideTwoFragment> implements ButterKnife.ViewBinder<T> {
   /**
    * Runs once per inflated view tree. source is the root view the fragment passes to
    * ButterKnife.bind, and finder searches it. If an id is missing, binding stops there with an
    * exception, and every field after that point stays unset.
    */
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // One local is reused for every lookup. Because it is reassigned, no listener can capture
      // it, so each listener takes its view from the doClick argument instead.
      View view;
      // findRequiredView throws if the id is absent from source. The quoted text names the field
      // and is used only in that error message.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
      // castView casts to TextView. If the layout holds a different widget type, it reports the
      // same field text instead of a bare ClassCastException.
      target.tvMonitorChannel1 = (TextView) finder.castView(view, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
      // The speed text has no listener. The fragment writes throughput strings into it from a
      // callback that it posts to the UI thread.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
      target.tvMonitorInternetSpeed1 = (TextView) finder.castView(view, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
      // For views that are also click targets, the description names both the field and
      // onViewClicked. A missing id therefore reports that the click handler could not be attached
      // either.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
      // ivMonitorOpen1 is tile 1's play switch. The fragment swaps its image between on and off
      // drawables whenever it toggles isPlay1.
      target.ivMonitorOpen1 = (ImageView) finder.castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
      // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the
      // view has run. This keeps a quick double tap from toggling a stream twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // Every listener in this method forwards to the same onViewClicked. The fragment tells
            // the sources apart by switching on clicked.getId().
            target.onViewClicked(clicked);
         }
      });
      // Tapping the video surface is what selects tile 1 as the target for the fragment's record,
      // PTZ, talk and audio tools.
      view = (View) finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
      // The surface is cast to SurfaceView so the fragment can hand it to a VideoPlayComponent and
      // to SurfaceHolderCallBack.
      target.surfaceVewMonitor1 = (SurfaceView) finder.castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Tile 1's two stream buttons are bound as TextViews and are both clickable. onViewClicked
      // treats them as a pair that sets stream type 0 or 1.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
      target.tvMonitorMainStream1 = (TextView) finder.castView(view, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // The substream button differs from the main stream button only by its id. The value it
      // selects is decided by that id's case in onViewClicked.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
      target.tvMonitorMainSubstream1 = (TextView) finder.castView(view, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // This zoom control is cast to ImageView even though its field starts with tv. Changing the
      // widget type in the layout therefore also requires changing the field type.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
      target.tvMonitorStreamZoom1 = (ImageView) finder.castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // The tile container gets no listener. The fragment only toggles its enabled state to mark
      // which tile is selected.
      view = (View) finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'");
      target.layoutMonitor1 = (LinearLayout) finder.castView(view, R.id.layout_monitor1, "field 'layoutMonitor1'");
      // Tile 2 repeats tile 1's order with ids ending in 2. The channel label and speed text come
      // first with no listener, then the switch, surface, stream buttons and zoom, each with the
      // shared listener.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
      target.tvMonitorChannel2 = (TextView) finder.castView(view, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
      target.tvMonitorInternetSpeed2 = (TextView) finder.castView(view, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
      // Tile 2's play switch drives isPlay2 in the fragment in the same way tile 1's switch drives
      // isPlay1.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
      target.ivMonitorOpen2 = (ImageView) finder.castView(view, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Tapping surface 2 makes channel slot 2 the selected tile for every tool that acts on a
      // single channel.
      view = (View) finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
      target.surfaceVewMonitor2 = (SurfaceView) finder.castView(view, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Both stream buttons of tile 2 must exist in the layout. If the second is missing, binding
      // fails here even though the first has already been stored.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
      target.tvMonitorMainStream2 = (TextView) finder.castView(view, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
      target.tvMonitorMainSubstream2 = (TextView) finder.castView(view, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // When clicked, tile 2's zoom makes the fragment close every stream before it opens the zoom
      // screen for this tile.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
      target.tvMonitorStreamZoom2 = (ImageView) finder.castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'");
      target.layoutMonitor2 = (LinearLayout) finder.castView(view, R.id.layout_monitor2, "field 'layoutMonitor2'");
      // layoutMonitorTop has no listener and is only stored as a field.
      view = (View) finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
      target.layoutMonitorTop = (LinearLayout) finder.castView(view, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
      // Tiles 3 and 4 follow the same field order as tiles 1 and 2.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
      target.tvMonitorChannel3 = (TextView) finder.castView(view, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
      target.tvMonitorInternetSpeed3 = (TextView) finder.castView(view, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
      // Adding another tile would need a new id here, a new field, a new case in onViewClicked and
      // a matching null assignment in unbind.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
      target.ivMonitorOpen3 = (ImageView) finder.castView(view, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Surface 3 is routed through the same listener and is cast to SurfaceView for the
      // fragment's player.
      view = (View) finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
      target.surfaceVewMonitor3 = (SurfaceView) finder.castView(view, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Tile 3's stream buttons keep the main-then-substream order used for the other tiles.
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
      target.tvMonitorMainStream3 = (TextView) finder.castView(view, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
      target.tvMonitorMainSubstream3 = (TextView) finder.castView(view, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
      target.tvMonitorStreamZoom3 = (ImageView) finder.castView(view, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'");
      target.layoutMonitor3 = (LinearLayout) finder.castView(view, R.id.layout_monitor3, "field 'layoutMonitor3'");
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
      target.tvMonitorChannel4 = (TextView) finder.castView(view, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
      target.tvMonitorInternetSpeed4 = (TextView) finder.castView(view, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
      // Tile 4's play switch is the last per-tile switch. Together with the other three it decides
      // when the fragment resets the all-play state.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
      target.ivMonitorOpen4 = (ImageView) finder.castView(view, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // Surface 4 selects the fourth channel slot in the fragment.
      view = (View) finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
      target.surfaceVewMonitor4 = (SurfaceView) finder.castView(view, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
      target.tvMonitorMainStream4 = (TextView) finder.castView(view, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
      target.tvMonitorMainSubstream4 = (TextView) finder.castView(view, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
      target.tvMonitorStreamZoom4 = (ImageView) finder.castView(view, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'");
      target.layoutMonitor4 = (LinearLayout) finder.castView(view, R.id.layout_monitor4, "field 'layoutMonitor4'");
      // layoutMonitorBottom, like layoutMonitorTop, is stored without a click handler.
      view = (View) finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
      target.layoutMonitorBottom = (LinearLayout) finder.castView(view, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
      // The four arrow images each forward to onViewClicked, where they become PTZ requests for
      // the selected channel.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
      target.ivMonitorLeft = (ImageView) finder.castView(view, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // The arrows are bound in the order left, top, right, bottom. Only the id ties each field to
      // its view, not its position in the layout.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
      target.ivMonitorTop = (ImageView) finder.castView(view, R.id.iv_monitor_top, "field 'ivMonitorTop'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
      target.ivMonitorRight = (ImageView) finder.castView(view, R.id.iv_monitor_right, "field 'ivMonitorRight'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
      target.ivMonitorBottom = (ImageView) finder.castView(view, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // iv_monitor_tool_01 to iv_monitor_tool_08 are the camera control buttons. In the fragment's
      // switch each maps to one ptz code.
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
      target.ivMonitorTool01 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
      target.ivMonitorTool02 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
      target.ivMonitorTool03 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
      target.ivMonitorTool04 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
      target.ivMonitorTool05 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
      target.ivMonitorTool06 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
      target.ivMonitorTool07 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
      target.ivMonitorTool08 = (ImageView) finder.castView(view, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      // This is the panel whose visibility the fragment flips from the iv_tool_4 click, so it
      // needs no listener of its own.
      view = (View) finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
      target.layoutMonitorSingleInstruction = (LinearLayout) finder.castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
      // iv_tool_1 to iv_tool_7 form a toolbar row bound with the shared listener. What each one
      // does is decided by its case in onViewClicked.
      view = (View) finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
      target.ivTool1 = (ImageView) finder.castView(view, R.id.iv_tool_1, "field 'ivTool1'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
      target.ivTool2 = (ImageView) finder.castView(view, R.id.iv_tool_2, "field 'ivTool2'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
      target.ivTool3 = (ImageView) finder.castView(view, R.id.iv_tool_3, "field 'ivTool3'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
      target.ivTool4 = (ImageView) finder.castView(view, R.id.iv_tool_4, "field 'ivTool4'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
      target.ivTool5 = (ImageView) finder.castView(view, R.id.iv_tool_5, "field 'ivTool5'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
      target.ivTool6 = (ImageView) finder.castView(view, R.id.iv_tool_6, "field 'ivTool6'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
      target.ivTool7 = (ImageView) finder.castView(view, R.id.iv_tool_7, "field 'ivTool7'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }

   /**
    * Called through ButterKnife.unbind when the fragment's view is destroyed. It drops every view
    * reference, so any fragment code that runs afterwards has to null-check these fields.
    */
   @Override
   public void unbind(T target) {
      // Fields are cleared in the same order bind assigned them, which makes it easy to check the
      // two lists against each other when a view is added or removed.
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
