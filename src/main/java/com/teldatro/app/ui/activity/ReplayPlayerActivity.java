/*
 * Plays one recorded file of the current vehicle. onCreate reads the "replayBean" extra, fills the
 * title from it and from the shared device item, sets up the player and asks the presenter for the
 * file's address with a ReplayUrlReq. The presenter answers through replayUrl, which starts
 * playback, or through showMessage. The loading spinner stays until the address arrives, playback
 * starts or the player reports an error.
 */
package com.teldatro.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ucloud.uvod.UMediaProfile;
import com.ucloud.uvod.UPlayerStateListener;
import com.ucloud.uvod.widget.UVideoView;
import com.teldatro.app.R;
import com.teldatro.app.mvp.contract.ReplayPlayerContact;
import com.teldatro.app.mvp.model.request.ReplayUrlReq;
import com.teldatro.app.mvp.model.response.ReplayListBean;
import com.teldatro.app.mvp.presenter.ReplayPlayerPresenter;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.T;

/**
 * 视频回放播放: plays one recorded file of the vehicle (the "replayBean" extra from ReplayFragment)
 * from the address the platform gives for it.
 */
public class ReplayPlayerActivity extends BaseActivity implements ReplayPlayerContact.View {

    /**
     * Built with this screen as its view, so it can answer through the ReplayPlayerContact.View
     * methods below.
     */
    private final ReplayPlayerPresenter presenter = new ReplayPlayerPresenter(this);
    private UVideoView surfaceReplayPlayer;
    private SpinKitView loadingView;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_replay_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present: the title and the request both read it without a null check.
        ReplayListBean.DeviceFileDetailsBean replayBean =
                (ReplayListBean.DeviceFileDetailsBean) getIntent().getSerializableExtra("replayBean");
        ImageView titleLeft = findViewById(R.id.title_left2);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_context2)).setText(DeviceDetailsActivity.deviceItem.getLicenseNum());
        ((TextView) findViewById(R.id.tv_replay_player_title)).setText(
                getString(R.string.str_replay_file_channel, replayBean.getChannelNum()) + "  "
                        + replayBean.getStartTime() + " - " + replayBean.getEndTime());
        loadingView = findViewById(R.id.loading_view);
        surfaceReplayPlayer = findViewById(R.id.surface_replay_player);
        UMediaProfile mediaProfile = new UMediaProfile();
        mediaProfile.setInteger("start-on-prepared", 1);
        mediaProfile.setInteger("live-streaming", 0);
        surfaceReplayPlayer.setMediaPorfile(mediaProfile);
        surfaceReplayPlayer.setOnPlayerStateListener(new UPlayerStateListener() {
            @Override
            public void onPlayerStateChanged(State state, int i, Object o) {
                // Only START hides the spinner; other states leave it showing.
                if (state == State.START) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(Error error, int i, Object o) {
                // An error also hides it, so a failed stream does not leave the spinner turning.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerInfo(Info info, int i, Object o) {
            }
        });
        // Channel, time span, resource, storage and stream type come from the file; the device
        // number comes from DeviceDetailsActivity.deviceItem.
        presenter.queryReplayUrl(new ReplayUrlReq(replayBean.getChannelNum(), replayBean.getStartTime(),
                replayBean.getEndTime(), replayBean.getResourceType(), DeviceDetailsActivity.deviceItem.getDeviceNum(),
                replayBean.getStorageType(), replayBean.getStreamType()));
    }

    @Override
    public void replayUrl(String url) {
        // runOnUiThread lets the presenter answer from any thread, since views are touched here.
        runOnUiThread(() -> {
            // A screen already closing neither hides the spinner nor starts playback.
            if (isFinishing()) {
                return;
            }
            loadingView.setVisibility(View.GONE);
            // An empty or null address hides the spinner without playing anything.
            if (!TextUtils.isEmpty(url)) {
                surfaceReplayPlayer.setVideoPath(url);
                surfaceReplayPlayer.start();
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        runOnUiThread(() -> T.s(msg));
    }

    /**
     * The contract's progress and completion callbacks need no action here.
     */
    @Override
    public void onProgress() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the player is released, and both happen before the activity's
        // own onDestroy.
        surfaceReplayPlayer.stopPlayback();
        surfaceReplayPlayer.release(true);
        super.onDestroy();
    }
}
