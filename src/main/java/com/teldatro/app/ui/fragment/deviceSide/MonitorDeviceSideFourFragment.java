/*
 * Shows four live video tiles for one terminal, each on a fixed channel, and drives playback,
 * stream choice, pan-tilt commands, recording, snapshots, talk and audio through StreamController
 * and SignalingRequestHelper. Every bound click arrives at onViewClicked, which branches on the
 * view id and flips per-tile flags that later calls read. A tap on a tile's surface sets
 * selectChannel, and the single-channel actions (ptz, record, talk, audio) check that selection
 * through isOpenSelect before acting. Hiding the fragment closes the playing streams but keeps
 * their play flags, so showing it again reopens them. Destroying the view closes the streams and
 * clears those flags.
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
 * 设备视讯主页
 */

public class MonitorDeviceSideFourFragment extends BaseFragment {

    /**
     * The view binder fills these fields inside ButterKnife.bind and nulls them in unbind. Each
     * tile N has a channel label, speed label, on/off switch, surface, main and substream buttons,
     * zoom button and container. The remaining fields are row containers, direction and tool
     * buttons, and the toolbar.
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
     * Set in onViewCreated. The flow-scorer callbacks built in initView read this field only when
     * they fire, and use it to post label updates to the UI thread.
     */
    private Activity activity;

    /**
     * Public and static, so one value is shared by every instance and by any other class that
     * reads or assigns it. Every stream, record, capture and pan-tilt call in this class passes
     * it, and the zoom screen receives it in its bundle.
     */
    public static String terminalNo = "00000000000";

    /**
     * The pattern gives a 14-digit local timestamp that starts every record and capture file name.
     * capture formats one Date for all tiles, so the files from one tap differ only in the channel
     * part of the name.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Stream choice per tile: the main-stream button sets 0 and the substream button sets 1.
     * onPlay is the only place this value reaches StreamController, so a change reaches a playing
     * tile only by closing and reopening it.
     */
    private byte bitstream1 = (byte) 0;
    private byte bitstream2 = (byte) 0;
    private byte bitstream3 = (byte) 0;
    private byte bitstream4 = (byte) 0;
    /**
     * True while the tile is switched on. onHiddenChanged leaves these flags unchanged, so it can
     * reopen exactly the tiles that were on. onAllClose flips them back to false.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;

    /**
     * Recording flag per tile, toggled by recordingVideo for the selected channel. The single
     * tool-2 icon shows the flag of whichever tile was selected last, and a surface tap refreshes
     * the icon from that tile's flag.
     */
    private boolean isRecording1 = false;
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;
    /**
     * Audio and talk flags per tile. Opening audio or talk on one channel sets the other three
     * flags of that kind to false, so after any open at most one audio flag and at most one talk
     * flag is true.
     */
    private boolean isOpenAudio1 = false;
    private boolean isOpenAudio2 = false;
    private boolean isOpenAudio3 = false;
    private boolean isOpenAudio4 = false;
    private boolean isOpenTalk1 = false;
    private boolean isOpenTalk2 = false;
    private boolean isOpenTalk3 = false;
    private boolean isOpenTalk4 = false;

    private int openTalkChannel = 0;
    private int openAudioChannel = 0;
    /**
     * Tracks the all-play tool icon. The tool-1 open path sets it true; onAllClose clears it, and
     * isAllClose clears it once all four tiles are off. Switching tiles on one by one never sets
     * it.
     */
    private boolean isAllPlay = false;
    /**
     * Stays 0 until a surface is tapped and afterwards holds one of channel1 to channel4.
     * isOpenSelect treats 0 as meaning no tile has been chosen.
     */
    private int selectChannel = 0;

    /**
     * Action codes used only inside ptz, where each is compared to pick one SignalingRequestHelper
     * command. The codes only need to be distinct from one another.
     */
    private int ptzTop = 1;
    private int ptzLeft = 2;
    private int ptzRight = 3;
    private int ptzBottom = 4;
    private int ptzApertureBig = 5;
    private int ptzFocalBig = 6;
    private int ptzZoomBig = 7;
    private int ptzLight = 8;
    private int ptzApertureSmall = 9;
    private int ptzFocalSmall = 10;
    private int ptzZoomSmall = 11;
    private int ptzWiper = 12;


    /**
     * Channel numbers for the four tiles. The labels show "CH" plus the number, so tile 1 reads
     * "CH13". The same values go to every stream call and are cast to byte for signalling,
     * recording and capture; 13 to 16 fit in a byte unchanged.
     */
    private int channel1 = 13;
    private int channel2 = 14;
    private int channel3 = 15;
    private int channel4 = 16;
    /**
     * One player component per tile. Each is created in initView, tied to its tile's surface, and
     * reused every time that tile is opened.
     */
    private VideoPlayComponent component1, component2, component3, component4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView returns the fragment's root view. ButterKnife.bind then fills every
        // view field from that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // onDestroyView reverses this bind with unbind, so the view fields are only usable between
        // the two calls.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is only captured here, after onCreateView has returned. The flow-scorer lambdas
        // read the field at call time, so they see this value when the scorers report.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every view field is null, which is why onAllClose and onClose check views
        // before touching them. The streams are still closed through StreamController even though
        // the views are gone.
        ButterKnife.unbind(this);
        onAllClose();
    }

    @Override
    public int getLayoutResource() {
        // This layout must contain every id the view binder looks up, or bind throws.
        return R.layout.layout_monitor_device_side;
    }

    private void initView() {
        // cancelEnabled runs first, then the four channel labels are set and the four components
        // are created. Each component reports a text string through its flow scorer.
        cancelEnabled();
        tvMonitorChannel1.setText("CH" + channel1);
        tvMonitorChannel2.setText("CH" + channel2);
        tvMonitorChannel3.setText("CH" + channel3);
        tvMonitorChannel4.setText("CH" + channel4);

        component1 = new VideoPlayComponent();
        component1.setSurfaceView(surfaceVewMonitor1);
        // The callback switches to the UI thread with runOnUiThread before writing the label. It
        // skips the write when the label is already null, which is the case after unbind. The
        // other three tiles repeat this with their own labels.
        component1.setFlowScorer(string ->
                activity.runOnUiThread(() -> {
                    if (tvMonitorInternetSpeed1 != null) {
                        tvMonitorInternetSpeed1.setText(string);
                    }
                }));

        component2 = new VideoPlayComponent();
        component2.setSurfaceView(surfaceVewMonitor2);
        component2.setFlowScorer(string ->
                activity.runOnUiThread(() -> {
                    if (tvMonitorInternetSpeed2 != null) {
                        tvMonitorInternetSpeed2.setText(string);
                    }
                }));

        component3 = new VideoPlayComponent();
        component3.setSurfaceView(surfaceVewMonitor3);
        component3.setFlowScorer(string ->
                activity.runOnUiThread(() -> {
                    if (tvMonitorInternetSpeed3 != null) {
                        tvMonitorInternetSpeed3.setText(string);
                    }
                }));

        component4 = new VideoPlayComponent();
        component4.setSurfaceView(surfaceVewMonitor4);
        component4.setFlowScorer(string ->
                activity.runOnUiThread(() -> {
                    if (tvMonitorInternetSpeed4 != null) {
                        tvMonitorInternetSpeed4.setText(string);
                    }
                }));
    }

    /**
     * Makes the surface background fully transparent (alpha 0) so no background is drawn over the
     * video. It then attaches the surface callback for this terminal and channel, and only after
     * that asks StreamController to open the channel with the given stream into the tile's
     * component. The caller sets the switch icon and the isPlay flag.
     */
    private void onPlay(int channel, SurfaceView view, Byte bitstream, VideoPlayComponent component) {
        view.setBackgroundColor(Color.argb(0, 0, 0, 0));
        SurfaceHolderCallBack.attach(view, terminalNo, channel);
        StreamController.getInstance().openVideoChannel(terminalNo, channel, bitstream, component);
    }

    /**
     * Opens only the tiles that are not already playing, so a tile that is on is not reopened.
     * Each tile it opens gets the on icon and its flag set. The caller sets isAllPlay.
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
     * Paints the surface with the #333333 placeholder when the view still exists, then closes the
     * video channel either way. Because of that check it also works during teardown, after unbind
     * has nulled the views. It does not change the isPlay flags.
     */
    public void onClose(int channel, SurfaceView view) {
        if (view != null) {
            view.setBackgroundColor(Color.parseColor("#333333"));
        }
        StreamController.getInstance().closeVideoChannel(terminalNo, channel);
    }

    /**
     * Closes every playing tile, sets its off icon and clears its flag, then resets the tool-1
     * icon and isAllPlay. The null checks let it run from onDestroyView after unbind as well as
     * from the zoom cases while the views are still bound.
     */
    private void onAllClose() {
        if (isPlay1) {
            if (ivMonitorOpen1 != null) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel1, surfaceVewMonitor1);
            isPlay1 = !isPlay1;
        }
        if (isPlay2) {
            if (ivMonitorOpen2 != null) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel2, surfaceVewMonitor2);
            isPlay2 = !isPlay2;
        }
        if (isPlay3) {
            if (ivMonitorOpen3 != null) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel3, surfaceVewMonitor3);
            isPlay3 = !isPlay3;
        }
        if (isPlay4) {
            if (ivMonitorOpen4 != null) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel4, surfaceVewMonitor4);
            isPlay4 = !isPlay4;
        }
        if (ivTool1 != null) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        isAllPlay = false;
    }

    /**
     * Single entry point for every click bound by the view binder. The case groups for tiles 1 to
     * 4 are identical apart from the index.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The switch toggle updates the icon and opens or closes the stream first, then flips
            // the flag, then calls isAllClose. Example: tiles 1 and 3 on, tap switch 3: isPlay3
            // becomes false, and isAllClose sees tile 1 still on, so it leaves the tool-1 icon
            // alone.
            case R.id.iv_monitor_open1:
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                } else {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
                }
                isPlay1 = !isPlay1;
                isAllClose();
                break;
            // Selects channel1 as the target of the single-channel tools. cancelEnabled disables
            // all four containers first so that only this one ends up enabled. The tool-2 icon is
            // then refreshed from this tile's recording flag.
            case R.id.surface_vew_monitor1:
                selectChannel = channel1;
                cancelEnabled();
                layoutMonitor1.setEnabled(true);
                if (isRecording1) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }
                break;
            // Acts only when the stream actually changes. If the tile is playing it is closed and
            // reopened, because onPlay is the only path that passes the stream value on. Example:
            // bitstream1 is 1 and the tile is on; the tap sets 0, swaps the highlight, closes
            // channel 13 and reopens it with 0.
            case R.id.tv_monitor_main_stream1:
                if (bitstream1 != (byte) 0x00) {
                    bitstream1 = (byte) 0x00;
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
            // Mirror of the previous case: sets 1 and gives the substream button the highlight and
            // the blue text.
            case R.id.tv_monitor_main_substream1:
                if (bitstream1 != (byte) 0x01) {
                    bitstream1 = (byte) 0x01;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
                    }
                }
                bitstream1 = (byte) 0x01;
                break;
            // Closes all four tiles first, which clears their flags and the all-play icon, then
            // starts the zoom screen. The bundle carries this tile's channel, the terminal and the
            // stream under the keys "channel", "terminalNo" and "bitstream". Since the flags are
            // now false, no tile reopens by itself later.
            case R.id.tv_monitor_stream_zoom1:
                onAllClose();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", channel1);
                bundle1.putString("terminalNo", terminalNo);
                bundle1.putByte("bitstream", bitstream1);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle1);
                break;
            // Tiles 2, 3 and 4 repeat tile 1's cases with their own channel, surface, component
            // and flags.
            case R.id.iv_monitor_open2:
                if (isPlay2) {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel2, surfaceVewMonitor2);
                } else {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel2, surfaceVewMonitor2, bitstream2, component2);
                }
                isPlay2 = !isPlay2;
                isAllClose();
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
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 != (byte) 0x00) {
                    bitstream2 = (byte) 0x00;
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
                if (bitstream2 != (byte) 0x01) {
                    bitstream2 = (byte) 0x01;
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
            case R.id.tv_monitor_stream_zoom2:
                onAllClose();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", channel2);
                bundle2.putString("terminalNo", terminalNo);
                bundle2.putByte("bitstream", bitstream2);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle2);
                break;
            case R.id.iv_monitor_open3:
                if (isPlay3) {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel3, surfaceVewMonitor3);
                } else {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel3, surfaceVewMonitor3, bitstream3, component3);
                }
                isPlay3 = !isPlay3;
                isAllClose();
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
            case R.id.tv_monitor_main_stream3:
                if (bitstream3 != (byte) 0x00) {
                    bitstream3 = (byte) 0x00;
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
                if (bitstream3 != (byte) 0x01) {
                    bitstream3 = (byte) 0x01;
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
            case R.id.tv_monitor_stream_zoom3:
                onAllClose();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", channel3);
                bundle3.putString("terminalNo", terminalNo);
                bundle3.putByte("bitstream", bitstream3);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle3);
                break;
            case R.id.iv_monitor_open4:
                if (isPlay4) {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel4, surfaceVewMonitor4);
                } else {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    onPlay(channel4, surfaceVewMonitor4, bitstream4, component4);
                }
                isPlay4 = !isPlay4;
                isAllClose();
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
            case R.id.tv_monitor_main_stream4:
                if (bitstream4 != (byte) 0x00) {
                    bitstream4 = (byte) 0x00;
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
                if (bitstream4 != (byte) 0x01) {
                    bitstream4 = (byte) 0x01;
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
            case R.id.tv_monitor_stream_zoom4:
                onAllClose();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", channel4);
                bundle4.putString("terminalNo", terminalNo);
                bundle4.putByte("bitstream", bitstream4);
                openActivity(MonitorZoomDeviceSideActivity.class, bundle4);
                break;
            // Direction and tool buttons all go through ptz. ptz sends nothing unless a tile is
            // selected and that tile is playing.
            case R.id.iv_monitor_left:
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
            case R.id.iv_monitor_tool_01:
                ptz(ptzApertureBig);
                break;
            case R.id.iv_monitor_tool_02:
                ptz(ptzFocalBig);
                break;
            case R.id.iv_monitor_tool_03:
                ptz(ptzZoomBig);
                break;
            case R.id.iv_monitor_tool_04:
                ptz(ptzLight);
                break;
            case R.id.iv_monitor_tool_05:
                ptz(ptzApertureSmall);
                break;
            case R.id.iv_monitor_tool_06:
                ptz(ptzFocalSmall);
                break;
            case R.id.iv_monitor_tool_07:
                ptz(ptzZoomSmall);
                break;
            case R.id.iv_monitor_tool_08:
                ptz(ptzWiper);
                break;
            // When isAllPlay is true, this case closes everything. Otherwise it opens the tiles
            // that are off. Example: tiles 1 and 2 were switched on by hand, so isAllPlay is still
            // false; the tap opens tiles 3 and 4 and sets isAllPlay.
            case R.id.iv_tool_1:
                if (isAllPlay) {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                    onAllClose();
                } else {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onAllPlay();
                    isAllPlay = true;
                }
                break;
            // Recording works on the selected tile only. Capture needs no selection and snapshots
            // every playing tile.
            case R.id.iv_tool_2:
                recordingVideo();
                break;
            case R.id.iv_tool_3:
                capture();
                break;
            // Shows or hides the instruction panel; any state other than VISIBLE counts as hidden,
            // so the tap makes the panel visible.
            case R.id.iv_tool_4:
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tool_5:
                openTalkChannel();
                break;
            case R.id.iv_tool_6:
                openAudio();
                break;
            case R.id.iv_tool_7:
                break;
        }
    }

    /**
     * 所有播放视频关闭后修改图标
     */
    private void isAllClose() {
        // Acts only when all four tiles are off and otherwise leaves the icon as it is. It never
        // sets isAllPlay to true.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
            isAllPlay = false;
        }
    }

    /**
     * 云台控制
     */
    private void ptz(int ptz) {
        // Returns early, with a toast, when no tile is selected or the selected tile is off.
        // selectChannel is cast to byte, so 13 stays 13. A code that matches no branch sends
        // nothing. Exceptions from the helper are caught and printed, so a failed command does not
        // reach the click handler.
        if (!isOpenSelect()) {
            return;
        }
        try {
            if (ptz == ptzTop) {
                SignalingRequestHelper.PTZUp(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzLeft) {
                SignalingRequestHelper.PTZLeft(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzRight) {
                SignalingRequestHelper.PTZRight(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzBottom) {
                SignalingRequestHelper.PTZDown(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzApertureBig) {
                SignalingRequestHelper.PTZApertureBig(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzFocalBig) {
                SignalingRequestHelper.PTZFocalBig(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzZoomBig) {
                SignalingRequestHelper.PTZZoomBig(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzLight) {
                SignalingRequestHelper.PTZLightOpen(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzApertureSmall) {
                SignalingRequestHelper.PTZApertureSmall(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzFocalSmall) {
                SignalingRequestHelper.PTZFocalSmall(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzZoomSmall) {
                SignalingRequestHelper.PTZZoomSmall(terminalNo, (byte) selectChannel);
            } else if (ptz == ptzWiper) {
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
        // The four ifs are separate, but selectChannel equals at most one channel, so only one
        // block runs. Only the selected channel is passed to StreamController; for the other
        // three, just their talk flags are set to false.
        if (!isOpenSelect()) {
            return;
        }
        if (selectChannel == channel1) {
            if (isOpenTalk1) {
                toast(getString(R.string.str_close_talk));
                StreamController.getInstance().closeTalkChannel(terminalNo, selectChannel);
            } else {
                toast(getString(R.string.str_open_talk));
                StreamController.getInstance().openTalkChannel(terminalNo, selectChannel);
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
        // Follows the same pattern as openTalkChannel, using the audio flags and the open and
        // close calls for audio channels.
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
                isOpenAudio4 = false;
                isOpenAudio2 = false;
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

    /**
     * 录像
     */
    private void recordingVideo() {
        // The else-if chain picks the selected tile and toggles its recording. A new file path is
        // built as NewFile.videoPath, "/", the 14-digit stamp, then "_13_.mp4" for channel 13. The
        // channel goes to StreamController cast to byte.
        if (!isOpenSelect()) {
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        if (selectChannel == channel1) {
            if (isRecording1) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel1);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String title = NewFile.videoPath + "/" + simpleDateFormat.format(date)
                        + "_" + channel1 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel1, title);
            }
            isRecording1 = !isRecording1;
        } else if (selectChannel == channel2) {
            if (isRecording2) {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                toast(getString(R.string.str_end_recording));
                StreamController.getInstance().closeRecord(terminalNo, (byte) channel2);
            } else {
                ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                toast(getString(R.string.str_start_recording));
                String title = NewFile.videoPath + "/" + simpleDateFormat.format(date)
                        + "_" + channel2 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel2, title);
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
                String title = NewFile.videoPath + "/" + simpleDateFormat.format(date)
                        + "_" + channel3 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel3, title);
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
                String title = NewFile.videoPath + "/" + simpleDateFormat.format(date)
                        + "_" + channel4 + "_" + ".mp4";
                StreamController.getInstance().openRecord(terminalNo, (byte) channel4, title);
            }
            isRecording4 = !isRecording4;
        }
    }

    /**
     * 拍照
     */
    private void capture() {
        // Needs at least one playing tile but no selection. Each playing tile gets its own
        // snapshot, and all share one timestamp; for channel 13 the name ends in "_13_.jpg" under
        // NewFile.photoPath.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        Date date = new Date(System.currentTimeMillis());
        toast(getString(R.string.str_start_capture));
        if (isPlay1) {
            String path = NewFile.photoPath + "/" + simpleDateFormat.format(date)
                    + "_" + channel1 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel1, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay2) {
            String path = NewFile.photoPath + "/" + simpleDateFormat.format(date)
                    + "_" + channel2 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel2, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay3) {
            String path = NewFile.photoPath + "/" + simpleDateFormat.format(date)
                    + "_" + channel3 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel3, path);
            System.out.println("图片路径：" + path);
        }
        if (isPlay4) {
            String path = NewFile.photoPath + "/" + simpleDateFormat.format(date)
                    + "_" + channel4 + "_" + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel4, path);
            System.out.println("图片路径：" + path);
        }
        System.out.println("图片路径：" + terminalNo);
    }

    /**
     * 是否选择操作的视频
     */
    private boolean isOpenSelect() {
        // Checks run in order: no selection gives one toast, and a selected tile that is off gives
        // the other. The method returns true only when the selected tile's play flag is set.
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        }
        if (selectChannel == channel1 && !isPlay1) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == channel2 && !isPlay2) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == channel3 && !isPlay3) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == channel4 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        return true;
    }

    /**
     * 后台状态改变
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // On hide, every playing tile is closed and shows the off icon, but its isPlay flag stays
        // true. On show, each tile whose flag is true is reopened with its saved stream. Example:
        // tiles 2 and 4 on; hide closes both, and show reopens both. Recording, audio and talk
        // flags are not touched here.
        super.onHiddenChanged(hidden);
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
            if (isPlay1) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel1, surfaceVewMonitor1, bitstream1, component1);
            }
            if (isPlay2) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel2, surfaceVewMonitor2, bitstream2, component2);
            }
            if (isPlay3) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel3, surfaceVewMonitor3, bitstream3, component3);
            }
            if (isPlay4) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                onPlay(channel4, surfaceVewMonitor4, bitstream4, component4);
            }
        }
    }

    /**
     * Disables all four tile layouts and restyles every tile's buttons to show the stream it is on
     * as selected. A tile tap then re-enables one layout.
     */
    private void cancelEnabled() {
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        // bitstreamN == 1 passes true for the substream and false for the main stream (0), so each
        // tile's buttons follow the value kept in its field.
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }
}
