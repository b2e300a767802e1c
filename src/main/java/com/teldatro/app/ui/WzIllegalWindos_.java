/*
 * Subclass of WzIllegalWindos that reads the bean from intent extras, binds the list, the empty
 * text and the back button, and provides an IntentBuilder. onCreate makes helper the current
 * notifier while init registers this activity and loads the extra. It then restores the previous
 * notifier and sets the layout. The int setContentView overload calls helper.notifyViewChanged,
 * whose onViewChanged callback looks up the views and calls bindData. Every setContentView
 * overload repeats that callback.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetDealWindowsBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalWindos_ extends WzIllegalWindos
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this activity as its listener only because init registers it while helper is the
     * current notifier.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
    /**
     * Same key as the literal in loadExtras and withBean.
     */
    public static final String EXTRA_BEAN = "getDealWindowsBean";

    public static IntentBuilder builder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder builder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    private void init(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Loaded before super.onCreate, so bean is set before any view is bound.
        loadExtras();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. A first press calls onBackPressed only while
        // SdkVersionHelper.getSdkInt() is below 5. The event still goes to super.
        if(SdkVersionHelper.getSdkInt() < 5)
            if(i == 4 && keyevent.getRepeatCount() == 0)
                onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Whatever replaceNotifier(helper) returns is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored, and this call is what reaches onViewChanged.
        setContentView(R.layout.wz_illegal_windos);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Both lookups happen before bindData, which uses listView and emptyText.
        listView = (AbPullListView)hasviews.findViewById(R.id.mAbPullListView);
        emptyText = (TextView)hasviews.findViewById(R.id.tv_empty);
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new WindosBackClickListener(this));
        // bindData runs only after the views above are assigned, and it runs again on each
        // setContentView.
        bindData();
    }

    private void loadExtras()
    {
        Bundle bundle = getIntent().getExtras();
        // Without extras or without the key, bean keeps its null default.
        if(bundle != null && bundle.containsKey("getDealWindowsBean"))
            bean = (GetDealWindowsBean)bundle.getSerializable("getDealWindowsBean");
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Replaces bean only, so the list already set up keeps its adapter.
        loadExtras();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the fragment starts the activity and gets the result.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }

        public IntentBuilder withBean(GetDealWindowsBean getdealwindowsbean)
        {
            return super.extra("getDealWindowsBean", getdealwindowsbean);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalWindos_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            // The fragment's current activity serves as the intent's Context.
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalWindos_.class);
            fragment = fragment1;
        }
    }

}
