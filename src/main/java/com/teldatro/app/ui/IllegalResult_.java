/*
 * Extends IllegalResult to bind its layout and views. onCreate makes injector the current
 * notifier, registers this activity with it, runs the parent onCreate, restores the previous
 * notifier and then sets the illegal_result layout. Each setContentView overload fires injector,
 * so onViewChanged binds the result widgets, attaches the back handler and calls initFromIntent
 * once the views exist. The static builder methods return an intent builder that launches this
 * activity from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IllegalResult_ extends IllegalResult implements HasViews, OnViewChangedListener {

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
        // Runs after the restore, but the override below still fires injector, so the views are
        // bound from here.
        setContentView(R.layout.illegal_result);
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

    public static IllegalResult_.ResultIntentBuilder builder(Context context) {
        return new IllegalResult_.ResultIntentBuilder(context);
    }

    public static IllegalResult_.ResultIntentBuilder builder(Fragment fragment) {
        return new IllegalResult_.ResultIntentBuilder(fragment);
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
        messageText = (TextView) hasViews.findViewById(R.id.tv_tip);
        emptyLayout = (RelativeLayout) hasViews.findViewById(R.id.empty);
        resultList = (ListView) hasViews.findViewById(R.id.illegal_listview);
        plateText = (TextView) hasViews.findViewById(R.id.title);
        errorImage = (ImageView) hasViews.findViewById(R.id.bg_tip);
        // Only the back button is null-checked; the fields above take whatever findViewById
        // returns.
        View view_back = hasViews.findViewById(R.id.btn_back);
        if (view_back != null) {
            view_back.setOnClickListener(new IllegalResultBackClickListener(this));
        }
        // Called last so initFromIntent can use every field bound above.
        initFromIntent();
    }

    /**
     * When built from a Fragment, startForResult goes through the fragment so the result is
     * delivered to it rather than to its activity.
     */
    public static class ResultIntentBuilder extends ActivityIntentBuilder<ResultIntentBuilder> {

        private Fragment fragment;

        public ResultIntentBuilder(Context context) {
            super(context, IllegalResult_.class);
        }

        public ResultIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), IllegalResult_.class);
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
