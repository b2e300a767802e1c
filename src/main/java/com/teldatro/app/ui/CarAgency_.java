/*
 * Concrete activity for the caragency layout: it attaches the back button to onBackClicked and
 * then calls the parent's initItems once the content view is set. onCreate installs its own
 * notifier only while it registers itself and super.onCreate runs, restores the previous notifier,
 * and then calls setContentView. The notification from setContentView is what drives
 * onViewChanged. This class has no Handler and does not override notifyUpdateView. IntentBuilder
 * targets this class when starting from a context or a support fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAgency_
    extends CarAgency
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier local to this activity; the setContentView overrides fire it, so only the listener
     * registered in init_ is called.
     */
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    public static CarAgency_.IntentBuilder intent(Context context) {
        return new CarAgency_.IntentBuilder(context);
    }

    public static CarAgency_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new CarAgency_.IntentBuilder(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes holder current so the registration in init_ targets this activity, then
        // restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
        setContentView(R.layout.caragency);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload fires the notifier after the parent sets the content, so initItems runs
        // again whenever the content is replaced.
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
        // Before API level 5, a first back press (repeat count 0) calls onBackPressed;
        // super.onKeyDown still receives the event.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(msg.getRepeatCount() == 0)) {
            onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view = hasViews.findViewById(R.id.btn_back);
        // This is skipped when the layout has no btn_back, which leaves the screen without a back
        // handler.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClicked();
                }

            }
            );
        }
        initItems();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<CarAgency_.IntentBuilder>
    {

        private android.support.v4.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, CarAgency_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            // fragment.getActivity() supplies the context, so the fragment has to be attached at
            // this point.
            super(fragment.getActivity(), CarAgency_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A start through a fragment delivers the result to that fragment; otherwise the base
            // builder starts the activity from the context.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
