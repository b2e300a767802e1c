/*
 * Plays back a recorded segment from one device channel and lets the user pause, resume, change
 * speed or leave. onCreate reads a ReplayBean from the intent extras, sets which controls are
 * visible, and attaches a VideoPlayComponent to the surface view. It then asks the
 * StreamController singleton to open a VOD channel for the bean's channel, stream type and time
 * range, with that component receiving the stream. Clicks reach onViewClicked, which sends pause,
 * resume or fast-forward for the same simNO and channel. Leaving by the break button, back or
 * destruction closes that channel and then all streams.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.mvp.model.ReplayBean;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.ui.SurfaceHolderCallBack;
import com.teldatro.app.ui.activity.base.BaseActivity;

/**
 * The widget fields are package-private and are assigned by
 * ReplayPlayerDeviceSideActivity$$ViewBinder. initView dereferences them, so they must be bound
 * before it runs.
 */
public class ReplayPlayerDeviceSideActivity extends BaseActivity {


    SurfaceView surfaceViewArchivePlayer;
    ImageView ivPlayerBreak;
    ImageView ivPlayerPlay;
    TextView tvPlayerCurrentTime;
    ProgressBar progressBarPlayer;
    TextView tvPlayerTotalTime;
    ImageView ivArchivePlayerSound;
    ImageView ivArchivePlayerCamera;
    LinearLayout layoutMediaControl;
    TextView tvReplayPlayerTitle;
    ImageView ivPlayerFastForward;


    /**
     * Set true once the channel is opened. Each play-button click flips it, and its current value
     * picks whether that click pauses or resumes.
     */
    private boolean isPlay = false;

    private String time = "00:00:00";
    private long duration = 0;

    private VideoPlayComponent component;
    private SurfaceHolder mSurfaceHolder;


    /**
     * The device identifier passed with every StreamController call. Open, pause, resume, fast
     * forward and close must all use the same value and channel.
     */
    private String simNO = "00000000000";
    private Handler handler = new Handler();
    private ReplayBean replayBean;
    /**
     * The speed value sent with fast forward. It only alternates between 1 and 2, and it starts at
     * 1, so the first press sends 2.
     */
    private byte playTime = 1;

    @Override
    protected void onDestroy() {
        // Closes the VOD channel for the bean read in initView, then every stream.
        super.onDestroy();
//关闭通道
        StreamController.getInstance().closeVodVideoChannel(simNO, replayBean.getChannel());
        StreamController.getInstance().closeAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_replay_device_side;
    }

    private void initView() {

        // The caller must put a serializable ReplayBean under the "replayBean" key. Both
        // getExtras() and the cast depend on it being there.
        replayBean = (ReplayBean) getIntent().getExtras().getSerializable("replayBean");

        tvReplayPlayerTitle.setText(replayBean.getName());
        // Only the media bar and the play button are shown. The camera button, the progress bar
        // and both time labels are hidden.
        layoutMediaControl.setVisibility(View.VISIBLE);
        ivPlayerPlay.setVisibility(View.VISIBLE);
        ivArchivePlayerCamera.setVisibility(View.GONE);
        progressBarPlayer.setVisibility(View.GONE);
        tvPlayerCurrentTime.setVisibility(View.GONE);
        tvPlayerTotalTime.setVisibility(View.GONE);

        component = new VideoPlayComponent();
        // The component gets its surface before the channel opens, because the opened channel
        // hands its stream to this component.
        component.setSurfaceView(surfaceViewArchivePlayer);
        // The flow callback has an empty body, so flow reports are ignored on this screen.
        component.setFlowScorer(flowCal -> {
        });


        mSurfaceHolder = surfaceViewArchivePlayer.getHolder();
        // The holder callback is registered before the channel is opened and receives the bean's
        // name and channel.
        mSurfaceHolder.addCallback(new SurfaceHolderCallBack(replayBean.getName(), replayBean.getChannel()));

        // Opens the stream for the bean's begin and end times. isPlay is then set true, so the
        // first play-button click pauses.
        StreamController.getInstance().openVodVideoChannel(simNO,
                replayBean.getChannel(), replayBean.getBitType(),
                replayBean.getBeginTime(), replayBean.getEndTime(), component);
        isPlay = true;
    }

    @Override
    public void onBackPressed() {
        // The parent's back handling runs first, and the channel and all streams are closed after
        // it.
        super.onBackPressed();
        StreamController.getInstance().closeVodVideoChannel(simNO, replayBean.getChannel());
        StreamController.getInstance().closeAll();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_player_break:
                // Break closes the channel and all streams before finishing the activity.
                StreamController.getInstance().closeVodVideoChannel(simNO, replayBean.getChannel());
                StreamController.getInstance().closeAll();
                finish();
                break;
            case R.id.iv_player_play:
                // Example: right after opening, isPlay is true, so the first click pauses and
                // shows the play icon. The second click resumes and shows the pause icon.
                if (isPlay) {
                    StreamController.getInstance().pauseVodVideoChannel(simNO, replayBean.getChannel());
                    ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_play);
                } else {
                    StreamController.getInstance().resumeVodVideoChannel(simNO, replayBean.getChannel());
                    ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_pause);
                }
                isPlay = !isPlay;
                break;
            case R.id.iv_player_fast_forward:
                // The value flips between 1 and 2 on each press and the new value is sent every
                // time, so presses alternate between sending 2 and 1.
                if (playTime == 1) {
                    playTime = 2;
                } else {
                    playTime = 1;
                }
                StreamController.getInstance().fastForwardVodVideoChannel(simNO, replayBean.getChannel(), playTime);
                break;
        }
    }
}
