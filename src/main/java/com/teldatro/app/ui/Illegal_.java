/*
 * Extends Illegal to bind its layout, views and click handlers. onCreate makes injector the
 * current notifier, registers this activity with it, runs the parent onCreate, restores the
 * previous notifier and then sets the illegal layout. Each setContentView overload fires injector,
 * so onViewChanged binds the input and label fields, attaches handlers for the city row, province
 * button, back and search buttons, and then calls setupViews. The static builder methods return an
 * intent builder that launches this activity from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Illegal_ extends Illegal implements HasViews, OnViewChangedListener {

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
        // Runs after the restore, but the override below still fires injector, so setupViews runs
        // from this call.
        setContentView(R.layout.illegal);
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

    public static Illegal_.IllegalIntentBuilder builder(Context context) {
        return new Illegal_.IllegalIntentBuilder(context);
    }

    public static Illegal_.IllegalIntentBuilder builder(Fragment fragment) {
        return new Illegal_.IllegalIntentBuilder(fragment);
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
        // These fields take whatever findViewById returns; only the clickable views below are
        // null-checked.
        cityText = (TextView) hasViews.findViewById(R.id.tv_city);
        engineInput = (EditText) hasViews.findViewById(R.id.et_fadongji);
        titleView = (TextView) hasViews.findViewById(R.id.title);
        frameInput = (EditText) hasViews.findViewById(R.id.et_chejiahao);
        resultListView = (AbPullListView4Poi) hasViews.findViewById(R.id.listView);
        classNoText = (TextView) hasViews.findViewById(R.id.tv_classno);
        provinceText = (TextView) hasViews.findViewById(R.id.tv_sheng);
        headerTitle = (TextView) hasViews.findViewById(R.id.tv_title);
        plateInput = (EditText) hasViews.findViewById(R.id.et_chepaihao);
        engineNoText = (TextView) hasViews.findViewById(R.id.tv_engineno);
        // Each handler is attached only if its view exists in the current layout, so a layout
        // without one of these ids simply loses that action.
        View view_rl_city = hasViews.findViewById(R.id.rl_city);
        if (view_rl_city != null) {
            view_rl_city.setOnClickListener(new IllegalCityClickListener(this));
        }
        View view_btn_sheng = hasViews.findViewById(R.id.btn_sheng);
        if (view_btn_sheng != null) {
            view_btn_sheng.setOnClickListener(new IllegalProvinceClickListener(this));
        }
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new IllegalBackClickListener(this));
        }
        View view_btn_search = hasViews.findViewById(R.id.btn_search);
        if (view_btn_search != null) {
            view_btn_search.setOnClickListener(new IllegalSearchClickListener(this));
        }
        // Called last so setupViews can use every field and handler set up above.
        setupViews();
    }

    /**
     * When built from a Fragment, startForResult goes through the fragment so the result is
     * delivered to it rather than to its activity.
     */
    public static class IllegalIntentBuilder extends ActivityIntentBuilder<IllegalIntentBuilder> {

        private Fragment fragment;

        public IllegalIntentBuilder(Context context) {
            super(context, Illegal_.class);
        }

        public IllegalIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), Illegal_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // The fragment is null when the Context constructor was used, so that path falls back
            // to the base class start.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
