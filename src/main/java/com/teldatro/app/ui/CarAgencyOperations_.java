/*
 * Concrete activity for the provider list: it finds the title, empty-text and back views in the
 * caragency_operations layout, wires the back button to onBackClicked, and then runs the parent's
 * initViews. onCreate makes its own notifier current only while it registers itself and
 * super.onCreate runs, restores the previous notifier, and finishes with setContentView. The
 * notification from setContentView drives onViewChanged, which makes the views available before
 * initViews touches them. notifyUpdateView is posted again on a main-looper Handler, and
 * IntentBuilder creates the starting Intent for a context or a support fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public final class CarAgencyOperations_
    extends CarAgencyOperations
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();
    private Handler handler;

    public CarAgencyOperations_() {
        super();
        // Created for each instance on the main looper, so replies passed to notifyUpdateView on
        // any thread reach the UI on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static CarAgencyOperations_.IntentBuilder intent(Context context) {
        return new CarAgencyOperations_.IntentBuilder(context);
    }

    public static CarAgencyOperations_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new CarAgencyOperations_.IntentBuilder(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // holder must be the current notifier while init_ registers, so the listener attaches
        // to this activity. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.caragency_operations);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the parent has set the content, so findViewById in onViewChanged
        // sees the new views.
        holder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        holder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        holder.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Below API level 5, a back key press with repeat count 0 calls onBackPressed;
        // super.onKeyDown still receives the event in every case.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(msg.getRepeatCount() == 0)) {
            onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.title);
        // emptyView is bound from tv_empty, which the parent shows when a reply contains no
        // entries.
        emptyView = (TextView) hasViews.findViewById(R.id.tv_empty);
        View view = hasViews.findViewById(R.id.btn_back);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClicked();
                }

            }
            );
        }
        // Runs after the fields are bound, once for each content change.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int action, final Object[] results) {
        // Defers the call to a later turn of the main loop, so the parent's handling runs after
        // the current message finishes, even when this is called from the main thread.
        handler.post(new Runnable() {


            @Override
            public void run() {
                CarAgencyOperations_.super.notifyUpdateView(action, ((Object[]) results));
            }

        }
        );
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CarAgencyOperations_.IntentBuilder>
    {

        private android.support.v4.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CarAgencyOperations_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CarAgencyOperations_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragment!= null) {
                // When started through a fragment, the result goes to that fragment; otherwise the
                // base builder handles the start from the context.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
