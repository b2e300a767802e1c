/*
 * Extends AppStart so that afterViews runs whenever content is set, and so that onLocationTimeout
 * runs 20000 ms after it is called, on the main looper. onCreate puts in its own notifier while
 * registering and calling super. The setContentView inside AppStart.onCreate therefore notifies
 * this instance, and the package request runs inside onCreate. IntentBuilder starts the activity
 * from a context or, for a result, from a fragment.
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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppStart_ extends AppStart
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier contextHolder = new OnViewChangedNotifier();
    private Handler mainHandler;

    public AppStart_()
    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousContextHolder = OnViewChangedNotifier.replaceNotifier(contextHolder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextHolder);
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        contextHolder.notifyViewChanged((HasViews) this);
    }

    public static IntentBuilder intentBuilder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intentBuilderFor(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // 4 is KeyEvent.KEYCODE_BACK; only below SDK 5 is back routed by hand to onBackPressed.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        afterViews();
    }

    @Override
    public void onLocationTimeout()
    {
        // Each call schedules its own delayed run, which is never removed, so it still fires after
        // a finish; the parent's isFinishing check then stops the jump.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                AppStart_.super.onLocationTimeout();
            }
        }, 20000L);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        @Override
        public void startForResult(int requestCode)
        {
            // When built from a fragment, the result goes to that fragment's onActivityResult.
            if(fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode);
            } else
            {
                super.startForResult(requestCode);
            }
        }

        public IntentBuilder(Fragment fragment1)
        {
            // Takes the host activity from the fragment, so the fragment must be attached when the
            // builder is made.
            super(fragment1.getActivity(), AppStart_.class);
            fragment = fragment1;
        }

        public IntentBuilder(Context context)
        {
            super(context, AppStart_.class);
        }
    }

}
