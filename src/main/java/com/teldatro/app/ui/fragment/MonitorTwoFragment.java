/*
 * Drives a four-pane live video screen for channels 5 to 8 of the device held in
 * DeviceDetailsActivity.deviceItem, with pan-tilt control, recording, screenshots, per-pane audio,
 * listening and intercom. Taps go through onViewClicked, which asks MonitorControlPresenter for a
 * stream URL. The presenter answers through the MonitorControlContact.View callbacks, and
 * monitorList then starts the matching UVideoView on the UI thread. Per-pane state lives in
 * parallel fields suffixed 1 to 4 (playing, recording, audio, stream choice), and selectChannel
 * names the pane the toolbar acts on. Listening and intercom run over WebSocketHandler and
 * WebSocketIntercomHandler; their closing comes back through EventBus, and onDestroy ends
 * recordings, players and sockets.
 */
package com.teldatro.app.ui.fragment;

import android.Manifest;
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

/**
 * Implements the presenter's view contract. The empty callbacks (onComplete, cameraRevolveResult,
 * cameraControlResult, onProgress) mean that replies to pan-tilt and control commands change
 * nothing on screen.
 */
public class MonitorTwoFragment extends BaseFragment implements MonitorControlContact.View {

    //车牌号
    public static String licenseNum = "";

    /**
     * Assigned in onViewCreated. Every presenter callback posts its work through it with
     * runOnUiThread, so it must be set before the first reply arrives.
     */
    private Activity activity;

    /**
     * Built with this fragment as its view when the fragment is constructed, before any view
     * exists. getMonitorListInfo returns whether a request went out, and the URL arrives later
     * through monitorList.
     */
    private MonitorControlPresenter presenter = new MonitorControlPresenter(this);

    /**
     * The four arrow buttons; onViewClicked sends each to ptzRevolve with its direction constant.
     */
    ImageView ivMonitorTop;
    ImageView ivMonitorRight;
    ImageView ivMonitorBottom;
    ImageView ivMonitorLeft;
    /**
     * Per-pane on/off switches; their image shows swtich_on while the matching isPlay flag is true
     * and swtich_off after a close or a failed reply.
     */
    ImageView ivMonitorOpen1;
    ImageView ivMonitorOpen2;
    ImageView ivMonitorOpen3;
    ImageView ivMonitorOpen4;
    /**
     * The four players, one per channel 5 to 8; initPlayer gives them one shared media profile and
     * a START listener each.
     */
    UVideoView surfaceVewMonitor1;
    UVideoView surfaceVewMonitor2;
    UVideoView surfaceVewMonitor3;
    UVideoView surfaceVewMonitor4;

    /**
     * Shown from the moment a stream is requested until the player reports START, or until onClose
     * or an empty reply hides it.
     */
    SpinKitView loadingView1;
    SpinKitView loadingView2;
    SpinKitView loadingView3;
    SpinKitView loadingView4;

    TextView tvMonitorInternetSpeed1;
    /**
     * Channel name labels, filled in onViewCreated from the device channel list.
     */
    TextView tvMonitorChannel1;
    /**
     * Pane frames whose enabled state marks the selected pane; cancelEnabled disables all four and
     * a pane tap enables only its own.
     */
    LinearLayout layoutMonitor1;

    TextView tvMonitorInternetSpeed2;
    TextView tvMonitorChannel2;
    LinearLayout layoutMonitor2;

    TextView tvMonitorInternetSpeed3;
    TextView tvMonitorChannel3;
    LinearLayout layoutMonitor3;

    TextView tvMonitorInternetSpeed4;
    TextView tvMonitorChannel4;

    LinearLayout layoutMonitor4;

    LinearLayout layoutMonitorTop;
    LinearLayout layoutMonitorBottom;
    /**
     * Per-pane top and bottom overlays, shown when the pane is tapped and hidden again by
     * runnable1 to runnable4 five seconds later.
     */
    LinearLayout layoutMonitorTop1;
    LinearLayout layoutMonitorTop2;
    LinearLayout layoutMonitorTop3;
    LinearLayout layoutMonitorTop4;
    RelativeLayout layoutMonitorBottom1;
    RelativeLayout layoutMonitorBottom2;
    RelativeLayout layoutMonitorBottom3;
    RelativeLayout layoutMonitorBottom4;
    /**
     * Panel holding the pan-tilt instruction buttons; tool 4 toggles its visibility and its own
     * icon.
     */
    LinearLayout layoutMonitorSingleInstruction;

    /**
     * Instruction buttons; onViewClicked maps each to a ptzControl call with a type and a command
     * id.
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
     * Toolbar. ivTool1 shows the select-all state, ivTool2 the selected pane's recording state,
     * ivTool5 the intercom, ivTool6 the selected pane's audio and ivTool8 the listening socket.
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
     * Main and sub stream selectors and the zoom button for pane 1; the same trio repeats for
     * panes 2 to 4.
     */
    TextView tvMonitorMainStream1;
    TextView tvMonitorMainSubstream1;
    ImageView tvMonitorStreamZoom1;

    TextView tvMonitorMainStream2;
    TextView tvMonitorMainSubstream2;
    ImageView tvMonitorStreamZoom2;

    TextView tvMonitorMainStream3;
    TextView tvMonitorMainSubstream3;
    ImageView tvMonitorStreamZoom3;

    TextView tvMonitorMainStream4;
    TextView tvMonitorMainSubstream4;
    ImageView tvMonitorStreamZoom4;

    //通道号
    private final int channel1 = 5;
    /**
     * These must stay final with constant initializers because switch statements across the class
     * use them as case labels. The same values are sent to the presenter as the channel, read back
     * from MonitorBean.getPhysicalChannel in monitorList, and, minus one, index the device channel
     * list in ptzRevolve and ptzControl.
     */
    private final int channel2 = 6;
    private final int channel3 = 7;
    private final int channel4 = 8;

    //主 0  子 1
    private byte bitstream1 = 1;
    /**
     * Every pane starts on the sub stream (1, while 0 is main). cancelEnabled paints the stream
     * selectors to match these values.
     */
    private byte bitstream2 = 1;
    private byte bitstream3 = 1;
    private byte bitstream4 = 1;

    //是否播放
    private boolean isPlay1 = false;
    /**
     * A flag turns true as soon as a URL request is accepted, before any video shows, and
     * monitorList turns it false when the reply carries no URL. A URL that arrives while the flag
     * is false is not played.
     */
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;

    //是否录像
    private boolean isRecording1 = false;
    /**
     * Copies of what liveRecorder.toggle last returned for each channel; a pane tap uses them to
     * pick the recording icon.
     */
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;

    //是否打开音频
    private boolean isOpenAudio1 = false;
    /**
     * Read by each player's START listener: while a flag is false the new player is muted.
     * openAudio flips the flag and requests the stream again.
     */
    private boolean isOpenAudio2 = false;
    private boolean isOpenAudio3 = false;
    private boolean isOpenAudio4 = false;

    //是否对讲
    private boolean isOpenTalk1 = false;
    private boolean isOpenTalk2 = false;
    private boolean isOpenTalk3 = false;
    private boolean isOpenTalk4 = false;

    private int openTalkChannel = 0;//已打开对讲通道
    private int openAudioChannel = 0;//已打开的音频通道

    //是否全选
    private boolean isAllPlay = false;
    /**
     * Zero means no pane is selected; a pane tap sets it to that pane's channel (5 to 8).
     * isOpenSelect gates the toolbar actions on it.
     */
    private int selectChannel = 0;//选中的通道

    /**
     * Media type sent with every play, select-all and stream switch request. openAudio passes 0 or
     * 1 directly, listening passes 3 and intercom passes 2.
     */
    private int mediaType = 1;

    /**
     * On/off memory for the two toggled control commands; both start false, so the first tap sends
     * type 1 and the next sends type 0.
     */
    private boolean isOpen9305, isOpen9304;

    /**
     * TCP
     */
    private WebSocketHandler webSocketHandler;
    /**
     * Created in the background thread of monitorIntercomUrl and cancelled by the intercom toggle
     * or onDestroy.
     */
    private WebSocketIntercomHandler webSocketIntercomHandler;
    /**
     * Replaced each time an intercom starts; destroyed when the intercom is closed, before a
     * replacement is built, and in onDestroy.
     */
    private AudioRecordManager audioRecordManager;
    /**
     * Told of every URL a pane starts in onPlay and asked to toggle or stop recordings; the
     * isRecording flags only mirror its answers.
     */
    private final LiveRecorder liveRecorder = new LiveRecorder();

    /**
     * Teardown order is recordings (also those of panes a zoom closed), then players, then both
     * sockets and the intercom recorder, then the EventBus subscription, all before super.
     * onAllClose checks each view for null, so it can run here.
     */
    @Override
    public void onDestroy() {
        if (isRecording1 || isRecording2 || isRecording3 || isRecording4) {
            //关闭录像
            closeAllRecordingVideo();
        }
        onAllClose();
        if (webSocketHandler != null) {
            webSocketHandler.cancel();
        }
        if (webSocketIntercomHandler != null) {
            webSocketIntercomHandler.cancel();
        }
        if (audioRecordManager != null) {
            audioRecordManager.onDestroy();
        }
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so views are touched directly. Type 2 resets the listening icon and
     * reports the listening loss; type 1 only reports the intercom loss and leaves ivTool5 as it
     * was. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebSocketClosedEvent event) {
        if (event.type == 2) {
            ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08);
            T.s(getString(R.string.str_listening_disconnected));
        } else if (event.type == 1) {
            T.s(getString(R.string.str_Intercom_disconnected));
        }
    }

    /**
     * initView reads the pane views, so it runs only after super.onCreateView has returned the
     * inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so a recreated view checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity reference is taken here; the presenter callbacks depend on it.
        activity = this.getActivity();
        // Names come from device channel entries 4 to 7 (channels 5-8), in order. With fewer entries,
        // the remaining labels keep their layout text.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 4) {
            tvMonitorChannel1.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(4).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 5) {
            tvMonitorChannel2.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(5).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 6) {
            tvMonitorChannel3.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(6).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 7) {
            tvMonitorChannel4.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(7).getChannelName());
        }
    }

    /**
     * Order matters: the static licenseNum is refreshed, cancelEnabled paints the stream selectors
     * from the bitstream fields, and only then are the players configured.
     */
    private void initView() {
        licenseNum = DeviceDetailsActivity.deviceItem.getLicenseNum();
        cancelEnabled();
        initPlayer();
    }


    /**
     * All four views receive the same profile object and an identical listener that differs only
     * in which spinner, audio flag and view it reads.
     */
    private void initPlayer() {
        UMediaProfile mediaProfile = new UMediaProfile();
        // Playback starts by itself once prepared, so onPlay only needs setVideoPath and start.
        mediaProfile.setInteger("start-on-prepared", 1);
        mediaProfile.setInteger("live-streaming", 1);
        mediaProfile.setInteger("mediacodec", 1);
        mediaProfile.setInteger("enable-background-play", 0);
        mediaProfile.setInteger("drop-frame-mode", 0);
        mediaProfile.setInteger("drop-frame-mode", 1);
        // 读取超时时间
        mediaProfile.setInteger("read-frame-timeout", 5000);
        // 断线重连次数
        mediaProfile.setInteger("max-reconnect-count", 10000);

        surfaceVewMonitor1.setMediaPorfile(mediaProfile);
        surfaceVewMonitor1.applyAspectRatio(3);
        // Only the START state is handled, matched by its enum name. Errors and info are ignored,
        // so a stream that never starts keeps its spinner until the pane is closed or switched.
        surfaceVewMonitor1.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int what, Object extra) {
                if (state.name().equals("START")) {
                    if (loadingView1 != null) {
                        loadingView1.setVisibility(View.GONE);
                    }
                    //默认关闭音频
                    if (!isOpenAudio1) {
                        // Muting on every START means a restarted stream, after a stream switch or
                        // an audio toggle, is silent again unless the pane's audio flag is set.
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
                    //默认关闭音频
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
                    //默认关闭音频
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
                    //默认关闭音频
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
     * Called from monitorList on the UI thread with a non-empty URL. liveRecorder hears of the URL
     * first, even if the pane's view is null; the view parameter is not read, since the switch
     * picks the field.
     */
    private void onPlay(int channel, UVideoView view, String url) {
        liveRecorder.playing(channel, url);
        switch (channel) {
            case channel1://1
                if (surfaceVewMonitor1 != null) {
                    // A transparent background undoes the gray #333333 that onClose paints,
                    // letting the video show through.
                    surfaceVewMonitor1.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor1.setVideoPath(url);
                    surfaceVewMonitor1.start();
                }
                break;
            case channel2://2
                if (surfaceVewMonitor2 != null) {
                    surfaceVewMonitor2.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor2.setVideoPath(url);
                    surfaceVewMonitor2.start();
                }
                break;
            case channel3://3
                if (surfaceVewMonitor3 != null) {
                    surfaceVewMonitor3.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor3.setVideoPath(url);
                    surfaceVewMonitor3.start();
                }
                break;
            case channel4://4
                if (surfaceVewMonitor4 != null) {
                    surfaceVewMonitor4.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor4.setVideoPath(url);
                    surfaceVewMonitor4.start();
                }
                break;
        }
    }

    /**
     * Requests only panes that are idle, so panes already playing are left running. A pane is
     * marked playing only when the presenter accepts its request; a pane whose request is refused
     * stays off.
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
     * Stops and releases one player and hides its spinner. It leaves isPlay, the switch icon and
     * any recording alone; every caller handles those itself. A null view still gets its spinner
     * hidden.
     */
    public void onClose(int channel, UVideoView view) {
        if (view != null) {
            // Gray marks a stopped pane; onPlay makes it transparent again.
            view.setBackgroundColor(Color.parseColor("#333333"));
            view.stopPlayback();
            view.release(true);
        }
        switch (channel) {
            case channel1://1
                if (loadingView1 != null) {
                    loadingView1.setVisibility(View.GONE);
                }
                break;
            case channel2://2
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                }
                break;
            case channel3://3
                if (loadingView3 != null) {
                    loadingView3.setVisibility(View.GONE);
                }
                break;
            case channel4://4
                if (loadingView4 != null) {
                    loadingView4.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Closes only panes that are playing, and each view is checked for null so it can run during
     * teardown. Recordings are not touched: tool 1 and onDestroy call closeAllRecordingVideo
     * themselves, while a zoom leaves them running.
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

        // The select-all icon and flag are reset even when no pane was playing.
        if (ivTool1 != null) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        isAllPlay = false;
    }


    @Override
    public void onComplete() {

    }

    /**
     * 点击事件
     */
    public void onViewClicked(View v) {
        // One handler for every tap. Pan-tilt, recording, screenshot and audio actions go through
        // isOpenSelect, so they need a selected, playing pane; the open switches, select-all and
        // stream selectors work on their own pane directly.
        switch (v.getId()) {
            case R.id.iv_monitor_top:
                //云台 上转
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_TOP);
                break;
            case R.id.iv_monitor_right:
                //云台 右转
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_RIGHT);
                break;
            case R.id.iv_monitor_bottom:
                //云台 下转
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_BOTTOM);
                break;
            case R.id.iv_monitor_left:
                //云台 左转
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_LEFT);
                break;
            // Closing stops the player before the recording is toggled off; opening only sends the
            // request, and monitorList starts the player when the URL arrives.
            case R.id.iv_monitor_open1://启动/关闭
                if (isPlay1) {//正常播放状态
                    //关闭这一路播放
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                    isPlay1 = false;
                    //关闭录像
                    if (isRecording1) {
                        // recordingVideo toggles, so calling it while recording ends that
                        // recording; the icon changes only when this pane is the selected one.
                        recordingVideo(channel1);
                    }
                } else {//默认状态
                    // The pane turns on only if the presenter accepted the request; otherwise
                    // nothing visible changes.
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
            case R.id.iv_monitor_open3://启动/关闭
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
            case R.id.iv_monitor_open4://启动/关闭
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
            // Cancelling closes every pane and then ends every recording. Selecting starts only
            // idle panes, so the icon shows the all-on state even if some requests were refused.
            case R.id.iv_tool_1://全选/取消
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
            case R.id.iv_tool_2://录像
                recordingVideo();
                break;
            case R.id.iv_tool_3://截图
                capture();
                break;
            // The map zoom is handled by whichever subscriber receives MapZoomEvent; this fragment
            // only posts it.
            case R.id.iv_tool_7://大地图
                EventBus.getDefault().post(new MapZoomEvent());
                break;
            // The panel's current visibility decides the direction of the toggle, and ivTool4
            // follows it.
            case R.id.iv_tool_4://显示/隐藏云台指令面板
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    ivTool4.setImageResource(R.drawable.icon_ptz_mr);
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    ivTool4.setImageResource(R.drawable.icon_ptz_xz);
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tool_5:
                //对讲
                openTalkChannel();
                break;
            case R.id.iv_tool_6:
                //开关音频
                openAudio(selectChannel);
                break;
            // Toggles listening. An open socket is cancelled and its icon reset at once; a missing
            // or non-open socket leads to a listening URL request, answered in
            // monitorListeningUrl.
            case R.id.iv_tool_8:
                if (webSocketHandler != null) {
                    if (webSocketHandler.getStatus() == ConnectStatus.Open) {
                        webSocketHandler.cancel();
                        ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08);
                    } else {
                        showProgressDialog(getString(R.string.str_loading));
                        // Listening always asks for channel1 and bitstream1, whichever pane is
                        // selected.
                        presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                    }
                } else {
                    showProgressDialog(getString(R.string.str_loading));
                    presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                }
                break;

            // Selecting a pane moves the frame, syncs the shared recording and audio icons to this
            // pane's flags and shows its overlays. It does not require the pane to be playing.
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
                // Removing the pending hide first makes a repeat tap restart the five-second
                // countdown instead of letting an earlier hide fire early.
                handler.removeCallbacks(runnable1);
                handler.postDelayed(runnable1, 5000);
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
                if (isOpenAudio2) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }
                layoutMonitorTop2.setVisibility(View.VISIBLE);
                layoutMonitorBottom2.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable2);
                handler.postDelayed(runnable2, 5000);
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
                handler.postDelayed(runnable3, 5000);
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
                handler.postDelayed(runnable4, 5000);
                break;
            // Switching stream stores the new value first, so a pane that is not playing simply
            // uses it next time. A playing pane is closed and requested again with the new value,
            // while isPlay stays true throughout.
            case R.id.tv_monitor_main_stream1:
                // Tapping the stream already in use returns from onViewClicked without repainting
                // or restarting.
                if (bitstream1 == 0) return;
                bitstream1 = 0;
                tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                // If the new request is refused, the pane stays closed while isPlay is still true,
                // and the switch keeps its on image.
                if (isPlay1) {
                    onClose(channel1, surfaceVewMonitor1);
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, channel1, bitstream1)) {
                        loadingView1.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_monitor_main_substream1:
                if (bitstream1 == 1) return;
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
                break;
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 == 0) return;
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
                break;
            case R.id.tv_monitor_main_substream2:
                if (bitstream2 == 1) return;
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
                break;
            case R.id.tv_monitor_main_stream3:
                if (bitstream3 == 0) return;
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
                break;
            case R.id.tv_monitor_main_substream3:
                if (bitstream3 == 1) return;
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
                break;
            case R.id.tv_monitor_main_stream4:
                if (bitstream4 == 0) return;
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
                break;
            case R.id.tv_monitor_main_substream4:
                if (bitstream4 == 1) return;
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
                break;
            // The zoom activity receives the channel, the device number and this pane's stream
            // choice; every pane here is closed before it opens.
            case R.id.tv_monitor_stream_zoom1:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", channel1);
                bundle1.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle1.putByte("bitstream", bitstream1);
                onAllClose();
                openActivity(MonitorZoomActivity.class, bundle1);
                break;
            case R.id.tv_monitor_stream_zoom2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", channel2);
                bundle2.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle2.putByte("bitstream", bitstream2);
                onAllClose();
                openActivity(MonitorZoomActivity.class, bundle2);
                break;
            case R.id.tv_monitor_stream_zoom3:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", channel3);
                bundle3.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle3.putByte("bitstream", bitstream3);
                onAllClose();
                openActivity(MonitorZoomActivity.class, bundle3);
                break;
            case R.id.tv_monitor_stream_zoom4:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", channel4);
                bundle4.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle4.putByte("bitstream", bitstream4);
                onAllClose();
                openActivity(MonitorZoomActivity.class, bundle4);
                break;
            // Buttons 1 to 3 send their command id with type 0 and buttons 5 to 7 the same ids
            // with type 1.
            case R.id.iv_monitor_tool_01:
                ptzControl(0, "9303");
                break;
            case R.id.iv_monitor_tool_02:
                ptzControl(0, "9302");
                break;
            case R.id.iv_monitor_tool_03:
                ptzControl(0, "9306");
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
            // Buttons 4 and 8 each alternate one command between type 1 and type 0 using their
            // remembered flag.
            case R.id.iv_monitor_tool_04://开 关
                ptzControl(isOpen9305 ? 0 : 1, "9305");
                isOpen9305 = !isOpen9305;
                break;
            case R.id.iv_monitor_tool_08://开 关
                ptzControl(isOpen9304 ? 0 : 1, "9304");
                isOpen9304 = !isOpen9304;
                break;
        }

    }

    /**
     * 云台旋转
     *
     * @param commandType 旋转方向，0 为停止
     */
    private void ptzRevolve(int commandType) {
        // isOpenSelect shows its own toast, so the silent returns below cover only the
        // channel-list checks.
        if (!isOpenSelect()) {
            return;
        }
        // selectChannel - 1 indexes the list, so a list with 6 entries rejects channel 7 (index 6
        // would be out of range) and accepts channel 6 (index 5, the last entry).
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }
        // The physical channel must be non-null, not the text "null" and not empty; any other
        // non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            presenter.cameraRevolve(new CameraRevolveReq(
                    Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()),
                    DeviceDetailsActivity.deviceItem.getDeviceNum(),
                    commandType,
                    20));
            // Each tap moves the head for about one second: the direction is sent, then command 0
            // stops it 1000 ms later, posted so that the UI thread is not held. Both requests pass
            // 20 as the last argument.
            int physicalChannel = Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel());
            handler.postDelayed(() -> presenter.cameraRevolve(new CameraRevolveReq(
                    physicalChannel,
                    DeviceDetailsActivity.deviceItem.getDeviceNum(),
                    CameraRevolveReq.CAMERA_STOP,
                    20)), 1000);
        }
    }

    /**
     * 发送控制指令
     */
    private void ptzControl(int type, String id) {
        // Same selection, list-size and physical-channel checks as ptzRevolve, but a single
        // request with no follow-up stop.
        if (!isOpenSelect()) {
            return;
        }
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            presenter.cameraControl(new CameraControlReq(
                    Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()),
                    DeviceDetailsActivity.deviceItem.getDeviceNum(),
                    type,
                    id));
        }
    }


    /**
     * Intercom needs the microphone, so the toggle runs only from the permission callback.
     */
    private void openTalkChannel() {
        getPermission();
    }

    //获取权限
    private void getPermission() {
        // Asks for the record-audio permission. Once granted, the tap toggles intercom. An open
        // socket is cancelled and the recorder destroyed; otherwise an intercom URL is requested
        // (media type 2), always for channel1 and bitstream1. A denial only shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(permissions -> {
                    if (webSocketIntercomHandler != null) {
                        if (webSocketIntercomHandler.getStatus() == ConnectStatus.Open) {
                            webSocketIntercomHandler.cancel();
                            if (audioRecordManager != null) {
                                audioRecordManager.onDestroy();
                            }
                            // The icon is reset here when the user closes the intercom; a
                            // connection that drops by itself only produces the toast from
                            // onMessageEvent.
                            ivTool5.setImageResource(R.drawable.icon_dj_gb);
                            toast(getString(R.string.str_close_talk));
                        } else {
                            showProgressDialog(getString(R.string.str_loading));
                            // Intercom always asks for channel1 and bitstream1; the reply arrives
                            // in monitorIntercomUrl.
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
     * Toggles sound for the given pane by asking for its stream again, with 0 when turning sound
     * on and 1 when turning it off. The icon, toast and flag change at once; a pane whose view is
     * null changes nothing.
     */
    private void openAudio(int channel) {
        if (!isOpenSelect()) {
            return;
        }
        switch (channel) {
            case channel1:
                if (isOpenAudio1) {
                    // Only the START listener touches volume, and only to mute while the flag is
                    // false.
                    if (surfaceVewMonitor1 == null) return;
                    T.s(getString(R.string.str_sound_off));
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel1, bitstream1);
                    isOpenAudio1 = false;
                } else {
                    if (surfaceVewMonitor1 == null) return;
                    T.s(getString(R.string.str_sound_on));
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel1, bitstream1);
                    isOpenAudio1 = true;
                }
                break;
            case channel2:
                if (isOpenAudio2) {
                    if (surfaceVewMonitor2 == null) return;
                    T.s(getString(R.string.str_sound_off));
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel2, bitstream2);
                    isOpenAudio2 = false;
                } else {
                    if (surfaceVewMonitor2 == null) return;
                    T.s(getString(R.string.str_sound_on));
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel2, bitstream2);
                    isOpenAudio2 = true;
                }
                break;
            case channel3:
                if (isOpenAudio3) {
                    if (surfaceVewMonitor3 == null) return;
                    T.s(getString(R.string.str_sound_off));
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel3, bitstream3);
                    isOpenAudio3 = false;
                } else {
                    if (surfaceVewMonitor3 == null) return;
                    T.s(getString(R.string.str_sound_on));
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel3, bitstream3);
                    isOpenAudio3 = true;
                }
                break;
            case channel4:
                if (isOpenAudio4) {
                    if (surfaceVewMonitor4 == null) return;
                    T.s(getString(R.string.str_sound_off));
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel4, bitstream4);
                    isOpenAudio4 = false;
                } else {
                    if (surfaceVewMonitor4 == null) return;
                    T.s(getString(R.string.str_sound_on));
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                    presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel4, bitstream4);
                    isOpenAudio4 = true;
                }
                break;
        }
    }

    //录像
    private void recordingVideo() {
        // The toolbar path records only the selected, playing pane; the open switches call the
        // channel version directly.
        if (!isOpenSelect()) {
            return;
        }
        recordingVideo(selectChannel);
    }

    /**
     * liveRecorder decides whether this call starts or stops, using the device and license
     * numbers, and the returned state becomes the pane's flag. A channel outside 5 to 8 still
     * toggles and toasts but updates no flag.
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
        // ivTool2 shows the selected pane's state, so closing another pane's recording must not
        // repaint it.
        if (channel == selectChannel) {
            ivTool2.setImageResource(recording ? R.drawable.btn_equip_monitor_tool021 : R.drawable.btn_equip_monitor_tool02);
        }
        toast(getString(recording ? R.string.str_start_recording : R.string.str_end_recording));
    }

    /**
     * Ends every recording at once and clears all four flags; ivTool2 is checked for null because
     * onDestroy can call this during teardown.
     */
    private void closeAllRecordingVideo() {
        liveRecorder.stopAll();
        isRecording1 = isRecording2 = isRecording3 = isRecording4 = false;
        if (ivTool2 != null) {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
        }
    }

    //截屏
    private void capture() {
        // The first check asks for any playing pane; isOpenSelect then requires the selected pane
        // itself to be playing.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            this.toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        if (!isOpenSelect()) {
            return;
        }
        // The file name is the current time in milliseconds with a .jpg suffix, inside the
        // directory FileUtils returns for the activity.
        final String savePath = FileUtils.getTakePicFilePath(activity) + File.separator
                + System.currentTimeMillis() + ".jpg";
        File saveFile = new File(savePath);
        // The folder is created before the frame is grabbed, so it can exist even when the capture
        // then fails.
        if (!saveFile.getParentFile().exists()) {
            saveFile.getParentFile().mkdirs();
            L.i(saveFile.getAbsolutePath());
        }
        //保存数据库
        ArchiveInfo archiveInfoDb = new ArchiveInfo();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        archiveInfoDb.setPath(savePath);
        archiveInfoDb.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
        archiveInfoDb.setType(0);
        archiveInfoDb.setYear(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so a value of 2 is stored as 3.
        archiveInfoDb.setMonth(c.get(Calendar.MONTH) + 1);
        archiveInfoDb.setDay(c.get(Calendar.DATE));
        // The archive row is saved only when the player returns a frame, after the image is
        // written, so a failed grab leaves no entry.
        switch (selectChannel) {
            case channel1:
                if (surfaceVewMonitor1 == null) return;
                Bitmap bitmap1 = surfaceVewMonitor1.getCurrentVideoBitmap();
                if (bitmap1 != null) {
                    BitmapUtils.saveImage(savePath, bitmap1);
                    //写入数据库
                    archiveInfoDb.save();
                    T.s(getString(R.string.str_screenshot_successful));
                } else {
                    T.s(getString(R.string.str_screenshot_failed));
                }
                break;
            case channel2:
                if (surfaceVewMonitor2 == null) return;
                Bitmap bitmap2 = surfaceVewMonitor2.getCurrentVideoBitmap();
                if (bitmap2 != null) {
                    BitmapUtils.saveImage(savePath, bitmap2);
                    //写入数据库
                    archiveInfoDb.save();
                    T.s(getString(R.string.str_screenshot_successful));
                } else {
                    T.s(getString(R.string.str_screenshot_failed));
                }
                break;
            case channel3:
                if (surfaceVewMonitor3 == null) return;
                Bitmap bitmap3 = surfaceVewMonitor3.getCurrentVideoBitmap();
                if (bitmap3 != null) {
                    BitmapUtils.saveImage(savePath, bitmap3);
                    //写入数据库
                    archiveInfoDb.save();
                    T.s(getString(R.string.str_screenshot_successful));
                } else {
                    T.s(getString(R.string.str_screenshot_failed));
                }
                break;
            case channel4:
                if (surfaceVewMonitor4 == null) return;
                Bitmap bitmap4 = surfaceVewMonitor4.getCurrentVideoBitmap();
                if (bitmap4 != null) {
                    BitmapUtils.saveImage(savePath, bitmap4);
                    //写入数据库
                    archiveInfoDb.save();
                    T.s(getString(R.string.str_screenshot_successful));
                } else {
                    T.s(getString(R.string.str_screenshot_failed));
                }
                break;
        }

    }

    /**
     * Returns false with a toast when nothing is selected or the selected pane is not playing. Any
     * other non-zero value passes, though only 5 to 8 are ever assigned.
     */
    private boolean isOpenSelect() {
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        } else {
            if (selectChannel == channel1) {
                if (!isPlay1) {
                    toast(getString(R.string.please_open_the_video_and_operate));
                    return false;
                }
            } else if (selectChannel == channel2) {
                if (!isPlay2) {
                    toast(getString(R.string.please_open_the_video_and_operate));
                    return false;
                }
            } else if (selectChannel == channel3) {
                if (!isPlay3) {
                    toast(getString(R.string.please_open_the_video_and_operate));
                    return false;
                }
            } else if (selectChannel == channel4) {
                if (!isPlay4) {
                    toast(getString(R.string.please_open_the_video_and_operate));
                    return false;
                }
            }
        }
        return true;
    }

    private void isAllClose() {
    }

    //去除边框
    private void cancelEnabled() {
        // Every frame is disabled, and the stream selectors are repainted from the current
        // bitstream values so they match what each pane plays.
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment; it runs the overlay hides and the one-second pan-tilt stop.
     */
    private Handler handler = new Handler();

    /**
     * Each runnable hides one pane's overlays; onViewClicked removes and reposts it on every tap
     * of that pane.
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

    @Override
    public void cameraRevolveResult() {

    }

    @Override
    public void monitorList(MonitorBean bean) {
        // The reply is moved to the UI thread before any view is touched. It is routed by its
        // physical channel, so replies for the four panes can arrive in any order.
        activity.runOnUiThread(() -> {
            switch (bean.getPhysicalChannel()) {
                case channel1:
                    // A missing, empty or literal "null" URL turns the pane off: spinner hidden,
                    // switch image off, flag cleared.
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        // A URL for a pane closed while the request was pending is dropped.
                        if (isPlay1)
                            onPlay(channel1, surfaceVewMonitor1, bean.getData());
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
                case channel2:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay2)
                            onPlay(channel2, surfaceVewMonitor2, bean.getData());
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
                case channel3:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay3)
                            onPlay(channel3, surfaceVewMonitor3, bean.getData());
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
                case channel4:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay4)
                            onPlay(channel4, surfaceVewMonitor4, bean.getData());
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
    public void cameraControlResult() {

    }

    @Override
    public void monitorListeningUrl(MonitorBean bean) {
        // The dialog from tool 8 is dismissed first, whichever way the reply goes.
        activity.runOnUiThread(() -> {
            dismissProgressDialog();
            if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                // The connection is opened off the UI thread, and ivTool8 switches to its active
                // image straight away, before the socket is known to be open.
                new Thread(() -> {
                    String url = bean.getData();
                    if (url.contains("https")) {
                        url = bean.getData().replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = bean.getData().replace("http", "ws");
                    }

                    // connect and listen
                    webSocketHandler = WebSocketHandler.getInstance(url);
                    webSocketHandler.connect();
                }).start();
                ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool09);
            } else {
                T.s(getString(R.string.str_the_listening_address_is_empty));
            }
        });
    }

    @Override
    public void monitorIntercomUrl(MonitorBean bean) {
        // An empty reply closes the dialog and resets the intercom icon at once. A usable URL is
        // handled on a background thread, and the dialog stays up until that thread finishes.
        activity.runOnUiThread(() -> {
            if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                new Thread(() -> {
                    String url = bean.getData();
                    if (url.contains("https")) {
                        url = bean.getData().replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = bean.getData().replace("http", "ws");
                    }

                    try {
                        // The wait runs on the background thread, not the UI thread; an interrupt
                        // only prints its stack trace and the connection goes ahead.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The user may have left the screen during the wait: nothing is started then.
                    if (!isAdded()) {
                        return;
                    }
                    webSocketIntercomHandler = WebSocketIntercomHandler.getInstance(url);
                    webSocketIntercomHandler.connect();

                    // The recorder gets the intercom socket and the device number from the
                    // response. A previous one is destroyed first.
                    if (audioRecordManager != null) {
                        audioRecordManager.onDestroy();
                    }
                    audioRecordManager = new AudioRecordManager();
                    audioRecordManager.startRecord(webSocketIntercomHandler,bean.getDeviceNum());

                    // Dialog, icon and toast are posted back to the UI thread, since views cannot
                    // be touched from the worker.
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

    @Override
    public void showMessage(String msg) {
        // Presenter messages may arrive off the UI thread, so the toast is posted there.
        activity.runOnUiThread(() -> {
            T.s(msg);
        });
    }

    @Override
    public int getLayoutResource() {
        // The base fragment inflates this layout in onCreateView.
        return R.layout.layout_monitor;
    }

    @Override
    public void onProgress() {

    }
}
