/*
 * Wires AutoServiceRescueTab at runtime: onCreate sets the layout, whose view-changed notification
 * binds the sliding tab view, attaches the back handler and then calls initTabs. Its intent
 * builders target this subclass.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ab.view.sliding.AbSlidingTabView;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutoServiceRescueTab_ extends AutoServiceRescueTab
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the listener this activity registers in onCreate; each setContentView overload
     * fires it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only for the duration of super.onCreate and then restored, so the
        // registration below lands on this activity's notifier.
        OnViewChangedNotifier contextViewNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextViewNotifier);
        // Setting the layout fires onViewChanged, so initTabs runs inside onCreate.
        setContentView(R.layout.auto_service_rescue_tab);
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is inflated lets findViewById succeed in onViewChanged.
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

    public static RescueTabIntentBuilder intent(Context context) {
        return new RescueTabIntentBuilder(context);
    }

    public static RescueTabIntentBuilder intent(Fragment supportFragment) {
        return new RescueTabIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back press (key code 4) is sent to onBackPressed explicitly.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        slidingTabView = (AbSlidingTabView)hasViews.findViewById(R.id.mAbSlidingTabView);
        View view = hasViews.findViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new RescueBackClickListener(this));
        }
        // initTabs needs slidingTabView, so it runs only after that field is assigned above.
        initTabs();
    }

    public static class RescueTabIntentBuilder extends ActivityIntentBuilder<RescueTabIntentBuilder> {

        private Fragment fragment;

        public RescueTabIntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.AutoServiceRescueTab_.class);
        }

        public RescueTabIntentBuilder(Fragment fragment) {
            // Uses the fragment's activity as context, so the fragment must already be attached.
            super(fragment.getActivity(), com.teldatro.app.ui.AutoServiceRescueTab_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When started from a fragment, the result goes to the fragment's onActivityResult.
            if (fragment!= null) {
              fragment.startActivityForResult(intent, requestCode);
            } else {
              super.startForResult(requestCode);
            }
        }
    }

}
