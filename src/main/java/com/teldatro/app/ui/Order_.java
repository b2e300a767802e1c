/*
 * Subclass of Order that sets the order layout, binds emptyText, emptyView and tabGroup by id,
 * attaches the back click to closePage, and then calls init. It follows the same notifier sequence
 * as the other screens: onCreate registers this object, and setContentView fires onViewChanged.
 * notifyUpdateView is moved onto the main thread through a Handler, and IntentBuilder starts the
 * activity from a Context or a support Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Order_
    extends Order
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Handler bound to the main looper, so posted work runs on the UI thread whichever thread
     * posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration is made against this instance's notifier, and the previous notifier is
        // restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which binds the fields and calls init.
        setContentView(R.layout.order);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static Order_.IntentBuilder builder(Context context) {
        return new Order_.IntentBuilder(context);
    }

    public static Order_.IntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new Order_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a back press that is not a repeat is sent to onBackPressed before the
        // superclass handles the key.
        final int ECLAIR = 5;
        if (SdkVersionHelper.getSdkInt() < ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fields are assigned before init runs, and the back listener is attached only if btn_back
     * exists in the layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyText = ((TextView) hasViews.findViewById(R.id.tv_empty));
        emptyView = ((RelativeLayout) hasViews.findViewById(R.id.empty));
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.tabs_rg));
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Order_.this.closePage();
                }

            });
        }
        init();
    }

    /**
     * Every reply is posted rather than handled at once, so Order's notifyUpdateView runs later on
     * the UI thread and the caller returns before it does. request_code and params are captured as
     * passed.
     */
    @Override
    public void notifyUpdateView(final int request_code, final Object[] params) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Order_.super.notifyUpdateView(request_code, params);
            }

        });
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder> {

        private android.support.v4.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, Order_ .class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), Order_ .class);
            this.fragment = fragment;
        }

        /**
         * A fragment-based builder starts the activity through the fragment so its
         * onActivityResult receives the result. Otherwise the base builder starts it from the
         * context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
