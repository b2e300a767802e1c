/*
 * Extends IllegalSupportCity to bind its layout and views. onCreate makes injector the current
 * notifier, registers this activity with it, runs the parent onCreate, restores the previous
 * notifier and then sets the navigation_city layout. Each setContentView overload fires injector,
 * so onViewChanged binds the title and list, attaches the back handler and then calls initView.
 * The static builder methods return an intent builder that launches this activity from a Context
 * or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IllegalSupportCity_ extends IllegalSupportCity implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this instance; it holds the listener registered while it was the current
     * notifier during onCreate.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initAnnotations goes to whichever notifier is current, so injector is
        // swapped in first and the previous one is put back after the parent onCreate.
        OnViewChangedNotifier previousInjectorContext = OnViewChangedNotifier.replaceNotifier(injector);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjectorContext);
        // Runs after the restore, but the override below still fires injector, so initView runs
        // from this call.
        setContentView(R.layout.navigation_city);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public static IllegalSupportCity_.CityIntentBuilder builder(Context context) {
        return new IllegalSupportCity_.CityIntentBuilder(context);
    }

    public static IllegalSupportCity_.CityIntentBuilder builder(Fragment fragment) {
        return new IllegalSupportCity_.CityIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first, non-repeated back press is routed to onBackPressed; the event
        // is still passed on to the parent handler.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.title);
        listView = (ListView) hasViews.findViewById(R.id.listView);
        // Only the back view is null-checked; titleView and listView take whatever findViewById
        // returns.
        View view_back = hasViews.findViewById(R.id.back);
        if (view_back != null) {
            view_back.setOnClickListener(new IllegalSupportCityBackClickListener(this));
        }
        // Called after binding because initView sets the title text and the list adapter.
        initView();
    }

    /**
     * When built from a Fragment, startForResult goes through the fragment so the result is
     * delivered to it rather than to its activity.
     */
    public static class CityIntentBuilder extends ActivityIntentBuilder<CityIntentBuilder> {

        private Fragment fragment;

        public CityIntentBuilder(Context context) {
            super(context, IllegalSupportCity_.class);
        }

        public CityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), IllegalSupportCity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
