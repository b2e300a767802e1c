/*
 * Binds the MyCollectView activity to R.layout.collection. onCreate makes eventHelper the active
 * notifier while the superclass is created, so this activity registers with it, and then sets the
 * layout. Each setContentView overload then calls onViewChanged, which attaches the back-button
 * listener and runs initView to set up the list and start the first fetch. IntentBuilder builds
 * the launch Intent for this class from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCollectView_ extends MyCollectView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

    public MyCollectView_()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Restoring the previous notifier after super.onCreate limits eventHelper to what was
        // registered during creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged, and with it the first data request, once the superclass is set
        // up.
        setContentView(R.layout.collection);
    }

    private void registerEvents(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifying after the superclass call means the list and empty views exist when initView
        // looks them up.
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        eventHelper.notifyViewChanged(this);
    }

    public static IntentBuilder createBuilder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder createBuilder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Below SDK level 5, a first, non-repeated key code 4 (KeyEvent.KEYCODE_BACK) calls
        // onBackPressed before the default handling.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new MyCollectViewBackListener(this));
        // Only the back button is bound here. initView looks up the list and the empty view
        // itself, so it must run after the layout is set.
        initView();
    }


    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, MyCollectView_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            // Needs an attached fragment, because its activity supplies the Context.
            super(fragment.getActivity(), MyCollectView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the launched activity's result reaches the fragment's
            // onActivityResult.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
