/*
 * Connects the replay player screen's views to ReplayPlayerDeviceSideActivity and later drops
 * those references. bind looks up each view by id in the source, casts it to the field's widget
 * type and stores it on the target. The break, play, sound, camera and fast-forward views also get
 * a debounced listener that forwards to the target's single onViewClicked(View), which tells them
 * apart by id. unbind nulls every field that bind set, so it belongs after bind, once the views
 * are no longer needed.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

/**
 * The type parameter lets one binder serve the activity or any subclass. It writes the target's
 * package-private fields directly, so it has to stay in the activity's package.
 */
public class ReplayPlayerDeviceSideActivity$$ViewBinder<T extends ReplayPlayerDeviceSideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. Each findRequiredView is followed by castView on the
        // same id, so the stored object matches the field's type.
        View view;
        // The quoted text only names the field in the error ButterKnife raises when the id is
        // missing or the view has another type.
        view = (View) finder.findRequiredView(source, R.id.surface_view_player, "field 'surfaceViewArchivePlayer'");
        target.surfaceViewArchivePlayer = (SurfaceView) finder.castView(view, R.id.surface_view_player, "field 'surfaceViewArchivePlayer'");
        // The description names both the field and the method because this view is also wired to
        // onViewClicked just below.
        view = (View) finder.findRequiredView(source, R.id.iv_player_break, "field 'ivPlayerBreak' and method 'onViewClicked'");
        target.ivPlayerBreak = (ImageView) finder.castView(view, R.id.iv_player_break, "field 'ivPlayerBreak'");
        // DebouncingOnClickListener drops a further click that comes in before the current one has
        // been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // p0 is the clicked view itself, which is how onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_player_play, "field 'ivPlayerPlay' and method 'onViewClicked'");
        target.ivPlayerPlay = (ImageView) finder.castView(view, R.id.iv_player_play, "field 'ivPlayerPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The current-time label, the progress bar and the total-time label are only assigned.
        // They get no listener.
        view = (View) finder.findRequiredView(source, R.id.tv_player_current_time, "field 'tvPlayerCurrentTime'");
        target.tvPlayerCurrentTime = (TextView) finder.castView(view, R.id.tv_player_current_time, "field 'tvPlayerCurrentTime'");
        view = (View) finder.findRequiredView(source, R.id.progress_bar_player, "field 'progressBarPlayer'");
        target.progressBarPlayer = (ProgressBar) finder.castView(view, R.id.progress_bar_player, "field 'progressBarPlayer'");
        view = (View) finder.findRequiredView(source, R.id.tv_player_total_time, "field 'tvPlayerTotalTime'");
        target.tvPlayerTotalTime = (TextView) finder.castView(view, R.id.tv_player_total_time, "field 'tvPlayerTotalTime'");
        // Sound follows the same find, cast and listener steps as break and play.
        view = (View) finder.findRequiredView(source, R.id.iv_archive_player_sound, "field 'ivArchivePlayerSound' and method 'onViewClicked'");
        target.ivArchivePlayerSound = (ImageView) finder.castView(view, R.id.iv_archive_player_sound, "field 'ivArchivePlayerSound'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_archive_player_camera, "field 'ivArchivePlayerCamera' and method 'onViewClicked'");
        target.ivArchivePlayerCamera = (ImageView) finder.castView(view, R.id.iv_archive_player_camera, "field 'ivArchivePlayerCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The media-control layout and the title are plain field bindings with no click handling.
        view = (View) finder.findRequiredView(source, R.id.layout_media_control, "field 'layoutMediaControl'");
        target.layoutMediaControl = (LinearLayout) finder.castView(view, R.id.layout_media_control, "field 'layoutMediaControl'");
        view = (View) finder.findRequiredView(source, R.id.tv_replay_player_title, "field 'tvReplayPlayerTitle'");
        target.tvReplayPlayerTitle = (TextView) finder.castView(view, R.id.tv_replay_player_title, "field 'tvReplayPlayerTitle'");
        // Fast forward also goes through onViewClicked, which toggles the speed value it sends.
        view = (View) finder.findRequiredView(source, R.id.iv_player_fast_forward, "field 'ivPlayerFastForward' and method 'onViewClicked'");
        target.ivPlayerFastForward = (ImageView) finder.castView(view, R.id.iv_player_fast_forward, "field 'ivPlayerFastForward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.surfaceViewArchivePlayer = null;
        target.ivPlayerBreak = null;
        target.ivPlayerPlay = null;
        target.tvPlayerCurrentTime = null;
        target.progressBarPlayer = null;
        target.tvPlayerTotalTime = null;
        target.ivArchivePlayerSound = null;
        target.ivArchivePlayerCamera = null;
        target.layoutMediaControl = null;
        target.tvReplayPlayerTitle = null;
        target.ivPlayerFastForward = null;
    }
}
