/*
 * Runs NavigationCity under AndroidAnnotations. The constructor creates the view notifier and a
 * main-looper handler. onCreate registers this activity with that notifier and sets the layout,
 * and each setContentView overload then triggers onViewChanged to bind listView, attach the back
 * click and call initViews. onCityResult is re-posted to the main thread, and IntentBuilder starts
 * the screen from a Context or a support Fragment.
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
import android.widget.ListView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavigationCity_ extends NavigationCity
        implements HasViews, OnViewChangedListener
{
    /**
     * Assigned in the constructor, so it exists before onCreate swaps it in as the current
     * notifier.
     */
    private final OnViewChangedNotifier viewNotifier;
    private Handler uiHandler;

    public NavigationCity_()
    {
        viewNotifier = new OnViewChangedNotifier();
        // The main looper lets onCityResult be called from any thread while the base method still
        // runs on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so initInjection registers this activity with its own notifier, and restored
        // once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after super.onCreate, is what fires onViewChanged and through
        // it initViews.
        setContentView(R.layout.navigation_city);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static com.teldatro.app.ui.NavigationCity_.IntentBuilder intentBuilder(Context context) {
        return new com.teldatro.app.ui.NavigationCity_.IntentBuilder(context);
    }

    public static com.teldatro.app.ui.NavigationCity_.IntentBuilder intentBuilder(Fragment fragment) {
        return new com.teldatro.app.ui.NavigationCity_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Code 4 is the back key. On API levels below 5 a first press is sent to onBackPressed,
        // and super.onKeyDown still runs afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        flag = super.onKeyDown(keyCode, event);
        return flag;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // listView stays null if the layout has no view with this id, and initViews would then
        // fail when setting the adapter.
        listView = (ListView)hasViews.findViewById(R.id.listView);
        // The view with id back calls goBack, which only finishes the screen.
        View view = hasViews.findViewById(R.id.back);
        if(view != null)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        // Must follow the listView binding, because initViews sets its adapter and click
        // listener.
        initViews();
    }

    @Override
    public void onCityResult(final String response){
        // The base onCityResult runs later on the main thread, so this call returns before it
        // executes.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                NavigationCity_.super.onCityResult(response);
            }
        });
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        private Fragment fragment;

        public IntentBuilder(Fragment fragment)
        {
            // The fragment must be attached, since its activity is used as the intent's Context.
            super(fragment.getActivity(), com.teldatro.app.ui.NavigationCity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.NavigationCity_.class);
        }

        @Override
        public void startForResult(int i)
        {
            // Sends the result to the fragment when the builder was made from one, and otherwise
            // falls back to ActivityIntentBuilder's own startForResult.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
