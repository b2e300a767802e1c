/*
 * Shows up to four live video panes from one terminal and controls them. Each pane has its own
 * VideoPlayComponent decoder, a play flag and a main/sub bitstream choice; onPlay and onClose ask
 * the shared StreamController to open or close that pane's channel. Every tap in the layout
 * reaches onViewClicked, which dispatches by view ID. Tapping a pane's surface sets selectChannel;
 * the record, talk, audio and PTZ actions then act on that channel only after isOpenSelect
 * confirms it is chosen and playing, while capture and open-all work across all playing panes.
 * Streams stop when the view is destroyed or the fragment is hidden, and on show they reopen for
 * panes still flagged as playing.
 */
package com.teldatro.app.ui.fragment.deviceSide;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.ui.SurfaceHolderCallBack;
import com.teldatro.app.ui.activity.deviceSide.MonitorZoomDeviceSideActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.NewFile;
import com.teldatro.streaminglib.signalling.SignalingRequestHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Per-pane fields repeat with suffixes 1 to 4, and each suffix is also the channel number sent to
 * StreamController and SignalingRequestHelper for that pane.
 */
public class MonitorDeviceSideOneFragment extends BaseFragment {
    /**
     * A single formatter serves recording and capture file names. The yyyyMMddHHmmss pattern gives
     * a 14-digit stamp with one-second resolution.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * MonitorDeviceSideOneFragment$$ViewBinder looks up its IDs in the view built from this
     * layout, so every ID it names must exist in it.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.layout_monitor_device_side;
    }

    //以下视图由 MonitorDeviceSideOneFragment$$ViewBinder 绑定
    TextView tvMonitorChannel1;
    TextView tvMonitorInternetSpeed1;
    ImageView ivMonitorOpen1;
    /**
     * Each surface is both the output target of its pane's decoder and the tap target that selects
     * the pane's channel.
     */
    SurfaceView surfaceVewMonitor1;
    TextView tvMonitorMainStream1;
    TextView tvMonitorMainSubstream1;
    /**
     * These zoom buttons are ImageViews; the binder's castView checks against this declared type.
     */
    ImageView tvMonitorStreamZoom1;
    /**
     * The container's enabled state is the visible marker of the selected pane. cancelEnabled
     * clears all four, and a surface tap re-enables one.
     */
    LinearLayout layoutMonitor1;
    TextView tvMonitorChannel2;
    TextView tvMonitorInternetSpeed2;
    ImageView ivMonitorOpen2;
    SurfaceView surfaceVewMonitor2;
    TextView tvMonitorMainStream2;
    TextView tvMonitorMainSubstream2;
    ImageView tvMonitorStreamZoom2;
    LinearLayout layoutMonitor2;
    LinearLayout layoutMonitorTop;
    TextView tvMonitorChannel3;
    TextView tvMonitorInternetSpeed3;
    ImageView ivMonitorOpen3;
    SurfaceView surfaceVewMonitor3;
    TextView tvMonitorMainStream3;
    TextView tvMonitorMainSubstream3;
    ImageView tvMonitorStreamZoom3;
    LinearLayout layoutMonitor3;
    TextView tvMonitorChannel4;
    TextView tvMonitorInternetSpeed4;
    ImageView ivMonitorOpen4;
    SurfaceView surfaceVewMonitor4;
    TextView tvMonitorMainStream4;
    TextView tvMonitorMainSubstream4;
    ImageView tvMonitorStreamZoom4;
    LinearLayout layoutMonitor4;
    LinearLayout layoutMonitorBottom;
    ImageView ivMonitorLeft;
    ImageView ivMonitorTop;
    ImageView ivMonitorRight;
    ImageView ivMonitorBottom;
    ImageView ivMonitorTool01;
    ImageView ivMonitorTool02;
    ImageView ivMonitorTool03;
    ImageView ivMonitorTool04;
    ImageView ivMonitorTool05;
    ImageView ivMonitorTool06;
    ImageView ivMonitorTool07;
    ImageView ivMonitorTool08;
    /**
     * Holds the direction and PTZ buttons. Tool 4 flips it between VISIBLE and GONE.
     */
    LinearLayout layoutMonitorSingleInstruction;
    /**
     * ivTool1's icon reflects isAllPlay. ivTool2's icon reflects the recording flag of the
     * currently selected channel only.
     */
    ImageView ivTool1;
    ImageView ivTool2;
    ImageView ivTool3;
    ImageView ivTool4;
    ImageView ivTool5;
    ImageView ivTool6;
    ImageView ivTool7;

    /**
     * Set in onViewCreated. The speed callbacks built in initView read this field when they fire,
     * not when they are created, so it only has to be set before the first speed report.
     */
    private Activity activity;

    /**
     * 终端号
     */
    public static String terminalNo = "00000000000";

    /**
     * One decoder per pane, created once in initView and passed again on every reopen of that
     * pane. The surface and speed listener set on it therefore carry across close and reopen.
     */
    private VideoPlayComponent component1;
    private VideoPlayComponent component2;
    private VideoPlayComponent component3;
    private VideoPlayComponent component4;

    /**比特流  0：主，1：子*/
    private byte bitstream1 = 0, bitstream2 = 0, bitstream3 = 0, bitstream4 = 0;

    /**
     * True while a pane is meant to be playing. Every open or close path toggles it together with
     * the stream, except onHiddenChanged, which leaves it set so the pane restarts when shown.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;

    /**正在录像*/
    private boolean isRecording1 = false, isRecording2 = false, isRecording3 = false, isRecording4 = false;

    /**打开音频*/
    private boolean isOpenAudio1 = false, isOpenAudio2 = false, isOpenAudio3 = false, isOpenAudio4 = false;

    /**打开对讲*/
    private boolean isOpenTalk1 = false, isOpenTalk2 = false, isOpenTalk3 = false, isOpenTalk4 = false;

    /**0：无，1，2，3,4*/
    private int openTalkChannel = 0, openAudioChannel = 0;

    /**全开*/
    private boolean isAllPlay = false;

    /**1,2,3,4*/
    private int selectChannel = 0;


    /**云台方向：上、左、右、下*/
    private int ptzTop = 1;
    /**
     * ptz() compares its argument with these fields using ==, so every code here must stay
     * distinct. The numbers are never sent; each match calls its own SignalingRequestHelper
     * method.
     */
    private int ptzLeft = 2;
    private int ptzRight = 3;
    private int ptzBottom = 4;

    /**光圈+*/
    private int ptzApertureBig = 5;
    /**聚焦+*/
    private int ptzFocalBig = 6;
    /**变倍+*/
    private int ptzZoomBig = 7;
    /**灯光*/
    private int ptzLight = 8;

    /**光圈-*/
    private int ptzApertureSmall = 9;
    /**聚焦-*/
    private int ptzFocalSmall = 10;
    /**变倍-*/
    private int ptzZoomSmall = 11;
    /**雨刷*/
    private int ptzWiper = 12;

    /**
     * Fields and click listeners are bound to the view returned by the superclass, and that same
     * view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so activity is null until now. The speed callbacks depend
        // on it being set by the time they fire.
        activity = getActivity();
    }

    /**
     * The views are unbound before onAllClose runs, so the streams are closed with the fields
     * already null. onAllClose null-checks the switch icons and ivTool1, and onClose null-checks
     * the surface, so channels still get closed on the controller.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        onAllClose();
    }

    /**
     * Builds the four decoders. Each decoder gets its pane's surface and a flow scorer whose speed
     * string is posted with runOnUiThread, because view text must be set on the main thread.
     */
    private void initView(){
        // Resets all panes to the unselected state and restyles every stream label from its stored
        // bitstream.
        cancelEnabled();
        //解码播放器以及速度监听
        component1 = new VideoPlayComponent();
        component1.setSurfaceView(surfaceVewMonitor1);
        component1.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            // A speed report can arrive after unbind has cleared this field, for example just
            // after onDestroyView. The null check drops such a report.
            if (tvMonitorInternetSpeed1 != null){
                tvMonitorInternetSpeed1.setText(speed);
            }
        }));

        component2 = new VideoPlayComponent();
        component2.setSurfaceView(surfaceVewMonitor2);
        component2.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            // Same guard for pane 2.
            if (tvMonitorInternetSpeed2 != null) {
                tvMonitorInternetSpeed2.setText(speed);
            }
        }));

        component3 = new VideoPlayComponent();
        component3.setSurfaceView(surfaceVewMonitor3);
        component3.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            // Same guard for pane 3.
            if (tvMonitorInternetSpeed3 != null) {
                tvMonitorInternetSpeed3.setText(speed);
            }
        }));

        component4 = new VideoPlayComponent();
        component4.setSurfaceView(surfaceVewMonitor4);
        component4.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            // Same guard for pane 4.
            if (tvMonitorInternetSpeed4 != null) {
                tvMonitorInternetSpeed4.setText(speed);
            }
        }));
    }

    /**
     * Opens one pane's video with bitstream 0 (main) or 1 (sub) through its own decoder. The
     * surface is made transparent so frames are not hidden under the grey that onClose sets. Each
     * call replaces the pane's SurfaceHolderCallBack on the holder.
     */
    private void onPlay(int channel, SurfaceView surfaceView, Byte bitstream, VideoPlayComponent component){
        //初始化 SurfaceView
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        SurfaceHolderCallBack.attach(surfaceView, terminalNo, channel);
        //播放视频
        StreamController.getInstance().openVideoChannel(terminalNo, channel, bitstream, component);
    }

    /**
     * Opens only the panes that are not already playing. With pane 2 already on, this opens 1, 3
     * and 4 and leaves pane 2's stream alone. Each pane uses its stored bitstream.
     */
    private void onAllPlay(){
        if (!isPlay1){
            onPlay(1,surfaceVewMonitor1,bitstream1,component1);
            // The branch only runs when isPlay1 is false, so the toggle always sets it to true.
            // The icon update is null-checked so this can run while the views are unbound.
            isPlay1 = !isPlay1;
            if (ivMonitorOpen1 != null){
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            }
        }
        if (!isPlay2){
            onPlay(2,surfaceVewMonitor2,bitstream2,component2);
            isPlay2 = !isPlay2;
            if (ivMonitorOpen2 != null){
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            }
        }

        if (!isPlay3){
            onPlay(3,surfaceVewMonitor3,bitstream3,component3);
            isPlay3 = !isPlay3;
            if (ivMonitorOpen3 != null){
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            }
        }

        if (!isPlay4){
            onPlay(4,surfaceVewMonitor4,bitstream4,component4);
            isPlay4 = !isPlay4;
            if (ivMonitorOpen4 != null){
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            }
        }
    }

    /**
     * Paints the pane grey to cover the last frame, then closes the channel on the controller even
     * when the surface is null. It never changes isPlay; callers update that flag.
     */
    public void onClose(int channel, SurfaceView surfaceView){
        if (surfaceView != null){
            surfaceView.setBackgroundColor(Color.parseColor("#333333"));
        }
        //关闭播放
        StreamController.getInstance().closeVideoChannel(terminalNo, channel);
    }

    /**
     * Closes only the panes flagged as playing and clears their flags. It then resets the open-all
     * icon and isAllPlay whether or not any pane was open. Recording, talk and audio flags are
     * left as they were.
     */
    private void onAllClose(){
        if (isPlay1){
            if (ivMonitorOpen1 != null){
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(1, surfaceVewMonitor1);
            isPlay1 = !isPlay1;
        }
        if (isPlay2){
            if (ivMonitorOpen2 != null){
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(2, surfaceVewMonitor2);
            isPlay2 = !isPlay2;
        }
        if (isPlay3){
            if (ivMonitorOpen3 != null){
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(3, surfaceVewMonitor3);
            isPlay3 = !isPlay3;
        }
        if (isPlay4){
            if (ivMonitorOpen4 != null){
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(4, surfaceVewMonitor4);
            isPlay4 = !isPlay4;
        }

        // ivTool1 is reset here, not in isAllClose, because this path also runs during
        // onDestroyView, when the field may already be null.
        if (ivTool1 != null){
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        isAllPlay = false;
    }

    /**
     * Every bound clickable view routes here, and the case is chosen by view ID. Switch icons
     * toggle streams, surfaces select a channel, stream labels change bitstream, zoom buttons open
     * full screen, and toolbar and panel buttons run their actions.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and stream change follow the old isPlay1 value, and the flag is flipped
            // afterwards. Example: only pane 1 playing, tap → onClose(1), isPlay1 becomes false,
            // all four are off, so isAllClose resets ivTool1 and isAllPlay.
            case R.id.iv_monitor_open1:
                if (isPlay1){
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(1, surfaceVewMonitor1);
                }else{
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(1,surfaceVewMonitor1,bitstream1, component1);
                }
                isPlay1 = !isPlay1;
                // isAllClose only ever clears the open-all state. Turning all four panes on one by
                // one never sets isAllPlay to true.
                isAllClose();
                break;
            case R.id.iv_monitor_open2:
                if (isPlay2){
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(2, surfaceVewMonitor2);
                }else{
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(2,surfaceVewMonitor2,bitstream2, component2);
                }
                isPlay2 = !isPlay2;
                isAllClose();
                break;
            case R.id.iv_monitor_open3:
                if (isPlay3){
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(3, surfaceVewMonitor3);
                }else{
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(3,surfaceVewMonitor3,bitstream3, component3);
                }
                isPlay3 = !isPlay3;
                isAllClose();
                break;
            case R.id.iv_monitor_open4:
                if (isPlay4){
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(4, surfaceVewMonitor4);
                }else{
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(4,surfaceVewMonitor4,bitstream4, component4);
                }
                isPlay4 = !isPlay4;
                isAllClose();
                break;

            // cancelEnabled disables all four containers before this one is enabled, so at most
            // one is enabled at a time. ivTool2 is repainted because the single record button must
            // show the newly selected channel's recording flag.
            case R.id.surface_vew_monitor1:
                selectChannel = 1;
                cancelEnabled();
                layoutMonitor1.setEnabled(true);
                if (isRecording1){
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                }else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor2:
                selectChannel = 2;
                cancelEnabled();
                layoutMonitor2.setEnabled(true);
                if (isRecording2){
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                }else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor3:
                selectChannel = 3;
                cancelEnabled();
                layoutMonitor3.setEnabled(true);
                if (isRecording3){
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                }else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor4:
                selectChannel = 4;
                cancelEnabled();
                layoutMonitor4.setEnabled(true);
                if (isRecording4){
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                }else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;

            case R.id.tv_monitor_main_stream1:
                // Choosing the stream already in use returns at once, which avoids a needless
                // restart. Returning here has the same effect as break, since nothing follows the
                // switch.
                if (bitstream1 == 0){
                    return;
                }
                // The chosen stream can only change by reopening the channel. Example: pane 1
                // plays sub (1) and main is tapped: bitstream1 becomes 0, channel 1 is closed,
                // then reopened with 0. A pane that is not playing only records the choice for its
                // next onPlay.
                bitstream1 = 0;
                tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                //判断是否播放
                if (isPlay1){
                    //关闭解码播放
                    onClose(1, surfaceVewMonitor1);
                    //重新进行解码播放
                    onPlay(1, surfaceVewMonitor1,bitstream1, component1);
                }
                break;
            case R.id.tv_monitor_main_substream1:
                if (bitstream1 == 1){
                    return;
                }
                bitstream1 = 1;
                tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                //判断是否播放
                if (isPlay1){
                    //关闭解码播放
                    onClose(1, surfaceVewMonitor1);
                    //重新进行解码播放
                    onPlay(1, surfaceVewMonitor1,bitstream1, component1);
                }
                break;
            // Closes every pane and clears all play flags before opening full screen, so panes
            // stay closed afterwards until the user reopens them. The activity receives the
            // channel, terminal and current bitstream under the keys "channel", "terminalNo" and
            // "bitstream".
            case R.id.tv_monitor_stream_zoom1:
                //全屏前关闭所有视频
                onAllClose();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel",1);
                bundle1.putString("terminalNo",terminalNo);
                bundle1.putByte("bitstream",bitstream1);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle1);
                break;

            // Pane 2's stream labels follow pane 1's pattern. In the sub case the label styling is
            // written in the other order with the same result.
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 == 0){
                    return;
                }
                bitstream2 = 0;
                tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                if (isPlay2){
                    onClose(2, surfaceVewMonitor2);
                    onPlay(2, surfaceVewMonitor2,bitstream2, component2);
                }
                break;
            case R.id.tv_monitor_main_substream2:
                if (bitstream2 == 1){
                    return;
                }
                bitstream2 = 1;
                tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainSubstream2.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainStream2.setTextColor(Color.parseColor("#333333"));
                if (isPlay2){
                    onClose(2, surfaceVewMonitor2);
                    onPlay(2, surfaceVewMonitor2,bitstream2, component2);
                }
                break;
            case R.id.tv_monitor_stream_zoom2:
                onAllClose();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel",2);
                bundle2.putString("terminalNo",terminalNo);
                bundle2.putByte("bitstream",bitstream2);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle2);
                break;

            // Pane 3's stream labels follow the same pattern as pane 1's.
            case R.id.tv_monitor_main_stream3:
                if (bitstream3 == 0){
                    return;
                }
                bitstream3 = 0;
                tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainStream3.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainSubstream3.setTextColor(Color.parseColor("#333333"));
                if (isPlay3){
                    onClose(3, surfaceVewMonitor3);
                    onPlay(3, surfaceVewMonitor3,bitstream3, component3);
                }
                break;
            case R.id.tv_monitor_main_substream3:
                if (bitstream3 == 1){
                    return;
                }
                bitstream3 = 1;
                tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainSubstream3.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainStream3.setTextColor(Color.parseColor("#333333"));
                if (isPlay3){
                    onClose(3, surfaceVewMonitor3);
                    onPlay(3, surfaceVewMonitor3,bitstream3, component3);
                }
                break;
            case R.id.tv_monitor_stream_zoom3:
                onAllClose();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel",3);
                bundle3.putString("terminalNo",terminalNo);
                bundle3.putByte("bitstream",bitstream3);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle3);
                break;

            // Pane 4's stream labels follow the same pattern as pane 1's.
            case R.id.tv_monitor_main_stream4:
                if (bitstream4 == 0){
                    return;
                }
                bitstream4 = 0;
                tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainStream4.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainSubstream4.setTextColor(Color.parseColor("#333333"));
                if (isPlay4){
                    onClose(4, surfaceVewMonitor4);
                    onPlay(4, surfaceVewMonitor4,bitstream4, component4);
                }
                break;
            case R.id.tv_monitor_main_substream4:
                if (bitstream4 == 1){
                    return;
                }
                bitstream4 = 1;
                tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainSubstream4.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainStream4.setTextColor(Color.parseColor("#333333"));
                if (isPlay4){
                    onClose(4, surfaceVewMonitor4);
                    onPlay(4, surfaceVewMonitor4,bitstream4, component4);
                }
                break;
            case R.id.tv_monitor_stream_zoom4:
                onAllClose();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel",4);
                bundle4.putString("terminalNo",terminalNo);
                bundle4.putByte("bitstream",bitstream4);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle4);
                break;

            case R.id.iv_tool_1:        //一键全开
                // When open-all is on, onAllClose closes everything and resets both the icon and
                // the flag. Otherwise only panes not already playing are opened, and the flag is
                // set.
                if (isAllPlay){
                    onAllClose();
                }else {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onAllPlay();
                    isAllPlay = true;
                }
                break;
            case R.id.iv_tool_2:        //录像
                recordingVideo();
                break;
            case R.id.iv_tool_3:        //拍照
                capture();
                break;
            case R.id.iv_tool_4:        //单次指令
                // Toggles the PTZ panel. No selection or playing check applies, so the panel can
                // be shown with no channel chosen; its buttons check the selection when pressed.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE){
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                }else {
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tool_5:        //对讲
                openTalkChannel();
                break;
            case R.id.iv_tool_6:        //音频
                openAudio();
                break;

            //单次指令
            case R.id.iv_monitor_left:  //左
                // Each direction and PTZ button passes one code to ptz, which validates the
                // selection before sending anything.
                ptz(ptzLeft);
                break;
            case R.id.iv_monitor_top:   //上
                ptz(ptzTop);
                break;
            case R.id.iv_monitor_right: //右
                ptz(ptzRight);
                break;
            case R.id.iv_monitor_bottom://下
                ptz(ptzBottom);
                break;
            case R.id.iv_monitor_tool_01:   //光圈+
                ptz(ptzApertureBig);
                break;
            case R.id.iv_monitor_tool_02:   //聚焦+
                ptz(ptzFocalBig);
                break;
            case R.id.iv_monitor_tool_03:   //变倍+
                ptz(ptzZoomBig);
                break;
            case R.id.iv_monitor_tool_04:   //灯光
                ptz(ptzLight);
                break;

            case R.id.iv_monitor_tool_05:   //光圈—
                ptz(ptzApertureSmall);
                break;
            case R.id.iv_monitor_tool_06:   //聚焦—
                ptz(ptzFocalSmall);
                break;
            case R.id.iv_monitor_tool_07:   //变倍-
                ptz(ptzZoomSmall);
                break;
            case R.id.iv_monitor_tool_08:   //雨刷
                ptz(ptzWiper);
                break;
        }
    }

    /**
     * Resets the open-all icon and flag once no pane is playing. While any pane still plays, the
     * state is left unchanged.
     */
    private void isAllClose(){
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4){
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
            isAllPlay = false;
        }
    }

    /**
     * 云台指令
     */
    private void ptz(int ptz){
        // Returns without sending unless a channel is selected and its pane is playing;
        // isOpenSelect shows the toast explaining why.
        if (!isOpenSelect()){
            return;
        }
        try {
            // After the guard, selectChannel is 1 to 4, so the byte cast keeps its value. A code
            // matching none of the fields sends nothing.
            if (ptz == ptzTop){
                //上
                SignalingRequestHelper.PTZUp(terminalNo, (byte) selectChannel);
            }else if (ptz == ptzLeft){
                //左
                SignalingRequestHelper.PTZLeft(terminalNo, (byte) selectChannel);
            }else if (ptz == ptzRight){
                //右
                SignalingRequestHelper.PTZRight(terminalNo, (byte) selectChannel);
            }else if (ptz == ptzBottom){
                //下
                SignalingRequestHelper.PTZDown(terminalNo, (byte) selectChannel);
            }else if (ptz == ptzApertureBig){
                //光圈+
                SignalingRequestHelper.PTZApertureBig(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzFocalBig){
                //聚焦+
                SignalingRequestHelper.PTZFocalBig(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzZoomBig){
                //变倍+
                SignalingRequestHelper.PTZZoomBig(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzLight){
                //灯光
                SignalingRequestHelper.PTZLightOpen(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzApertureSmall){
                //光圈-
                SignalingRequestHelper.PTZApertureSmall(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzFocalSmall){
                //聚焦-
                SignalingRequestHelper.PTZFocalSmall(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzZoomSmall){
                //变倍-
                SignalingRequestHelper.PTZZoomSmall(terminalNo,(byte) selectChannel);
            }else if (ptz == ptzWiper){
                //雨刷
                SignalingRequestHelper.PTZWiperOpen(terminalNo,(byte) selectChannel);
            }

        }catch (Exception e){
            // A failing request is only printed to the log, and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * 开启对讲通道
     */
    private void openTalkChannel() {
        // Toggles talk on the selected channel. Opening it clears the other three talk flags, so
        // at most one flag is true at a time. Example: talk on 1, select 2, press → channel 2 is
        // opened, isOpenTalk1 becomes false, isOpenTalk2 becomes true. Only channel 2 is sent to
        // the controller.
        if (!isOpenSelect()){
            return;
        }
        //只能打开一个通道
        if (selectChannel == 1){
            if (isOpenTalk1){
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            }else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                isOpenTalk2 = false;
                isOpenTalk3 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk1 = ! isOpenTalk1;
        }

        // These ifs are separate, but selectChannel holds a single value, so only one block runs
        // per call.
        if (selectChannel == 2){
            if (isOpenTalk2){
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            }else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                isOpenTalk1 = false;
                isOpenTalk3 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk2 = ! isOpenTalk2;
        }

        if (selectChannel == 3){
            if (isOpenTalk3) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                isOpenTalk1 = false;
                isOpenTalk2 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk3 = ! isOpenTalk3;
        }

        if (selectChannel == 4){
            if (isOpenTalk4) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                isOpenTalk2 = false;
                isOpenTalk3 = false;
                isOpenTalk1 = false;
            }
            isOpenTalk4 = ! isOpenTalk4;
        }
    }

    /**
     * 开启音频通道
     */
    private void openAudio() {
        // Follows the same toggle and single-flag rule as openTalkChannel, using the audio flags
        // and the controller's audio calls.
        if (!isOpenSelect()){
            return;
        }
        //只能打开一个通道
        if (selectChannel == 1) {
            if (isOpenAudio1){
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            }else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio4 = false;
                isOpenAudio2 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio1 = !isOpenAudio1;
        }

        if (selectChannel == 2){
            if (isOpenAudio2){
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            }else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio1 = false;
                isOpenAudio4 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio2 = !isOpenAudio2;
        }

        if (selectChannel == 3){
            if (isOpenAudio3) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio1 = false;
                isOpenAudio2 = false;
                isOpenAudio4 = false;
            }
            isOpenAudio3 = !isOpenAudio3;
        }

        if (selectChannel == 4){
            if (isOpenAudio4) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio1 = false;
                isOpenAudio2 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio4 = !isOpenAudio4;
        }
    }

    /**
     * 录像
     */
    private void recordingVideo() {
        // Recording requires a selected, playing channel. The timestamp is taken once, before the
        // branch, and used for the file name.
        if (!isOpenSelect()){
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        String path;
        if (selectChannel == 1){
            if (isRecording1){
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, 1);
            }else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                // The name is videoPath, a slash, the 14-digit stamp, then _1_.mp4 for channel 1.
                // The channel digit keeps names from different channels apart when they share a
                // stamp.
                path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + 1 + "_.mp4";
                StreamController.getInstance().openRecord(terminalNo, 1, path);
            }
            // The flag flips after the controller call in both branches, and the record icon was
            // already repainted to match the new state.
            isRecording1 = !isRecording1;
        }else if (selectChannel == 2){
            if (isRecording2){
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, 2);
            }else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + 2 + "_.mp4";
                StreamController.getInstance().openRecord(terminalNo, 2, path);
            }
            isRecording2 = !isRecording2;
        }else if (selectChannel == 3){
            if (isRecording3){
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, 3);
            }else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + 3 + "_.mp4";
                StreamController.getInstance().openRecord(terminalNo, 3, path);
            }
            isRecording3 = !isRecording3;
        }else if (selectChannel == 4){
            if (isRecording4) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, 4);
            }else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + 4 + "_.mp4";
                StreamController.getInstance().openRecord(terminalNo, 4, path);
            }
            isRecording4 = !isRecording4;
        }
    }

    /**
     * 拍照
     */
    private void capture() {
        // Requires any pane to be playing and ignores selectChannel. Every playing pane is
        // captured in one press.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4){
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        String path;
        // One Date serves the whole call, so the files differ only in the channel digit. For
        // example, with panes 1 and 3 playing, the names are stamp_1_.jpg and stamp_3_.jpg under
        // photoPath.
        Date date = new Date(System.currentTimeMillis());
        toast(getString(R.string.str_start_capture));
        if (isPlay1){
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + 1 + "_.jpg";
            StreamController.getInstance().capture(terminalNo, 1, path);
            System.out.println("图片路径：" + path);
        }

        if (isPlay2){
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + 2 + "_.jpg";
            StreamController.getInstance().capture(terminalNo, 2, path);
            System.out.println("图片路径：" + path);
        }

        if (isPlay3){
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + 3 + "_.jpg";
            StreamController.getInstance().capture(terminalNo, 3, path);
            System.out.println("图片路径：" + path);
        }

        if (isPlay4){
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + 4 + "_.jpg";
            StreamController.getInstance().capture(terminalNo, 4, path);
            System.out.println("图片路径：" + path);
        }
        // Logs the terminal number after the capture requests are sent.
        System.out.println("图片路径：" + terminalNo);
    }

    /**
     * Checks the selection first, then whether the selected pane is playing, and shows a different
     * toast for each failure. selectChannel is only ever set to 0 through 4 in this class.
     */
    private boolean isOpenSelect(){
        if (selectChannel == 0){
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        }
        if (selectChannel == 1 && !isPlay1){
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 2 && !isPlay2){
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 3 && !isPlay3){
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 4 && !isPlay4){
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        return true;
    }

    /**
     * Stops streams when the fragment is hidden and restarts them when shown, driven by the isPlay
     * flags.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // isPlay1 is left true on purpose, so the show branch knows to reopen the pane;
            // onClose alone does not touch the flag.
            if (isPlay1) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(1, surfaceVewMonitor1);
            }
            if (isPlay2) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(2, surfaceVewMonitor2);
            }
            if (isPlay3) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(3, surfaceVewMonitor3);
            }
            if (isPlay4) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(4, surfaceVewMonitor4);
            }
        }else {
            // The pane reopens with its stored bitstream, so a sub-stream choice survives hide and
            // show.
            if (isPlay1){
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(1, surfaceVewMonitor1, bitstream1, component1);
            }
            if (isPlay2){
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(2, surfaceVewMonitor2, bitstream2, component2);
            }
            if (isPlay3){
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(3, surfaceVewMonitor3, bitstream3, component3);
            }
            if (isPlay4){
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(4, surfaceVewMonitor4, bitstream4, component4);
            }
        }
    }

    /**
     * Disables all four pane layouts and paints every pane's stream buttons in the style of its
     * chosen stream.
     */
    private void cancelEnabled(){
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        // showBitstream takes the sub label, then the main label, and a flag that is true when the
        // sub stream is chosen.
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }
}
