/*
 * Plays one channel of a remote terminal full screen and gives controls for camera movement,
 * recording, snapshots, two-way talk and audio. The terminal number, channel and stream kind come
 * from the starting intent, and playback starts right away through StreamController. Every tap
 * goes through onViewClicked, which either sends a PTZ command or flips one of the isPlay,
 * isRecording, isOpenTalk and isOpenAudio flags after opening or closing the matching stream. The
 * title and menu bars hide themselves 5 seconds after they are shown. onDestroy closes any
 * recording, talk or audio stream that is still flagged as open.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.ui.SurfaceHolderCallBack;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.NewFile;
import com.teldatro.streaminglib.signalling.SignalingRequestHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonitorZoomDeviceSideActivity extends BaseActivity {

    /**
     * These view fields are assigned only by the view binder's bind and are set back to null by
     * its unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    TextView tvMonitorZoomChannel;
    TextView tvMonitorZoomStream;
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
    SurfaceView surfaceMonitorZoom;
    LinearLayout layoutTitle;
    LinearLayout layoutMenu;

    /**
     * The same component is given to openVideoChannel each time, so playback restarted with tool 1
     * draws through the same surface again.
     */
    private VideoPlayComponent component;

    /**
     * The channel is passed as an int to the video, talk and audio calls. It is narrowed to a byte
     * for the record, capture and PTZ calls.
     */
    private int channel;
    private String terminalNo;
    /**
     * A value of 0 is labelled main stream and any other value is labelled substream. The value is
     * sent to openVideoChannel without change.
     */
    private byte bitstream;

    /**
     * Timestamps run from year down to second, 14 digits in all, and start each recording and
     * snapshot file name.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * These codes choose a branch only inside ptz() and are never sent as numbers. They must stay
     * distinct because ptz() takes the first code that matches.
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
     * This starts as true because initView starts playback before any tap can happen.
     */
    private boolean isPlay = true;
    private boolean isRecording = false;//是否录像
    private boolean isOpenTalk = false; //是否开启对讲
    private boolean isOpenAudio = false;//是否开启语音

    private Handler handler;
    private SurfaceHolderCallBack surfaceHolderCallBack;
    /**
     * The delay is in milliseconds: 5 * 1000 = 5000, which is 5 seconds.
     */
    private final int hideTime = 5 * 1000;

    /**
     * The bars are hidden together so the surface tap can treat them as one unit.
     */
    private Runnable hideRunning = new Runnable() {
        @Override
        public void run() {
            layoutMenu.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(hideRunning);
        }
        if (isRecording) {
            StreamController.getInstance().closeRecord(terminalNo, (byte) channel);
        }
        if (isOpenTalk) {
            StreamController.getInstance().closeTalkChannel(terminalNo, channel);
        }
        if (isOpenAudio) {
            StreamController.getInstance().closeAudioChannel(terminalNo, channel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // A Handler made without a Looper argument attaches to the calling thread. Because this
        // runs from onCreate, hideRunning runs on the UI thread, where touching views is allowed.
        handler = new Handler();
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getText(R.string.str_device_monitor));

        // getExtras returns null when the intent has no extras, and the next line would then
        // throw. A missing channel or bitstream key reads as 0, and a missing terminalNo reads as
        // null.
        Bundle extras = getIntent().getExtras();
        channel = extras.getInt("channel");
        terminalNo = extras.getString("terminalNo");
        bitstream = extras.getByte("bitstream");

        // For example, channel 2 is shown as CH2.
        tvMonitorZoomChannel.setText("CH" + channel);
        if (bitstream == 0) {
            tvMonitorZoomStream.setText(getString(R.string.str_main_stream));
        } else {
            tvMonitorZoomStream.setText(getString(R.string.str_substream));
        }
        component = new VideoPlayComponent();
        component.setSurfaceView(surfaceMonitorZoom);
        // The reported speed is ignored. The callback is set anyway, with an empty body.
        component.setFlowScorer(new VideoPlayComponent.FlowScorer() {
            @Override
            public void setSpeed(String speed) {

            }
        });
        onPlay(channel, surfaceMonitorZoom, bitstream, component);
        // This sets the icon to the playing state so it agrees with isPlay starting as true.
        ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
        // This schedules the first automatic hide of the bars 5 seconds after the screen opens.
        handler.postDelayed(hideRunning, hideTime);
    }

    private void onPlay(int channel, SurfaceView surfaceView, Byte b, VideoPlayComponent component) {
        // A fully transparent background lets the decoded video on the surface show through.
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // The old holder callback is removed before a new one is added, so stopping and restarting
        // with tool 1 does not stack callbacks on the same holder.
        if (surfaceHolderCallBack != null) {
            surfaceView.getHolder().removeCallback(surfaceHolderCallBack);
        }
        surfaceHolderCallBack = new SurfaceHolderCallBack(terminalNo, channel);
        surfaceView.getHolder().addCallback(surfaceHolderCallBack);
        StreamController.getInstance().openVideoChannel(terminalNo, channel, b, component);
    }

    public void onClose(int channel, SurfaceView surfaceView) {
        // Only the video channel is closed. The surface callback stays in place until onPlay
        // replaces it.
        StreamController.getInstance().closeVideoChannel(terminalNo, channel);
    }

    private void recordingVideo() {//录像
        // The new state is chosen from the flag as it was before the tap, and the flag is flipped
        // after the call whatever the call returns. For channel 3 the file name is videoPath, then
        // a slash, then the timestamp, then _3_, then the terminal number, then .mp4.
        Date date = new Date(System.currentTimeMillis());
        if (isRecording) {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02);
            toast(getString(R.string.str_end_recording));
            StreamController.getInstance().closeRecord(terminalNo, (byte) channel);
        } else {
            ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021);
            toast(getString(R.string.str_start_recording));
            String videoFile = NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_" + channel + "_" + terminalNo + ".mp4";
            StreamController.getInstance().openRecord(terminalNo, (byte) channel, videoFile);

        }
        isRecording = !isRecording;
    }

    //截图
    private void capture() {
        Date date = new Date(System.currentTimeMillis());
        // A snapshot is taken only while playback is on. It uses the same name pattern as
        // recordings but with a .jpg ending.
        if (isPlay) {
            toast(getString(R.string.str_start_capture));
            String photoPath = NewFile.photoPath + "/" + simpleDateFormat.format(date) + "_" + channel + "_" + terminalNo + ".jpg";
            StreamController.getInstance().capture(terminalNo, (byte) channel, photoPath);
            System.out.println("图片路径：" + photoPath);
        }
        System.out.println("图片路径：" + terminalNo);
    }

    //开启对讲
    private void openTalkChannel() {
        // The same toggle pattern as recording is used, and onDestroy closes the talk channel if
        // it is still flagged open.
        if (isOpenTalk) {
            toast(getString(R.string.str_close_talk));
            StreamController.getInstance().closeTalkChannel(terminalNo, channel);
        } else {
            toast(getString(R.string.str_open_talk));
            StreamController.getInstance().openTalkChannel(terminalNo, channel);
        }
        isOpenTalk = !isOpenTalk;
    }

    //开启语音
    private void openAudio() {
        // onDestroy closes the audio channel if this flag is still set when the activity ends.
        if (isOpenAudio) {
            toast(getString(R.string.str_close_audio));
            StreamController.getInstance().closeAudioChannel(terminalNo, channel);
        } else {
            toast(getString(R.string.str_open_audio));
            StreamController.getInstance().openAudioChannel(terminalNo, channel);
        }
        isOpenAudio = !isOpenAudio;
    }

    private void ptz(int ptz) {
        // The codes are compared one after another and a code with no match sends nothing. Any
        // exception from the signalling helper is caught and printed, so a failed command does not
        // end the click handler.
        try {
            if (ptz == ptzTop) {
                SignalingRequestHelper.PTZUp(terminalNo, (byte) channel);
            } else if (ptz == ptzLeft) {
                SignalingRequestHelper.PTZLeft(terminalNo, (byte) channel);
            } else if (ptz == ptzRight) {
                SignalingRequestHelper.PTZRight(terminalNo, (byte) channel);
            } else if (ptz == ptzBottom) {
                SignalingRequestHelper.PTZDown(terminalNo, (byte) channel);
            } else if (ptz == ptzApertureBig) {
                SignalingRequestHelper.PTZApertureBig(terminalNo, (byte) channel);
            } else if (ptz == ptzFocalBig) {
                SignalingRequestHelper.PTZFocalBig(terminalNo, (byte) channel);
            } else if (ptz == ptzZoomBig) {
                SignalingRequestHelper.PTZZoomBig(terminalNo, (byte) channel);
            } else if (ptz == ptzLight) {
                SignalingRequestHelper.PTZLightOpen(terminalNo, (byte) channel);
            } else if (ptz == ptzApertureSmall) {
                SignalingRequestHelper.PTZApertureSmall(terminalNo, (byte) channel);
            } else if (ptz == ptzFocalSmall) {
                SignalingRequestHelper.PTZFocalSmall(terminalNo, (byte) channel);
            } else if (ptz == ptzZoomSmall) {
                SignalingRequestHelper.PTZZoomSmall(terminalNo, (byte) channel);
            } else if (ptz == ptzWiper) {
                SignalingRequestHelper.PTZWiperOpen(terminalNo, (byte) channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All 21 debounced listeners end here. Each case reads or flips the shared flags, so a tap
     * always sees the state that the previous tap left behind.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                // The video channel is closed before finish so the stream stops even though
                // onDestroy does not close video.
                onClose(channel, surfaceMonitorZoom);
                finish();
                break;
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
            // Tool buttons 01 to 04 send aperture, focus and zoom up and then light on. Buttons 05
            // to 08 send aperture, focus and zoom down and then wiper on.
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
            case R.id.iv_tool_1: //开启/关闭视频播放
                // When playback is on, this stops it and shows the stopped icon. Otherwise it
                // plays again with the stream kind and component saved at start.
                if (isPlay) {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01);
                    onClose(channel, surfaceMonitorZoom);
                } else {
                    ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011);
                    onPlay(channel, surfaceMonitorZoom, bitstream, component);
                }
                isPlay = !isPlay;
                break;
            case R.id.iv_tool_2://录像
                recordingVideo();
                break;
            case R.id.iv_tool_3://截屏
                capture();
                break;
            case R.id.iv_tool_4: //云台控制按钮
                // This shows or hides the panel holding the PTZ buttons.
                if (layoutMonitorSingleInstruction.getVisibility() == View.VISIBLE) {
                    layoutMonitorSingleInstruction.setVisibility(View.GONE);
                } else {
                    layoutMonitorSingleInstruction.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tool_5://开启/关闭对讲
                openTalkChannel();
                break;
            case R.id.iv_tool_6://打开声音
                openAudio();
                break;
            case R.id.iv_tool_7://关闭视频
                onClose(channel, surfaceMonitorZoom);
                finish();

                break;
            case R.id.surface_monitor_zoom:
                // If either bar is hidden, both are shown and a new hide is scheduled. If both are
                // visible, the pending hide is cancelled first so it cannot act later, and then
                // both bars are hidden.
                if (layoutTitle.getVisibility() == View.GONE || layoutMenu.getVisibility() == View.GONE) {
                    layoutMenu.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.VISIBLE);
                    handler.postDelayed(hideRunning, hideTime);
                } else {
                    handler.removeCallbacks(hideRunning);
                    layoutMenu.setVisibility(View.GONE);
                    layoutTitle.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed asks the activity to finish but does not stop this method, so the
        // video channel is still closed right after.
        super.onBackPressed();
        onClose(channel, surfaceMonitorZoom);
    }

    @Override
    public int getLayoutResource() {
        // The activity returns this layout to BaseActivity. It must contain every id the view
        // binder looks up.
        return R.layout.activity_monitor_zoom_side;
    }
}
