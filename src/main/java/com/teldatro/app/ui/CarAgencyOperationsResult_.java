/*
 * Concrete activity started for the detail screen: it binds the title view and back button from
 * its layout and then runs the parent's initViews. onCreate registers this activity as the view
 * listener on its own notifier, so the setContentView call at its end triggers onViewChanged,
 * which binds the views and then calls initViews. Because of this order, the views are ready
 * before initViews uses them. API replies are posted back to the main thread through a Handler.
 * IntentBuilder builds the Intent that starts this activity from a context or a support fragment.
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

public final class CarAgencyOperationsResult_
    extends CarAgencyOperationsResult
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper in the constructor, so replies that notifyUpdateView receives on
     * any thread are handled on the main thread.
     */
    private Handler handler;

    public CarAgencyOperationsResult_() {
        super();
        handler = new Handler(Looper.getMainLooper());
    }

    public static CarAgencyOperationsResult_.IntentBuilder intent(Context context) {
        return new CarAgencyOperationsResult_.IntentBuilder(context);
    }

    public static CarAgencyOperationsResult_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new CarAgencyOperationsResult_.IntentBuilder(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing holder first makes the registration in init_ go to this activity. The
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.caragency_operations_result);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies the holder, so setting the content again reruns
        // onViewChanged and initViews.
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
        // The first, non-repeated back press is turned into onBackPressed only below API level 5;
        // the event still goes to super afterwards.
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
        View view = hasViews.findViewById(R.id.btn_back);
        // The back handler is attached only if the layout has btn_back; titleView stays null if
        // R.id.title is missing.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClicked();
                }

            }
            );
        }
        initViews();
    }

    @Override
    public void notifyUpdateView(final int action, final Object[] results) {
        handler.post(new Runnable() {


            @Override
            public void run() {
                // Runs the parent's switch on the main thread with the same action and the same
                // array.
                CarAgencyOperationsResult_.super.notifyUpdateView(action, ((Object[]) results));
            }

        }
        );
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CarAgencyOperationsResult_.IntentBuilder>
    {

        private android.support.v4.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CarAgencyOperationsResult_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity is used as the context, so the fragment must be
            // attached when this builder is made.
            super(fragment.getActivity(), CarAgencyOperationsResult_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the request goes through the fragment, so the result comes back to
            // the fragment's onActivityResult.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
