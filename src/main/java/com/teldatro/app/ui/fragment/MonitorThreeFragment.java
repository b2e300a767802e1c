/*
 * Shows four live video panes for the device's channels 9 to 12 and drives camera moves,
 * recording, snapshots, sound, listening and intercom for them. A pane opens by asking the
 * presenter for a stream address. The presenter answers through monitorList, which starts the pane
 * only if it is still marked as playing. The per-pane flags (isPlay, bitstream, isOpenAudio,
 * isRecording, numbered 1 to 4) are the state every handler reads and writes. Tapping a pane sets
 * selectChannel, and the record, snapshot, sound and camera buttons act on that pane only after
 * isOpenSelect confirms it is selected and playing. Listening and intercom fetch an address,
 * rewrite it to a WebSocket scheme and connect on a worker thread, and socket-closed events come
 * back through EventBus.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ucloud.uvod.UMediaProfile;
import com.ucloud.uvod.UPlayerStateListener;
import com.ucloud.uvod.widget.UVideoView;
import com.teldatro.app.R;
import com.teldatro.app.db.table.ArchiveInfo;
import com.teldatro.app.event.MapZoomEvent;
import com.teldatro.app.event.WebSocketClosedEvent;
import com.teldatro.app.mvp.contract.MonitorControlContact;
import com.teldatro.app.mvp.model.request.CameraControlReq;
import com.teldatro.app.mvp.model.request.CameraRevolveReq;
import com.teldatro.app.mvp.model.response.MonitorBean;
import com.teldatro.app.mvp.presenter.MonitorControlPresenter;
import com.teldatro.app.record.AudioRecordManager;
import com.teldatro.app.record.LiveRecorder;
import com.teldatro.app.tcp.ConnectStatus;
import com.teldatro.app.tcp.WebSocketHandler;
import com.teldatro.app.tcp.WebSocketIntercomHandler;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.MonitorZoomActivity;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.BitmapUtils;
import com.teldatro.app.utils.FileUtils;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.T;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.OnClick;

public class MonitorThreeFragment extends BaseFragment implements MonitorControlContact.View {
    /**
     * One video view per pane. Suffixes 1 to 4 pair with channel1 to channel4 (physical channels 9
     * to 12), and every per-pane field group below uses the same suffix order.
     */
    UVideoView surfaceVewMonitor1;
    UVideoView surfaceVewMonitor2;
    UVideoView surfaceVewMonitor3;
    UVideoView surfaceVewMonitor4;

    TextView tvMonitorChannel1;
    TextView tvMonitorChannel2;
    TextView tvMonitorChannel3;
    TextView tvMonitorChannel4;

    /**
     * Overlay bars of each pane. Tapping a pane shows its top and bottom bars, and runnable1 to
     * runnable4 hide them again after the delay set in onViewClicked.
     */
    RelativeLayout layoutMonitorBottom1;
    RelativeLayout layoutMonitorBottom2;
    RelativeLayout layoutMonitorBottom3;
    RelativeLayout layoutMonitorBottom4;

    LinearLayout layoutMonitorTop1;
    LinearLayout layoutMonitorTop2;
    LinearLayout layoutMonitorTop3;
    LinearLayout layoutMonitorTop4;

    /**
     * Stream selector labels. The MainStream label sets the pane's bitstream to 0 and the
     * MainSubstream label sets it to 1. The chosen label gets the highlighted background and text
     * colour, and the other gets the plain ones.
     */
    TextView tvMonitorMainStream1;
    TextView tvMonitorMainStream2;
    TextView tvMonitorMainStream3;
    TextView tvMonitorMainStream4;

    TextView tvMonitorMainSubstream1;
    TextView tvMonitorMainSubstream2;
    TextView tvMonitorMainSubstream3;
    TextView tvMonitorMainSubstream4;

    TextView tvMonitorInternetSpeed1;
    TextView tvMonitorInternetSpeed2;
    TextView tvMonitorInternetSpeed3;
    TextView tvMonitorInternetSpeed4;

    /**
     * Buttons that send PTZ instruction codes through ptzControl for the selected pane. 01 to 03
     * send type 0, 05 to 07 send type 1, and 04 and 08 alternate.
     */
    ImageView ivMonitorTool01;
    ImageView ivMonitorTool02;
    ImageView ivMonitorTool03;
    ImageView ivMonitorTool04;
    ImageView ivMonitorTool05;
    ImageView ivMonitorTool06;
    ImageView ivMonitorTool07;
    ImageView ivMonitorTool08;

    /**
     * Per-pane buttons that close every pane and open that pane's channel in MonitorZoomActivity.
     */
    ImageView tvMonitorStreamZoom1;
    ImageView tvMonitorStreamZoom2;
    ImageView tvMonitorStreamZoom3;
    ImageView tvMonitorStreamZoom4;

    /**
     * Pane containers. cancelEnabled disables all four and a pane tap then enables only the tapped
     * one, so at most one container is enabled at any time.
     */
    LinearLayout layoutMonitor1;
    LinearLayout layoutMonitor2;
    LinearLayout layoutMonitor3;
    LinearLayout layoutMonitor4;

    /**
     * Spinners shown while a pane waits for its stream. A spinner is hidden when its player
     * reaches START, when monitorList gets no usable address, or when the pane is closed.
     */
    SpinKitView loadingView1;
    SpinKitView loadingView2;
    SpinKitView loadingView3;
    SpinKitView loadingView4;

    /**
     * Panel shown and hidden by the ivTool4 button, whose image follows the panel's visibility.
     */
    LinearLayout layoutMonitorSingleInstruction;
    LinearLayout layoutMonitorTop;
    LinearLayout layoutMonitorBottom;

    /**
     * Per-pane on/off switches. Their image mirrors the pane's isPlay flag and is reset to off
     * wherever that flag is cleared.
     */
    ImageView ivMonitorOpen1;
    ImageView ivMonitorOpen2;
    ImageView ivMonitorOpen3;
    ImageView ivMonitorOpen4;

    /**
     * Shared toolbar. 1 plays or closes all panes, 2 records, 3 takes a snapshot, 4 toggles the
     * panel, 5 toggles intercom, 6 toggles sound, 7 posts a MapZoomEvent and 8 toggles listening.
     * The images of 2 and 6 show the selected pane's state and are repainted on every pane tap.
     */
    ImageView ivTool1;
    ImageView ivTool2;
    ImageView ivTool3;
    ImageView ivTool4;
    ImageView ivTool5;
    ImageView ivTool6;
    ImageView ivTool7;
    ImageView ivTool8;

    /**
     * Direction buttons handled by ptzRevolve.
     */
    ImageView ivMonitorTop;
    ImageView ivMonitorBottom;
    ImageView ivMonitorLeft;
    ImageView ivMonitorRight;
    /**
     * Presenter that holds this fragment as its view. Its answers come back through monitorList,
     * monitorListeningUrl, monitorIntercomUrl, showMessage and the two camera result callbacks.
     */
    private MonitorControlPresenter presenter = new MonitorControlPresenter(this);
    /**
     * Host activity, captured in onViewCreated. Presenter callbacks use it to reach the UI thread,
     * and capture uses it to find the picture folder.
     */
    private Activity activity;
    /**
     * Physical channel numbers of the four panes. They are also the values selectChannel takes and
     * the labels of several switch statements, which is why they must stay compile-time constants.
     */
    private final int channel1 = 9;
    private final int channel2 = 10;
    private final int channel3 = 11;
    private final int channel4 = 12;
    /**
     * Per-pane stream choice: 0 selects the main stream and 1 the substream, which is the default.
     * It is sent with every stream request for the pane and passed to the zoom screen.
     */
    private byte bitstream1 = 1;
    private byte bitstream2 = 1;
    private byte bitstream3 = 1;
    private byte bitstream4 = 1;
    /**
     * Whether the pane is meant to be playing. It is set as soon as a stream request is accepted,
     * before any address arrives. monitorList plays an address only while the flag is still set,
     * so a pane closed in the meantime stays closed.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;

    /**
     * Per-pane record state, always taken from the value liveRecorder.toggle returns or cleared by
     * closeAllRecordingVideo.
     */
    private boolean isRecording1 = false;
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;

    /**
     * Whether the pane's sound is on. The player listener mutes a pane on START unless this is
     * set, so panes play silently by default.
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
     * True after the play-all button started the panes. The next press closes them all and stops
     * every recording.
     */
    private boolean isAllPlay = false;
    /**
     * Alternating flags for the instructions sent by ivMonitorTool08 and ivMonitorTool04. The
     * first press sends type 1, the next type 0, and so on.
     */
    private boolean isOpen9304 = false;
    private boolean isOpen9305 = false;
    /**
     * Runs the overlay-hiding runnables and the delayed stop request in ptzRevolve.
     */
    private Handler handler = new Handler();
    /**
     * Channel of the last tapped pane, 9 to 12, or 0 while no pane has been tapped. isOpenSelect
     * refuses every pane action in the 0 case.
     */
    private int selectChannel = 0;
    private WebSocketHandler webSocketHandler;
    private WebSocketIntercomHandler webSocketIntercomHandler;
    /**
     * Media type for normal stream requests. openAudio passes 0 and 1 directly, listening passes 3
     * and intercom passes 2.
     */
    private int mediaType = 1;
    /**
     * Hides pane 1's overlay bars. onViewClicked posts it 5 seconds after each tap on the pane,
     * and runnable2 to runnable4 do the same for the other panes.
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            layoutMonitorTop1.setVisibility(View.GONE);
            layoutMonitorBottom1.setVisibility(View.GONE);
        }
    };
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            layoutMonitorTop2.setVisibility(View.GONE);
            layoutMonitorBottom2.setVisibility(View.GONE);
        }
    };
    private Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            layoutMonitorTop3.setVisibility(View.GONE);
            layoutMonitorBottom3.setVisibility(View.GONE);
        }
    };
    private Runnable runnable4 = new Runnable() {
        @Override
        public void run() {
            layoutMonitorTop4.setVisibility(View.GONE);
            layoutMonitorBottom4.setVisibility(View.GONE);
        }
    };
    /**
     * Recorder started with the intercom socket and device number in monitorIntercomUrl. It is
     * destroyed when the intercom is closed, when a new one replaces it, and in onDestroy.
     */
    private AudioRecordManager audioRecordManager;
    /**
     * Receives each pane's URL in onPlay. toggle starts or stops the recording for one channel and
     * its return value is taken as the new state, and stopAll ends them all.
     */
    private final LiveRecorder liveRecorder = new LiveRecorder();
    /**
     * Public static, so it keeps the last opened device's licence number beyond this fragment's
     * life. It is set in initView.
     */
    public static String licenseNum = "";

    @Override
    public int getLayoutResource() {
        return R.layout.layout_monitor;
    }


    /**
     * Teardown order: recordings (also those of panes a zoom closed) and streams are closed, then
     * both sockets are cancelled, then EventBus is unregistered before the base class finishes.
     */
    @Override
    public void onDestroy() {
        if (isRecording1 || isRecording2 || isRecording3 || isRecording4) {
            closeAllRecordingVideo();
        }
        onAllClose();
        // Both socket handlers are created only once an address has arrived, so either may still
        // be null here.
        if (webSocketHandler != null) {
            webSocketHandler.cancel();
        }
        if (webSocketIntercomHandler != null) {
            webSocketIntercomHandler.cancel();
        }
        if (audioRecordManager != null) {
            audioRecordManager.onDestroy();
        }

        // Unregistered only here, matching the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebSocketClosedEvent event) {
        // Type 2 ends listening, so the listening button is reset to its idle image. Type 1 only
        // reports the intercom loss, and the intercom button keeps its image. Other types are
        // ignored.
        if (event.type == 2) {
            ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08);
            T.s(getString(R.string.str_listening_disconnected));
        } else if (event.type == 1) {
            T.s(getString(R.string.str_Intercom_disconnected));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Guarded because the view can be created again for the same fragment while the first
        // registration still holds. Registering twice is avoided, and removal happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView reads the pane views, so it must run after the base class has produced the
        // layout.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured here for later use by the presenter callbacks and capture.
        activity = getActivity();
        // Labels are filled from channel entries 8 to 11 (channels 9-12). With fewer entries, the
        // remaining labels keep their layout text.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 8) {
            tvMonitorChannel1.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(8).getChannelName());
        }

        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 9) {
            tvMonitorChannel2.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(9).getChannelName());
        }

        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 10) {
            tvMonitorChannel3.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(10).getChannelName());
        }

        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 11) {
            tvMonitorChannel4.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(11).getChannelName());
        }
    }

    private void initView() {
        licenseNum = DeviceDetailsActivity.deviceItem.getLicenseNum();
        // Starts with every pane container disabled and the stream selectors painted for the
        // default substream choice.
        cancelEnabled();
        initPlayer();
    }

    private void initPlayer() {
        // One profile object is shared by all four views, so a change here applies to every pane.
        UMediaProfile mediaProfile = new UMediaProfile();
        mediaProfile.setInteger("start-on-prepared", 1);
        mediaProfile.setInteger("live-streaming", 1);
        mediaProfile.setInteger("mediacodec", 1); //enable mediacodec

        mediaProfile.setInteger("enable-background-play", 0); //不允许后台播放
        mediaProfile.setInteger("drop-frame-mode", 0);

        mediaProfile.setInteger("drop-frame-mode", 1);

        mediaProfile.setInteger("read-frame-timeout", 1000 * 5);

        // set reconnect count
        mediaProfile.setInteger("max-reconnect-count", 10000);

        // Each view gets the same profile, aspect ratio setting and a listener that only reacts to
        // START; only the pane index changes between the four blocks.
        surfaceVewMonitor1.setMediaPorfile(mediaProfile);
        surfaceVewMonitor1.applyAspectRatio(3);
        surfaceVewMonitor1.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int what, Object extra) {
                // The state is matched by its enum name. On START the spinner goes away, and the
                // pane is muted unless its sound flag is already on. openAudio sets that flag
                // before the new stream starts, so the choice is in place by the time START fires.
                if (state.name().equals("START")) {
                    if (loadingView1 != null) {
                        loadingView1.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio1) {
                        surfaceVewMonitor1.getInternalMediaPlayer().setVolume(0, 0);
                    }
                }
            }

            @Override
            public void onPlayerError(Error error, int what, Object extra) {

            }

            @Override
            public void onPlayerInfo(Info info, int what, Object extra) {

            }
        });

        surfaceVewMonitor2.setMediaPorfile(mediaProfile);
        surfaceVewMonitor2.applyAspectRatio(3);
        surfaceVewMonitor2.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int what, Object extra) {
                if (state.name().equals("START")) {
                    if (loadingView2 != null) {
                        loadingView2.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio2) {
                        surfaceVewMonitor2.getInternalMediaPlayer().setVolume(0, 0);
                    }
                }
            }

            @Override
            public void onPlayerError(Error error, int what, Object extra) {

            }

            @Override
            public void onPlayerInfo(Info info, int what, Object extra) {

            }
        });

        surfaceVewMonitor3.setMediaPorfile(mediaProfile);
        surfaceVewMonitor3.applyAspectRatio(3);
        surfaceVewMonitor3.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int what, Object extra) {
                if (state.name().equals("START")) {
                    if (loadingView3 != null) {
                        loadingView3.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio3) {
                        surfaceVewMonitor3.getInternalMediaPlayer().setVolume(0, 0);
                    }
                }
            }

            @Override
            public void onPlayerError(Error error, int what, Object extra) {

            }

            @Override
            public void onPlayerInfo(Info info, int what, Object extra) {

            }
        });

        surfaceVewMonitor4.setMediaPorfile(mediaProfile);
        surfaceVewMonitor4.applyAspectRatio(3);
        surfaceVewMonitor4.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int what, Object extra) {
                if (state.name().equals("START")) {
                    if (loadingView4 != null) {
                        loadingView4.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio4) {
                        surfaceVewMonitor4.getInternalMediaPlayer().setVolume(0, 0);
                    }
                }
            }

            @Override
            public void onPlayerError(Error error, int what, Object extra) {

            }

            @Override
            public void onPlayerInfo(Info info, int what, Object extra) {

            }
        });
    }

    /**
     * Starts a pane on an address from monitorList. The recorder learns the channel's URL first,
     * then the view's background turns fully transparent so the video shows, then the path is set
     * and playback starts. The pane is picked by physicalChannel, so a channel outside 9 to 12
     * only reaches the recorder call.
     */
    private void onPlay(int physicalChannel, UVideoView surfaceVewMonitor, String url) {
        liveRecorder.playing(physicalChannel, url);
        switch (physicalChannel) {
            //播放第1路
            case 9:
                // The address arrives asynchronously, so the view is null-checked before use.
                if (surfaceVewMonitor1 != null) {
                    surfaceVewMonitor1.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor1.setVideoPath(url);
                    surfaceVewMonitor1.start();
                }
                break;
            //播放第2路
            case 10:
                if (surfaceVewMonitor2 != null) {
                    surfaceVewMonitor2.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor2.setVideoPath(url);
                    surfaceVewMonitor2.start();
                }
                break;
            //播放第3路
            case 11:
                if (surfaceVewMonitor3 != null) {
                    surfaceVewMonitor3.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor3.setVideoPath(url);
                    surfaceVewMonitor3.start();
                }
                break;
            //播放第4路
            case 12:
                if (surfaceVewMonitor4 != null) {
                    surfaceVewMonitor4.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor4.setVideoPath(url);
                    surfaceVewMonitor4.start();
                }
                break;
        }
    }

    /**
     * Requests a stream for every pane that is not already playing, so a playing pane keeps its
     * stream and no duplicate request goes out. A pane is marked playing and shows its spinner
     * only when getMonitorListInfo returns true. The address itself arrives later in monitorList.
     */
    private void onAllPlay() {
        if (!isPlay1) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel1, bitstream1)) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView1.setVisibility(View.VISIBLE);
                isPlay1 = true;
            }
        }

        if (!isPlay2) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel2, bitstream2)) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView2.setVisibility(View.VISIBLE);
                isPlay2 = true;
            }

        }
        if (!isPlay3) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel3, bitstream3)) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView3.setVisibility(View.VISIBLE);
                isPlay3 = true;
            }

        }
        if (!isPlay4) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel4, bitstream4)) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView4.setVisibility(View.VISIBLE);
                isPlay4 = true;
            }

        }
    }

    /**
     * Stops and releases a pane's player and paints its dark background back, then hides that
     * pane's spinner. It leaves isPlay, the switch image and recording to the caller. The stream
     * switches reuse it to restart a pane that stays marked playing.
     */
    public void onClose(int physicalChannel, UVideoView surfaceVewMonitor) {
        // Null-checked because panes are also closed during teardown.
        if (surfaceVewMonitor != null) {
            surfaceVewMonitor.setBackgroundColor(Color.parseColor("#333333"));
            surfaceVewMonitor.stopPlayback();
            surfaceVewMonitor.release(true);
        }
        switch (physicalChannel) {
            //播放第1路
            case 9:
                if (loadingView1 != null) {
                    loadingView1.setVisibility(View.GONE);
                }
                break;
            //播放第2路
            case 10:
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                }
                break;
            //播放第3路
            case 11:
                if (loadingView3 != null) {
                    loadingView3.setVisibility(View.GONE);
                }
                break;
            //播放第4路
            case 12:
                if (loadingView4 != null) {
                    loadingView4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Closes every playing pane and resets its switch, then resets the play-all button and flag.
     * Views are null-checked because onDestroy also calls this. Recordings are not touched;
     * callers that need it call closeAllRecordingVideo separately.
     */
    private void onAllClose() {
        if (isPlay1) {
            if (ivMonitorOpen1 != null) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel1, surfaceVewMonitor1);
            isPlay1 = false;
        }
        if (isPlay2) {
            if (ivMonitorOpen2 != null) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(channel2, surfaceVewMonitor2);
            isPlay2 = false;
        }
        if (isPlay3) {
            if (ivMonitorOpen3 != null) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }

            onClose(channel3, surfaceVewMonitor3);
            isPlay3 = false;
        }
        if (isPlay4) {
            if (ivMonitorOpen4 != null) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }

            onClose(channel4, surfaceVewMonitor4);
            isPlay4 = false;
        }
        if (ivTool1 != null) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        isAllPlay = false;

    }

    @OnClick({R.id.iv_monitor_tool_01, R.id.iv_monitor_tool_02, R.id.iv_monitor_tool_03,
            R.id.iv_monitor_tool_04, R.id.iv_monitor_tool_05, R.id.iv_monitor_tool_06,
            R.id.iv_monitor_tool_07, R.id.iv_monitor_tool_08, R.id.surface_vew_monitor1,
            R.id.surface_vew_monitor2, R.id.surface_vew_monitor3, R.id.surface_vew_monitor4,
            R.id.tv_monitor_main_stream1, R.id.tv_monitor_main_stream2, R.id.tv_monitor_main_stream3,
            R.id.tv_monitor_main_stream4, R.id.tv_monitor_main_substream1, R.id.iv_tool_4,
            R.id.tv_monitor_main_substream2, R.id.tv_monitor_main_substream3,
            R.id.tv_monitor_main_substream4, R.id.iv_tool_1, R.id.iv_tool_2, R.id.iv_tool_7,
            R.id.iv_tool_3, R.id.iv_tool_5, R.id.iv_tool_6, R.id.iv_tool_8, R.id.iv_monitor_open1,
            R.id.iv_monitor_open2, R.id.iv_monitor_open3, R.id.iv_monitor_open4, R.id.iv_monitor_bottom,
            R.id.iv_monitor_top, R.id.iv_monitor_left, R.id.iv_monitor_right, R.id.tv_monitor_stream_zoom1,
            R.id.tv_monitor_stream_zoom2, R.id.tv_monitor_stream_zoom3, R.id.tv_monitor_stream_zoom4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Play-all toggle. Closing also stops every recording, while opening starts only the
            // panes that are not already playing.
            case R.id.iv_tool_1:
                if (isAllPlay) {
                    isAllPlay = false;
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                    onAllClose();
                    closeAllRecordingVideo();
                } else {
                    isAllPlay = true;
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onAllPlay();
                }
                break;
            case R.id.iv_tool_2:
                recordingVideo();
                break;

            case R.id.iv_tool_3:
                capture();
                break;

            case R.id.iv_tool_4:
                // The panel's current visibility is the toggle state, and the button image follows
                // it.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    ivTool4.setImageResource(R.drawable.icon_ptz_mr);
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    ivTool4.setImageResource(R.drawable.icon_ptz_xz);
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.iv_tool_5:
                // Needs the microphone permission first, so the toggle itself happens in
                // getPermission's granted callback.
                openTalkChannel();
                break;

            case R.id.iv_tool_6:
                // Acts on the selected pane. openAudio refuses when no pane is selected or the
                // selected one is not playing.
                openAudio(selectChannel);
                break;
            case R.id.iv_tool_7:
                EventBus.getDefault().post(new MapZoomEvent());
                break;
            // Listening toggle. An open socket is cancelled here. Otherwise, including before the
            // first connection, a listening address is requested with media type 3 for channel1
            // and its bitstream. monitorListeningUrl then dismisses the dialog and connects.
            case R.id.iv_tool_8:
                if (webSocketHandler != null) {
                    if (webSocketHandler.getStatus() == ConnectStatus.Open) {
                        webSocketHandler.cancel();
                        ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08);
                    } else {
                        showProgressDialog(getString(R.string.str_loading));
                        presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                    }
                } else {
                    showProgressDialog(getString(R.string.str_loading));
                    presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                }
                break;
            // Pane switch. Closing a recording pane also stops its recording, since toggling a
            // running recording ends it. Opening marks the pane playing only if the presenter
            // accepted the request, and the address then arrives in monitorList.
            case R.id.iv_monitor_open1:
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                    isPlay1 = false;
                    if (isRecording1) {
                        recordingVideo(channel1);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel1, bitstream1)) {
                        isPlay1 = true;
                        ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                        loadingView1.setVisibility(View.VISIBLE);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open2:
                if (isPlay2) {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel2, surfaceVewMonitor2);
                    isPlay2 = false;
                    if (isRecording2) {
                        recordingVideo(channel2);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel2, bitstream2)) {
                        isPlay2 = true;
                        loadingView2.setVisibility(View.VISIBLE);
                        ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open3:
                if (isPlay3) {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel3, surfaceVewMonitor3);
                    isPlay3 = false;
                    if (isRecording3) {
                        recordingVideo(channel3);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel3, bitstream3)) {
                        isPlay3 = true;
                        loadingView3.setVisibility(View.VISIBLE);
                        ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open4:
                if (isPlay4) {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel4, surfaceVewMonitor4);
                    isPlay4 = false;
                    if (isRecording4) {
                        recordingVideo(channel4);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel4, bitstream4)) {
                        isPlay4 = true;
                        ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                        loadingView4.setVisibility(View.VISIBLE);
                    }
                }
                isAllClose();
                break;
            // Selects a pane. Only its container is enabled, and the shared record and sound
            // buttons are repainted from this pane's flags. Its overlay bars are then shown.
            // Removing the pending hide before posting restarts the 5-second timer: taps at 0 s
            // and 3 s hide the bars at 8 s, not 5 s.
            case R.id.surface_vew_monitor1:
                selectChannel = channel1;
                cancelEnabled();
                layoutMonitor1.setEnabled(true);

                if (isRecording1) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }

                if (isOpenAudio1) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }

                layoutMonitorTop1.setVisibility(View.VISIBLE);
                layoutMonitorBottom1.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable1);
                handler.postDelayed(runnable1, 5 * 1000);
                break;
            // Panes 2 to 4 are selected the same way with their own flags, overlays and runnable.
            case R.id.surface_vew_monitor2:
                selectChannel = channel2;
                cancelEnabled();
                layoutMonitor2.setEnabled(true);
                if (isRecording2) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
                }

                if (isOpenAudio2) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }

                layoutMonitorTop2.setVisibility(View.VISIBLE);
                layoutMonitorBottom2.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable2);
                handler.postDelayed(runnable2, 5 * 1000);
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

                if (isOpenAudio3) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }

                layoutMonitorTop3.setVisibility(View.VISIBLE);
                layoutMonitorBottom3.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable3);
                handler.postDelayed(runnable3, 5 * 1000);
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

                if (isOpenAudio4) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }

                layoutMonitorTop4.setVisibility(View.VISIBLE);
                layoutMonitorBottom4.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable4);
                handler.postDelayed(runnable4, 5 * 1000);
                break;
            // Switches pane 1 to the main stream (0) and does nothing if it is already chosen. A
            // playing pane is closed and requested again with the new bitstream. isPlay1 stays
            // true, so monitorList plays the new address. For this pane the media type is 0 while
            // its sound is on, so the restart keeps the sound choice.
            case R.id.tv_monitor_main_stream1:
                if (bitstream1 != 0) {

                    bitstream1 = 0;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio1 ? 0 : mediaType, channel1, bitstream1)) {
                            loadingView1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Panes 2 to 4 switch to the main stream the same way, requesting again with
            // mediaType.
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 != 0) {
                    bitstream2 = 0;
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel2, bitstream2)) {
                            loadingView2.setVisibility(View.VISIBLE);
                        }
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
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel3, bitstream3)) {
                            loadingView3.setVisibility(View.VISIBLE);
                        }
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
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Switches a pane to the substream (1) with the same close-and-request restart as the
            // main-stream cases. Nothing happens when the substream is already chosen.
            case R.id.tv_monitor_main_substream1:
                if (bitstream1 != 1) {
                    bitstream1 = 1;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel1, bitstream1)) {
                            loadingView1.setVisibility(View.VISIBLE);
                        }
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
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel2, bitstream2)) {
                            loadingView2.setVisibility(View.VISIBLE);
                        }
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
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel3, bitstream3)) {
                            loadingView3.setVisibility(View.VISIBLE);
                        }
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
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            // Direction presses. ptzRevolve starts the move and sends the stop request a second
            // later.
            case R.id.iv_monitor_top:
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_TOP);
                break;
            case R.id.iv_monitor_bottom:
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_BOTTOM);
                break;
            case R.id.iv_monitor_left:
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_LEFT);
                break;
            case R.id.iv_monitor_right:
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_RIGHT);
                break;
            // Tools 01 to 03 send type 0 and tools 05 to 07 send type 1 for the same three
            // instruction codes. 04 and 08 alternate 1 and 0 through their flags, starting with 1.
            case R.id.iv_monitor_tool_01:
                ptzControl(0, "9303");
                break;
            case R.id.iv_monitor_tool_02:
                ptzControl(0, "9302");
                break;
            case R.id.iv_monitor_tool_03:
                ptzControl(0, "9306");
                break;
            case R.id.iv_monitor_tool_04:
                ptzControl(isOpen9305 == false ? 1 : 0, "9305");
                isOpen9305 = !isOpen9305;
                break;
            case R.id.iv_monitor_tool_05:
                ptzControl(1, "9303");
                break;
            case R.id.iv_monitor_tool_06:
                ptzControl(1, "9302");
                break;
            case R.id.iv_monitor_tool_07:
                ptzControl(1, "9306");
                break;
            case R.id.iv_monitor_tool_08:
                ptzControl(isOpen9304 == false ? 1 : 0, "9304");
                isOpen9304 = !isOpen9304;
                break;
            // Zoom for pane 1. All panes are closed and every recording is stopped before the zoom
            // screen opens on channel 9 with this pane's bitstream and the device number.
            case R.id.tv_monitor_stream_zoom1:
                onAllClose();
                closeAllRecordingVideo();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", channel1);
                bundle1.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle1.putByte("bitstream", bitstream1);
                openActivity(MonitorZoomActivity.class, bundle1);
                break;
            // Zoom for panes 2 to 4. Every pane is closed before the zoom screen opens on the
            // pane's own channel.
            case R.id.tv_monitor_stream_zoom2:
                onAllClose();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", channel2);
                bundle2.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle2.putByte("bitstream", bitstream2);
                openActivity(MonitorZoomActivity.class, bundle2);
                break;
            case R.id.tv_monitor_stream_zoom3:
                onAllClose();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", channel3);
                bundle3.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle3.putByte("bitstream", bitstream3);
                openActivity(MonitorZoomActivity.class, bundle3);
                break;
            case R.id.tv_monitor_stream_zoom4:
                onAllClose();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", channel4);
                bundle4.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle4.putByte("bitstream", bitstream4);
                openActivity(MonitorZoomActivity.class, bundle4);
                break;
        }
    }

//    镜头移动1,上,2下，3左，4右

    /**
     * 云台转动
     *
     * @param direction
     */
    private void ptzRevolve(int direction) {
        // Needs a selected pane that is playing.
        if (!isOpenSelect()) {
            return;
        }
        // selectChannel serves as a 1-based index into the device's channel list, so channel 10
        // reads entry 9. A list shorter than the channel number makes the move a no-op. For
        // example, 10 entries allow channels 9 and 10 but not 11 or 12.
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }

        // The entry's physical channel is a string. A null value, the text "null" or an empty
        // string leaves nothing to send.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() == null ||
                DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") ||
                DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            return;
        }

        // The string is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here.
        presenter.cameraRevolve(new CameraRevolveReq(Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()),
                DeviceDetailsActivity.deviceItem.getDeviceNum(), direction, 20));

        // One second later a second request for the same channel goes out with direction 0 and
        // the same last argument, 20.
        int physicalChannel = Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel());
        handler.postDelayed(() -> presenter.cameraRevolve(new CameraRevolveReq(physicalChannel,
                DeviceDetailsActivity.deviceItem.getDeviceNum(), CameraRevolveReq.CAMERA_STOP, 20)), 1000);
    }

    /**
     * Camera results need no view update here.
     */
    @Override
    public void cameraControlResult() {

    }

    @Override
    public void cameraRevolveResult() {

    }

    /**
     * Sends a PTZ control instruction for the selected channel.
     *
     * @param type        control flag sent with the instruction
     * @param instruction instruction code
     */
    private void ptzControl(int type, String instruction) {
        if (!isOpenSelect()) {
            return;
        }
        // Same checks as ptzRevolve: the selected channel indexes the list at selectChannel - 1,
        // and too short a list or an empty physical channel sends nothing.
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }

        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() == null ||
                DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") ||
                DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            return;
        }

        // A single request goes out, with no delayed follow-up as in ptzRevolve.
        presenter.cameraControl(new CameraControlReq(Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()), DeviceDetailsActivity.deviceItem.getDeviceNum(), type, instruction));


    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress() {

    }

    /**
     * Intercom toggle entry point. All work waits for the permission result.
     */
    private void openTalkChannel() {

        getPermission();
    }

    // 进行请求权限回调
    private void getPermission() {
        // Requests the RECORD_AUDIO runtime permission. When it is granted, an open intercom
        // socket is cancelled, its recorder is destroyed and the button is reset. Otherwise the
        // intercom address is requested with media type 2 for channel1 and its bitstream, whatever
        // pane is selected, and monitorIntercomUrl continues. When it is denied, only a message is
        // shown.
        AndPermission.with(this)
                .runtime()
                .permission(
                        "android.permission.RECORD_AUDIO")
                .onGranted(permissions -> {
                    if (webSocketIntercomHandler != null) {
                        if (webSocketIntercomHandler.getStatus() == ConnectStatus.Open) {
                            webSocketIntercomHandler.cancel();
                            if (audioRecordManager != null) {
                                audioRecordManager.onDestroy();
                            }
                            ivTool5.setImageResource(R.drawable.icon_dj_gb);
                            toast(getString(R.string.str_close_talk));
                        } else {
                            showProgressDialog(getString(R.string.str_loading));
                            presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 2, channel1, bitstream1);
                        }
                    } else {
                        showProgressDialog(getString(R.string.str_loading));
                        presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 2, channel1, bitstream1);
                    }

                })
                .onDenied(permissions -> {
                    T.s(R.string.str_no_recording_permission);
                })
                .start();

    }

    /**
     * Toggles sound for the given pane, called with selectChannel, by asking for its stream again:
     * media type 0 when turning sound on and 1 when turning it off. The flag changes right away,
     * before the new stream starts, so the START listener already sees the new value. isPlay is
     * unchanged, so monitorList plays the new address.
     */
    private void openAudio(int physicalChannel) {
        if (!isOpenSelect()) {
            return;
        }
        switch (physicalChannel) {
            case channel1:
                if (isOpenAudio1) {
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel1, bitstream1);
                        isOpenAudio1 = false;
                    }
                } else {
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel1, bitstream1);
                        isOpenAudio1 = true;
                    }
                }

                break;
            case channel2:
                if (isOpenAudio2) {
                    if (surfaceVewMonitor2 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel2, bitstream2);
                        isOpenAudio2 = false;
                    }
                } else {
                    if (surfaceVewMonitor2 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel2, bitstream2);
                        isOpenAudio2 = true;
                    }
                }
                break;

            case channel3:
                if (isOpenAudio3) {
                    if (surfaceVewMonitor3 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel3, bitstream3);
                        isOpenAudio3 = false;
                    }
                } else {
                    if (surfaceVewMonitor3 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel3, bitstream3);
                        isOpenAudio3 = true;
                    }
                }
                break;

            case channel4:
                if (isOpenAudio4) {
                    if (surfaceVewMonitor4 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel4, bitstream4);
                        isOpenAudio4 = false;
                    }
                } else {
                    if (surfaceVewMonitor4 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel4, bitstream4);
                        isOpenAudio4 = true;
                    }
                }
                break;
        }
    }

    /**
     * Records the selected pane once isOpenSelect allows it.
     */
    private void recordingVideo() {
        if (!isOpenSelect()) {
            return;
        }
        recordingVideo(selectChannel);
    }

    /**
     * Toggles recording for one channel and stores the recorder's answer in that pane's flag. The
     * record button shows only the selected pane, so it is repainted only when channel equals
     * selectChannel. For example, switching pane 10 off while pane 9 is selected stops pane 10's
     * recording and leaves the button showing pane 9.
     */
    private void recordingVideo(int channel) {
        boolean recording = liveRecorder.toggle(channel, DeviceDetailsActivity.deviceItem.getDeviceNum(),
                DeviceDetailsActivity.deviceItem.getLicenseNum());
        switch (channel) {
            case channel1:
                isRecording1 = recording;
                break;
            case channel2:
                isRecording2 = recording;
                break;
            case channel3:
                isRecording3 = recording;
                break;
            case channel4:
                isRecording4 = recording;
                break;
        }
        if (channel == selectChannel) {
            ivTool2.setImageResource(recording ? R.drawable.btn_equip_monitor_tool021 : R.drawable.btn_equip_monitor_tool02);
        }
        // The start or end message is shown for any channel, selected or not.
        toast(getString(recording ? R.string.str_start_recording : R.string.str_end_recording));
    }

    /**
     * Saves a snapshot of the selected pane and stores an archive record for it. The first check
     * gives its own message when no pane plays at all, before the selection check runs.
     */
    private void capture() {
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        if (!isOpenSelect()) {
            return;
        }

        // The file name is the current time in milliseconds, so a capture at millisecond 123456
        // writes 123456.jpg in the picture folder.
        String imgPath = FileUtils.getTakePicFilePath(activity) + File.separator + System.currentTimeMillis() + ".jpg";


        File flie = new File(imgPath);
        // The picture folder is created on first use.
        if (!flie.getParentFile().exists()) {
            flie.getParentFile().mkdirs();
            L.i(flie.getAbsolutePath());
        }
        ArchiveInfo archiveInfo = new ArchiveInfo();
        Calendar calendar = Calendar.getInstance();
        Date d = new Date();
        calendar.setTime(d);


        archiveInfo.setPath(imgPath);
        archiveInfo.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
        archiveInfo.setType(0);
        archiveInfo.setYear(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so March is stored as 2 + 1 = 3.
        archiveInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
        archiveInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));


        switch (selectChannel) {
            case channel1:
                if (surfaceVewMonitor1 != null) {
                    Bitmap bitmap = surfaceVewMonitor1.getCurrentVideoBitmap();

                    // The image is written before the record is saved, and a null bitmap saves
                    // neither.
                    if (bitmap != null) {
                        BitmapUtils.saveImage(imgPath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }

                }
                break;
            case channel2:
                if (surfaceVewMonitor2 != null) {
                    Bitmap bitmap = surfaceVewMonitor2.getCurrentVideoBitmap();

                    if (bitmap != null) {
                        BitmapUtils.saveImage(imgPath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }

                }
                break;
            case channel3:
                if (surfaceVewMonitor3 != null) {
                    Bitmap bitmap = surfaceVewMonitor3.getCurrentVideoBitmap();

                    if (bitmap != null) {
                        BitmapUtils.saveImage(imgPath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }

                }
                break;
            case channel4:
                if (surfaceVewMonitor4 != null) {
                    Bitmap bitmap = surfaceVewMonitor4.getCurrentVideoBitmap();

                    if (bitmap != null) {
                        BitmapUtils.saveImage(imgPath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }
                }
                break;
        }
    }

    /**
     * Gate for actions on the selected pane. It returns false with a message when no pane is
     * selected or the selected pane is not playing. selectChannel only ever holds 0 or 9 to 12, so
     * these checks cover every value it can take.
     */
    private boolean isOpenSelect() {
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
     * Disables all four pane layouts and paints each pane's stream selector to match its
     * bitstream. The click handler then enables the chosen pane's layout.
     */
    private void cancelEnabled() {
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 != 0);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 != 0);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 != 0);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 != 0);
    }

    /**
     * Stops recordings on every channel and clears all four flags together with the record button.
     * ivTool2 is null-checked because onDestroy can call this.
     */
    private void closeAllRecordingVideo() {
        liveRecorder.stopAll();
        isRecording1 = isRecording2 = isRecording3 = isRecording4 = false;
        if (ivTool2 != null) {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
        }
    }

    /**
     * Answer to a stream request, matched to its pane by the physical channel in the bean, with
     * views changed only on the UI thread. An address counts only if it is non-null, non-empty and
     * not the text "null". It is then played if the pane is still marked playing. Otherwise the
     * pane is reset to closed: spinner hidden, switch off, flag cleared. Other channels are
     * ignored.
     */
    @Override
    public void monitorList(MonitorBean monitorBean) {
        activity.runOnUiThread(() -> {
            switch (monitorBean.getPhysicalChannel()) {

                //播放第1路
                case 9:
                    if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                        if (isPlay1) {
                            onPlay(9, surfaceVewMonitor1, monitorBean.getData());
                        }
                    } else {
                        if (loadingView1 != null) {
                            loadingView1.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen1 != null) {
                            ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay1 = false;
                    }

                    break;
                //播放第2路
                case 10:

                    if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                        if (isPlay2) {
                            onPlay(10, surfaceVewMonitor2, monitorBean.getData());
                        }
                    } else {
                        if (loadingView2 != null) {
                            loadingView2.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen2 != null) {
                            ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay2 = false;
                    }

                    break;
                //播放第3路
                case 11:
                    if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                        if (isPlay3) {
                            onPlay(11, surfaceVewMonitor3, monitorBean.getData());
                        }
                    } else {
                        if (loadingView3 != null) {
                            loadingView3.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen3 != null) {
                            ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay3 = false;
                    }

                    break;
                //播放第4路
                case 12:
                    if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                        if (isPlay4) {
                            onPlay(12, surfaceVewMonitor4, monitorBean.getData());
                        }
                    } else {
                        if (loadingView4 != null) {
                            loadingView4.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen4 != null) {
                            ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay4 = false;
                    }

                    break;
            }
            isAllClose();
        });

    }

    @Override
    public void monitorListeningUrl(MonitorBean monitorBean) {
        activity.runOnUiThread(() -> {
            dismissProgressDialog();
            if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                new Thread(() -> {
                    String url = monitorBean.getData();
                    if (url.contains("https")) {
                        url = monitorBean.getData().replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = monitorBean.getData().replace("http", "ws");
                    }
                    // Assigned on the worker thread. Until then, a press on tool 8 still sees the
                    // previous handler or null.
                    webSocketHandler = WebSocketHandler.getInstance(url);
                    webSocketHandler.connect();
                }).start();
                ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool09);
            } else {
                T.s(getString(R.string.str_the_listening_address_is_empty));
            }

        });
    }

    /**
     * Answer to an intercom request. It rewrites the address like monitorListeningUrl, then waits
     * 5 seconds on a new thread before connecting. The loading dialog stays up until the socket
     * and recorder have started. On an empty address it is dismissed at once and the button is set
     * to closed.
     */
    @Override
    public void monitorIntercomUrl(MonitorBean monitorBean) {
        activity.runOnUiThread(() -> {
            if (monitorBean.getData() != null && !monitorBean.getData().equals("") && !monitorBean.getData().equals("null")) {
                new Thread(() -> {
                    String url = monitorBean.getData();
                    if (url.contains("https")) {
                        url = monitorBean.getData().replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = monitorBean.getData().replace("http", "ws");
                    }
                    try {
                        // An interruption ends the wait early, and the connection still goes
                        // ahead.
                        Thread.sleep(5 * 1000);
                    } catch (
                            InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The user may have left the screen during the wait: nothing is started then.
                    if (!isAdded()) {
                        return;
                    }
                    webSocketIntercomHandler = WebSocketIntercomHandler.getInstance(url);
                    webSocketIntercomHandler.connect();

                    // A new AudioRecordManager is made on every successful open and fed the
                    // intercom socket and the device number. A previous one is destroyed first, and
                    // the close branch in getPermission destroys it too.
                    if (audioRecordManager != null) {
                        audioRecordManager.onDestroy();
                    }
                    audioRecordManager = new AudioRecordManager();
                    audioRecordManager.startRecord(webSocketIntercomHandler, monitorBean.getDeviceNum());

                    // This runs on the worker thread, so the dialog and button are updated back on
                    // the UI thread.
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            dismissProgressDialog();
                            ivTool5.setImageResource(R.drawable.icon_dj_dk);
                            toast(getString(R.string.str_open_talk));
                        });
                    }
                }).start();


            } else {
                dismissProgressDialog();
                ivTool5.setImageResource(R.drawable.icon_dj_gb);
                T.s(getString(R.string.str_intercom_address_is_empty));
            }
        });
    }

    /**
     * Messages are shown through runOnUiThread, so this can be called from any thread.
     */
    @Override
    public void showMessage(String msg) {
        activity.runOnUiThread(() -> T.s(msg));

    }

    private void isAllClose() {
    }
}
