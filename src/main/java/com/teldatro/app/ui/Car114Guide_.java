/*
 * Subclass of Car114Guide that sets its layout and, once the views exist, binds the ok, main and
 * info views to their click handlers; it also supplies an IntentBuilder for launching it. onCreate
 * registers this activity with its own view-change notifier during super.onCreate. Each
 * setContentView call then triggers onViewChanged.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Car114Guide_
    extends Car114Guide
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is replaced only around super.onCreate, so the registration in
        // injectDependencies lands on lifecycleHelper; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // This call fires onViewChanged, which is where the three views are found and bound.
        setContentView(R.layout.car114guide);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after replacing the content, so the handlers are bound again to
        // the new views.
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    public static Car114Guide_.IntentBuilder intentBuilder(Context context) {
        return new Car114Guide_.IntentBuilder(context);
    }

    public static Car114Guide_.IntentBuilder intentBuilder(Fragment fragment) {
        return new Car114Guide_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before platform version 5, a first back press (repeat count 0) is routed to
        // onBackPressed; the event still goes to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each of the three views is optional, and a layout lacking one leaves that handler
        // unbound. No after-views method is called, because Car114Guide declares none.
        View view_btn_ok = hasViews.findViewById(R.id.btn_ok);
        if (view_btn_ok!= null) {
            view_btn_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Car114Guide_.this.onOkClicked();
                }
            });
        }
        View view_main = hasViews.findViewById(R.id.main);
        if (view_main!= null) {
            view_main.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Car114Guide_.this.onMainClicked();
                }
            });
        }
        View view_btn_info = hasViews.findViewById(R.id.btn_info);
        if (view_btn_info!= null) {
            view_btn_info.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Car114Guide_.this.onInfoClicked();
                }
            });
        }
    }

    /**
     * When built from a Fragment, startForResult is sent through the fragment so the fragment's
     * onActivityResult gets the result; otherwise the context starts the activity.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<Car114Guide_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, Car114Guide_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), Car114Guide_.class);
            this.fragment = fragment;
        }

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
