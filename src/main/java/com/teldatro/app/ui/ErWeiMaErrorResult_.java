/*
 * Activity subclass of ErWeiMaErrorResult that does its view wiring and reads no intent extras.
 * onCreate registers this object with a private notifier and sets the errorresult layout. Each
 * content view change then binds infoText, attaches a listener object to the back button and calls
 * init. ErWeiMaErrorResultBuilder starts the screen from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ErWeiMaErrorResult_ extends ErWeiMaErrorResult
        implements HasViews, OnViewChangedListener
{
    /**
     * Holds the listener registered in init_ and calls onViewChanged whenever a content view is
     * set.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The shared static notifier is replaced only while super.onCreate runs, so this
        // activity's registration lands on helper; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call leads to onViewChanged and then init, so infoText is bound before init uses
        // it.
        setContentView(R.layout.errorresult);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // All three overloads notify, so any way of replacing the content binds the views again.
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public static ErWeiMaErrorResultBuilder builder(Context context)
    {
        return new ErWeiMaErrorResultBuilder(context);
    }

    public static ErWeiMaErrorResultBuilder builder(Fragment fragment)
    {
        return new ErWeiMaErrorResultBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Older platforms do not dispatch onBackPressed on their own
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The event is passed on to the superclass in every case, including after onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {

        // Set to null when the layout has no view with that id; the back listener is likewise
        // attached only if the button exists.
        infoText = ((TextView)hasViews.findViewById(R.id.info));

        View mView = hasViews.findViewById(R.id.btn_back);
        if(mView != null)
            mView.setOnClickListener(new ErrorBackClickListener(this));

        // Called after binding on every content view change, not only the first.
        init();
    }


    public static class ErWeiMaErrorResultBuilder extends ActivityIntentBuilder<ErWeiMaErrorResultBuilder>
    {

        private Fragment fragment;

        @Override
        public void startForResult(int requestCode)
        {
            // A builder made from a fragment sends the result to that fragment; otherwise the
            // activity context starts the request.
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                super.startForResult(requestCode);
        }


        public ErWeiMaErrorResultBuilder(Context context)
        {
            super(context, ErWeiMaErrorResult_.class);
        }

        public ErWeiMaErrorResultBuilder(Fragment fragment)
        {
            // The fragment must already be attached so that getActivity supplies the context for
            // the intent.
            super(fragment.getActivity(), ErWeiMaErrorResult_.class);
            this.fragment = fragment;
        }
    }

}
