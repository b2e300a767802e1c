/*
 * Runs a four-channel live video monitor for the device held in DeviceDetailsActivity.deviceItem:
 * it asks the presenter for a stream address per channel and plays it in that channel's
 * UVideoView. Per-channel state sits in parallel fields numbered 1 to 4, and selectChannel, set by
 * tapping a video view, decides which set the shared tools (record, screenshot, sound, camera turn
 * and control) act on. Opening a channel takes two steps: a click sets isPlay and sends a request,
 * and monitorList later plays the returned address only if isPlay is still set. Listening and
 * intercom open web sockets on addresses the presenter returns.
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

public class MonitorOneFragment extends BaseFragment implements MonitorControlContact.View {

    /**
     * Views for the four channel panes, numbered 1 to 4 by channel, plus the shared toolbar
     * (ivTool1 to ivTool8) and the camera pad. initView dereferences them right after
     * super.onCreateView returns, so they must be set by then.
     */
    UVideoView surfaceVewMonitor1;
    SpinKitView loadingView1;
    ImageView ivMonitorOpen1;
    TextView tvMonitorMainStream1;
    TextView tvMonitorMainSubstream1;
    TextView tvMonitorChannel1;
    ImageView tvMonitorStreamZoom1;
    TextView tvMonitorInternetSpeed1;
    ImageView ivMonitorTop;
    ImageView ivMonitorOpen2;
    TextView tvMonitorMainStream2;
    TextView tvMonitorMainSubstream2;
    TextView tvMonitorChannel2;
    ImageView tvMonitorStreamZoom2;
    TextView tvMonitorInternetSpeed2;
    UVideoView surfaceVewMonitor2;
    SpinKitView loadingView2;
    UVideoView surfaceVewMonitor3;
    SpinKitView loadingView3;
    ImageView ivMonitorBottom;
    ImageView ivMonitorOpen3;
    TextView tvMonitorMainStream3;
    TextView tvMonitorMainSubstream3;
    TextView tvMonitorChannel3;
    ImageView tvMonitorStreamZoom3;
    TextView tvMonitorInternetSpeed3;
    UVideoView surfaceVewMonitor4;
    SpinKitView loadingView4;
    ImageView ivMonitorOpen4;
    TextView tvMonitorMainStream4;
    TextView tvMonitorMainSubstream4;
    TextView tvMonitorChannel4;
    ImageView tvMonitorStreamZoom4;
    TextView tvMonitorInternetSpeed4;
    ImageView ivTool1;
    ImageView ivTool2;
    ImageView ivTool3;
    ImageView ivTool4;
    ImageView ivTool5;
    ImageView ivTool6;
    ImageView ivTool7;
    ImageView ivMonitorRight;
    ImageView ivMonitorLeft;
    ImageView ivMonitorTool01;
    ImageView ivMonitorTool02;
    ImageView ivMonitorTool03;
    ImageView ivMonitorTool04;
    ImageView ivMonitorTool05;
    ImageView ivMonitorTool06;
    ImageView ivMonitorTool07;
    ImageView ivMonitorTool08;
    ImageView ivTool8;
    LinearLayout layoutMonitorTop;
    LinearLayout layoutMonitorBottom;
    LinearLayout layoutMonitorTop1;
    RelativeLayout layoutMonitorBottom1;
    LinearLayout layoutMonitorTop2;
    RelativeLayout layoutMonitorBottom2;
    LinearLayout layoutMonitorTop3;
    RelativeLayout layoutMonitorBottom3;
    LinearLayout layoutMonitorTop4;
    RelativeLayout layoutMonitorBottom4;
    LinearLayout layoutMonitor1;
    LinearLayout layoutMonitor2;
    LinearLayout layoutMonitor3;
    LinearLayout layoutMonitor4;
    LinearLayout layoutMonitorSingleInstruction;
    /**
     * Host activity, stored in onViewCreated. The presenter callbacks post their UI work through
     * it, so a callback that arrived before onViewCreated would find it null.
     */
    private Activity activity;
    /**
     * Toggle state for the two switch-style control commands. A press sends value 1 while the flag
     * is false and 0 while it is true, then flips the flag whether or not a command went out.
     */
    private boolean isOpen9304;
    private boolean isOpen9305;
    /**
     * Presenter built with this fragment as its view. Its answers come back through monitorList,
     * monitorListeningUrl, monitorIntercomUrl and showMessage.
     */
    private MonitorControlPresenter presenter = new MonitorControlPresenter(this);
    /**
     * 通道号。取值：1, 2, 3, 4。
     */
    private final int channel1 = 1;
    private final int channel2 = 2;
    private final int channel3 = 3;
    private final int channel4 = 4;
    /**
     * 码流类型, 0：主码流 1：子码流
     */
    private byte bitstream1 = 1;
    private byte bitstream2 = 1;
    private byte bitstream3 = 1;
    private byte bitstream4 = 1;
    /**
     * 是否播放
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;
    /**
     * 是否录像中
     */
    private boolean isRecording1 = false;
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;
    /**
     * 是否开启音频
     */
    private boolean isOpenAudio1 = false;
    private boolean isOpenAudio2 = false;
    private boolean isOpenAudio3 = false;
    private boolean isOpenAudio4 = false;
    /**
     * 是否开启对讲
     */
    private boolean isOpenTalk1 = false;
    private boolean isOpenTalk2 = false;
    private boolean isOpenTalk3 = false;
    private boolean isOpenTalk4 = false;
    /**
     * 对讲通道
     */
    private int openTalkChannel = 0;
    /**
     * 音频通道
     */
    private int openAudioChannel = 0;
    /**
     * 是否全部播放
     */
    private boolean isAllPlay = false;
    /**
     * Licence number of the current device, copied from deviceItem each time initView runs.
     * Because it is static, every instance shares it and code outside this class can read it.
     */
    public static String licenseNum = "";
    /**
     * 当前选中通道
     */
    private int selectChannel = 0;
    /**
     * Media type sent with each open, reopen and stream-switch request. openAudio passes 0 or 1
     * directly and leaves this field at 1.
     */
    private int mediaType = 1;
    /**
     * Intercom recorder. monitorIntercomUrl creates a new one for each session, and it is
     * destroyed when the intercom closes or the fragment is destroyed.
     */
    private AudioRecordManager audioRecordManager;
    /**
     * Keeps the recordings of all four channels. onPlay gives it each channel's current address,
     * recordingVideo toggles one channel, and closeAllRecordingVideo stops them all.
     */
    private final LiveRecorder liveRecorder = new LiveRecorder();
    /**
     * Listening socket. It stays null until the first listening address arrives, and its status
     * decides whether the listening button opens or closes.
     */
    private WebSocketHandler webSocketHandler;
    /**
     * Intercom socket. It is assigned on a background thread after a 5000 ms wait in
     * monitorIntercomUrl, and its status decides whether the intercom button opens or closes.
     */
    private WebSocketIntercomHandler webSocketIntercomHandler;

    @Override
    public int getLayoutResource() {
        return R.layout.layout_monitor;
    }

    @Override
    public void onDestroy() {
        // Recordings are closed first, also those of channels no longer playing (a zoom closes
        // the channels and keeps their recordings). onAllClose then releases the players.
        if (isRecording1 || isRecording2 || isRecording3 || isRecording4) {
            closeAllRecordingVideo();
        }
        onAllClose();
        // Both sockets are cancelled and the intercom recorder destroyed here, so listening and
        // intercom stop with the fragment even if the user never switched them off.
        if (webSocketHandler != null) {
            webSocketHandler.cancel();
        }
        if (webSocketIntercomHandler != null) {
            webSocketIntercomHandler.cancel();
        }
        if (audioRecordManager != null) {
            audioRecordManager.onDestroy();
        }
        // Pairs with the guarded register in onCreateView, so no closed-socket event is delivered
        // to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so views can be touched here.
     * Type 2 goes with the listening message and also turns the listening icon back off. Type 1
     * only shows the intercom message and leaves the intercom icon as it is. Any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebSocketClosedEvent event) {
        if (event.type == 2) {
            ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08 /*监听*/);
            T.s(getString(R.string.str_listening_disconnected));
        } else if (event.type == 1) {
            T.s(getString(R.string.str_Intercom_disconnected));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check lets onCreateView
        // run again for a rebuilt view without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after super.onCreateView because cancelEnabled and initPlayer use the view fields.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept here for the presenter callbacks, which use it to reach the UI thread.
        activity = getActivity();
        // Each label takes the name at list index channel − 1, and only when the list is long
        // enough. With two entries, labels 3 and 4 keep the text they already had.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 0) {
            tvMonitorChannel1.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(0).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 1) {
            tvMonitorChannel2.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(1).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 2) {
            tvMonitorChannel3.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(2).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 3) {
            tvMonitorChannel4.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(3).getChannelName());
        }
    }

    /**
     * 初始数据
     */
    private void initView() {
        // deviceItem is read without a null check here and everywhere else in the class, so it
        // must be set before this fragment builds its view.
        licenseNum = DeviceDetailsActivity.deviceItem.getLicenseNum();
        // Starts with no pane enabled and each channel's tabs painted from its starting bitstream
        // of 1.
        cancelEnabled();
        initPlayer();
    }

    /**
     * 初始化视频播放器
     */
    private void initPlayer() {
        // One profile object is shared by all four players, so a change here applies to every
        // channel.
        UMediaProfile mediaProfile = new UMediaProfile();

        /*开启后立刻开始播放画面
        Turn on and start playing the picture immediately*/
        mediaProfile.setInteger("start-on-prepared", 1);

        /*直播模式
        Live streaming mode*/
        mediaProfile.setInteger("live-streaming", 1);

        /*1 表示硬解码，0 表示软解码
        1 means hard decoding, 0 means soft decoding*/
        mediaProfile.setInteger("mediacodec", 1);

        /*退到后台时停止播放
        Stop playing in the background*/
        mediaProfile.setInteger("enable-background-play", 0);

        mediaProfile.setInteger("drop-frame-mode", 0);

        /*打开丢帧模式
       Turn on frame drop mode*/
        mediaProfile.setInteger("drop-frame-mode", 1);

        /*读帧超时
        read-frame-timeout*/
        mediaProfile.setInteger("read-frame-timeout", 5 * 1000);

        /*最大重连次数
        max-reconnect-count*/
        mediaProfile.setInteger("max-reconnect-count", 10 * 1000);

        // Each player gets the shared profile, aspect-ratio mode 3 and its own state listener. The
        // four blocks differ only in which numbered views and sound flag they use.
        surfaceVewMonitor1.setMediaPorfile(mediaProfile);
        surfaceVewMonitor1.applyAspectRatio(3);
        surfaceVewMonitor1.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(UPlayerStateListener.State state, int i, Object o) {
                // The state is matched by enum name. On START the spinner hides, and the player is
                // muted unless this channel's sound flag is on. openAudio sets the flag before the
                // reopened stream reaches START, so the new stream starts with or without sound to
                // match.
                if (state.name().equals("START")) {
                    if (loadingView1 != null) {
                        loadingView1.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio1) {
                        surfaceVewMonitor1.getInternalMediaPlayer().setVolume(0f, 0f);
                    }
                }
            }

            // Errors and info events change nothing, so after a failed stream the spinner stays
            // visible until the channel is closed.
            @Override
            public void onPlayerError(UPlayerStateListener.Error error, int i, Object o) {

            }

            @Override
            public void onPlayerInfo(UPlayerStateListener.Info info, int i, Object o) {

            }
        });
        surfaceVewMonitor2.setMediaPorfile(mediaProfile);
        surfaceVewMonitor2.applyAspectRatio(3);
        surfaceVewMonitor2.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView2 != null) {
                        loadingView2.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio2) {
                        surfaceVewMonitor2.getInternalMediaPlayer().setVolume(0f, 0f);
                    }
                }
            }

            @Override
            public void onPlayerError(UPlayerStateListener.Error error, int i, Object o) {

            }

            @Override
            public void onPlayerInfo(UPlayerStateListener.Info info, int i, Object o) {

            }
        });
        surfaceVewMonitor3.setMediaPorfile(mediaProfile);
        surfaceVewMonitor3.applyAspectRatio(3);
        surfaceVewMonitor3.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView3 != null) {
                        loadingView3.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio3) {
                        surfaceVewMonitor3.getInternalMediaPlayer().setVolume(0f, 0f);
                    }
                }
            }

            @Override
            public void onPlayerError(UPlayerStateListener.Error error, int i, Object o) {

            }

            @Override
            public void onPlayerInfo(UPlayerStateListener.Info info, int i, Object o) {

            }
        });
        surfaceVewMonitor4.setMediaPorfile(mediaProfile);
        surfaceVewMonitor4.applyAspectRatio(3);
        surfaceVewMonitor4.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView4 != null) {
                        loadingView4.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio4) {
                        surfaceVewMonitor4.getInternalMediaPlayer().setVolume(0f, 0f);
                    }
                }
            }

            @Override
            public void onPlayerError(UPlayerStateListener.Error error, int i, Object o) {

            }

            @Override
            public void onPlayerInfo(UPlayerStateListener.Info info, int i, Object o) {

            }
        });
    }

    /**
     * 播放
     */
    private void onPlay(int channel, UVideoView surfaceVew, String url) {
        // The address goes to liveRecorder first, on every call, even when the matching view below
        // is null and nothing plays.
        liveRecorder.playing(channel, url);
        // Only the numbered player field chosen by channel is driven. A channel outside 1 to 4
        // gets only the recorder call.
        switch (channel) {
            case 1:
                if (surfaceVewMonitor1 != null) {
                    // A transparent background keeps the video from being covered. onClose paints
                    // the gray #333333 back.
                    surfaceVewMonitor1.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor1.setVideoPath(url);
                    surfaceVewMonitor1.start();
                }
                break;
            case 2:
                if (surfaceVewMonitor2 != null) {
                    surfaceVewMonitor2.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor2.setVideoPath(url);
                    surfaceVewMonitor2.start();
                }
                break;
            case 3:
                if (surfaceVewMonitor3 != null) {
                    surfaceVewMonitor3.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor3.setVideoPath(url);
                    surfaceVewMonitor3.start();
                }
                break;
            case 4:
                if (surfaceVewMonitor4 != null) {
                    surfaceVewMonitor4.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor4.setVideoPath(url);
                    surfaceVewMonitor4.start();
                }
                break;
        }
    }

    /**
     * 一键开启
     */
    private void onAllPlay() {
        // Only closed channels are requested. A channel is marked playing and shows its spinner
        // only when getMonitorListInfo returns true. The address arrives later in monitorList,
        // which plays it only if the flag is still set.
        if (!isPlay1) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 1, bitstream1)) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView1.setVisibility(View.VISIBLE);
                isPlay1 = true;
            }
        }
        // Each channel is handled on its own, so a refused request for one channel does not stop
        // the ones after it.
        if (!isPlay2) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 2, bitstream2)) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView2.setVisibility(View.VISIBLE);
                isPlay2 = true;
            }
        }
        if (!isPlay3) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 3, bitstream3)) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView3.setVisibility(View.VISIBLE);
                isPlay3 = true;
            }
        }
        if (!isPlay4) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 4, bitstream4)) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView4.setVisibility(View.VISIBLE);
                isPlay4 = true;
            }
        }
    }

    /**
     * 关闭
     */
    public void onClose(int channel, UVideoView surfaceVew) {
        // Stops and releases the player, paints the view gray and hides that channel's spinner.
        // isPlay, the switch icon and any recording are left to the caller, which either clears
        // isPlay or, on a stream switch, requests the channel again right away.
        if (surfaceVew != null) {
            surfaceVew.setBackgroundColor(Color.parseColor("#333333"));
            surfaceVew.stopPlayback();
            surfaceVew.release(true);
        }
        switch (channel) {
            case 1:
                if (loadingView1 != null) {
                    loadingView1.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (loadingView3 != null) {
                    loadingView3.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (loadingView4 != null) {
                    loadingView4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 全部关闭
     */
    private void onAllClose() {
        // Closes only the channels flagged as playing, turns each switch icon off and clears its
        // flag. Recordings are not touched here.
        if (isPlay1) {
            if (ivMonitorOpen1 != null) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(1, surfaceVewMonitor1);
            isPlay1 = false;
        }
        if (isPlay2) {
            if (ivMonitorOpen2 != null) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(2, surfaceVewMonitor2);
            isPlay2 = false;
        }
        if (isPlay3) {
            if (ivMonitorOpen3 != null) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(3, surfaceVewMonitor3);
            isPlay3 = false;
        }
        if (isPlay4) {
            if (ivMonitorOpen4 != null) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
            }
            onClose(4, surfaceVewMonitor4);
            isPlay4 = false;
        }
        // The one-key button goes back to its off icon even when no channel was playing.
        if (ivTool1 != null) {
            ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
        }
        // Cleared so that the next press of the one-key button opens all channels again.
        isAllPlay = false;
    }

    /**
     * Single click entry for every control, chosen by view id. Toolbar actions work on
     * selectChannel, which only a tap on a video view changes. Pane buttons (switch, stream tabs,
     * zoom) carry their own channel number.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The four arrow buttons turn the selected camera. ptzRevolve sends the direction and,
            // 1000 ms later, the stop.
            case R.id.iv_monitor_top://视角调节
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_TOP);
                break;
            case R.id.iv_monitor_right://视角调节
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_RIGHT);
                break;
            case R.id.iv_monitor_bottom://视角调节
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_BOTTOM);
                break;
            case R.id.iv_monitor_left://视角调节
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_LEFT);
                break;
            // Tools 01 to 03 send three commands with value 0, and tools 05 to 07 send the same
            // three with value 1. Tools 04 and 08 are toggles whose value comes from isOpen9305
            // and isOpen9304.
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
                // Example: the first press sends value 1 and sets the flag, and the second sends 0
                // and clears it.
                ptzControl(isOpen9305 ? 0 : 1, "9305");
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
                ptzControl(isOpen9304 ? 0 : 1, "9304");
                isOpen9304 = !isOpen9304;
                break;
            case R.id.iv_monitor_open1:
                // Closing a channel also stops and archives its own recording, whichever channel
                // is selected.
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(1, surfaceVewMonitor1);
                    isPlay1 = false;
                    if (isRecording1) {
                        recordingVideo(1);
                    }
                } else {
                    // On open, the flag, icon and spinner change only if the request went out.
                    // Playback itself waits for monitorList.
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 1, bitstream1)) {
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
                    onClose(2, surfaceVewMonitor2);
                    isPlay2 = false;
                    if (isRecording2) {
                        recordingVideo(2);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 2, bitstream2)) {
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
                    onClose(3, surfaceVewMonitor3);
                    isPlay3 = false;
                    if (isRecording3) {
                        recordingVideo(3);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 3, bitstream3)) {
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
                    onClose(4, surfaceVewMonitor4);
                    isPlay4 = false;
                    if (isRecording4) {
                        recordingVideo(4);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 4, bitstream4)) {
                        isPlay4 = true;
                        ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                        loadingView4.setVisibility(View.VISIBLE);
                    }
                }
                isAllClose();
                break;
            //录像
            case R.id.iv_tool_2:
                // Records the selected channel. The no-argument overload first checks that a
                // channel is selected and playing.
                recordingVideo();
                break;
            //截屏
            case R.id.iv_tool_3:
                capture();
                break;
            //云台控制面板显示/隐藏
            case R.id.iv_tool_4:
                // The pad's visibility itself is the toggle state, and the icon follows it.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    ivTool4.setImageResource(R.drawable.icon_ptz_mr);
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    ivTool4.setImageResource(R.drawable.icon_ptz_xz);
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            //对讲
            case R.id.iv_tool_5:
                openTalkChannel();
                break;
            //音频
            case R.id.iv_tool_6:
                // Acts on the selected channel. openAudio checks that it is selected and playing.
                openAudio(selectChannel);
                break;
            //全屏展示地图
            case R.id.iv_tool_7:
                // Nothing in this fragment subscribes to MapZoomEvent; the event is only posted.
                EventBus.getDefault().post(new MapZoomEvent());
                break;
            case R.id.iv_tool_8:
                // Closes only when the socket exists and reports Open; otherwise a new listening
                // address is requested. The socket opens later in monitorListeningUrl. Listening
                // always passes channel 1's bitstream.
                if (webSocketHandler != null) {
                    if (webSocketHandler.getStatus() == ConnectStatus.Open) {
                        webSocketHandler.cancel();
                        // The listening close sends 0 as the last argument, where the intercom
                        // close sends 4.
                        presenter.closeControl(DeviceDetailsActivity.deviceItem.getDeviceNum(), bitstream1, 0);
                        ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08 /*监听*/);
                    } else {
                        showProgressDialog(getString(R.string.str_loading));
                        presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, 1, bitstream1);
                    }
                } else {
                    // A socket that was never created (first use) takes the same path as a closed
                    // one.
                    showProgressDialog(getString(R.string.str_loading));
                    presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, 1, bitstream1);
                }
                break;
            //一键开启/关闭
            case R.id.iv_tool_1:
                // Closing runs onAllClose and then stops every recording, because onAllClose
                // leaves recordings alone. Opening sets the flag and icon before onAllPlay,
                // whatever its requests return.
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
            case R.id.surface_vew_monitor1:
                // Selecting a channel. cancelEnabled first disables all four layouts and repaints
                // their stream tabs, and then only this layout is enabled.
                selectChannel = 1;
                cancelEnabled();
                layoutMonitor1.setEnabled(true);
                // The shared record and sound icons are repainted from this channel's flags, since
                // they show the selected channel's state.
                if (isRecording1) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021/*录像*/);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02/*录像*/);
                }
                if (isOpenAudio1) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }
                // Each tap removes the pending hide and posts a new one, so the bars hide 5000 ms
                // after the last tap. The other three channel cases work the same way.
                layoutMonitorTop1.setVisibility(View.VISIBLE);
                layoutMonitorBottom1.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable1);//取消之前的隐藏
                handler.postDelayed(runnable1, 5 * 1000);//五秒后隐藏操作条
                break;
            case R.id.surface_vew_monitor2:
                selectChannel = 2;
                cancelEnabled();
                layoutMonitor2.setEnabled(true);
                if (isRecording2) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021/*录像*/);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02/*录像*/);
                }
                if (isOpenAudio2) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }
                layoutMonitorTop2.setVisibility(View.VISIBLE);
                layoutMonitorBottom2.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable2);//取消之前的隐藏
                handler.postDelayed(runnable2, 5 * 1000);//五秒后隐藏操作条
                break;
            case R.id.surface_vew_monitor3:
                selectChannel = 3;
                cancelEnabled();
                layoutMonitor3.setEnabled(true);
                if (isRecording3) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021/*录像*/);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02/*录像*/);
                }
                if (isOpenAudio3) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }
                layoutMonitorTop3.setVisibility(View.VISIBLE);
                layoutMonitorBottom3.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable3);//取消之前的隐藏
                handler.postDelayed(runnable3, 5 * 1000);//五秒后隐藏操作条
                break;
            case R.id.surface_vew_monitor4:
                selectChannel = 4;
                cancelEnabled();
                layoutMonitor4.setEnabled(true);
                if (isRecording4) {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021/*录像*/);
                } else {
                    ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02/*录像*/);
                }
                if (isOpenAudio4) {
                    ivTool6.setImageResource(R.drawable.icon_sy_dk);
                } else {
                    ivTool6.setImageResource(R.drawable.icon_sy_gb);
                }
                layoutMonitorTop4.setVisibility(View.VISIBLE);
                layoutMonitorBottom4.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable4);//取消之前的隐藏
                handler.postDelayed(runnable4, 5 * 1000);//五秒后隐藏操作条
                break;
            //主码流和子码流的切换
            case R.id.tv_monitor_main_stream1:
                // Main-stream tab: it acts only when the channel is not already on 0. A playing
                // channel is closed and requested again with the new value. isPlay stays true, so
                // monitorList plays the new address.
                if (bitstream1 != 0) {
                    bitstream1 = 0;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#333333"));
                    if (isPlay1) {
                        onClose(1, surfaceVewMonitor1);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 1, bitstream1)) {
                            loadingView1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_stream2:
                if (bitstream2 != 0) {
                    bitstream2 = 0;
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(2, surfaceVewMonitor2);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 2, bitstream2)) {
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
                        onClose(3, surfaceVewMonitor3);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 3, bitstream3)) {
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
                        onClose(4, surfaceVewMonitor4);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_substream1:
                // Substream tab, the mirror case with value 1. A closed channel only stores the
                // value, and its next open uses it.
                if (bitstream1 != 1) {
                    bitstream1 = 1;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                    if (isPlay1) {
                        onClose(1, surfaceVewMonitor1);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 1, bitstream1)) {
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
                        onClose(2, surfaceVewMonitor2);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 2, bitstream2)) {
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
                        onClose(3, surfaceVewMonitor3);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 3, bitstream3)) {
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
                        onClose(4, surfaceVewMonitor4);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), mediaType, 4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_stream_zoom1:
                // Every pane closes before the zoom screen opens. The bundle carries the channel,
                // the device number as terminalNo and that channel's current bitstream.
                onAllClose();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", 1);
                bundle1.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle1.putByte("bitstream", bitstream1);
                openActivity(MonitorZoomActivity.class, bundle1);
                break;
            case R.id.tv_monitor_stream_zoom2:
                onAllClose();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", 2);
                bundle2.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle2.putByte("bitstream", bitstream2);
                openActivity(MonitorZoomActivity.class, bundle2);
                break;
            case R.id.tv_monitor_stream_zoom3:
                onAllClose();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", 3);
                bundle3.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle3.putByte("bitstream", bitstream3);
                openActivity(MonitorZoomActivity.class, bundle3);
                break;
            case R.id.tv_monitor_stream_zoom4:
                onAllClose();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", 4);
                bundle4.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum());
                bundle4.putByte("bitstream", bitstream4);
                openActivity(MonitorZoomActivity.class, bundle4);
                break;
        }
    }

    /**
     * 定时隐藏顶部和底部操作条
     */
    private Handler handler = new Handler();

    /**
     * Each runnable hides one pane's top and bottom bars; the tap cases post it 5000 ms after a
     * tap. ptzRevolve posts its stop on the same handler.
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

    private void isAllClose() {
    }

    /**
     * 视角调节
     *
     * @param direction 方向
     */
    private void ptzRevolve(int direction) {
        // Needs a selected channel that is playing; isOpenSelect gives the message otherwise.
        if (!isOpenSelect()) return;
        // selectChannel counts from 1 and the list from 0. Channel 3 reads index 2, and with only
        // two listed channels the method returns here instead of reading past the end.
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) return;
        // The physical channel is sent as a number. null, the text "null" and empty are skipped.
        // Any other non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null && !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            // The move is sent first at speed 20, and the stop below uses the same speed.
            presenter.cameraRevolve(new CameraRevolveReq(Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()), DeviceDetailsActivity.deviceItem.getDeviceNum(), direction, 20/*控制速度*/));
            // Sending direction 0 one second later, without holding the UI thread, ends the turn,
            // so each press moves the camera for about 1000 ms.
            int physicalChannel = Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel());
            // The number is kept in an effectively final local so the lambda can capture it. Each
            // press posts its own stop, so two presses within 1000 ms send two stops.
            handler.postDelayed(() -> presenter.cameraRevolve(new CameraRevolveReq(physicalChannel, DeviceDetailsActivity.deviceItem.getDeviceNum(), CameraRevolveReq.CAMERA_STOP, 20/*控制速度*/)), 1000);
        }
    }

    /**
     * 设备控制
     *
     * @param value 是否开启
     * @param type  命令
     */
    private void ptzControl(int value, String type) {
        // Same checks as ptzRevolve: a selected channel that is playing, index selectChannel − 1
        // inside the list, and a usable physical channel.
        if (!isOpenSelect()) return;
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) return;
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null && !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            // A single request, with no delayed stop after it, unlike ptzRevolve.
            presenter.cameraControl(new CameraControlReq(Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()), DeviceDetailsActivity.deviceItem.getDeviceNum(), value, type));
        }
    }

    /**
     * 开启对讲
     */
    private void openTalkChannel() {
        // Every press goes through the permission request, whether it will open or close the
        // intercom.
        getPermission();
    }

    /**
     * Requests the record-audio permission. If it is granted, it toggles the intercom; if
     * denied, it only shows a toast.
     */
    private void getPermission() {
        AndPermission.with(this).runtime()
                .permission("android.permission.RECORD_AUDIO").onGranted(permissions -> {
            // Closes only when a socket exists and reports Open. Any other state, including a
            // socket left from a dropped session, requests a new intercom address.
            if (webSocketIntercomHandler != null) {
                if (webSocketIntercomHandler.getStatus() == ConnectStatus.Open) {
                    webSocketIntercomHandler.cancel();
                    if (audioRecordManager != null) {
                        audioRecordManager.onDestroy();
                    }
                    ivTool5.setImageResource(R.drawable.icon_dj_gb);
                    // The intercom close sends 4 where the listening close sends 0, and it also
                    // uses channel 1's bitstream.
                    presenter.closeControl(DeviceDetailsActivity.deviceItem.getDeviceNum(), bitstream1, 4);
                    toast(getString(R.string.str_close_talk));
                } else {
                    showProgressDialog(getString(R.string.str_loading));
                    // The request passes 2 where listening passes 3. The answer arrives in
                    // monitorIntercomUrl.
                    presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 2, 1, bitstream1);
                }
            } else {
                showProgressDialog(getString(R.string.str_loading));
                presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 2, 1, bitstream1);
            }
        }).onDenied(permissions -> {
            // A denial changes no state, and the next press runs the request again.
            T.s(R.string.str_no_recording_permission);
        }).start();
    }

    /**
     * 开启音频
     */
    private void openAudio(int channel) {
        // Sound is switched by requesting the channel's address again with media type 0 to turn it
        // on or 1 to turn it off. If the channel is still playing when monitorList gets the
        // answer, the player restarts on the new address. The flag flips at once, and the START
        // listener mutes the player while it is false.
        if (!isOpenSelect()) return;
        switch (channel) {
            case 1:
                if (isOpenAudio1) {
                    // The view check gates the whole toggle: with a null view, the message, icon,
                    // request and flag all stay unchanged.
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, 1, bitstream1);
                        isOpenAudio1 = false;
                    }
                } else {
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, 1, bitstream1);
                        isOpenAudio1 = true;
                    }
                }
                break;
            case 2:
                if (isOpenAudio2) {
                    if (surfaceVewMonitor2 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, 2, bitstream2);
                        isOpenAudio2 = false;
                    }
                } else {
                    if (surfaceVewMonitor2 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, 2, bitstream2);
                        isOpenAudio2 = true;
                    }
                }
                break;
            case 3:
                if (isOpenAudio3) {
                    if (surfaceVewMonitor3 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, 3, bitstream3);
                        isOpenAudio3 = false;
                    }
                } else {
                    if (surfaceVewMonitor3 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, 3, bitstream3);
                        isOpenAudio3 = true;
                    }
                }
                break;
            case 4:
                if (isOpenAudio4) {
                    if (surfaceVewMonitor4 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, 4, bitstream4);
                        isOpenAudio4 = false;
                    }
                } else {
                    if (surfaceVewMonitor4 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, 4, bitstream4);
                        isOpenAudio4 = true;
                    }
                }
                break;
        }
    }

    /**
     * Stops every channel's recording at once, clears all four flags and resets the record icon.
     * Called by the one-key close and by onDestroy.
     */
    private void closeAllRecordingVideo() {
        liveRecorder.stopAll();
        isRecording1 = isRecording2 = isRecording3 = isRecording4 = false;
        if (ivTool2 != null) {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
        }

    }

    /**
     * 录像
     */
    private void recordingVideo() {
        if (!isOpenSelect()) return;
        recordingVideo(selectChannel);
    }

    /**
     * liveRecorder toggles one channel and returns the new state, which is stored in that
     * channel's flag. The case labels are the final channel constants, which Java accepts as
     * constant case labels.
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
        // The record icon shows only the selected channel's state. Example: closing channel 2
        // while channel 1 is selected stops channel 2's recording and leaves the icon unchanged.
        if (channel == selectChannel) {
            ivTool2.setImageResource(recording ? R.drawable.btn_equip_monitor_tool021 : R.drawable.btn_equip_monitor_tool02);
        }
        toast(getString(recording ? R.string.str_start_recording : R.string.str_end_recording));

    }

    /**
     * 截屏
     */
    private void capture() {
        // Two checks: some channel must be playing, and then the selected one must be. The first
        // gives its message even when no channel is selected.
        if (!(isPlay1 || isPlay2 || isPlay3 || isPlay4)) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        if (!isOpenSelect()) return;
        // The file name is the current time in milliseconds plus .jpg, placed in the directory
        // that FileUtils.getTakePicFilePath returns for the activity.
        String imagePath = FileUtils.getTakePicFilePath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
        //判断文件夹是否存在，如果不存在就创建，否则不创建
        File file = new File(imagePath);
        // The folder is created, with any missing parents, only when it does not exist, and its
        // path is logged then.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            L.i(file.getAbsolutePath());
        }
        // The archive record is built before the frame is grabbed but saved only after a bitmap
        // came back and was written, so a failed grab leaves no record.
        ArchiveInfo archiveInfo = new ArchiveInfo();
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();//获取当前时间
        calendar.setTime(date);
        archiveInfo.setPath(imagePath);
        archiveInfo.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
        // Screenshots are stored with type 0 and the device's licence number.
        archiveInfo.setType(0);
        archiveInfo.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so the third month gives 2 and is stored as 3.
        archiveInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
        archiveInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        Bitmap bitmap;
        // Only the selected channel is grabbed. A null bitmap gives the failure message.
        switch (selectChannel) {
            case 1:
                if (surfaceVewMonitor1 != null) {
                    bitmap = surfaceVewMonitor1.getCurrentVideoBitmap();
                    if (bitmap != null) {
                        BitmapUtils.saveImage(imagePath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }
                }
                break;
            case 2:
                if (surfaceVewMonitor2 != null) {
                    bitmap = surfaceVewMonitor2.getCurrentVideoBitmap();
                    if (bitmap != null) {
                        BitmapUtils.saveImage(imagePath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }
                }
                break;
            case 3:
                if (surfaceVewMonitor3 != null) {
                    bitmap = surfaceVewMonitor3.getCurrentVideoBitmap();
                    if (bitmap != null) {
                        BitmapUtils.saveImage(imagePath, bitmap);
                        archiveInfo.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }
                }
                break;
            case 4:
                if (surfaceVewMonitor4 != null) {
                    bitmap = surfaceVewMonitor4.getCurrentVideoBitmap();
                    if (bitmap != null) {
                        BitmapUtils.saveImage(imagePath, bitmap);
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
     * 是否选择打开通道进行操作
     */
    private boolean isOpenSelect() {
        // One message when no channel is selected, another when the selected one is not playing.
        // With selectChannel at 1 to 4, true means that channel's isPlay is set.
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        }
        if (selectChannel == 1 && !isPlay1) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 2 && !isPlay2) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 3 && !isPlay3) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        if (selectChannel == 4 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return false;
        }
        return true;
    }

    /**
     * 重置 效果
     */
    private void cancelEnabled() {
        // Disables all four channel layouts. It also paints every channel's stream tabs to match
        // its bitstream field.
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
     * The camera results need no UI change here. These empty bodies, like onComplete and
     * onProgress, meet the contract.
     */
    @Override
    public void cameraRevolveResult() {

    }

    @Override
    public void cameraControlResult() {

    }

    @Override
    public void monitorList(MonitorBean bean) {
        // Presenter answers are posted to the UI thread because the views and flags below are UI
        // state. The bean's physical channel picks the pane, and a value outside 1 to 4 is
        // ignored.
        activity.runOnUiThread(() -> {
            switch (bean.getPhysicalChannel()) {
                case 1:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        // A valid address with isPlay cleared means the user closed the pane while
                        // waiting, so nothing plays.
                        if (isPlay1) {
                            onPlay(1, surfaceVewMonitor1, bean.getData());
                        }
                    } else {
                        // Empty or "null" data resets the spinner, the switch icon and the isPlay
                        // flag.
                        if (loadingView1 != null) {
                            loadingView1.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen1 != null) {
                            ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay1 = false;
                    }
                    break;
                case 2:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay2) {
                            onPlay(2, surfaceVewMonitor2, bean.getData());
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
                case 3:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay3) {
                            onPlay(3, surfaceVewMonitor3, bean.getData());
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
                case 4:
                    if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                        if (isPlay4) {
                            onPlay(4, surfaceVewMonitor4, bean.getData());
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
    public void monitorListeningUrl(MonitorBean bean) {
        // The dialog from the listening button closes first, whatever the answer.
        activity.runOnUiThread(() -> {
            dismissProgressDialog();
            if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                new Thread(() -> {
                    String url = bean.getData();
                    // https is tested first because every string containing https also contains
                    // http. Example: an https address becomes wss, an http address becomes ws.
                    if (url.contains("https")) {
                        url = url.replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = url.replace("http", "ws");
                    }
                    // The field is written from this background thread after the address is
                    // converted.
                    webSocketHandler = WebSocketHandler.getInstance(url);
                    webSocketHandler.connect();
                }).start();
                // The icon turns on as soon as the thread starts, before the socket is known to be
                // open. A type-2 closed event turns it back off.
                ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool09 /*监听*/);
            } else {
                T.s(getString(R.string.str_the_listening_address_is_empty));
            }
        });
    }

    @Override
    public void monitorIntercomUrl(MonitorBean bean) {
        activity.runOnUiThread(() -> {
            // The progress dialog shown by getPermission stays up until the background thread
            // finishes, or until an empty address is told.
            if (bean.getData() != null && !bean.getData().equals("") && !bean.getData().equals("null")) {
                // Same scheme change as listening, with https tested before http.
                new Thread(() -> {
                    String url = bean.getData();
                    if (url.contains("https")) {
                        url = url.replace("https", "wss");
                    } else if (url.contains("http")) {
                        url = url.replace("http", "ws");
                    }
                    try {
                        // Waits 5 × 1000 = 5000 ms before connecting. An interrupt only prints the
                        // stack trace, and the work continues.
                        Thread.sleep(5 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The user may have left the screen during the wait: nothing is started then.
                    if (!isAdded()) {
                        return;
                    }
                    // The socket is created and connected before the recorder starts, because
                    // startRecord is given this socket along with the bean's device number.
                    webSocketIntercomHandler = WebSocketIntercomHandler.getInstance(url);
                    webSocketIntercomHandler.connect();

                    // A new recorder is created for each intercom session and stops in
                    // getPermission's close branch; a previous one is destroyed first.
                    if (audioRecordManager != null) {
                        audioRecordManager.onDestroy();
                    }
                    audioRecordManager = new AudioRecordManager();
                    audioRecordManager.startRecord(webSocketIntercomHandler, bean.getDeviceNum());
                    // The UI updates go back to the main thread through the activity stored in
                    // onViewCreated.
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
    public void showMessage(String message) {
        // Posted through the activity so that the message is shown on the UI thread.
        activity.runOnUiThread(() -> T.s(message));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress() {

    }
}
