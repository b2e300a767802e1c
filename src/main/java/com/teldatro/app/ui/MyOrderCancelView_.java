/*
 * Subclass through which AndroidAnnotations runs MyOrderCancelView: it finds the annotated views
 * by id, attaches the click handlers, calls initViews once a layout is set, and moves
 * notifyUpdateView onto the main thread. onCreate registers this activity with its own notifier
 * and then sets the layout. Every setContentView overload fires that notifier, which calls
 * onViewChanged. IntentBuilder starts the screen from a Context or a support Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyOrderCancelView_
    extends MyOrderCancelView
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as its listener after initInjection and calls onViewChanged each time a
     * layout is set.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private Handler uiHandler;

    public MyOrderCancelView_() {
        // Bound to the main looper, so posts from notifyUpdateView run on the UI thread whatever
        // thread calls it.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around initInjection so registerOnViewChangedListener lands
        // on this instance's notifier. The previous one is restored afterwards so later
        // registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate so the base activity is set up before onViewChanged binds
        // views and runs initViews.
        setContentView(R.layout.myordercancel);
    }

    private void initInjection(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static com.teldatro.app.ui.MyOrderCancelView_.IntentBuilder intentBuilder(Context context) {
        return new com.teldatro.app.ui.MyOrderCancelView_.IntentBuilder(context);
    }

    public static com.teldatro.app.ui.MyOrderCancelView_.IntentBuilder intentBuilder(Fragment fragment) {
        return new com.teldatro.app.ui.MyOrderCancelView_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Key code 4 is the back key. Below API level 5 the platform does not call onBackPressed
        // itself, so a first press is routed there and normal key handling still follows.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        flag = super.onKeyDown(keyCode, event);
        return flag;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field stays null if the layout lacks its id, and the listeners below are attached
        // only when the view exists.
        codeInput = (EditText) hasViews.findViewById(R.id.et_code);
        confirmButton = (Button)hasViews.findViewById(R.id.btn_go);
        feeText = (TextView) hasViews.findViewById(R.id.tv_fee);
        sendCodeButton = (Button)hasViews.findViewById(R.id.btn_code);
        if (confirmButton != null)
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirmClick();
                }
            });
        View view = hasViews.findViewById(R.id.btn_back);
        if (view != null)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        if (sendCodeButton != null)
            sendCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendVerificationCode();
                }
            });
        // Called last because initViews writes to feeText and builds the timer that drives
        // sendCodeButton, so both must already be bound.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int i, final Object aobj[]) {
        // Posting defers the base method, which removes the progress dialog and updates views, to
        // the main thread even when the API listener calls from another thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MyOrderCancelView_.super.notifyUpdateView(i, aobj);
            }
        });
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;

        public IntentBuilder(Fragment fragment)
        {
            // The fragment's activity serves as the intent's Context, so the fragment has to be
            // attached when this runs.
            super(fragment.getActivity(), com.teldatro.app.ui.MyOrderCancelView_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.MyOrderCancelView_.class);
        }
        
        @Override
        public void startForResult(int i)
        {
            // Starting through the fragment delivers the result to the fragment's onActivityResult
            // instead of the activity's.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
