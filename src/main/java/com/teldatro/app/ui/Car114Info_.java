/*
 * Subclass of Car114Info that sets its layout, binds btn_back to onBackClicked once the views
 * exist, and supplies an IntentBuilder for launching it. The binding happens in onViewChanged,
 * which every setContentView call triggers through lifecycleHelper.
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

public final class Car114Info_
    extends Car114Info
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around super.onCreate makes injectDependencies register this activity
        // with lifecycleHelper; the earlier notifier is then put back.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Calling setContentView after super.onCreate is what fires onViewChanged and binds the
        // back button.
        setContentView(R.layout.car114info);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    public static Car114Info_.IntentBuilder intentBuilder(Context context) {
        return new Car114Info_.IntentBuilder(context);
    }

    public static Car114Info_.IntentBuilder intentBuilder(Fragment fragment) {
        return new Car114Info_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform versions below 5, a back key that is not a repeat calls onBackPressed; the
        // event still reaches the superclass.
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
        // A layout without btn_back just has no back handler.
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Car114Info_.this.onBackClicked();
                }
            });
        }
    }

    /**
     * When built from a Fragment, startForResult goes through the fragment so the result comes
     * back to it.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<Car114Info_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, Car114Info_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), Car114Info_.class);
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
