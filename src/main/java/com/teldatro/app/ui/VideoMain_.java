/*
 * Makes the VideoMain activity inflate the videomain layout in onCreate and bind its fields once
 * that layout is set. onCreate makes lifecycleHelper the current notifier while it registers this
 * activity and runs the superclass onCreate, restores the earlier notifier, and then calls
 * setContentView. That call fires onViewChanged, which fills the seven view fields, attaches the
 * map and back click handlers and then calls loadAreas. notifyUpdateView moves each API reply onto
 * the main thread before VideoMain handles it, and VideoMainIntentBuilder starts this activity
 * from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoMain_ extends VideoMain
    implements HasViews, OnViewChangedListener {

    /**
     * Current notifier only during onCreate. Each setContentView overload then fires it, so
     * onViewChanged runs after any layout change.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so replies from worker threads reach VideoMain's handler on the UI
     * thread.
     */
    private android.os.Handler uiHandler = new android.os.Handler(Looper.getMainLooper());

    // Lets the posted update runnable reach the superclass implementation.
    static void callSuperNotifyUpdateView(VideoMain_ videoMain, int taskId, Object[] args) {
        videoMain.superNotifyUpdateView(taskId, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved here and put back after super.onCreate, so registrations
        // made later by other components are not sent to lifecycleHelper.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        registerLifecycleHelper(savedInstanceState);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Inflating the layout here triggers onViewChanged, and through it loadAreas, before
        // onCreate returns.
        setContentView(R.layout.videomain);
    }

    private void registerLifecycleHelper(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after super has inflated the layout, so findViewById in onViewChanged can find the
        // views.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    public static VideoMainIntentBuilder builder(Context context) {
        return new VideoMainIntentBuilder(context);
    }

    public static VideoMainIntentBuilder builderFromFragment(Fragment fragment) {
        return new VideoMainIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a first back press (repeat count 0) also calls onBackPressed, and
        // the event still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        // Any id missing from the layout leaves its field null, and VideoMain's methods use these
        // fields without checks.
        streetList = (AbPullListView) hasViews.findViewById(R.id.listViewStreet);
        topAreaView = (TextView) hasViews.findViewById(R.id.top_area);
        bottomLayout = (LinearLayout) hasViews.findViewById(R.id.bottom);
        pointList = (AbPullListView) hasViews.findViewById(R.id.listViewPoint);
        historyList = (AbPullListView) hasViews.findViewById(R.id.listViewHistory);
        areaSpinner = (Spinner) hasViews.findViewById(R.id.top_choose);
        emptyView = (TextView) hasViews.findViewById(R.id.tv_empty);
        // Only the map and back views are checked for null, since only they get listeners here.
        android.view.View view_map = hasViews.findViewById(R.id.btn_map);
        if (view_map!= null) {
            view_map.setOnClickListener(new VideoMainMapClickListener(this));
        }
        android.view.View view_back = hasViews.findViewById(R.id.btn_back);
        if (view_back != null) {
            view_back.setOnClickListener(new VideoMainBackClickListener(this));
        }
        // Called last so that loadAreas and setupLists find every field already bound.
        loadAreas();
    }

    @Override
    public void notifyUpdateView(int taskId, Object ... args){
        // Posts the call and returns at once; the superclass handler later runs on the main thread
        // with the same taskId and args.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoMain_.super.notifyUpdateView(taskId, args);
            }
        });
    }

    /**
     * Builds the Intent for this activity and starts it from an Activity context or, for results,
     * from a Fragment.
     */
    public static class VideoMainIntentBuilder
        extends ActivityIntentBuilder<com.teldatro.app.ui.VideoMain_.VideoMainIntentBuilder> {

        private Fragment fragment;

        public VideoMainIntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.VideoMain_.class);
        }

        public VideoMainIntentBuilder(Fragment fragment) {
            // Uses the fragment's activity as the Context and keeps the fragment so that
            // startForResult sends the result back to it.
            super(fragment.getActivity(), com.teldatro.app.ui.VideoMain_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Only a builder made from a Fragment has fragment set; one made from a Context uses
            // the base class's start.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

    /**
     * Gives the static callSuperNotifyUpdateView a route to VideoMain.notifyUpdateView through an
     * instance.
     */
    private void superNotifyUpdateView(int taskId, Object... args) {
        super.notifyUpdateView(taskId, args);
    }

}
