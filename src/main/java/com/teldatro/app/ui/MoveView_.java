/*
 * Wraps the MoveView activity so that its layout, view fields and click handlers are bound when
 * content is set, and so that notifyUpdateView runs on the main thread. onCreate makes eventHelper
 * the active notifier while the superclass is created, then inflates R.layout.movecar. Each
 * setContentView overload then fires eventHelper, which calls onViewChanged to look up views,
 * attach listeners and finally call initViews. IntentBuilder builds the launch Intent for this
 * class from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoveView_ extends MoveView
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listener registered during onCreate and notifies it after each setContentView.
     */
    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();
    private Handler handler;

    public MoveView_()
    {
        // Bound to the main looper at construction, so anything posted here runs on the UI thread
        // whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier that was active before. Making eventHelper active
        // is what lets registerEvents add this activity to it. Restoring the old notifier
        // afterwards keeps later registrations out of this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the layout, and with it onViewChanged and initViews, comes
        // only once the superclass is set up.
        setContentView(R.layout.movecar);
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
        // On SDK levels below 5, a first, non-repeated press of key code 4 (KeyEvent.KEYCODE_BACK)
        // calls onBackPressed directly. The event still goes on to the default handling.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        stickerView = (ImageView)hasviews.findViewById(R.id.img);
        // Each lookup is null-checked, so a layout without that id simply gets no listener instead
        // of failing.
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new MoveViewBackListener(this));
        view = hasviews.findViewById(R.id.btn_print);
        if(view != null)
            view.setOnClickListener(new MoveViewPrintListener(this));
        view = hasviews.findViewById(R.id.btn_send);
        if(view != null)
            view.setOnClickListener(new MoveViewSendListener(this));
        // Called last, so initViews can rely on stickerView and the listeners being in place.
        initViews();
    }

    // Runs the superclass implementation.
    void notifyUpdateView_orig_(int i, Object aobj[])
    {
        super.notifyUpdateView(i, aobj);
    }

    @Override
    public void notifyUpdateView(int i, Object aobj[])
    {
        // Posting means the caller returns at once and the superclass body runs later on the main
        // thread, in the order posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MoveView_.super.notifyUpdateView(i, aobj);
            }
        });
    }


    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.MoveView_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            // Takes its Context from fragment.getActivity(), so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), com.teldatro.app.ui.MoveView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the result comes back to that fragment's onActivityResult;
            // otherwise the base builder starts the activity from the context.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
