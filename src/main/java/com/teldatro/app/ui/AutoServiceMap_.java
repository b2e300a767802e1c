/*
 * Wires AutoServiceMap at runtime. onCreate registers this subclass on its own view notifier and
 * sets the layout, which fires onViewChanged to bind the title and zoom buttons, attach click
 * listeners and finally call initViews. The static intent methods build intents that target this
 * subclass, so it is the class to start.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutoServiceMap_ extends AutoServiceMap
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the view-changed listeners registered during onCreate; every setContentView overload
     * fires it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped for this one only around super.onCreate and then
        // restored, so listeners registered in between attach to this activity.
        OnViewChangedNotifier contextViewNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextViewNotifier);
        // Setting the layout fires notifyViewChanged, which binds the views and then calls
        // initViews.
        setContentView(R.layout.auto_service_map);
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is set lets onViewChanged find the inflated views.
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

    public static MapIntentBuilder intent(Context context) {
        return new MapIntentBuilder(context);
    }

    public static MapIntentBuilder intent(Fragment supportFragment) {
        return new MapIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first press of key code 4, the back key, is routed to onBackPressed;
        // newer platforms do that themselves.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView)hasViews.findViewById(R.id.title);
        narrowButton = (ImageButton)hasViews.findViewById(R.id.btn_map_narrow);
        zoomButton = (ImageButton)hasViews.findViewById(R.id.btn_map_zoom);
        // Each listener is attached only when its view exists in the layout.
        if (narrowButton != null) {
            narrowButton.setOnClickListener(new NarrowClickListener(this));
        }
        View view = hasViews.findViewById(R.id.btn_location);
        if (view != null) {
            view.setOnClickListener(new LocationClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.btn_map);
        if (view1 != null) {
            view1.setOnClickListener(new MapClickListener(this));
        }
        View view2 = hasViews.findViewById(R.id.btn_back);
        if (view2 != null) {
            view2.setOnClickListener(new MapBackClickListener(this));
        }
        if (zoomButton != null) {
            zoomButton.setOnClickListener(new ZoomClickListener(this));
        }
        // Runs last, after every view field is assigned.
        initViews();
    }

    public static class MapIntentBuilder extends ActivityIntentBuilder<MapIntentBuilder> {

        private Fragment fragment;

        public MapIntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.AutoServiceMap_.class);
        }

        public MapIntentBuilder(Fragment fragment) {
            // The fragment must be attached, since its activity is used as the context.
            super(fragment.getActivity(), com.teldatro.app.ui.AutoServiceMap_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the result returns to the fragment's onActivityResult
            // instead of the activity's.
            if (fragment!= null) {
              fragment.startActivityForResult(intent, requestCode);
            } else {
              super.startForResult(requestCode);
            }
        }
    }

}
