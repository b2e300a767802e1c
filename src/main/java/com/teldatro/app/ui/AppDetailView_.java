/*
 * Binds AppDetailView to its layout. onCreate registers this instance with its own notifier around
 * the parent's onCreate, then sets the appdetail layout. Every setContentView overload then
 * notifies, so onViewChanged looks up the widgets by id, attaches the click listeners and calls
 * initViews. notifyUpdateView is sent through a main-looper handler so the parent runs on the UI
 * thread. IntentBuilder starts the activity from a context, or for a result from a fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppDetailView_ extends AppDetailView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier contextHolder = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this instance while contextHolder is the current notifier; the previous
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousContextHolder = OnViewChangedNotifier.replaceNotifier(contextHolder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextHolder);
        // Comes after the notifier is restored, but the override notifies contextHolder directly,
        // so onViewChanged still runs.
        setContentView(R.layout.appdetail);
    }

    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    public static IntentBuilder intentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intentBuilderFor(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK 5 is back routed by hand to onBackPressed; later platforms call it
        // themselves.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        versionView = (TextView) hasViews.findViewById(R.id.item_version);
        nameView = (TextView) hasViews.findViewById(R.id.item_name);
        titleView = (TextView) hasViews.findViewById(R.id.title);
        iconView = (ImageView) hasViews.findViewById(R.id.item_image);
        descView = (TextView) hasViews.findViewById(R.id.item_desc);
        downloadButton = (Button) hasViews.findViewById(R.id.btn_download);
        sizeView = (TextView) hasViews.findViewById(R.id.item_size);
        // The null checks let a layout leave out either button without a crash.
        if (downloadButton != null) {
            downloadButton
                    .setOnClickListener(new DownloadClickListener(this));
        }
        View backButton = hasViews.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener5(this));
        }
        // Runs last, so every view field is bound before initViews uses it.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int messageType, final Object params[]) {
        // Handler.post always queues, so the parent runs later even when the caller is already on
        // the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppDetailView_.super.notifyUpdateView(messageType, params);
            }
        });
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, AppDetailView_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AppDetailView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the result goes to that fragment's onActivityResult
            // rather than the activity's.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
