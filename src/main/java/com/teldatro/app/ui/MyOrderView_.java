/*
 * Subclass through which AndroidAnnotations runs MyOrderView. onCreate registers it with this
 * instance's view notifier and sets the layout, which makes onViewChanged bind emptyView, attach
 * the back and cancel clicks and call initViews. It does not override notifyUpdateView, so the
 * base method runs on whichever thread delivers the API result. IntentBuilder launches the screen
 * from a Context or a support Fragment.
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

public final class MyOrderView_
    extends MyOrderView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes initInjection register on this instance's notifier, and restoring it
        // afterwards leaves the shared notifier as it was.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate triggers onViewChanged through the
        // setContentView overrides below.
        setContentView(R.layout.myorderview);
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

    public static com.teldatro.app.ui.MyOrderView_.IntentBuilder intentBuilder(Context context) {
        return new com.teldatro.app.ui.MyOrderView_.IntentBuilder(context);
    }

    public static com.teldatro.app.ui.MyOrderView_.IntentBuilder intentBuilder(Fragment fragment) {
        return new com.teldatro.app.ui.MyOrderView_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Below API level 5, a first back-key press (code 4) is routed to onBackPressed before
        // normal handling.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        flag = super.onKeyDown(keyCode, event);
        return flag;
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // emptyView must be bound before initViews, because the records response switches its
        // visibility.
        emptyView = (TextView) hasViews.findViewById(R.id.tv_empty);
        View view = hasViews.findViewById(R.id.btn_back);
        if (view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }
        // The btn_go view triggers onCancelClick, which opens the cancel screen when a billing
        // number is known.
        view = hasViews.findViewById(R.id.btn_go);
        if (view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelClick();
                }
            });
        }
        // initViews calls initListView, which finds listView itself and starts the record request.
        initViews();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        private Fragment fragment;

        public IntentBuilder(Fragment fragment)
        {
            super(fragment.getActivity(), com.teldatro.app.ui.MyOrderView_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.MyOrderView_.class);
        }

        @Override
        public void startForResult(int i)
        {
            // When built from a fragment, startForResult sends the result to that fragment's
            // onActivityResult.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
