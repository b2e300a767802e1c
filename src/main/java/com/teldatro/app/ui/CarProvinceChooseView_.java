/*
 * Adds startup wiring to CarProvinceChooseView. During onCreate, it temporarily makes viewHook the
 * current OnViewChangedNotifier so that registering itself binds to viewHook, then puts the
 * earlier notifier back. Each setContentView overload notifies viewHook, which calls
 * onViewChanged, where the back button gets a ProvinceBackClickListener and initViews builds the
 * grid. ProvinceBuilder builds the launching intent from a Context or a Fragment.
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

public final class CarProvinceChooseView_ extends CarProvinceChooseView
        implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance, so notifications still reach it after the global notifier has been
     * restored.
     */
    private final OnViewChangedNotifier viewHook = new OnViewChangedNotifier();

    /**
     * The order matters: swap in viewHook, register, run super.onCreate, restore, and only then
     * set the layout. The last step is what fires onViewChanged, so initViews never runs before
     * the grid view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier superViewListener = OnViewChangedNotifier.replaceNotifier(viewHook);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(superViewListener);
        setContentView(R.layout.province_choose);
    }

    private void registerInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after super has installed the layout, so findViewById in onViewChanged and
        // initViews can see the new views.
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

    public static CarProvinceChooseView_.ProvinceBuilder newBuilder(Context context) {
        return new CarProvinceChooseView_.ProvinceBuilder(context);
    }

    public static CarProvinceChooseView_.ProvinceBuilder newBuilder(Fragment fragment) {
        return new CarProvinceChooseView_.ProvinceBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Back. Only the first press (repeat count 0) calls onBackPressed, and only
        // while SdkVersionHelper.getSdkInt() is below 5. super still receives the event.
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
            localView.setOnClickListener(new ProvinceBackClickListener(this));
        }

        initViews();
    }

    /**
     * Extends ActivityIntentBuilder, which keeps the intent used below; fragment stays null unless
     * the Fragment constructor was used.
     */
    public static class ProvinceBuilder
            extends ActivityIntentBuilder<CarProvinceChooseView_.ProvinceBuilder> {
        private Fragment fragment;

        public ProvinceBuilder(Context context) {
            super(context, CarProvinceChooseView_.class);
        }

        public ProvinceBuilder(Fragment fragment) {
            // Takes its Context from fragment.getActivity(), so the fragment must already be
            // attached when the builder is made.
            super(fragment.getActivity(), CarProvinceChooseView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the launch goes through it and the result is delivered back to that
            // fragment; otherwise the inherited context-based start is used.
            if (this.fragment != null)
                this.fragment.startActivityForResult(intent, requestCode);
            else
                super.startForResult(requestCode);
        }
    }
}
