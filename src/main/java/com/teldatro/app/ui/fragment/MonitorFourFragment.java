/*
 * Runs a four-tile live video screen for the device held in DeviceDetailsActivity.deviceItem, with
 * one tile for each of the channels 0x0D to 0x10. Switching a tile on asks presenter for a stream
 * address. monitorList later receives a MonitorBean for that physical channel and starts the
 * tile's UVideoView, or turns the tile off when the address is empty. Per-channel flags for
 * playing, bitstream, audio and recording hold the shared state. selectChannel, set by tapping a
 * tile, decides which channel the toolbar, screenshot and PTZ actions use. Listening and intercom
 * fetch their own addresses, rewrite them to ws or wss and open WebSocket handlers on background
 * threads.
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
 * 监控界面
 */

public class MonitorFourFragment extends BaseFragment implements MonitorControlContact.View {

    /**
     * 设备车牌号
     */
    public static String licenseNum = "";
    /**
     * 视频回调
     */
    private MonitorControlPresenter presenter = new MonitorControlPresenter(this);

    ///////////////////////////////////////////////////////////////////////////
    // 各个控件定义
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 通道1播放界面
     */
    UVideoView surfaceVewMonitor1;
    /**
     * 通道1全屏按钮
     */
    ImageView tvMonitorStreamZoom1;
    /**
     * 通道1主辅码流文字
     */
    TextView tvMonitorMainStream1;
    /**
     * 通道1主辅子码流文字
     */
    TextView tvMonitorMainSubstream1;

    /**
     * 通道1开关
     */
    ImageView ivMonitorOpen1;
    /**
     * 通道1播放上下左右点击区域
     */
    LinearLayout layoutMonitor1;
    /**
     * 通道2播放界面
     */
    UVideoView surfaceVewMonitor2;
    /**
     * 通道2全屏按钮
     */
    ImageView tvMonitorStreamZoom2;
    /**
     * 通道2主辅码流文字
     */
    TextView tvMonitorMainStream2;
    /**
     * 通道2主辅子码流文字
     */
    TextView tvMonitorMainSubstream2;
    /**
     * 通道2开关
     */
    ImageView ivMonitorOpen2;
    /**
     * 通道2播放上下左右点击区域
     */
    LinearLayout layoutMonitor2;
    /**
     * 通道3播放界面
     */
    UVideoView surfaceVewMonitor3;
    /**
     * 通道3全屏按钮
     */
    ImageView tvMonitorStreamZoom3;
    /**
     * 通道3主辅码流文字
     */
    TextView tvMonitorMainStream3;
    /**
     * 通道3主辅子码流文字
     */
    TextView tvMonitorMainSubstream3;
    /**
     * 通道3开关
     */
    ImageView ivMonitorOpen3;
    /**
     * 通道3播放上下左右点击区域
     */
    LinearLayout layoutMonitor3;
    /**
     * 通道4播放界面
     */
    UVideoView surfaceVewMonitor4;
    /**
     * 通道4全屏按钮
     */
    ImageView tvMonitorStreamZoom4;
    /**
     * 通道4主辅码流文字
     */
    TextView tvMonitorMainStream4;
    /**
     * 通道4主辅子码流文字
     */
    TextView tvMonitorMainSubstream4;
    /**
     * 通道4开关
     */
    ImageView ivMonitorOpen4;
    /**
     * 通道4播放上下左右点击区域
     */
    LinearLayout layoutMonitor4;
    /**
     * 通道1数据加载动画
     */
    SpinKitView loadingView1;
    /**
     * 通道2数据加载动画
     */
    SpinKitView loadingView2;
    /**
     * 通道3数据加载动画
     */
    SpinKitView loadingView3;
    /**
     * 通道4数据加载动画
     */
    SpinKitView loadingView4;
    /**
     * 通道1上方控制实时监控界面模块
     */
    LinearLayout layoutMonitorTop1;
    /**
     * 通道1下方控制实时监控截屏、录像模块
     */
    RelativeLayout layoutMonitorBottom1;
    /**
     * 右侧控制界面
     */
    ImageView ivMonitorRight;
    /**
     * 底部控制界面
     */
    ImageView ivMonitorBottom;
    /**
     * 左侧控制界面
     */
    ImageView ivMonitorLeft;
    /**
     * 上方控制界面
     */
    ImageView ivMonitorTop;

    /**
     * 通道2上方控制实时监控界面模块
     */
    LinearLayout layoutMonitorTop2;
    /**
     * 通道2下方控制实时监控截屏、录像模块
     */
    RelativeLayout layoutMonitorBottom2;

    /**
     * 通道3上方控制实时监控界面模块
     */
    LinearLayout layoutMonitorTop3;
    /**
     * 通道3下方控制实时监控截屏、录像模块
     */
    RelativeLayout layoutMonitorBottom3;

    /**
     * 通道4上方控制实时监控界面模块
     */
    LinearLayout layoutMonitorTop4;
    /**
     * 通道4下方控制实时监控截屏、录像模块
     */
    RelativeLayout layoutMonitorBottom4;

    /**
     * 全部打开/关闭
     */
    ImageView ivTool1;
    /**
     * 录像
     */
    ImageView ivTool2;
    /**
     * 截屏
     */
    ImageView ivTool3;
    /**
     * 云台
     */
    ImageView ivTool4;
    /**
     * 对讲
     */
    ImageView ivTool5;
    /**
     * 声音
     */
    ImageView ivTool6;
    /**
     * 地图
     */
    ImageView ivTool7;
    /**
     * 监听
     */
    ImageView ivTool8;
    /**
     * 下方云台控制模块
     */
    LinearLayout layoutMonitorSingleInstruction;

    ///////////////////////////////////////////////////////////////////////////
    // 顶部控制模块
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 通道1标题
     */
    TextView tvMonitorChannel1;
    /**
     * 通道2标题
     */
    TextView tvMonitorChannel2;
    /**
     * 通道3标题
     */
    TextView tvMonitorChannel3;
    /**
     * 通道4标题
     */
    TextView tvMonitorChannel4;
    /**
     * 通道1网速情况
     */
    TextView tvMonitorInternetSpeed1;
    /**
     * 通道2网速情况
     */
    TextView tvMonitorInternetSpeed2;
    /**
     * 通道3网速情况
     */
    TextView tvMonitorInternetSpeed3;
    /**
     * 通道4网速情况
     */
    TextView tvMonitorInternetSpeed4;

    ///////////////////////////////////////////////////////////////////////////
    // 云台模块
    ///////////////////////////////////////////////////////////////////////////
    ImageView ivMonitorTool01;
    /**
     * PTZ panel buttons. In onViewClicked, 01 to 03 and 05 to 07 form pairs that send the same
     * command string with action 0 and action 1, and 04 and 08 flip their own on/off flag on each
     * tap.
     */
    ImageView ivMonitorTool02;
    ImageView ivMonitorTool03;
    ImageView ivMonitorTool04;
    ImageView ivMonitorTool05;
    ImageView ivMonitorTool06;
    ImageView ivMonitorTool07;
    ImageView ivMonitorTool08;
    ///////////////////////////////////////////////////////////////////////////
    // 底部控制模块
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 底部模块
     */
    LinearLayout layoutMonitorBottom;
    LinearLayout layoutMonitorTop;

    /**
     * Set in onViewCreated. monitorList, monitorListeningUrl, monitorIntercomUrl and showMessage
     * use it to get back onto the UI thread, and capture uses it for the picture folder, so these
     * paths assume onViewCreated has already run.
     */
    private Activity activity;

    //通道号定义
    private final int channel1 = 0x0D;
    /**
     * channel2 to channel4 carry on from channel1's 0x0D as 0x0E, 0x0F and 0x10, that is 13 to 16.
     * The same values are the physical channels matched in monitorList and the values stored in
     * selectChannel. Minus one, they are the list index that ptzRevolve and ptzControl read, so
     * channel1 reads entry 12.
     */
    private final int channel2 = 0x0E;
    private final int channel3 = 0x0F;
    private final int channel4 = 0x10;

    //码流类型定义  (0：主码流；1：子码流)
    private byte bitstream1 = 0x01;
    /**
     * Each channel starts on the sub stream (1). The main/sub label taps switch the value between
     * 0 and 1. It is sent with every stream request for the channel and passed in the Bundle to
     * MonitorZoomActivity.
     */
    private byte bitstream2 = 0x01;
    private byte bitstream3 = 0x01;
    private byte bitstream4 = 0x01;

    //区分是否打开了播放
    private boolean isPlay1 = false;
    /**
     * A flag becomes true when getMonitorListInfo accepts a request, before any address has
     * arrived. It is cleared when the tile is closed or when monitorList gets an empty address.
     * monitorList starts playback only while the flag is still set, and isOpenSelect, capture and
     * the switch taps test it.
     */
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    private boolean isPlay4 = false;

    //监听Websocket连接返回
    private WebSocketHandler webSocketHandler;
    //对讲Websocket连接
    private WebSocketIntercomHandler webSocketIntercomHandler;


    //是否录像
    private boolean isRecording1 = false;
    /**
     * Each flag mirrors the state that liveRecorder.toggle returned for its channel. Tile taps
     * read these flags to choose the ivTool2 icon, and closeAllRecordingVideo clears all four at
     * once.
     */
    private boolean isRecording2 = false;
    private boolean isRecording3 = false;
    private boolean isRecording4 = false;


    //开关声音
    private boolean isOpenAudio1 = false;
    /**
     * While a flag is false, that tile's player is muted when it reaches START, and stream
     * requests use mediaType. While it is true, requests ask for type 0 so the stream carries
     * sound. Only openAudio changes these flags.
     */
    private boolean isOpenAudio2 = false;
    private boolean isOpenAudio3 = false;
    private boolean isOpenAudio4 = false;


    //开关对讲
    private boolean isOpenTalk1 = false;
    private boolean isOpenTalk2 = false;
    private boolean isOpenTalk3 = false;
    private boolean isOpenTalk4 = false;

    //是否打开对讲通道
    private int openTalkChannel = 0;
    //是否打开音频通道
    private int openAudioChannel = 0;

    //是否打开了全部播放
    private boolean isAllPlay = false;

    /**
     * Stays null until the first intercom connection in monitorIntercomUrl. Each new connection
     * destroys the previous manager before creating another. Closing the intercom in getPermission
     * and onDestroy both call onDestroy on it.
     */
    private AudioRecordManager audioRecordManager;
    /**
     * A single recorder serves all four channels, keyed by channel number. onPlay reports each new
     * path to it, recordingVideo toggles one channel, and closeAllRecordingVideo stops them all.
     */
    private final LiveRecorder liveRecorder = new LiveRecorder();
    //当前选中的通道
    private int selectChannel = 0;
    /**
     * 0音视频	1视频	2对讲		3监听
     */
    private int mediaType = 1;

    @Override
    public int getLayoutResource() {
        return R.layout.layout_monitor;
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Tear-down order: any running recordings are stopped first, then every playing tile is closed
     * and its player released. After that the listening and intercom sockets are cancelled and the
     * microphone recorder is destroyed. The fragment leaves EventBus last, just before the
     * superclass call.
     */
    @Override
    public void onDestroy() {

        // closeAllRecordingVideo runs only when some channel is recording. It then stops every
        // channel through liveRecorder.stopAll and resets the record button.
        if (isRecording1 || isRecording2 || isRecording3 || isRecording4) {
            closeAllRecordingVideo();
        }
        // onAllClose acts only on tiles whose isPlay flag is set. It also resets the open-all
        // button and isAllPlay.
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
        // Pairs with the guarded register in onCreateView, so the subscription lasts from view
        // creation until the fragment is destroyed.
        EventBus.getDefault().unregister(this); //解注册
        super.onDestroy();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can change views directly. Type 2
     * is the listening socket: its button goes back to the idle tool08 icon and a toast shows.
     * Type 1 is the intercom, which only shows a toast and leaves ivTool5 unchanged. Any other
     * type is ignored.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws if the same subscriber registers twice. The isRegistered check keeps a
        // second onCreateView on the same fragment instance from doing that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册
        }
        // initView calls methods on the view fields directly, through cancelEnabled and
        // initPlayer, so those fields must already be set when it runs.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for the callbacks that need runOnUiThread and for capture's file path. It is
        // assigned before the channel titles are filled in.
        activity = getActivity();
        // Titles follow list order, entries 12 to 15 (channels 13-16); with fewer entries the
        // remaining tiles keep their layout text.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 12) {
            tvMonitorChannel1.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(12).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 13) {
            tvMonitorChannel2.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(13).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 14) {
            tvMonitorChannel3.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(14).getChannelName());
        }
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size() > 15) {
            tvMonitorChannel4.setText(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(15).getChannelName());
        }
    }

    /**
     * licenseNum is static, so it keeps the license number of the device whose monitor view was
     * created most recently, overwriting any earlier value.
     */
    private void initView() {
        licenseNum = DeviceDetailsActivity.deviceItem.getLicenseNum();
        // Runs before any tile is tapped, so all four control areas start disabled and the stream
        // labels start painted for the default sub stream.
        cancelEnabled();
        initPlayer();
    }

    /**
     * One UMediaProfile object is built and applied to all four views. Each view gets its own
     * listener, which reacts only to the START state: it hides that tile's spinner and, unless
     * that channel's audio is switched on, sets the volume to zero, so tiles play silently by
     * default.
     */
    private void initPlayer() {
        // VOD profile setup
        UMediaProfile profileMulti = new UMediaProfile();
        profileMulti.setInteger("start-on-prepared", 1);
        profileMulti.setInteger("live-streaming", 1);
        profileMulti.setInteger("mediacodec", 1);
        profileMulti.setInteger("enable-background-play", 0);
        profileMulti.setInteger("drop-frame-mode", 0);
        profileMulti.setInteger("drop-frame-mode", 1);
        profileMulti.setInteger("read-frame-timeout", 5000);
        profileMulti.setInteger("max-reconnect-count", 10000);
        surfaceVewMonitor1.setMediaPorfile(profileMulti);
        surfaceVewMonitor1.applyAspectRatio(3);
        surfaceVewMonitor1.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int i, Object o) {
                // The state is matched by enum name. Errors and info events reach the two
                // callbacks below, which do nothing with them.
                if (state.name().equals("START")) {
                    if (loadingView1 != null) {
                        loadingView1.setVisibility(View.GONE);
                    }
                    // The audio flag is read when START arrives, not when the request was sent.
                    // This is how openAudio's re-request of the stream ends up muted or audible
                    // according to the new flag.
                    if (!isOpenAudio1) {
                        surfaceVewMonitor1.getInternalMediaPlayer().setVolume(0.0f, 0.0f);
                    }
                }
            }

            @Override
            public void onPlayerError(Error error, int i, Object o) {
            }

            @Override
            public void onPlayerInfo(Info info, int i, Object o) {

            }
        });

        // The other three views get the same profile and an identical listener bound to their own
        // spinner and audio flag.
        surfaceVewMonitor2.setMediaPorfile(profileMulti);
        surfaceVewMonitor2.applyAspectRatio(3);
        surfaceVewMonitor2.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(com.ucloud.uvod.UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView2 != null) {
                        loadingView2.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio2) {
                        surfaceVewMonitor2.getInternalMediaPlayer().setVolume(0.0f, 0.0f);
                    }
                }
            }

            @Override
            public void onPlayerError(com.ucloud.uvod.UPlayerStateListener.Error error, int i, Object o) {
            }

            @Override
            public void onPlayerInfo(com.ucloud.uvod.UPlayerStateListener.Info info, int i, Object o) {

            }
        });

        surfaceVewMonitor3.setMediaPorfile(profileMulti);
        surfaceVewMonitor3.applyAspectRatio(3);
        surfaceVewMonitor3.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(com.ucloud.uvod.UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView3 != null) {
                        loadingView3.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio3) {
                        surfaceVewMonitor3.getInternalMediaPlayer().setVolume(0.0f, 0.0f);
                    }
                }
            }

            @Override
            public void onPlayerError(com.ucloud.uvod.UPlayerStateListener.Error error, int i, Object o) {
            }

            @Override
            public void onPlayerInfo(com.ucloud.uvod.UPlayerStateListener.Info info, int i, Object o) {

            }
        });

        surfaceVewMonitor4.setMediaPorfile(profileMulti);
        surfaceVewMonitor4.applyAspectRatio(3);
        surfaceVewMonitor4.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(com.ucloud.uvod.UPlayerStateListener.State state, int i, Object o) {
                if (state.name().equals("START")) {
                    if (loadingView4 != null) {
                        loadingView4.setVisibility(View.GONE);
                    }
                    if (!isOpenAudio4) {
                        surfaceVewMonitor4.getInternalMediaPlayer().setVolume(0.0f, 0.0f);
                    }
                }
            }

            @Override
            public void onPlayerError(com.ucloud.uvod.UPlayerStateListener.Error error, int i, Object o) {
            }

            @Override
            public void onPlayerInfo(com.ucloud.uvod.UPlayerStateListener.Info info, int i, Object o) {

            }
        });
    }

    /**
     * Plays path on the tile that matches channel. The view's background is set to fully
     * transparent (alpha 0) so the video shows through, the path is set, and playback starts. A
     * channel other than the four constants reaches liveRecorder but starts no view.
     */
    private void onPlay(int channel, UVideoView surfaceView, String path) {
        // liveRecorder learns the new path before the view starts. This also happens when a stream
        // or audio switch requests a new address for a tile that is already playing.
        liveRecorder.playing(channel, path);
        switch (channel) {
            case channel1:
                if (surfaceVewMonitor1 != null) {
                    surfaceVewMonitor1.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor1.setVideoPath(path);
                    surfaceVewMonitor1.start();
                }
                break;
            case channel2:
                if (surfaceVewMonitor2 != null) {
                    surfaceVewMonitor2.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor2.setVideoPath(path);
                    surfaceVewMonitor2.start();
                }
                break;
            case channel3:
                if (surfaceVewMonitor3 != null) {
                    surfaceVewMonitor3.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor3.setVideoPath(path);
                    surfaceVewMonitor3.start();
                }
                break;
            case channel4:
                if (surfaceVewMonitor4 != null) {
                    surfaceVewMonitor4.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    surfaceVewMonitor4.setVideoPath(path);
                    surfaceVewMonitor4.start();
                }
                break;
        }
    }

    /**
     * Requests a stream for each tile that is not already playing, with the same parameters a
     * single switch tap uses. A tile is marked on and its spinner shown only when
     * getMonitorListInfo returns true. A refused request leaves that tile off while the remaining
     * tiles still go ahead.
     */
    private void onAllPlay() {
        if (!isPlay1) {
            // Traced for channel 1 with the defaults and audio off: device number, type mediaType
            // = 1, channel 0x0D, bitstream 1. With isOpenAudio1 set, the type becomes 0.
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio1 ? 0 : mediaType, channel1, bitstream1)) {
                ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView1.setVisibility(View.VISIBLE);
                isPlay1 = true;
            }
        }
        if (!isPlay2) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio2 ? 0 : mediaType, channel2, bitstream2)) {
                ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView2.setVisibility(View.VISIBLE);
                isPlay2 = true;
            }
        }
        if (!isPlay3) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio3 ? 0 : mediaType, channel3, bitstream3)) {
                ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView3.setVisibility(View.VISIBLE);
                isPlay3 = true;
            }
        }
        if (!isPlay4) {
            if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio4 ? 0 : mediaType, channel4, bitstream4)) {
                ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                loadingView4.setVisibility(View.VISIBLE);
                isPlay4 = true;
            }
        }
    }

    /**
     * Stops and releases the given view and paints it #333333, then hides that channel's spinner.
     * It changes no flags or icons: callers clear isPlay and set the switch icon themselves. The
     * stream-switch taps call it and keep isPlay set, so the next monitorList reply plays the new
     * address.
     */
    public void onClose(int channel, UVideoView surfaceView) {
        if (surfaceView != null) {
            surfaceView.setBackgroundColor(Color.parseColor("#333333"));
            surfaceView.stopPlayback();
            surfaceView.release(true);
        }
        switch (channel) {
            case channel1:
                if (loadingView1 != null) {
                    loadingView1.setVisibility(View.GONE);
                }
                break;
            case channel2:
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                }
                break;
            case channel3:
                if (loadingView3 != null) {
                    loadingView3.setVisibility(View.GONE);
                }
                break;
            case channel4:
                if (loadingView4 != null) {
                    loadingView4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * For each playing tile, sets the switch icon to off, releases the player through onClose and
     * clears isPlay. The icons are null-checked here. At the end the open-all button and isAllPlay
     * are reset, so the next tap on iv_tool_1 opens the tiles again.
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

    /**
     * Created along with the fragment, so it posts to the Looper of the thread that constructed
     * it. It carries the overlay-hiding runnables and the delayed PTZ stop requests.
     */
    private Handler handler = new Handler();

    /**
     * Handles every clickable view, keyed on view id. Tapping a tile sets selectChannel, and the
     * toolbar actions (record, screenshot, audio, PTZ) then work on that channel. The switches,
     * stream labels and zoom buttons each act on their own fixed channel instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_monitor_top:  //↑
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_TOP);
                break;
            case R.id.iv_monitor_left: //←
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_LEFT);
                break;
            case R.id.iv_monitor_right: //→
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_RIGHT);
                break;
            case R.id.iv_monitor_bottom: //↓
                ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_BOTTOM);
                break;
            case R.id.iv_monitor_open1:  //开关
                // On: the tile is released and, if it was recording, recordingVideo is called for
                // it so the recording state is toggled along with the tile. Off: a request is
                // sent, and the tile is switched on only if the presenter accepts it. Playback
                // itself starts later, in monitorList.
                if (isPlay1) {
                    ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel1, surfaceVewMonitor1);
                    isPlay1 = false;
                    if (isRecording1) {
                        recordingVideo(channel1);
                    }
                } else {
                    // isPlay1 is set as soon as the request is accepted, and monitorList needs
                    // that flag to accept the reply.
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio1 ? 0 : mediaType, channel1, bitstream1)) {
                        isPlay1 = true;
                        ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                        loadingView1.setVisibility(View.VISIBLE);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open2://开关
                if (isPlay2) {
                    ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel2, surfaceVewMonitor2);
                    isPlay2 = false;
                    if (isRecording2) {
                        recordingVideo(channel2);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio2 ? 0 : mediaType, channel2, bitstream2)) {
                        isPlay2 = true;
                        loadingView2.setVisibility(View.VISIBLE);
                        ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open3://开关
                if (isPlay3) {
                    ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel3, surfaceVewMonitor3);
                    isPlay3 = false;
                    if (isRecording3) {
                        recordingVideo(channel3);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio3 ? 0 : mediaType, channel3, bitstream3)) {
                        isPlay3 = true;
                        loadingView3.setVisibility(View.VISIBLE);
                        ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                    }
                }
                isAllClose();
                break;
            case R.id.iv_monitor_open4:  //开关
                if (isPlay4) {
                    ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                    onClose(channel4, surfaceVewMonitor4);
                    isPlay4 = false;
                    if (isRecording4) {
                        recordingVideo(channel4);
                    }
                } else {
                    if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio4 ? 0 : mediaType, channel4, bitstream4)) {
                        isPlay4 = true;
                        ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_on);
                        loadingView4.setVisibility(View.VISIBLE);
                    }
                }
                isAllClose();
                break;

            // Selects channel 1. cancelEnabled disables every control area and this tile's area is
            // then enabled again. The shared ivTool2 and ivTool6 icons are repainted from channel
            // 1's recording and audio flags so the toolbar shows this tile's state, and its
            // overlays are shown.
            case R.id.surface_vew_monitor1: //播放区域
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

                // Removing the callback before posting restarts the 5 second timer on each tap.
                // For example, a tap at 0 s and another at 3 s hide the overlays at 8 s, not at 5
                // s. The other tiles' overlays are hidden only by their own runnables.
                handler.removeCallbacks(runnable1);
                handler.postDelayed(runnable1, 5000);//消除过时提示
                break;

            case R.id.surface_vew_monitor2: //播放区域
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
                handler.postDelayed(runnable2, 5000);//消除过时提示
                break;

            case R.id.surface_vew_monitor3: //播放区域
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
                handler.postDelayed(runnable3, 5000);//消除过时提示
                break;

            case R.id.surface_vew_monitor4: //播放区域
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
                handler.postDelayed(runnable4, 5000);//消除过时提示
                break;

            // Acts only when the stream actually changes. The chosen label turns blue (#0087FD) on
            // the selected background and the other label turns #333333. If the tile is playing,
            // it is released and a new address is requested with the new bitstream while isPlay1
            // stays true; the spinner is shown only if that request is accepted.
            case R.id.tv_monitor_main_stream1://通道1主码流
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
            case R.id.tv_monitor_main_substream1://通道1子码流
                if (bitstream1 != 1) {
                    bitstream1 = 1;
                    tvMonitorMainStream1.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream1.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream1.setTextColor(Color.parseColor("#333333"));
                    tvMonitorMainSubstream1.setTextColor(Color.parseColor("#0087FD"));
                    if (isPlay1) {
                        onClose(channel1, surfaceVewMonitor1);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio1 ? 0 : mediaType, channel1, bitstream1)) {
                            loadingView1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_stream2://通道2主码流
                if (bitstream2 != 0) {
                    bitstream2 = 0;
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio2 ? 0 : mediaType, channel2, bitstream2)) {
                            loadingView2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_substream2://通道2子码流
                if (bitstream2 != 1) {
                    bitstream2 = 1;
                    tvMonitorMainSubstream2.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream2.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream2.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream2.setTextColor(Color.parseColor("#333333"));
                    if (isPlay2) {
                        onClose(channel2, surfaceVewMonitor2);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio2 ? 0 : mediaType, channel2, bitstream2)) {
                            loadingView2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            case R.id.tv_monitor_main_stream3://通道3主码流
                if (bitstream3 != 0) {
                    bitstream3 = 0;
                    tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream3.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream3.setTextColor(Color.parseColor("#333333"));
                    if (isPlay3) {
                        onClose(channel3, surfaceVewMonitor3);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio3 ? 0 : mediaType, channel3, bitstream3)) {
                            loadingView3.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_substream3://通道3子码流
                if (bitstream3 != 1) {
                    bitstream3 = 1;
                    tvMonitorMainSubstream3.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream3.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream3.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream3.setTextColor(Color.parseColor("#333333"));
                    if (isPlay3) {
                        onClose(channel3, surfaceVewMonitor3);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio3 ? 0 : mediaType, channel3, bitstream3)) {
                            loadingView3.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            case R.id.tv_monitor_main_stream4://通道4主码流
                if (bitstream4 != 0) {
                    bitstream4 = 0;
                    tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainStream4.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainSubstream4.setTextColor(Color.parseColor("#333333"));
                    if (isPlay4) {
                        onClose(channel4, surfaceVewMonitor4);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio4 ? 0 : mediaType, channel4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_monitor_main_substream4://通道4子码流
                if (bitstream4 != 1) {
                    bitstream4 = 1;
                    tvMonitorMainSubstream4.setBackgroundResource(R.drawable.bg_select_monitor_text_shape);
                    tvMonitorMainStream4.setBackgroundResource(R.drawable.bg_search_shape);
                    tvMonitorMainSubstream4.setTextColor(Color.parseColor("#0087FD"));
                    tvMonitorMainStream4.setTextColor(Color.parseColor("#333333"));
                    if (isPlay4) {
                        onClose(channel4, surfaceVewMonitor4);
                        if (presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), isOpenAudio4 ? 0 : mediaType, channel4, bitstream4)) {
                            loadingView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
//////////////////////////点击框最大化/////////////////////////////////////////
            case R.id.tv_monitor_stream_zoom1://通道1全屏播放
                onAllClose();
                closeAllRecordingVideo();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("channel", channel1); //通道
                bundle1.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum()); //终端编号
                bundle1.putByte("bitstream", bitstream1); //码流
                openActivity(MonitorZoomActivity.class, bundle1);
                break;
            case R.id.tv_monitor_stream_zoom2://通道2全屏播放
                onAllClose();
                closeAllRecordingVideo();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("channel", channel2); //通道
                bundle2.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum()); //终端编号
                bundle2.putByte("bitstream", bitstream2); //码流
                openActivity(MonitorZoomActivity.class, bundle2);
                break;
            case R.id.tv_monitor_stream_zoom3://通道3全屏播放
                onAllClose();
                closeAllRecordingVideo();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("channel", channel3); //通道
                bundle3.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum()); //终端编号
                bundle3.putByte("bitstream", bitstream3); //码流
                openActivity(MonitorZoomActivity.class, bundle3);
                break;
            case R.id.tv_monitor_stream_zoom4://通道4全屏播放
                onAllClose();
                closeAllRecordingVideo();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("channel", channel4); //通道
                bundle4.putString("terminalNo", DeviceDetailsActivity.deviceItem.getDeviceNum()); //终端编号
                bundle4.putByte("bitstream", bitstream4); //码流
                openActivity(MonitorZoomActivity.class, bundle4);
                break;
            ///////////////////////////////////////////////////////////////////////////
            // 底部功能键
            ///////////////////////////////////////////////////////////////////////////
            case R.id.iv_tool_1://全部打开/关闭
                // Toggles between opening all tiles and closing them. Closing also ends every
                // recording. Opening requests only the tiles that are off, and refused requests
                // stay off even though the button shows the open state.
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
            case R.id.iv_tool_3://截屏
                capture();
                break;
            case R.id.iv_tool_4://云台
                // Shows or hides the PTZ panel below the tiles and swaps the tool icon to match.
                // The buttons on that panel act only on a selected, playing tile whose channel
                // entry has a physical channel set.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    ivTool4.setImageResource(R.drawable.icon_ptz_mr);
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    ivTool4.setImageResource(R.drawable.icon_ptz_xz);
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_tool_5://对讲
                openTalkChannel();
                break;
            case R.id.iv_tool_6://声音
                // With no tile tapped yet, selectChannel is 0 and openAudio stops at isOpenSelect
                // with the select-a-video toast.
                openAudio(selectChannel);
                break;
            case R.id.iv_tool_7://地图
                // Posts a MapZoomEvent to EventBus; nothing else on this screen changes.
                EventBus.getDefault().post(new MapZoomEvent());
                break;
            case R.id.iv_tool_8://监听
                // With no handler, or with one that is not Open, the progress dialog is shown and
                // the listening address is requested with type 3. The request always uses channel1
                // and bitstream1, whatever tile is selected, and monitorListeningUrl dismisses the
                // dialog. An Open handler is cancelled and the button returns to its idle icon.
                if (webSocketHandler == null) {
                    showProgressDialog(getString(R.string.str_loading));
                    presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                } else {
                    //已连接
                    if (webSocketHandler.getStatus() == ConnectStatus.Open) {
                        webSocketHandler.cancel();
                        ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08);
                    } else {
                        showProgressDialog(getString(R.string.str_loading));
                        presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 3, channel1, bitstream1);
                    }
                }
                break;

            ///////////////////////////////////////////////////////////////////////////
            // 云台控制
            ///////////////////////////////////////////////////////////////////////////
            case R.id.iv_monitor_tool_01:
                // These buttons pass fixed command strings to ptzControl as they stand. Buttons 01
                // to 03 send action 0 and buttons 05 to 07 send action 1 for the same three
                // commands.
                ptzControl(0, "9303");
                break;
            case R.id.iv_monitor_tool_02:
                ptzControl(0, "9302");
                break;
            case R.id.iv_monitor_tool_03:
                ptzControl(0, "9306");
                break;
            case R.id.iv_monitor_tool_04://开关切换
                // Sends the opposite of the stored flag and then flips the flag. The first tap
                // sends 1 (flag false) and sets the flag true; the second tap sends 0 and clears
                // it.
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
            case R.id.iv_monitor_tool_08://开关切换
                ptzControl(isOpen9304 ? 0 : 1, "9304");
                isOpen9304 = !isOpen9304;
                break;
        }
    }

    //云台转动
    private void ptzRevolve(int point) {
        //判断是否触发了播放以及是否选中通道
        if (!isOpenSelect()) {
            // isOpenSelect has already shown a toast when no tile is selected or the selected tile
            // is not playing.
            return;
        }
        // selectChannel is 13 to 16 here and is used minus one as a list index. With a 13-entry
        // channel list, channel1 (13) passes and reads entry 12, while channel2 (14) returns. With
        // 16 entries, channel4 (16) reads entry 15. A list shorter than 13 rejects every tile.
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }
        //判断通道ID是否为空
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            //方向(0;1上;2下;3左;4右)，转动1秒后发送0
            presenter.cameraRevolve(new CameraRevolveReq(
                    Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()),
                    DeviceDetailsActivity.deviceItem.getDeviceNum(), point, 20));
            // Parsed into a final local so the delayed lambda can use it. One second after the
            // move request, a CAMERA_STOP request for the same physical channel is posted on
            // handler, so each tap turns the camera for about a second.
            final int physicalChannel = Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel());
            handler.postDelayed(() -> presenter.cameraRevolve(new CameraRevolveReq(physicalChannel,
                    DeviceDetailsActivity.deviceItem.getDeviceNum(), CameraRevolveReq.CAMERA_STOP, 20)), 1000);
        }
    }

    //云台控制  控制（0：关闭控制；1：打开控制）
    private void ptzControl(int action, String cmd) {
        //判断是否触发了播放以及是否选中通道
        if (!isOpenSelect()) {
            return;
        }
        // Same bound as in ptzRevolve: channel value minus one must be a valid index into the
        // device's channel list, so 13 needs at least 13 entries.
        if (selectChannel > DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()) {
            return;
        }
        //判断通道ID是否为空
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel() != null &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("null") &&
                !DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel().equals("")) {
            // action and cmd are sent unchanged, together with the parsed physical channel and the
            // device number. The request is skipped when the physical channel is null, the text
            // "null" or empty.
            presenter.cameraControl(new CameraControlReq(
                    Integer.parseInt(DeviceDetailsActivity.deviceItem.getDeviceChannelList().get(selectChannel - 1).getPhysicalChannel()),
                    DeviceDetailsActivity.deviceItem.getDeviceNum(), action, cmd));
        }

    }

    //设置云台按钮状态
    private boolean isOpen9304;
    /**
     * Both flags start false and are shared by all channels. Switching tiles does not reset them.
     */
    private boolean isOpen9305;

    //对讲通道
    private void openTalkChannel() {
        // The intercom is opened or closed only after the RECORD_AUDIO check in getPermission.
        getPermission();
    }

    /**
     * Asks for RECORD_AUDIO at runtime; a denial only shows a toast. When granted, with no handler
     * or one that is not Open, the progress dialog is shown and the intercom address is requested
     * with type 2 for channel1 and bitstream1, and monitorIntercomUrl handles the answer. An Open
     * handler is cancelled instead, the audio recorder is destroyed, and the talk-off icon and
     * toast are shown.
     */
    private void getPermission() {
        AndPermission
                .with(this)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(permissions -> {
                    if (webSocketIntercomHandler == null) {
                        showProgressDialog(getString(R.string.str_loading));
                        presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.getDeviceNum(), 2, channel1, bitstream1);
                    } else if (webSocketIntercomHandler.getStatus() == ConnectStatus.Open) {
                        // Cancelling the socket and destroying the recorder together stops both
                        // the connection and the microphone capture that feeds it.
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
                })
                .onDenied(permissions -> T.s(R.string.str_no_recording_permission)).start();
    }

    //声音通道
    private void openAudio(int channel) {
        // Needs a selected, playing channel. A toggle requests that channel's stream again with
        // type 0 (with sound) or 1 (video only), without closing the tile first. The reply in
        // monitorList plays the new address on the same view, and the START listener then mutes it
        // or not according to the flag set here.
        if (!isOpenSelect()) {
            return;
        }
        switch (channel) {
            case channel1:
                if (isOpenAudio1) { //关闭
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_off));
                        ivTool6.setImageResource(R.drawable.icon_sy_gb);
                        // Type 1 asks for video only. Once isOpenAudio1 is false, the listener
                        // mutes the new stream at START.
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 1, channel1, bitstream1);
                        isOpenAudio1 = false;
                    }
                } else {
                    if (surfaceVewMonitor1 != null) {
                        T.s(getString(R.string.str_sound_on));
                        ivTool6.setImageResource(R.drawable.icon_sy_dk);
                        // Type 0 asks for a stream with sound. isOpenAudio1 becomes true, so the
                        // listener no longer zeroes the volume.
                        presenter.getMonitorListInfo(DeviceDetailsActivity.deviceItem.getDeviceNum(), 0, channel1, bitstream1);
                        isOpenAudio1 = true;
                    }
                }
                break;
            case channel2:
                if (isOpenAudio2) { //关闭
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
                if (isOpenAudio3) { //关闭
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
                if (isOpenAudio4) { //关闭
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
     * Toolbar entry point: acts on the selected tile, and only when that tile is playing.
     */
    private void recordingVideo() {
        if (!isOpenSelect()) {
            return;
        }
        recordingVideo(selectChannel);
    }

    /**
     * Flips recording for channel and stores the state returned by liveRecorder in that channel's
     * flag. The ivTool2 icon changes only when channel is the selected one, since the shared
     * button shows the selected tile's state. The toast appears either way, including when a
     * switch is turned off while its tile is recording.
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
        toast(getString(recording ? R.string.str_start_recording : R.string.str_end_recording));
    }

    //截屏
    private void capture() {
        // Two gates: at least one tile must be playing, and then the selected tile must be
        // playing. Each gate that fails shows its own toast and saves nothing.
        if (!isPlay1 && !isPlay2 && !isPlay3 && !isPlay4) {
            toast(getString(R.string.please_open_the_video_and_operate));
            return;
        }
        if (!isOpenSelect()) {
            return;
        }
        // The file name is the current time in milliseconds plus ".jpg", inside the picture folder
        // that FileUtils gives for this activity.
        String path = FileUtils.getTakePicFilePath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        // The parent folders are created on first use, so the save below has a folder to write
        // into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            L.i(file.getAbsolutePath());
        }
        ArchiveInfo info = new ArchiveInfo();
        // The Calendar is set to the current time and later split into year, month and day for the
        // record.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);

        switch (selectChannel) {
            case channel1:
                if (surfaceVewMonitor1 != null) {
                    // When the view returns no bitmap, no file or record is written and the
                    // failure toast shows.
                    Bitmap bitmap = surfaceVewMonitor1.getCurrentVideoBitmap();
                    if (bitmap != null) {
                        BitmapUtils.saveImage(path, bitmap);
                        // The record holds the image path, the device's license number, type 0 and
                        // the capture date as separate year, month and day fields.
                        info.setPath(path);
                        info.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
                        info.setType(0);
                        info.setYear(calendar.get(Calendar.YEAR));
                        // Calendar.MONTH counts from zero, so March is stored as 2 + 1 = 3.
                        info.setMonth(calendar.get(Calendar.MONTH) + 1);
                        info.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        info.save();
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
                        BitmapUtils.saveImage(path, bitmap);
                        info.setPath(path);
                        info.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
                        info.setType(0);
                        info.setYear(calendar.get(Calendar.YEAR));
                        info.setMonth(calendar.get(Calendar.MONTH) + 1);
                        info.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        info.save();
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
                        BitmapUtils.saveImage(path, bitmap);
                        info.setPath(path);
                        info.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
                        info.setType(0);
                        info.setYear(calendar.get(Calendar.YEAR));
                        info.setMonth(calendar.get(Calendar.MONTH) + 1);
                        info.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        info.save();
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
                        BitmapUtils.saveImage(path, bitmap);
                        info.setPath(path);
                        info.setLicenseNum(DeviceDetailsActivity.deviceItem.getLicenseNum());
                        info.setType(0);
                        info.setYear(calendar.get(Calendar.YEAR));
                        info.setMonth(calendar.get(Calendar.MONTH) + 1);
                        info.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        info.save();
                        T.s(getString(R.string.str_screenshot_successful));
                    } else {
                        T.s(getString(R.string.str_screenshot_failed));
                    }
                }
                break;
        }
    }

    /**
     * Returns false with a toast when no tile has been tapped (selectChannel 0) or when the
     * selected tile is not playing. Any value other than 0 and the four channels falls through to
     * true.
     */
    private boolean isOpenSelect() {
        if (selectChannel == 0) {
            toast(getString(R.string.str_please_select_the_video_and_operate));
            return false;
        } else if (selectChannel == channel1) {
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

        return true;
    }

    /**
     * 取消页面选中状态
     */
    private void cancelEnabled() {
        // Disables every tile's control area and paints each channel's stream labels to match its
        // bitstream; a tile click then enables only its own area.
        layoutMonitor1.setEnabled(false);
        layoutMonitor2.setEnabled(false);
        layoutMonitor3.setEnabled(false);
        layoutMonitor4.setEnabled(false);
        // bitstream value 1 means the sub stream, so the flag passed is true when the sub label
        // should look selected.
        showBitstream(tvMonitorMainSubstream1, tvMonitorMainStream1, bitstream1 == 1);
        showBitstream(tvMonitorMainSubstream2, tvMonitorMainStream2, bitstream2 == 1);
        showBitstream(tvMonitorMainSubstream3, tvMonitorMainStream3, bitstream3 == 1);
        showBitstream(tvMonitorMainSubstream4, tvMonitorMainStream4, bitstream4 == 1);
    }

    /**
     * 几秒后自动消失
     */
    private Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            // Hides channel 1's top and bottom overlays. It is posted 5 seconds after the latest
            // tap on that tile; runnable2 to runnable4 do the same for their own tiles.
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
    public void cameraControlResult() {

    }

    @Override
    public void monitorList(final MonitorBean bean) {
        // Moves to the UI thread first, because this callback updates views and starts players.
        // Routing uses the bean's physical channel, and beans for other channels change nothing
        // except the final isAllClose call.
        activity.runOnUiThread(() -> {
            //通道(0x0D,0x0E,0x0F,0x10)
            switch (bean.getPhysicalChannel()) {
                case channel1:
                    // A null address, an empty one or the literal text "null" turns the tile off:
                    // the spinner is hidden, the switch shows off and isPlay1 is cleared. The
                    // player is not touched, since no play was started for it.
                    if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                        if (loadingView1 != null) {
                            loadingView1.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen1 != null) {
                            ivMonitorOpen1.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay1 = false;
                    } else {
                        // A usable address is played only while the tile is still flagged as
                        // playing. A reply that arrives after the user switched the tile off is
                        // dropped.
                        if (isPlay1) {
                            onPlay(channel1, surfaceVewMonitor1, bean.getData());
                        }
                    }
                    break;
                case channel2:
                    if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                        if (loadingView2 != null) {
                            loadingView2.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen2 != null) {
                            ivMonitorOpen2.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay2 = false;
                    } else {
                        if (isPlay2) {
                            onPlay(channel2, surfaceVewMonitor2, bean.getData());
                        }
                    }
                    break;
                case channel3:
                    if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                        if (loadingView3 != null) {
                            loadingView3.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen3 != null) {
                            ivMonitorOpen3.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay3 = false;
                    } else {
                        if (isPlay3) {
                            onPlay(channel3, surfaceVewMonitor3, bean.getData());
                        }
                    }
                    break;
                case channel4:
                    if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                        if (loadingView4 != null) {
                            loadingView4.setVisibility(View.GONE);
                        }
                        if (ivMonitorOpen4 != null) {
                            ivMonitorOpen4.setImageResource(R.drawable.btn_equip_monitor_swtich_off);
                        }
                        isPlay4 = false;
                    } else {
                        if (isPlay4) {
                            onPlay(channel4, surfaceVewMonitor4, bean.getData());
                        }
                    }
                    break;
            }
            isAllClose();
        });
    }

    @Override
    public void monitorListeningUrl(final MonitorBean bean) {
        // Dismisses the dialog shown by the listening tap, whatever the result. An empty address
        // shows a toast and leaves the listening button unchanged.
        activity.runOnUiThread(() -> {
            dismissProgressDialog();
            if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                T.s(getString(R.string.str_the_listening_address_is_empty));
            } else {
                new Thread(() -> {
                    String url2 = bean.getData();
                    if (bean.getData().contains("https")) {
                        url2 = bean.getData().replace("https", "wss");
                    } else if (bean.getData().contains("http")) {
                        url2 = bean.getData().replace("http", "ws");
                    }
                    // The handler is created and connected on the new thread, so webSocketHandler
                    // is assigned there rather than on the UI thread.
                    webSocketHandler = WebSocketHandler.getInstance(url2);
                    webSocketHandler.connect();
                }).start();
                // The listening button switches to its active icon right away, before the
                // background connect has finished.
                ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool09);
            }
        });
    }

    @Override
    public void monitorIntercomUrl(final MonitorBean bean) {
        // An empty address dismisses the dialog at once, resets the talk icon and shows a toast.
        // Otherwise the dialog stays up until the background thread below has finished its wait
        // and started recording.
        activity.runOnUiThread(() -> {
            if (bean.getData() == null || bean.getData().equals("") || bean.getData().equals("null")) {
                dismissProgressDialog();
                ivTool5.setImageResource(R.drawable.icon_dj_gb);

                T.s(getString(R.string.str_intercom_address_is_empty));
            } else {
                new Thread(() -> {
                    // The scheme is rewritten the same way as for listening: https becomes wss,
                    // otherwise http becomes ws.
                    String url2 = bean.getData();
                    if (bean.getData().contains("https")) {
                        url2 = bean.getData().replace("https", "wss");
                    } else if (bean.getData().contains("http")) {
                        url2 = bean.getData().replace("http", "ws");
                    }

                    try {
                        // Waits 5 seconds before connecting. If the sleep is interrupted, the
                        // stack trace is printed and the thread goes on to the checks below.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The user may have left the screen during the wait: nothing is started then.
                    if (!isAdded()) {
                        return;
                    }
                    // The intercom handler is created from the rewritten URL and connected on this
                    // background thread.
                    webSocketIntercomHandler = WebSocketIntercomHandler.getInstance(url2);
                    webSocketIntercomHandler.connect();

                    // Any earlier recorder is destroyed first, so only the newest
                    // AudioRecordManager captures audio for the socket.
                    if (audioRecordManager != null) {
                        audioRecordManager.onDestroy();
                    }
                    audioRecordManager = new AudioRecordManager();
                    // The recorder is given the socket handler to send into and the device number
                    // carried by the bean.
                    audioRecordManager.startRecord(webSocketIntercomHandler, bean.getDeviceNum());
                    // On a usable address, the progress dialog shown by getPermission is dismissed
                    // here, after the wait and the recorder start, back on the UI thread.
                    if (activity != null) {
                        // Views may only be touched on the UI thread, so the dialog, the talk-on
                        // icon and the toast are posted through the activity captured in
                        // onViewCreated. The activity null check guards this post.
                        activity.runOnUiThread(() -> {
                            dismissProgressDialog();
                            ivTool5.setImageResource(R.drawable.icon_dj_dk);
                            toast(getString(R.string.str_open_talk));
                        });
                    }
                }).start();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Posted through activity so the toast shows on the UI thread, whatever thread calls this
        // method.
        activity.runOnUiThread(() -> T.s(message));
    }


    private void isAllClose() {

    }

    private void closeAllRecordingVideo() {
        // Stops every channel at once through liveRecorder instead of toggling each one.
        liveRecorder.stopAll();
        // A chained assignment clears all four recording flags in one statement.
        isRecording1 = isRecording2 = isRecording3 = isRecording4 = false;
        // ivTool2 is null-checked because this also runs from onDestroy, before the superclass
        // tear-down.
        if (ivTool2 != null) {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
        }
    }

}
