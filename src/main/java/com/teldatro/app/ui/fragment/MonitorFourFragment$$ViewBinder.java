/*
 * Connects the fields and click handling of MonitorFourFragment to the views in its layout, and
 * later clears those fields again. bind looks up each view by resource id through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target. For the 40 clickable
 * views, bind also attaches a debounced listener that forwards every tap to the one method
 * target.onViewClicked. unbind sets all 67 fields back to null. The fields form four matching
 * monitor panels, a direction pad, two rows of eight tool buttons, four loading spinners and top
 * and bottom strips numbered 1 to 4, and they hold views only between a call to bind and the next
 * call to unbind.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ucloud.uvod.widget.UVideoView;
import com.teldatro.app.R;

/**
 * Typed on T extends MonitorFourFragment, so it also binds subclasses. It writes the target's
 * fields directly, so those fields must be visible from this package and keep exactly the names
 * used here.
 */
public class MonitorFourFragment$$ViewBinder<T extends MonitorFourFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup in a fixed order, one view at a time, and assigns each field as soon as its
   * view is found; the finder decides how source is searched. Example: if loading_view_3 is
   * missing from the layout, the lookup at that step throws. By then the panel fields, the tool
   * buttons, all 40 listeners, loadingView1 and loadingView2 are already set, while loadingView3
   * and every later field stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each listener is attached to the view
    // found just before it, so no other lookup may be placed between a findRequiredView and its
    // setOnClickListener.
    View view;
    // findRequiredView throws an exception quoting the description string when the id is absent,
    // instead of returning null, so a layout without this id stops binding here.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    // castView checks the found view against the field's type, and throws with the same
    // description instead of assigning when the layout element has another class.
    target.tvMonitorChannel1 = finder.<TextView>castView(view, R.id.tv_monitor_channel1, "field 'tvMonitorChannel1'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    target.tvMonitorInternetSpeed1 = finder.<TextView>castView(view, R.id.tv_monitor_internet_speed1, "field 'tvMonitorInternetSpeed1'");
    // For views that also take clicks, the lookup description names both the field and
    // onViewClicked, so a failure message points at both; the cast below names only the field.
    view = finder.findRequiredView(source, R.id.iv_monitor_open1, "field 'ivMonitorOpen1' and method 'onViewClicked'");
    target.ivMonitorOpen1 = finder.<ImageView>castView(view, R.id.iv_monitor_open1, "field 'ivMonitorOpen1'");
    // Attached only after the cast succeeds, so a view of the wrong type never gets a listener.
    // The debouncing base class drops a click that arrives before the reset queued by the previous
    // click has run. That state is shared by all debounced views, so two very quick taps on
    // different buttons yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the tapped view itself, so onViewClicked must tell the 40 sources apart
        // by id; a tap here arrives with getId() equal to R.id.iv_monitor_open1.
        target.onViewClicked(clickedView);
      }
    });
    // The video surface is clickable too and routes to the same handler as the buttons, so a tap
    // on the picture reaches onViewClicked with R.id.surface_vew_monitor1.
    view = finder.findRequiredView(source, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1' and method 'onViewClicked'");
    target.surfaceVewMonitor1 = finder.<UVideoView>castView(view, R.id.surface_vew_monitor1, "field 'surfaceVewMonitor1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both stream labels are TextViews that take clicks, and each reaches onViewClicked with its
    // own id.
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1' and method 'onViewClicked'");
    target.tvMonitorMainStream1 = finder.<TextView>castView(view, R.id.tv_monitor_main_stream1, "field 'tvMonitorMainStream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1' and method 'onViewClicked'");
    target.tvMonitorMainSubstream1 = finder.<TextView>castView(view, R.id.tv_monitor_main_substream1, "field 'tvMonitorMainSubstream1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Although its name starts with tv, this field is cast to ImageView, so the layout element
    // under this id must be an ImageView or binding stops here.
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1' and method 'onViewClicked'");
    target.tvMonitorStreamZoom1 = finder.<ImageView>castView(view, R.id.tv_monitor_stream_zoom1, "field 'tvMonitorStreamZoom1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The panel container is bound without a listener, so it never appears as clickedView in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.layout_monitor1, "field 'layoutMonitor1'");
    target.layoutMonitor1 = finder.<LinearLayout>castView(view, R.id.layout_monitor1, "field 'layoutMonitor1'");
    // The second panel repeats the first panel's eight lookups in the same order and with the same
    // types; only the ids and the field suffix 2 differ.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    target.tvMonitorChannel2 = finder.<TextView>castView(view, R.id.tv_monitor_channel2, "field 'tvMonitorChannel2'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    target.tvMonitorInternetSpeed2 = finder.<TextView>castView(view, R.id.tv_monitor_internet_speed2, "field 'tvMonitorInternetSpeed2'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open2, "field 'ivMonitorOpen2' and method 'onViewClicked'");
    target.ivMonitorOpen2 = finder.<ImageView>castView(view, R.id.iv_monitor_open2, "field 'ivMonitorOpen2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2' and method 'onViewClicked'");
    target.surfaceVewMonitor2 = finder.<UVideoView>castView(view, R.id.surface_vew_monitor2, "field 'surfaceVewMonitor2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2' and method 'onViewClicked'");
    target.tvMonitorMainStream2 = finder.<TextView>castView(view, R.id.tv_monitor_main_stream2, "field 'tvMonitorMainStream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2' and method 'onViewClicked'");
    target.tvMonitorMainSubstream2 = finder.<TextView>castView(view, R.id.tv_monitor_main_substream2, "field 'tvMonitorMainSubstream2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2' and method 'onViewClicked'");
    target.tvMonitorStreamZoom2 = finder.<ImageView>castView(view, R.id.tv_monitor_stream_zoom2, "field 'tvMonitorStreamZoom2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Closing container of panel two, bound like layoutMonitor1 with no listener.
    view = finder.findRequiredView(source, R.id.layout_monitor2, "field 'layoutMonitor2'");
    target.layoutMonitor2 = finder.<LinearLayout>castView(view, R.id.layout_monitor2, "field 'layoutMonitor2'");
    // Bound between the second and third panels with no listener; unbind clears it at the same
    // position.
    view = finder.findRequiredView(source, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    target.layoutMonitorTop = finder.<LinearLayout>castView(view, R.id.layout_monitor_top, "field 'layoutMonitorTop'");
    // The third panel follows the same pattern of eight lookups, five of them with listeners, as
    // panels one and two.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    target.tvMonitorChannel3 = finder.<TextView>castView(view, R.id.tv_monitor_channel3, "field 'tvMonitorChannel3'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    target.tvMonitorInternetSpeed3 = finder.<TextView>castView(view, R.id.tv_monitor_internet_speed3, "field 'tvMonitorInternetSpeed3'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open3, "field 'ivMonitorOpen3' and method 'onViewClicked'");
    target.ivMonitorOpen3 = finder.<ImageView>castView(view, R.id.iv_monitor_open3, "field 'ivMonitorOpen3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3' and method 'onViewClicked'");
    target.surfaceVewMonitor3 = finder.<UVideoView>castView(view, R.id.surface_vew_monitor3, "field 'surfaceVewMonitor3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3' and method 'onViewClicked'");
    target.tvMonitorMainStream3 = finder.<TextView>castView(view, R.id.tv_monitor_main_stream3, "field 'tvMonitorMainStream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3' and method 'onViewClicked'");
    target.tvMonitorMainSubstream3 = finder.<TextView>castView(view, R.id.tv_monitor_main_substream3, "field 'tvMonitorMainSubstream3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3' and method 'onViewClicked'");
    target.tvMonitorStreamZoom3 = finder.<ImageView>castView(view, R.id.tv_monitor_stream_zoom3, "field 'tvMonitorStreamZoom3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Closing container of panel three, again with no listener.
    view = finder.findRequiredView(source, R.id.layout_monitor3, "field 'layoutMonitor3'");
    target.layoutMonitor3 = finder.<LinearLayout>castView(view, R.id.layout_monitor3, "field 'layoutMonitor3'");
    // The fourth panel follows the same pattern; once its zoom listener is set, all 20 panel
    // listeners are attached.
    view = finder.findRequiredView(source, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    target.tvMonitorChannel4 = finder.<TextView>castView(view, R.id.tv_monitor_channel4, "field 'tvMonitorChannel4'");
    view = finder.findRequiredView(source, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    target.tvMonitorInternetSpeed4 = finder.<TextView>castView(view, R.id.tv_monitor_internet_speed4, "field 'tvMonitorInternetSpeed4'");
    view = finder.findRequiredView(source, R.id.iv_monitor_open4, "field 'ivMonitorOpen4' and method 'onViewClicked'");
    target.ivMonitorOpen4 = finder.<ImageView>castView(view, R.id.iv_monitor_open4, "field 'ivMonitorOpen4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4' and method 'onViewClicked'");
    target.surfaceVewMonitor4 = finder.<UVideoView>castView(view, R.id.surface_vew_monitor4, "field 'surfaceVewMonitor4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4' and method 'onViewClicked'");
    target.tvMonitorMainStream4 = finder.<TextView>castView(view, R.id.tv_monitor_main_stream4, "field 'tvMonitorMainStream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4' and method 'onViewClicked'");
    target.tvMonitorMainSubstream4 = finder.<TextView>castView(view, R.id.tv_monitor_main_substream4, "field 'tvMonitorMainSubstream4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4' and method 'onViewClicked'");
    target.tvMonitorStreamZoom4 = finder.<ImageView>castView(view, R.id.tv_monitor_stream_zoom4, "field 'tvMonitorStreamZoom4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Closing container of panel four; with it, all 32 panel fields are bound.
    view = finder.findRequiredView(source, R.id.layout_monitor4, "field 'layoutMonitor4'");
    target.layoutMonitor4 = finder.<LinearLayout>castView(view, R.id.layout_monitor4, "field 'layoutMonitor4'");
    // Like layoutMonitorTop, this container is bound without a listener.
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    target.layoutMonitorBottom = finder.<LinearLayout>castView(view, R.id.layout_monitor_bottom, "field 'layoutMonitorBottom'");
    // The four direction buttons are ImageViews whose taps share onViewClicked with every other
    // clickable view. iv_monitor_left, iv_monitor_top, iv_monitor_right and iv_monitor_bottom give
    // the handler four different ids to branch on.
    view = finder.findRequiredView(source, R.id.iv_monitor_left, "field 'ivMonitorLeft' and method 'onViewClicked'");
    target.ivMonitorLeft = finder.<ImageView>castView(view, R.id.iv_monitor_left, "field 'ivMonitorLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_top, "field 'ivMonitorTop' and method 'onViewClicked'");
    target.ivMonitorTop = finder.<ImageView>castView(view, R.id.iv_monitor_top, "field 'ivMonitorTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_right, "field 'ivMonitorRight' and method 'onViewClicked'");
    target.ivMonitorRight = finder.<ImageView>castView(view, R.id.iv_monitor_right, "field 'ivMonitorRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_bottom, "field 'ivMonitorBottom' and method 'onViewClicked'");
    target.ivMonitorBottom = finder.<ImageView>castView(view, R.id.iv_monitor_bottom, "field 'ivMonitorBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // First row of eight tool buttons, with two-digit id suffixes from iv_monitor_tool_01 to
    // iv_monitor_tool_08. Each button gets its own listener instance, but all of them call the
    // same method.
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01' and method 'onViewClicked'");
    target.ivMonitorTool01 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_01, "field 'ivMonitorTool01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02' and method 'onViewClicked'");
    target.ivMonitorTool02 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_02, "field 'ivMonitorTool02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03' and method 'onViewClicked'");
    target.ivMonitorTool03 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_03, "field 'ivMonitorTool03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04' and method 'onViewClicked'");
    target.ivMonitorTool04 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_04, "field 'ivMonitorTool04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05' and method 'onViewClicked'");
    target.ivMonitorTool05 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_05, "field 'ivMonitorTool05'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06' and method 'onViewClicked'");
    target.ivMonitorTool06 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_06, "field 'ivMonitorTool06'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07' and method 'onViewClicked'");
    target.ivMonitorTool07 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_07, "field 'ivMonitorTool07'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08' and method 'onViewClicked'");
    target.ivMonitorTool08 = finder.<ImageView>castView(view, R.id.iv_monitor_tool_08, "field 'ivMonitorTool08'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This container gets no listener. The ids that follow use single-digit suffixes, iv_tool_1 to
    // iv_tool_8, unlike the two-digit ones above.
    view = finder.findRequiredView(source, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    target.layoutMonitorSingleInstruction = finder.<LinearLayout>castView(view, R.id.layout_monitor_single_instruction, "field 'layoutMonitorSingleInstruction'");
    // Second row of eight tool buttons. With these, the clickable views total 40: 20 panel views,
    // 4 direction buttons and 16 tool buttons.
    view = finder.findRequiredView(source, R.id.iv_tool_1, "field 'ivTool1' and method 'onViewClicked'");
    target.ivTool1 = finder.<ImageView>castView(view, R.id.iv_tool_1, "field 'ivTool1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_2, "field 'ivTool2' and method 'onViewClicked'");
    target.ivTool2 = finder.<ImageView>castView(view, R.id.iv_tool_2, "field 'ivTool2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_3, "field 'ivTool3' and method 'onViewClicked'");
    target.ivTool3 = finder.<ImageView>castView(view, R.id.iv_tool_3, "field 'ivTool3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_4, "field 'ivTool4' and method 'onViewClicked'");
    target.ivTool4 = finder.<ImageView>castView(view, R.id.iv_tool_4, "field 'ivTool4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_5, "field 'ivTool5' and method 'onViewClicked'");
    target.ivTool5 = finder.<ImageView>castView(view, R.id.iv_tool_5, "field 'ivTool5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_6, "field 'ivTool6' and method 'onViewClicked'");
    target.ivTool6 = finder.<ImageView>castView(view, R.id.iv_tool_6, "field 'ivTool6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivTool8 is the last view given a listener; every lookup after it binds a field only.
    view = finder.findRequiredView(source, R.id.iv_tool_7, "field 'ivTool7' and method 'onViewClicked'");
    target.ivTool7 = finder.<ImageView>castView(view, R.id.iv_tool_7, "field 'ivTool7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tool_8, "field 'ivTool8' and method 'onViewClicked'");
    target.ivTool8 = finder.<ImageView>castView(view, R.id.iv_tool_8, "field 'ivTool8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four spinners, numbered 1 to 4 like the panels, are bound as fields only. They are cast
    // to SpinKitView, so any other view class under these ids fails the cast.
    view = finder.findRequiredView(source, R.id.loading_view_1, "field 'loadingView1'");
    target.loadingView1 = finder.<SpinKitView>castView(view, R.id.loading_view_1, "field 'loadingView1'");
    view = finder.findRequiredView(source, R.id.loading_view_2, "field 'loadingView2'");
    target.loadingView2 = finder.<SpinKitView>castView(view, R.id.loading_view_2, "field 'loadingView2'");
    view = finder.findRequiredView(source, R.id.loading_view_3, "field 'loadingView3'");
    target.loadingView3 = finder.<SpinKitView>castView(view, R.id.loading_view_3, "field 'loadingView3'");
    view = finder.findRequiredView(source, R.id.loading_view_4, "field 'loadingView4'");
    target.loadingView4 = finder.<SpinKitView>castView(view, R.id.loading_view_4, "field 'loadingView4'");
    // The four top strips are LinearLayouts, while the matching bottom strips below are
    // RelativeLayouts; each field's type must match its layout element.
    view = finder.findRequiredView(source, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
    target.layoutMonitorTop1 = finder.<LinearLayout>castView(view, R.id.layout_monitor_top_1, "field 'layoutMonitorTop1'");
    view = finder.findRequiredView(source, R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
    target.layoutMonitorTop2 = finder.<LinearLayout>castView(view, R.id.layout_monitor_top_2, "field 'layoutMonitorTop2'");
    view = finder.findRequiredView(source, R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
    target.layoutMonitorTop3 = finder.<LinearLayout>castView(view, R.id.layout_monitor_top_3, "field 'layoutMonitorTop3'");
    view = finder.findRequiredView(source, R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
    target.layoutMonitorTop4 = finder.<LinearLayout>castView(view, R.id.layout_monitor_top_4, "field 'layoutMonitorTop4'");
    // Cast to RelativeLayout, unlike the top strips, so a LinearLayout under this id makes
    // castView throw.
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
    target.layoutMonitorBottom1 = finder.<RelativeLayout>castView(view, R.id.layout_monitor_bottom_1, "field 'layoutMonitorBottom1'");
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
    target.layoutMonitorBottom2 = finder.<RelativeLayout>castView(view, R.id.layout_monitor_bottom_2, "field 'layoutMonitorBottom2'");
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
    target.layoutMonitorBottom3 = finder.<RelativeLayout>castView(view, R.id.layout_monitor_bottom_3, "field 'layoutMonitorBottom3'");
    // Last lookup: once it returns, every one of the 67 fields holds a view, since each lookup is
    // required and a failure throws instead of leaving null.
    view = finder.findRequiredView(source, R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
    target.layoutMonitorBottom4 = finder.<RelativeLayout>castView(view, R.id.layout_monitor_bottom_4, "field 'layoutMonitorBottom4'");
  }

  /**
   * Only writes null into each field assigned in bind, in the same order as bind. The click
   * listeners stay attached to the views, and each still holds the target it was created with.
   */
  @Override
  public void unbind(T target) {
    // After this runs the fragment no longer holds these views, and code that reads a field gets
    // null, so such reads belong between bind and unbind.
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
    // layoutMonitorTop is cleared between panels two and three, matching its place in bind.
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
    // Clears the direction buttons, the first tool row, the single-instruction container and the
    // second tool row, 21 fields in a row.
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
    target.ivTool8 = null;
    // The spinners and the top and bottom strips close the list. A field added to bind needs a
    // matching line here, or it keeps its view after unbind.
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
    // Last of the 67 assignments; the target then holds no view references set by bind.
    target.layoutMonitorBottom4 = null;
  }
}
