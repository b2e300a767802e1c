/*
 * Runs a four-tile video monitoring screen for one terminal: each tile plays a fixed channel from
 * 9 to 12 through its own VideoPlayComponent on a SurfaceView. A shared toolbar offers PTZ moves,
 * talk, audio, recording, snapshots and play-all. onViewClicked receives every bound click and
 * dispatches by view id to helpers that call StreamController or SignalingRequestHelper. Per-tile
 * state lives in parallel fields, and selectChannel names the tile the toolbar acts on, gated by
 * isOpenSelect. Streams close on hide and destroy and reopen on show.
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
 * 作用：视频监控
 */
public class MonitorDeviceSideThreeFragment extends BaseFragment {

    /**
     * It is static and public, so every instance shares it. It is sent with every stream, PTZ and
     * record call and passed to the zoom activity, which means assigning it retargets the whole
     * screen.
     */
    public static String terminalNo = "00000000000";

    @Override
    public int getLayoutResource() {
        // The layout must contain every id the ViewBinder looks up, or bind throws.
        return R.layout.layout_monitor_device_side;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root returned by super.onCreateView is what ButterKnife.bind searches for ids, and
        // it is returned unchanged.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // bind fills the view fields and routes their clicks to onViewClicked.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set only here, and the speed callbacks registered in initView dereference
        // it. They therefore rely on this having run before the first speed report arrives.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind has already nulled every view field, so onAllClose must tolerate null views. Its
        // own null checks and onClose's surface check are what make this order work.
        ButterKnife.unbind(this);
        onAllClose();
    }

    private Activity activity;
    /**
     * Formats the timestamp part of record and snapshot file names as 14 digits (yyyyMMddHHmmss).
     * Two files for the same channel made within the same second therefore get the same name.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    //码流：0为主码流，1为子码流
    private byte bitstream1 = 0;
    private byte bitstream2 = 0;
    private byte bitstream3 = 0;
    private byte bitstream4 = 0;
    //是否打开视频流
    private boolean isPlay1 = false;
    /**
     * Each isPlay flag is flipped only after its onPlay or onClose call. onHiddenChanged closes
     * streams without clearing these flags, so they also record which tiles to reopen on show.
     */
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;
    //是否正在录像
    private boolean isRecording1 = false;
    /**
     * Recording flags are per tile and survive switching the selection; ivTool2's image is redrawn
     * from the flag whenever its tile is selected.
     */
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;
    //是否打开音频
    private boolean isOpenAudio1 = false;
    /**
     * openAudio clears the other three audio flags whenever it opens one, so at most one of these
     * is true.
     */
    private boolean isOpenAudio2 = false;
    private boolean isOpenAudio3 = false;
    private boolean isOpenAudio4 = false;
    //是否打开对讲
    private boolean isOpenTalk1 = false;
    /**
     * openTalkChannel clears the other three talk flags whenever it opens one, so at most one of
     * these is true.
     */
    private boolean isOpenTalk2 = false;
    private boolean isOpenTalk3 = false;
    private boolean isOpenTalk4 = false;
    //对讲的视频通道
    private int openTalkChannel = 0;
    //打开音频的视频通道
    private int openAudioChannel = 0;

    //全部播放
    private boolean isAllPlay = false;
    //当前选择的视频通道
    private int selectChannel = 0;

    //PTZ 云台控制的操作
    //镜头上
    private int ptzTop = 1;
    //镜头左
    private int ptzLeft = 2;
    //镜头右
    private int ptzRight = 3;
    //镜头下
    private int ptzBottom = 4;
    //光圈大
    private int ptzApertureBig = 5;
    //焦距大
    private int ptzFocalBig = 6;
    //变倍大
    private int ptzZoomBig = 7;
    //灯光开
    private int ptzLight = 8;
    //光圈小
    private int ptzApertureSmall = 9;
    //焦距小
    private int ptzFocalSmall = 10;
    //变倍小
    private int ptzZoomSmall = 11;
    //雨刷开
    private int ptzWiper = 12;

    //视频通道
    private int channel1 = 9;
    /**
     * Channel numbers 9 to 12 are what each StreamController and SignalingRequestHelper call
     * receives, cast to byte where needed, and they fit in a byte unchanged. selectChannel is only
     * ever 0, meaning no tile chosen, or one of these four values.
     */
    private int channel2 = 10;
    private int channel3 = 11;
    private int channel4 = 12;

    /**
     * There is one player per tile, each built in initView and tied to that tile's SurfaceView,
     * and onPlay passes it to openVideoChannel.
     */
    private VideoPlayComponent component1,component2,component3,component4;

    /**
     * Runs once per view creation: it styles the tiles, labels them CH9 to CH12 (for example "CH"
     * + 9) and builds the four players with their speed callbacks.
     */
    private void initView() {
        cancelEnabled();
        tvMonitorChannel1.setText("CH" + channel1);
        tvMonitorChannel2.setText("CH" + channel2);
        tvMonitorChannel3.setText("CH" + channel3);
        tvMonitorChannel4.setText("CH" + channel4);

        component1 = new VideoPlayComponent();
        component1.setSurfaceView(surfaceVewMonitor1);
        // Each speed report is posted to the UI thread before it touches the TextView. The null
        // check drops reports that arrive after unbind has cleared the view.
        component1.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed1 != null) {
                tvMonitorInternetSpeed1.setText(speed);
            }
        }));

        component2 = new VideoPlayComponent();
        component2.setSurfaceView(surfaceVewMonitor2);
        component2.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed2 != null) {
                tvMonitorInternetSpeed2.setText(speed);
            }
        }));

        component3 = new VideoPlayComponent();
        component3.setSurfaceView(surfaceVewMonitor3);
        component3.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed3 != null) {
                tvMonitorInternetSpeed3.setText(speed);
            }
        }));

        component4 = new VideoPlayComponent();
        component4.setSurfaceView(surfaceVewMonitor4);
        component4.setFlowScorer(speed -> activity.runOnUiThread(() -> {
            if (tvMonitorInternetSpeed4 != null) {
                tvMonitorInternetSpeed4.setText(speed);
            }
        }));
    }


    /**
     * Sets the surface background to fully transparent so that it does not cover the frames drawn
     * on the surface. It then registers the holder callback for this terminal and channel and asks
     * StreamController to open the video with bit (0 main, 1 sub) into component.
     */
    private void onPlay(int channel, SurfaceView surfaceView, Byte bit, VideoPlayComponent component) {
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        SurfaceHolderCallBack.attach(surfaceView, terminalNo, channel);
        StreamController.getInstance().openVideoChannel(terminalNo, channel, bit, component);
    }

    /**
     * Opens only tiles that are not already playing, so a tile opened by hand is not opened twice,
     * and each flag is flipped right after its onPlay.
     */
    private void onAllPlay() {
        if (!isPlay1) {
            ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
            isPlay1 = !isPlay1;
        }
        if (!isPlay2) {
            ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel2, surfaceVewMonitor2, bitstream2, component2);
            isPlay2 = !isPlay2;
        }
        if (!isPlay3) {
            ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel3, surfaceVewMonitor3, bitstream3, component3);
            isPlay3 = !isPlay3;
        }
        if (!isPlay4) {
            ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
            onPlay(channel4, surfaceVewMonitor4, bitstream4, component4);
            isPlay4 = !isPlay4;
        }
    }

    /**
     * Paints the surface #333333 as the off state and skips that when the view is already unbound;
     * closeVideoChannel is sent either way.
     */
    public void onClose(int channel, SurfaceView surfaceView) {
        if (surfaceView != null)
            surfaceView.setBackgroundColor(Color.parseColor("#333333"));
        StreamController.getInstance().closeVideoChannel(terminalNo, channel);
    }

    /**
     * Closes every playing tile and resets the play-all icon and isAllPlay. Tiles that are already
     * off are left alone, so a second call sends no further close requests, and each view is
     * null-checked because onDestroyView calls this after unbind.
     */
    private void onAllClose() {
        if (isPlay1) {
            if (ivMonitorOpen1 != null)
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            onClose(channel1, surfaceVewMonitor1);
            isPlay1 = !isPlay1;
        }
        if (isPlay2) {
            if (ivMonitorOpen2 != null)
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            onClose(channel2, surfaceVewMonitor2);
            isPlay2 = !isPlay2;
        }
        if (isPlay3) {
            if (ivMonitorOpen3 != null)
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            onClose(channel3, surfaceVewMonitor3);
            isPlay3 = !isPlay3;
        }
        if (isPlay4) {
            if (ivMonitorOpen4 != null)
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            onClose(channel4, surfaceVewMonitor4);
            isPlay4 = !isPlay4;
        }
        if (ivTool1 != null)
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        isAllPlay = false;
    }

    /**
     * Each case either calls a helper or updates one tile's state directly.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //PTZ 控制事件
            case R.id.iv_monitor_left:
                // Arrow and tool views only choose a ptz code; ptz itself checks that a playing
                // tile is selected.
                ptz(ptzLeft);
                break;
            case R.id.iv_monitor_top:
                ptz(ptzTop);
                break;
            case R.id.iv_monitor_right:
                ptz(ptzRight);
                break;
            case R.id.iv_monitor_bottom:
                ptz(ptzBottom);
                break;
            case R.id.iv_monitor_tool_07:
                ptz(ptzZoomSmall);
                break;
            case R.id.iv_monitor_tool_06:
                ptz(ptzFocalSmall);
                break;
            case R.id.iv_monitor_tool_05:
                ptz(ptzApertureSmall);
                break;
            case R.id.iv_monitor_tool_04:
                ptz(ptzLight);
                break;
            case R.id.iv_monitor_tool_03:
                ptz(ptzZoomBig);
                break;
            case R.id.iv_monitor_tool_02:
                ptz(ptzFocalBig);
                break;
            case R.id.iv_monitor_tool_01:
                ptz(ptzApertureBig);
                break;
            case R.id.iv_monitor_tool_08:
                ptz(ptzWiper);
                break;

            //打开或关闭视频事件
            case R.id.iv_monitor_open1:
                // The image is swapped before the stream call and the flag is flipped after it,
                // which keeps isPlay1 in step with the image. isAllClose then resets play-all only
                // if this left all four tiles off.
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                } else {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel1, surfaceVewMonitor1, bitstream1,component1);
                }
                isPlay1 = !isPlay1;
                isAllClose();
                break;
            case R.id.iv_monitor_open2:
                // Tile 2's toggle works like tile 1's, for channel 10.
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

            //拉伸视频
            case R.id.tv_monitor_stream_zoom1: {
                // All four streams are closed before the zoom activity opens, and that activity
                // receives channel, terminalNo and bitstream under these keys. onAllClose also
                // clears the isPlay flags, so no tile here reopens by itself afterwards.
                onAllClose();
                Bundle bundle = new Bundle();
                bundle.putInt("channel", channel1);
                bundle.putString("terminalNo", terminalNo);
                bundle.putByte("bitstream", bitstream1);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle);
                break;
            }
            case R.id.tv_monitor_stream_zoom2: {
                // Same as tile 1's zoom, for channel 10 and bitstream2.
                onAllClose();
                Bundle bundle = new Bundle();
                bundle.putInt("channel", channel2);
                bundle.putString("terminalNo", terminalNo);
                bundle.putByte("bitstream", bitstream2);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle);
                break;
            }
            case R.id.tv_monitor_stream_zoom3: {
                onAllClose();
                Bundle bundle = new Bundle();
                bundle.putInt("channel", channel3);
                bundle.putString("terminalNo", terminalNo);
                bundle.putByte("bitstream", bitstream3);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle);
                break;
            }
            case R.id.tv_monitor_stream_zoom4: {
                onAllClose();
                Bundle bundle = new Bundle();
                bundle.putInt("channel", channel4);
                bundle.putString("terminalNo", terminalNo);
                bundle.putByte("bitstream", bitstream4);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle);
                break;
            }

            //打开对讲事件
            case R.id.iv_tool_5:
                openTalkChannel();
                break;


            //打开音频
            case R.id.iv_tool_6:
                openAudio();
                break;

            //显示指令操作
            case R.id.iv_tool_4:
                // Toggles the instruction panel: VISIBLE becomes GONE, and any other state,
                // INVISIBLE included, becomes VISIBLE.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;

            //全部播放
            case R.id.iv_tool_1:
                // With play-all on, onAllClose closes every open tile, including tiles opened by
                // hand, and clears isAllPlay itself; otherwise each closed tile is opened.
                if (isAllPlay) {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                    onAllClose();
                } else {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onAllPlay();
                    isAllPlay = true;
                }
                break;


            //录制视频
            case R.id.iv_tool_2:
                recordingVideo();
                break;
            //抓拍

            case R.id.iv_tool_3:
                capture();
                break;

            //选中的通道
            //通道1
            case R.id.surface_vew_monitor1:
                // Tapping a surface selects its tile: selectChannel becomes 9, and cancelEnabled
                // disables all four frames before this one is re-enabled as the highlight. ivTool2
                // is redrawn from this tile's recording state, and selecting does not require the
                // tile to be playing.
                selectChannel = channel1;
                cancelEnabled();
                layoutMonitor1.setEnabled(true);
                if (isRecording1) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);

                }
                break;
            //通道2
            case R.id.surface_vew_monitor2:
                // Same selection steps for tile 2: selectChannel becomes 10 and ivTool2 follows
                // isRecording2.
                selectChannel = channel2;
                cancelEnabled();
                layoutMonitor2.setEnabled(true);
                if (isRecording2) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);

                }
                break;
            //通道3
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

            //通道4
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


            //主码流子码流切换事件
            case R.id.tv_monitor_main_stream1:
                //0为主码流
                if (bitstream1 != 0) {
                    // Only a real change is handled: the main label is styled as selected, the sub
                    // label as plain, and a playing tile is closed and reopened so the new
                    // bitstream takes effect. For example, switching tile 1 from 1 to 0 while it
                    // plays sends closeVideoChannel, then openVideoChannel with bit 0.
                    bitstream1 = 0;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                    //是否已经打开视频流，如果打开就重新打开视频流
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        onPlay(channel1, surfaceVewMonitor1, bitstream1,component1);
                    }
                }
                break;
            //1为子码流
            case R.id.tv_monitor_main_substream1:
                // Mirrors the main-stream case for bitstream 1, with the two labels' styles
                // swapped.
                if (bitstream1 != 1) {
                    bitstream1 = 1;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));

                    //是否已经打开视频流，如果打开就重新打开视频流
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        onPlay(channel1, surfaceVewMonitor1, bitstream1,component1);
                    }
                }
                bitstream1 = 1;
                break;

            //通道2
            case R.id.tv_monitor_main_stream2:
                // Channel 10's pair follows the same rule: switch only on change, and restart the
                // stream if it is playing.
                if (bitstream2 != 0) {
                    bitstream2 = 0;
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        onPlay(channel2, surfaceVewMonitor2, bitstream2,component2);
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
                        onPlay(channel2, surfaceVewMonitor2, bitstream2,component2);
                    }
                }
                break;

            //通道3
            case R.id.tv_monitor_main_stream3:
                // Channel 11's pair, same rule.
                if (bitstream3 != 0) {
                    bitstream3 = 0;
                    tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream3.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream3.setTextColor(Color.parseColor("#333333"));

                    if (isPlay3) {
                        onClose(channel3, surfaceVewMonitor3);
                        onPlay(channel3, surfaceVewMonitor3, bitstream3,component3);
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
                        onPlay(channel3, surfaceVewMonitor3, bitstream3,component3);
                    }
                }

                break;

            //通道4
            case R.id.tv_monitor_main_stream4:
                // Channel 12's pair, same rule.
                if (bitstream4 != 0) {
                    bitstream4 = 0;
                    tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream4.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream4.setTextColor(Color.parseColor("#333333"));

                    if (isPlay4) {
                        onClose(channel4, surfaceVewMonitor4);
                        onPlay(channel4, surfaceVewMonitor4, bitstream4,component4);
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
                        onPlay(channel4, surfaceVewMonitor4, bitstream4,component4);
                    }
                }
                break;
        }
    }

    //所有通道都已关闭时重置全部播放状态：isAllPlay
    private void isAllClose() {
        // Example: with tiles 9 and 10 open under play-all, closing 9 leaves isAllPlay true; only
        // closing 10 as well resets the flag and the tool icon.
        if (!isPlay1) {
            if (!isPlay2) {
                if (!isPlay3) {
                    if (!isPlay4) {
                        ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                        isAllPlay = false;
                    }
                }
            }
        }
    }

    //云台操作
    private void ptz(int operation) {
        // Returns without sending anything when no tile is selected or the selected tile is not
        // playing; isOpenSelect shows the toast.
        if (!isOpenSelect()) return;
        try {
            // operation only selects which command to send, and the integer itself is never
            // transmitted. selectChannel is cast to byte, which keeps 9 to 12 unchanged.
            if (operation == ptzTop) {
                SignalingRequestHelper.PTZUp(terminalNo, (byte) selectChannel);
            } else if (operation == ptzLeft) {
                SignalingRequestHelper.PTZLeft(terminalNo, (byte) selectChannel);
            } else if (operation == ptzRight) {
                SignalingRequestHelper.PTZRight(terminalNo, (byte) selectChannel);
            } else if (operation == ptzBottom) {
                SignalingRequestHelper.PTZDown(terminalNo, (byte) selectChannel);
            } else if (operation == ptzApertureBig) {
                SignalingRequestHelper.PTZApertureBig(terminalNo, (byte) selectChannel);
            } else if (operation == ptzFocalBig) {
                SignalingRequestHelper.PTZFocalBig(terminalNo, (byte) selectChannel);
            } else if (operation == ptzZoomBig) {
                SignalingRequestHelper.PTZZoomBig(terminalNo, (byte) selectChannel);
            } else if (operation == ptzLight) {
                SignalingRequestHelper.PTZLightOpen(terminalNo, (byte) selectChannel);
            } else if (operation == ptzApertureSmall) {
                SignalingRequestHelper.PTZApertureSmall(terminalNo, (byte) selectChannel);
            } else if (operation == ptzFocalSmall) {
                SignalingRequestHelper.PTZFocalSmall(terminalNo, (byte) selectChannel);
            } else if (operation == ptzZoomSmall) {
                SignalingRequestHelper.PTZZoomSmall(terminalNo, (byte) selectChannel);
            } else if (operation == ptzWiper) {
                SignalingRequestHelper.PTZWiperOpen(terminalNo, (byte) selectChannel);
            }
        } catch (Exception e) {
            // An exception from the signalling call is printed and swallowed, so a failed PTZ
            // command leaves the UI unchanged.
            e.printStackTrace();
        }
    }

    //打开或关闭对讲：isOpenTalk
    private void openTalkChannel() {
        // Talk needs a selected, playing tile, just as PTZ does.
        if (!isOpenSelect()) return;
        // Each block toggles talk only on the selected channel, and opening it clears the other
        // three flags. The blocks are separate ifs, but the channel numbers differ, so at most one
        // of them matches.
        if (selectChannel == channel1) {
            if (isOpenTalk1) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                //对讲只有一个视频通道，其它通道的关闭
                isOpenTalk2 = false;
                isOpenTalk3 = false;
                isOpenTalk4 = false;
            }
            isOpenTalk1 = !isOpenTalk1;
        }

        // Channel 10: close if open, otherwise open and clear flags 1, 3 and 4.
        if (selectChannel == channel2) {
            if (isOpenTalk2) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
                //对讲只有一个视频通道，其它通道的关闭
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
                //对讲只有一个视频通道，其它通道的关闭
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
                //对讲只有一个视频通道，其它通道的关闭
                isOpenTalk2 = false;
                isOpenTalk3 = false;
                isOpenTalk1 = false;
            }
            isOpenTalk4 = !isOpenTalk4;
        }
    }

    //打开音频
    private void openAudio() {
        // Mirrors openTalkChannel with the audio calls and flags: opening audio on one tile clears
        // the other three audio flags.
        if (!isOpenSelect()) return;
        if (selectChannel == channel1) {
            if (isOpenAudio1) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                //只能打开一个通道的音频
                isOpenAudio4 = false;
                isOpenAudio2 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio1 = !isOpenAudio1;
        }
        // Channel 10: close audio if open, otherwise open it and clear flags 1, 3 and 4.
        if (selectChannel == channel2) {
            if (isOpenAudio2) {
                toast(getString(R.string.str_close_audio));
                StreamController.getInstance().closeAudioChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_audio));
                StreamController.getInstance().openAudioChannel(terminalNo, selectChannel);
                //只能打开一个通道的音频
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
                //只能打开一个通道的音频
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
                //只能打开一个通道的音频
                isOpenAudio1 = false;
                isOpenAudio2 = false;
                isOpenAudio3 = false;
            }
            isOpenAudio4 = !isOpenAudio4;
        }
    }

    //以时间戳为文件名录像
    //录像 文件名：时间戳+通道号+_
    private void recordingVideo() {
        // Recording toggles on the selected tile only and needs that tile playing. The file name
        // is the timestamp, the channel and a trailing underscore; for channel 9 it is the
        // 14-digit stamp followed by _9_.mp4 under NewFile.videoPath.
        if (!isOpenSelect()) return;
        Date date = new Date(System.currentTimeMillis());
        if (selectChannel == channel1) {
            //如果录像则结束录像
            if (isRecording1) {
                // ivTool2 shows the selected tile's recording state, so stopping swaps it back to
                // the idle image.
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel1);
                //没有录像就开始录像
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String filePath = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + channel1 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel1, filePath);

            }
            // The flag flips after the call in either branch, so the next tap on this tile does
            // the opposite.
            isRecording1 = !isRecording1;

        } else if (selectChannel == channel2) {
            // Channel 10 uses the same stop and start steps, with channel2 in the file name.
            if (isRecording2) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel2);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String filePath = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + channel2 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel2, filePath);

            }
            isRecording2 = !isRecording2;

        } else if (selectChannel == channel3) {
            if (isRecording3) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel3);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String filePath = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + channel3 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel3, filePath);

            }
            isRecording3 = !isRecording3;

        } else if (selectChannel == channel4) {
            if (isRecording4) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel4);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String filePath = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + channel4 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel4, filePath);

            }
            isRecording4 = !isRecording4;

        }
    }

    //以时间戳为图片名字抓拍
    private void capture() {
        if (!isPlay1) {//因为有一个通道开启视频默认会抓拍指定通道，所以当四个通道都没有开启视频时才提示
            if (!isPlay2) {
                if (!isPlay3) {
                    if (!isPlay4) {
                        toast(getString(R.string.please_open_the_video_and_operate));
                        return;
                    }
                }
            }
        }
        // One Date serves all tiles, so snapshots of tiles 9 and 11 get the same stamp and differ
        // only by _9_ and _11_ before .jpg.
        Date date = new Date(System.currentTimeMillis());
        toast(getString(R.string.str_start_capture));
        // Unlike recording, capture ignores selectChannel and snaps every playing tile.
        if (isPlay1) {
            String filePath = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + channel1 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel1, filePath);
            System.out.println("图片路径：" + filePath);
        }
        if (isPlay2) {
            String filePath = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + channel2 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel2, filePath);
            System.out.println("图片路径：" + filePath);
        }
        if (isPlay3) {
            String filePath = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + channel3 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel3, filePath);
            System.out.println("图片路径：" + filePath);
        }
        if (isPlay4) {
            String filePath = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + channel4 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel4, filePath);
            System.out.println("图片路径：" + filePath);
        }
        System.out.println("图片路径：" + terminalNo);
    }


    /**
     * Guards the per-tile toolbar actions: it returns false with a toast when selectChannel is 0,
     * meaning nothing has been tapped yet, or when the selected tile's isPlay flag is off. For
     * example, selecting tile 10 while it is closed fails the second check.
     */
    private boolean isOpenSelect() {
        //选中的视频通道不为0
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        }

        //如果打开了对应的视频流播放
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

        // Since selectChannel is only 0 or one of 9 to 12, reaching here means the selected tile
        // is playing.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding closes playing streams and shows the off icons but keeps the isPlay flags true.
        // Showing again then reopens exactly those tiles with their current bitstreams.
        if (hidden) {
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
            // On show, each tile whose flag survived the hide is reopened with its stored
            // bitstream and component.
            if (isPlay1) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel1, surfaceVewMonitor1, bitstream1,component1);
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
     * Disables all four tiles and styles each of the four button pairs from its bitstream. It
     * does not change bitstream1..4. It is called from initView and on every tile selection.
     */
    private void cancelEnabled() {
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        // Each pair is passed with the substream view first and a flag that is true when the
        // bitstream is 1.
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }

    /**
     * View fields that the ViewBinder assigns on bind and nulls on unbind. They are
     * package-private because the binder writes them directly.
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
}
