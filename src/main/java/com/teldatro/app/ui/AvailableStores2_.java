/*
 * Subclass of AvailableStores2 that sets its layout, binds btn_back to onBackClicked, runs
 * afterViews once the views exist, and supplies an IntentBuilder for launching it. The binding is
 * driven by lifecycleHelper, which every setContentView overload notifies.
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

public final class AvailableStores2_
    extends AvailableStores2
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so the registration in
        // injectDependencies attaches this activity to lifecycleHelper; the previous notifier is
        // then restored.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Setting the layout here fires onViewChanged, so the back-button binding and afterViews
        // run after super.onCreate and only once the layout's views can be found.
        setContentView(R.layout.searchresult2);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after the content is replaced, so clicks are bound again and
        // afterViews runs again on every such call.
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

    public static AvailableStores2_.IntentBuilder intentBuilder(Context context) {
        return new AvailableStores2_.IntentBuilder(context);
    }

    public static AvailableStores2_.IntentBuilder intentBuilder(Fragment fragment) {
        return new AvailableStores2_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform version 5, the first press of the back key (repeat count 0) is turned
        // into onBackPressed; the key is still passed on to the superclass.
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
        // A layout without btn_back simply gets no back handler.
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AvailableStores2_.this.onBackClicked();
                }
            });
        }
        afterViews();
    }

    /**
     * Builds the launch intent. When it is created from a Fragment, startForResult goes through
     * the fragment, so the result returns to the fragment rather than to its activity.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<AvailableStores2_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, AvailableStores2_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AvailableStores2_.class);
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
