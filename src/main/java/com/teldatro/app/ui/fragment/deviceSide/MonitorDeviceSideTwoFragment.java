/*
 * Shows four live video tiles for one terminal, on channels 5 to 8, and drives them through
 * StreamController. onViewClicked handles every click. Per-tile switches call onPlay or onClose
 * and flip that tile's isPlay flag, and tapping a surface sets selectChannel. The toolbar and PTZ
 * buttons act on that selected channel after isOpenSelect confirms it is chosen and playing. The
 * isPlay, isRecording, isOpenTalk, isOpenAudio and bitstream fields are the fragment's record of
 * each stream, so every open or close has to update them in step, and onHiddenChanged and
 * onDestroyView stop the streams when the fragment leaves the screen.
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
 * Relies on BaseFragment for the getLayoutResource hook, toast and openActivity.
 */
public class MonitorDeviceSideTwoFragment extends BaseFragment {

    /**
     * These view references are filled by the ViewBinder during ButterKnife.bind and set back to
     * null by unbind. They are package-private so the binder can assign them.
     */
    TextView tvMonitorChannel1;
    TextView tvMonitorInternetSpeed1;
    ImageView ivMonitorOpen1;
    SurfaceView surfaceVewMonitor1;
    TextView tvMonitorMainStream1;
    TextView tvMonitorMainSubstream1;
    ImageView tvMonitorStreamZoom1;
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
    LinearLayout layoutMonitorSingleInstruction;
    ImageView ivTool1;
    ImageView ivTool2;
    ImageView ivTool3;
    ImageView ivTool4;
    ImageView ivTool5;
    ImageView ivTool6;
    ImageView ivTool7;
    /**
     * Produces the 14-digit timestamp used in both recording and capture file names. Two files of
     * the same channel and kind made within one second therefore get the same name.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * 0 selects the main stream and 1 the substream, as set by the stream buttons. The value is
     * passed to openVideoChannel and to the zoom screen.
     */
    private byte bitstream1 = 0; //码流类型
    private byte bitstream2 = 0; //码流类型
    private byte bitstream3 = 0; //码流类型
    private byte bitstream4 = 0; //码流类型

    /**
     * True while the tile's channel should be open. onHiddenChanged leaves these flags unchanged
     * while the fragment is hidden, so the same tiles reopen when it is shown again.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;
    /**
     * Recording state per channel. It picks the ivTool2 icon when a surface is selected and
     * decides whether recordingVideo starts or stops a recording.
     */
    private boolean isRecording1 = false; //是否录制
    private boolean isRecording2 = false; //是否录制
    private boolean isRecording3 = false; //是否录制
    private boolean isRecording4 = false; //是否录制
    /**
     * Opening audio on one channel clears the other three flags, so at most one channel is marked
     * as having audio open.
     */
    private boolean isOpenAudio1 = false; //是否打开音频
    private boolean isOpenAudio2 = false; //是否打开音频
    private boolean isOpenAudio3 = false; //是否打开音频
    private boolean isOpenAudio4 = false; //是否打开音频
    /**
     * Talk follows the same rule as audio: opening it on one channel clears the other three flags.
     */
    private boolean isOpenTalk1 = false; //是否打开对讲
    private boolean isOpenTalk2 = false; //是否打开对讲
    private boolean isOpenTalk3 = false; //是否打开对讲
    private boolean isOpenTalk4 = false; //是否打开对讲
    private int openTalkChannel = 0; //打开对讲的通道
    private int openAudioChannel = 0; //打开音频的通道

    /**
     * Set true only by the iv_tool_1 case. It is cleared by onAllClose, or by isAllClose once all
     * four switches are off.
     */
    private boolean isAllPlay = false;
    /**
     * Holds the channel number of the tapped tile, 5 to 8, or 0 before any surface has been
     * tapped. isOpenSelect treats 0 as meaning no tile is selected.
     */
    private int selectChannel = 0;

    /**
     * Command codes used only inside this class. ptz compares against them and sends the matching
     * SignalingRequestHelper request.
     */
    private int ptzTop = 1;
    private int ptzLeft = 2;
    private int ptzRight = 3;
    private int ptzBottom = 4;
    //摄像头参数
    private int ptzApertureBig = 5; //散光圈+
    private int ptzFocalBig= 6; //聚焦 +
    private int ptzZoomBig = 7; //焦距拉长 +
    private int ptzLight = 8; //LED
    private int ptzApertureSmall= 9; //散光圈-
    private int ptzFocalSmall = 10; //聚焦-
    private int ptzZoomSmall = 11; //焦距缩短-
    private int ptzWiper = 12; //雨刷


    private Activity activity;
    /**
     * One player per tile. initView ties each player to its surface, and the player is passed to
     * openVideoChannel every time that tile opens.
     */
    private VideoPlayComponent component1, component2, component3, component4;
    /**
     * Channel numbers sent to StreamController and SignalingRequestHelper. initView prefixes them
     * with CH, so the labels read CH5 to CH8.
     */
    private final int channel1 = 5;
    private final int channel2 = 6;
    private final int channel3 = 7;
    private final int channel4 = 8;
    /**
     * Static and public, so every instance shares one terminal id. It is the first argument of
     * every stream and PTZ request in this class.
     */
    public static String terminalNo = "00000000000";

    @Override
    public int getLayoutResource() {
        return R.layout.layout_monitor_device_side;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is the root that the ViewBinder searches for every
        // id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flow-scorer callbacks set up in initView reach the UI thread through this activity.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first nulls the view fields, so onAllClose runs with null views. That is why
        // it and onClose check each view before use, while still closing the channels and clearing
        // the isPlay flags.
        ButterKnife.unbind(this);
        onAllClose();
    }

    private void initView() {
        // cancelEnabled runs before any tile is tapped, so every tile starts out disabled and the
        // stream buttons show each tile's initial type 0 as main.
        cancelEnabled();
        tvMonitorChannel1.setText("CH" + channel1);
        tvMonitorChannel2.setText("CH" + channel2);
        tvMonitorChannel3.setText("CH" + channel3);
        tvMonitorChannel4.setText("CH" + channel4);
        // Each player reports its speed string through the flow scorer. The string is posted to
        // the UI thread and written only if that tile's speed view is still bound.
        component1 = new VideoPlayComponent();
        component1.setSurfaceView(surfaceVewMonitor1);
        // For example, a string s from component1 ends up in tvMonitorInternetSpeed1. After unbind
        // that field is null and the update is skipped.
        component1.setFlowScorer(s -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed1 != null){
                tvMonitorInternetSpeed1.setText(s);
            }
        }));
        component2 = new VideoPlayComponent();
        component2.setSurfaceView(surfaceVewMonitor2);
        component2.setFlowScorer(s -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed2 != null){
                tvMonitorInternetSpeed2.setText(s);
            }
        }));
        component3 = new VideoPlayComponent();
        component3.setSurfaceView(surfaceVewMonitor3);
        component3.setFlowScorer(s -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed3!= null){
                tvMonitorInternetSpeed3.setText(s);
            }
        }));
        component4 = new VideoPlayComponent();
        component4.setSurfaceView(surfaceVewMonitor4);
        component4.setFlowScorer(s -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed4!= null){
                tvMonitorInternetSpeed4.setText(s);
            }
        }));
    }

    /**
     * Clears the surface background to fully transparent so the view's background does not cover
     * the video drawn on the surface. It then registers SurfaceHolderCallBack for this terminal
     * and channel and asks StreamController to open the video with the given stream type and
     * player. The byte field the caller passes is boxed to Byte here. This method never changes
     * isPlay, so callers must set it.
     */
    private void onPlay(int channel, SurfaceView surfaceVew, Byte bitstream, VideoPlayComponent component) {
        surfaceVew.setBackgroundColor(Color.argb(0, 0, 0, 0));
        SurfaceHolderCallBack.attach(surfaceVew, terminalNo, channel);
        StreamController.getInstance().openVideoChannel(terminalNo, channel, bitstream,component);
    }

    /**
     * Opens only tiles that are not already playing. For example, with tiles 1 and 3 on, only
     * channels 6 and 8 are opened. Each flip here turns a false flag into true.
     */
    private void onAllPlay() {
        if (!isPlay1) {
            ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
            isPlay1 = !isPlay1;
        }
        if (!isPlay2) {
            ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel2, surfaceVewMonitor2, bitstream2,component2);
            isPlay2 = !isPlay2;
        }
        if (!isPlay3) {
            ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel3, surfaceVewMonitor3, bitstream3,component3);
            isPlay3 = !isPlay3;
        }
        if (!isPlay4) {
            ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel4, surfaceVewMonitor4, bitstream4,component4);
            isPlay4 = !isPlay4;
        }
    }

    /**
     * Restores the grey background if the surface is still bound, then closes the channel even
     * when the view is already gone. Like onPlay, it leaves isPlay for the caller to change.
     */
    public void onClose(int channel, SurfaceView surfaceVew) {
        if (surfaceVew != null){
            surfaceVew.setBackgroundColor(Color.parseColor("#333333"));
        }
        StreamController.getInstance().closeVideoChannel(terminalNo, channel);
    }

    /**
     * Mirror of onAllPlay: it closes only playing tiles, turns each isPlay to false, and resets
     * the all-play icon and isAllPlay. It is also the cleanup path from onDestroyView and from the
     * zoom buttons, which is why every view is null-checked.
     */
    private void onAllClose() {
        if (isPlay1) {
            if (ivMonitorOpen1!= null){
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel1, surfaceVewMonitor1);
            isPlay1 = !isPlay1;
        }
        if (isPlay2) {
            if (ivMonitorOpen2!= null){
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel2, surfaceVewMonitor2);
            isPlay2 = !isPlay2;
        }
        if (isPlay3) {
            if (ivMonitorOpen3!= null){
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel3, surfaceVewMonitor3);
            isPlay3 = !isPlay3;
        }
        if (isPlay4) {
            if (ivMonitorOpen4!= null){
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel4, surfaceVewMonitor4);
            isPlay4 = !isPlay4;
        }
        if (ivTool1 != null){
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        isAllPlay = false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            if (isPlay1) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(channel1, surfaceVewMonitor1);
            }
            if (isPlay2) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(channel2, surfaceVewMonitor2);
            }
            if (isPlay3) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(channel3, surfaceVewMonitor3);
            }
            if (isPlay4) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                onClose(channel4, surfaceVewMonitor4);
            }
        } else {
            if (isPlay1) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
            }
            if (isPlay2) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel2, surfaceVewMonitor2, bitstream2,component2);
            }
            if (isPlay3) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel3, surfaceVewMonitor3, bitstream3,component3);
            }
            if (isPlay4) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel4, surfaceVewMonitor4, bitstream4,component4);
            }
        }
    }


    /**
     * Dispatches on the clicked view's id. Per-tile switches toggle play, surfaces set the
     * selection, stream buttons change the stream type and zoom buttons hand off to the zoom
     * screen. The remaining buttons go through ptz, the toolbar helpers or the panel toggle, and
     * ids with no case fall through to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_monitor_open1:
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                } else {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
                }
                // The flag is flipped after the close or play call, which never reads it.
                // isAllClose then sees the new state.
                isPlay1 = !isPlay1;
                // If this switch has just turned off the last playing tile, isAllClose resets the
                // all-play button.
                isAllClose();
                break;
            case R.id.iv_monitor_open2:
                if (isPlay2) {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel2, surfaceVewMonitor2);
                } else {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel2, surfaceVewMonitor2, bitstream2,component2);
                }
                isPlay2 = !isPlay2;
                isAllClose();
                break;
            case R.id.iv_monitor_open3:
                if (isPlay3) {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel3, surfaceVewMonitor3);
                } else {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel3, surfaceVewMonitor3, bitstream3,component3);
                }
                isPlay3 = !isPlay3;
                isAllClose();
                break;
            case R.id.iv_monitor_open4:
                if (isPlay4) {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel4, surfaceVewMonitor4);
                } else {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel4, surfaceVewMonitor4, bitstream4,component4);
                }
                isPlay4 = !isPlay4;
                isAllClose();
                break;
            case R.id.surface_vew_monitor1:
                // Selecting a tile does not require it to be playing. isOpenSelect checks that
                // later, when a tool is used.
                selectChannel = channel1;
                // cancelEnabled disables all four layouts first, so after this case exactly one
                // tile layout is enabled.
                cancelEnabled();
                layoutMonitor1.setEnabled(true);
                // ivTool2 is a single record button shared by all tiles, so its icon is repainted
                // from the newly selected tile's recording flag.
                if (isRecording1) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor2:
                selectChannel = channel2;
                cancelEnabled();
                layoutMonitor2.setEnabled(true);
                if (isRecording2) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor3:
                selectChannel = channel3;
                cancelEnabled();
                layoutMonitor3.setEnabled(true);
                if (isRecording3) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.surface_vew_monitor4:
                selectChannel = channel4;
                cancelEnabled();
                layoutMonitor4.setEnabled(true);
                if (isRecording4) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            case R.id.tv_monitor_main_stream1:
                // Work is done only on a real change, so pressing the main button while it is
                // already active does nothing. For example, with bitstream1 at 1, pressing main
                // sets it to 0 and highlights main in blue with substream grey. If isPlay1 is set,
                // channel 5 is closed and reopened so openVideoChannel receives the new type.
                if (bitstream1 != 0) {
                    bitstream1 = 0;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
                    }
                }
                break;
            case R.id.tv_monitor_main_substream1:
                // The substream case is the mirror: from 0 it sets 1, swaps the highlight and, if
                // the tile is playing, reopens the channel with type 1.
                if (bitstream1 != 1) {
                    bitstream1 = 1;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
                    }
                }
                bitstream1 = 1;
                break;
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 != 0) {
                    bitstream2 = 0;
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        onPlay(channel2, surfaceVewMonitor2, bitstream2, component2);
                    }
                }
                break;
            case R.id.tv_monitor_main_substream2:
                if (bitstream2 != 1) {
                    bitstream2 = 1;
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        onPlay(channel2, surfaceVewMonitor2, bitstream2, component2);
                    }
                }
                break;
            case R.id.tv_monitor_main_stream3:
                if (bitstream3 != 0) {
                    bitstream3 = 0;
                    tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream3.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream3.setTextColor(Color.parseColor("#333333"));
                    if (isPlay3) {
                        onClose(channel3, surfaceVewMonitor3);
                        onPlay(channel3, surfaceVewMonitor3, bitstream3, component3);
                    }
                }
                break;
            case R.id.tv_monitor_main_substream3:
                if (bitstream3 != 1) {
                    bitstream3 = 1;
                    tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream3.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream3.setTextColor(Color.parseColor("#333333"));
                    if (isPlay3) {
                        onClose(channel3, surfaceVewMonitor3);
                        onPlay(channel3, surfaceVewMonitor3, bitstream3, component3);
                    }
                }
                break;
            case R.id.tv_monitor_main_stream4:
                if (bitstream4 != 0) {
                    bitstream4 = 0;
                    tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream4.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream4.setTextColor(Color.parseColor("#333333"));
                    if (isPlay4) {
                        onClose(channel4, surfaceVewMonitor4);
                        onPlay(channel4, surfaceVewMonitor4, bitstream4, component4);
                    }
                }
                break;
            case R.id.tv_monitor_main_substream4:
                if (bitstream4 != 1) {
                    bitstream4 = 1;
                    tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream4.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream4.setTextColor(Color.parseColor("#333333"));
                    if (isPlay4) {
                        onClose(channel4, surfaceVewMonitor4);
                        onPlay(channel4, surfaceVewMonitor4, bitstream4, component4);
                    }
                }
                break;
            // Every tile is closed first, which also clears all isPlay flags, so every tile shows
            // as off when this fragment is displayed again. The zoom screen receives the channel,
            // terminal id and stream type under the keys channel, terminalNo and bitstream.
            case R.id.tv_monitor_stream_zoom1:
                onAllClose();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", channel1);
                bundle1.putString("terminalNo", terminalNo);
                bundle1.putByte("bitstream", bitstream1);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle1);
                break;
            case R.id.tv_monitor_stream_zoom2:
                onAllClose();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", channel2);
                bundle2.putString("terminalNo", terminalNo);
                bundle2.putByte("bitstream", bitstream2);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle2);
                break;
            case R.id.tv_monitor_stream_zoom3:
                onAllClose();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", channel3);
                bundle3.putString("terminalNo", terminalNo);
                bundle3.putByte("bitstream", bitstream3);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle3);
                break;
            case R.id.tv_monitor_stream_zoom4:
                onAllClose();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", channel4);
                bundle4.putString("terminalNo", terminalNo);
                bundle4.putByte("bitstream", bitstream4);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle4);
                break;
            //摄像头左移
            case R.id.iv_monitor_left:
                // The arrow and camera buttons only pass a code. ptz performs the selection check
                // and chooses the request.
                ptz(ptzLeft);
                break;
            //摄像头右移
            case R.id.iv_monitor_right:
                ptz(ptzRight);
                break;
            //摄像头上移
            case R.id.iv_monitor_top:
                ptz(ptzTop);
                break;
            //摄像头下移
            case R.id.iv_monitor_bottom:
                ptz(ptzBottom);
                break;
            //散光圈+
            case R.id.iv_monitor_tool_01:
                ptz(ptzApertureBig);
                break;
            //聚焦 +
            case R.id.iv_monitor_tool_02:
                ptz(ptzFocalBig);
                break;
            //焦距拉长 +
            case R.id.iv_monitor_tool_03:
                ptz(ptzZoomBig);
                break;
            //LED
            case R.id.iv_monitor_tool_04:
                ptz(ptzLight);
                break;
            //散光圈-
            case R.id.iv_monitor_tool_05:
                ptz(ptzApertureSmall);
                break;
            //聚焦-
            case R.id.iv_monitor_tool_06:
                ptz(ptzFocalSmall);
                break;
            //焦距缩短-
            case R.id.iv_monitor_tool_07:
                ptz(ptzZoomSmall);
                break;
            //雨刷
            case R.id.iv_monitor_tool_08:
                ptz(ptzWiper);
                break;
            case R.id.iv_tool_1:
                // Toggles every tile at once. This is the only place isAllPlay becomes true, and
                // onAllClose clears it along with the icon.
                if (isAllPlay) {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                    onAllClose();
                } else {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onAllPlay();
                    isAllPlay = true;
                }
                break;
            //录像
            case R.id.iv_tool_2:
                recordingVideo();
                break;
            //截图
            case R.id.iv_tool_3:
                capture();
                break;
            //云台
            case R.id.iv_tool_4:
                // Shows or hides the PTZ panel. No stream or PTZ request is sent from here.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            //对讲
            case R.id.iv_tool_5:
                openTalkChannel();
                break;
            //音频
            case R.id.iv_tool_6:
                openAudio();
                break;
            default:
                break;
        }
    }


    /**
     * Runs after a single tile's switch changes. Once all four isPlay flags are false, it shows
     * the all-play button's off icon and clears isAllPlay. Turning tiles on one at a time never
     * sets isAllPlay.
     */
    private void isAllClose() {
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
            isAllPlay = false;
        }
    }

    /**
     * 云台摄像头控制
     *
     * @param direction
     */
    private void ptz(int direction) {
        // Needs a selected tile that is playing. Otherwise isOpenSelect has already shown a toast
        // and nothing is sent.
        if (!isOpenSelect()) {
            return;
        }
        // Exactly one branch matches a known code, and any other code sends nothing. selectChannel
        // is narrowed to byte, which holds 5 to 8 unchanged. For example, the left arrow with tile
        // 2 selected gives ptz(2), which matches ptzLeft and sends PTZLeft for channel 6.
        // Exceptions from the request are printed and not passed on to the click handler.
        try {
            if (direction == ptzTop) {
                SignalingRequestHelper.PTZUp(terminalNo, (byte) selectChannel);
            } else if (direction == ptzLeft) {
                SignalingRequestHelper.PTZLeft(terminalNo, (byte) selectChannel);
            } else if (direction == ptzRight) {
                SignalingRequestHelper.PTZRight(terminalNo, (byte) selectChannel);
            } else if (direction == ptzBottom) {
                SignalingRequestHelper.PTZDown(terminalNo, (byte) selectChannel);
            }else if (direction == ptzApertureBig) {
                SignalingRequestHelper.PTZApertureBig(terminalNo, (byte) selectChannel);
            } else if (direction == ptzFocalBig) {
                SignalingRequestHelper.PTZFocalBig(terminalNo, (byte) selectChannel);
            } else if (direction == ptzZoomBig) {
                SignalingRequestHelper.PTZZoomBig(terminalNo, (byte) selectChannel);
            } else if (direction == ptzLight) {
                SignalingRequestHelper.PTZLightOpen(terminalNo, (byte) selectChannel);
            } else if (direction == ptzApertureSmall) {
                SignalingRequestHelper.PTZApertureSmall(terminalNo, (byte) selectChannel);
            } else if (direction == ptzFocalSmall) {
                SignalingRequestHelper.PTZFocalSmall(terminalNo, (byte) selectChannel);
            } else if (direction == ptzZoomSmall) {
                SignalingRequestHelper.PTZZoomSmall(terminalNo, (byte) selectChannel);
            } else if (direction == ptzWiper) {
                SignalingRequestHelper.PTZWiperOpen(terminalNo, (byte) selectChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对讲
     */
    private void openTalkChannel() {
        // Needs a selected, playing tile. Only the selected channel gets an open or close request.
        if (!isOpenSelect()) {
            return;
        }
        // The four blocks are separate ifs rather than else-if, but selectChannel equals at most
        // one channel value, so at most one block runs.
        if (selectChannel == channel1) {
            if (isOpenTalk1) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                // Opening talk here clears the other three talk flags. For example, with talk open
                // on channel 5, selecting tile 2 and pressing sends openTalkChannel for channel 6
                // and sets isOpenTalk1 to false.
                isOpenTalk2 = false;
                isOpenTalk3 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk1 = !isOpenTalk1;
        }
        if (selectChannel == channel2) {
            if (isOpenTalk2) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                isOpenTalk1 = false;
                isOpenTalk3 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk2 = !isOpenTalk2;
        }
        if (selectChannel == channel3) {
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
            isOpenTalk3 = !isOpenTalk3;
        }
        if (selectChannel == channel4) {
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
            isOpenTalk4 = !isOpenTalk4;
        }
    }

    /**
     * 打开音频
     */
    private void openAudio() {
        // Same pattern as openTalkChannel, but with the audio flags and the audio open and close
        // requests to StreamController.
        if (!isOpenSelect()) {
            return;
        }
        if (selectChannel == channel1) {
            if (isOpenAudio1) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio2 = false;
                isOpenAudio4 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio1 = !isOpenAudio1;
        }
        if (selectChannel == channel2) {
            if (isOpenAudio2) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                isOpenAudio1 = false;
                isOpenAudio4 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio2 = !isOpenAudio2;
        }
        if (selectChannel == channel3) {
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
        if (selectChannel == channel4) {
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

    //录像
    private void recordingVideo() {
        // Starts or stops recording on the selected, playing channel and keeps ivTool2 in step
        // with that channel's flag.
        if (!isOpenSelect()) {
            return;
        }
        // One timestamp is taken per press, before the branch.
        Date date = new Date(System.currentTimeMillis());
        if (selectChannel == channel1) {
            if (isRecording1) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, channel1);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                // The path is NewFile.videoPath, a slash, the 14-digit timestamp, then _5_ and
                // .mp4 for channel 5. Two recordings of one channel started in the same second
                // therefore share a name.
                String path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_"+channel1+"_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, channel1, path);
            }
            isRecording1 = !isRecording1;
        } else if (selectChannel == channel2) {
            if (isRecording2) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, channel2);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_"+channel2+"_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, channel2, path);
            }
            isRecording2 = !isRecording2;
        } else if (selectChannel == channel3) {
            if (isRecording3) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, channel3);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_"+channel3+"_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, channel3, path);

            }
            isRecording3 = !isRecording3;
        } else if (selectChannel == channel4) {
            if (isRecording4) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, channel4);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String path = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_"+channel4+"_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, channel4,path);
            }
            isRecording4 = !isRecording4;
        }
    }

    //截图
    private void capture() {
        // Captures every playing tile, not just the selected one. It needs at least one tile to be
        // playing but does not need a selection.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        toast(getString(R.string.str_start_capture));
        String path = "";
        // All files from one press share the timestamp and differ only in the channel part. For
        // example, with tiles 1 and 3 on, the names end in _5_.jpg and _7_.jpg.
        if (isPlay1) {
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_"+channel1+"_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, channel1, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay2) {
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_"+channel2+"_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, channel2, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay3) {
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_"+channel3+"_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, channel3, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay4) {
            path = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_"+channel4+"_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, channel4, path);
            System.out.println("图片路径：" + path);
        }

        System.out.println("图片路径：" + terminalNo);
    }

    /**
     * Returns false with a toast when no tile is selected (0) or the selected tile is not playing.
     * Any other value of selectChannel passes. Every caller returns immediately when it gets
     * false.
     */
    private boolean isOpenSelect() {
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        }
        if (selectChannel == channel1) {
            if (!isPlay1) {
                toast(getString(R.string.please_open_the_video_and_operate));
                return false;
            }
        }
        if (selectChannel == channel2) {
            if (!isPlay2) {
                toast(getString(R.string.please_open_the_video_and_operate));
                return false;
            }
        }
        if (selectChannel == channel3) {
            if (!isPlay3) {
                toast(getString(R.string.please_open_the_video_and_operate));
                return false;
            }
        }
        if (selectChannel == channel4) {
            if (!isPlay4) {
                toast(getString(R.string.please_open_the_video_and_operate));
                return false;
            }
        }

        return true;
    }

    /**
     * Disables all four tile layouts, so the one re-enabled after this call marks the selection.
     * It also paints every tile's stream buttons from that tile's stream type: the selected shape
     * with blue text on the active button, grey text on the other.
     */
    private void cancelEnabled() {
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        // Passes bitstream == 1 as the flag, so type 1 highlights the substream button and type 0
        // highlights the main button.
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }

}
