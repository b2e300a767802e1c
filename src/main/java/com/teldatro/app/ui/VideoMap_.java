/*
 * Subclass that wires VideoMap's annotations. It finds views, attaches click listeners, calls
 * initViews once the layout is set, and moves API callbacks onto the main thread. onCreate
 * installs this instance's notifier while super.onCreate runs, restores the previous one, then
 * sets the layout. Each setContentView overload fires onViewChanged. The nested builder starts
 * this activity from a Context or a Fragment.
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

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoMap_
    extends VideoMap
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier that calls onViewChanged each time content is set.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper in the constructor, so posts from notifyUpdateView run on the UI
     * thread whichever thread delivers the response.
     */
    private Handler handler;

    public VideoMap_() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around super.onCreate, so listeners registered
        // during it attach to this instance's helper; the previous notifier is put back right
        // after.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        registerHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // The layout is set after the notifier is restored and fires onViewChanged, so the views
        // exist before initViews builds the map.
        setContentView(R.layout.videomap);
    }
    
    private void registerHelper(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }
    
    public static VideoMap_.VideoMapIntentBuilder builder(Context context) {
        return new VideoMap_.VideoMapIntentBuilder(context);
    }

    public static VideoMap_.VideoMapIntentBuilder builder(Fragment fragment) {
        return new VideoMap_.VideoMapIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first press of the back key is routed to onBackPressed; the
        // event still goes to the superclass afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A listener is attached only if its view exists in the layout. initViews is called last,
        // after every button is wired.
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new VideoMapBackClickListener(this));
        }
        View view_btn_map_narrow = hasViews.findViewById(R.id.btn_map_narrow);
        if (view_btn_map_narrow!= null) {
            view_btn_map_narrow.setOnClickListener(new VideoMapNarrowClickListener(this));
        }
        View view_btn_map_zoom = hasViews.findViewById(R.id.btn_map_zoom);
        if (view_btn_map_zoom!= null) {
            view_btn_map_zoom.setOnClickListener(new VideoMapZoomClickListener(this));
        }
        View view_btn_location = hasViews.findViewById(R.id.btn_location);
        if (view_btn_location!= null) {
            view_btn_location.setOnClickListener(new VideoMapLocationClickListener(this));
        }
        initViews();
    }

    @Override
    public void notifyUpdateView(final int method, final Object[] itms) {
        // Defers to VideoMap.notifyUpdateView on the main looper; method and itms are final so the
        // Runnable can capture them.
        handler.post(
            new Runnable() {

                @Override
                public void run() {
                    VideoMap_.super.notifyUpdateView(method, itms);
                }

            });
    }
    
    public static class VideoMapIntentBuilder
        extends ActivityIntentBuilder<VideoMap_.VideoMapIntentBuilder>
    {

        private Fragment fragment;

        public VideoMapIntentBuilder(Context context) {
            super(context, VideoMap_.class);
        }

        public VideoMapIntentBuilder(Fragment fragment) {
            // The fragment's activity supplies the Context for the Intent, and the fragment is
            // kept for startForResult.
            super(fragment.getActivity(), VideoMap_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes to that fragment's onActivityResult; otherwise the
            // base builder starts the activity from the Context.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
