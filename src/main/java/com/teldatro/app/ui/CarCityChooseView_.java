/*
 * Extends CarCityChooseView with the startup wiring: onCreate installs viewHook as the current
 * OnViewChangedNotifier, registers this activity as its listener, and restores the previous
 * notifier after super.onCreate. Each setContentView overload then fires viewHook, which calls
 * onViewChanged to attach the back button listener and run initViews. CityBuilder starts this
 * activity from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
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

public final class CarCityChooseView_ extends CarCityChooseView
        implements HasViews, OnViewChangedListener {

    /**
     * Kept as a field, so every setContentView overload still notifies it after onCreate has
     * restored the previous global notifier.
     */
    private final OnViewChangedNotifier viewHook = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration below lands in viewHook only because viewHook is the current notifier
        // at that moment; restoring the old one afterwards leaves other activities' notifiers
        // untouched.
        OnViewChangedNotifier superViewListener = OnViewChangedNotifier.replaceNotifier(viewHook);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(superViewListener);
        // Setting the layout triggers onViewChanged, so initViews runs here, after super.onCreate.
        setContentView(R.layout.city_select);
    }

    private void registerInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The notification must come after super.setContentView, since onViewChanged looks up
        // views in the new layout.
        super.setContentView(layoutResID);
        viewHook.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHook.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHook.notifyViewChanged((HasViews) this);
    }

    public static CarCityChooseView_.CityBuilder newBuilder(Context context) {
        return new CarCityChooseView_.CityBuilder(context);
    }

    public static CarCityChooseView_.CityBuilder newBuilder(Fragment fragment) {
        return new CarCityChooseView_.CityBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Back. A repeat count of 0 means a held key calls onBackPressed once, and
        // only while SdkVersionHelper.getSdkInt() is below 5. The event still reaches super.
        if ((SdkVersionHelper.getSdkInt() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View localView = hasViews.findViewById(R.id.btn_back);
        if (localView != null) {
            localView.setOnClickListener(new CityBackClickListener(this));
        }

        initViews();
    }

    /**
     * When built from a Fragment, the activity is launched through that fragment.
     */
    public static class CityBuilder
            extends ActivityIntentBuilder<CarCityChooseView_.CityBuilder> {
        private Fragment fragment;

        public CityBuilder(Context context) {
            super(context, CarCityChooseView_.class);
        }

        public CityBuilder(Fragment fragment) {
            super(fragment.getActivity(), CarCityChooseView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Routing through the fragment makes the "citySelect" result arrive in the fragment's
            // onActivityResult; the Context constructor leaves fragment null and uses the
            // builder's default.
            if (this.fragment != null)
                this.fragment.startActivityForResult(intent, requestCode);
            else
                super.startForResult(requestCode);
        }
    }
}
