/*
 * Binds the MyInfoView activity to R.layout.myinfo and moves notifyUpdateView onto the main
 * thread. onCreate makes eventHelper the active notifier while the superclass is created, then
 * sets the layout. Each setContentView overload then calls onViewChanged, which fills mobileText,
 * emailEdit and nameEdit, attaches the back and save listeners and runs initView. IntentBuilder
 * builds the launch Intent for this class from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyInfoView_ extends MyInfoView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();
    private Handler handler;

    public MyInfoView_()
    {
        // Created in the constructor on the main looper, so later posts run on the UI thread
        // whatever thread calls notifyUpdateView.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier that was active before, and restoring it after
        // super.onCreate keeps later registrations out of eventHelper.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so views are bound and initView's request is sent only once
        // the superclass is ready.
        setContentView(R.layout.myinfo);
    }

    private void registerEvents(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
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
        // A missing id leaves the field null. initView calls mobileText.setText, so the layout
        // needs tv_mobile.
        mobileText = (TextView)hasviews.findViewById(R.id.tv_mobile);
        emailEdit = (EditText)hasviews.findViewById(R.id.et_email);
        nameEdit = (EditText)hasviews.findViewById(R.id.et_name);
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new MyInfoViewBackListener(this));
        view = hasviews.findViewById(R.id.btn_save);
        if(view != null)
            view.setOnClickListener(new MyInfoViewSaveListener(this));
        // Runs last because initView writes to mobileText, which is bound just above.
        initView();
    }

    // Runs the superclass implementation.
    void notifyUpdateView_orig_(int i, Object aobj[])
    {
        super.notifyUpdateView(i, aobj);
    }

    @Override
    public void notifyUpdateView(int i, Object aobj[])
    {
        // The reply handler touches views and dialogs, so it is queued on the main thread. The
        // caller returns at once, and replies are handled in the order they were posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MyInfoView_.super.notifyUpdateView(i, aobj);
            }
        });
    }


    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, MyInfoView_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            // Needs an attached fragment, since its activity is the Context for the Intent.
            super(fragment.getActivity(), MyInfoView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the result goes to the fragment's onActivityResult; otherwise the
            // base builder starts the activity from the context.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
