/*
 * Subclass of DriverOrder that binds its annotated views and back-button click and lets other
 * screens start it by intent. onCreate swaps in its own notifier around super.onCreate so that it
 * registers itself there, then sets the driver_order layout. The resulting notification calls
 * onViewChanged, which binds listView and emptyText, attaches the back click and then calls
 * initData, which sends the first order request.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DriverOrder_
  extends DriverOrder
  implements HasViews, OnViewChangedListener
{

    public static DriverOrder_.IntentBuilder_ intent(android.content.Context context) {
        return new DriverOrder_.IntentBuilder_(context);
    }

    public static DriverOrder_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DriverOrder_.IntentBuilder_(supportFragment);
    }

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initInjections happens while viewBinder is the current notifier, and the
        // previous one is restored before the layout is set.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.driver_order);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after setting content, so swapping content rebinds
        // the views and calls initData again, which sends another request.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first Back press goes to onBackPressed, and the key is still passed up.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // listView is bound to id listView and emptyText to id empty; initData dereferences both,
        // so the layout must contain them.
        listView = ((AbPullListView) hasViews.findViewById(R.id.listView));
        emptyText = ((TextView) hasViews.findViewById(R.id.empty));
        View view_btnBack = hasViews.findViewById(R.id.btn_back);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverOrder_.this.btnBack();
                }
            });
        }
        // initData runs only after both fields and the click are bound.
        initData();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<DriverOrder_.IntentBuilder_> {

        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, DriverOrder_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity supplies the intent's Context.
            super(fragment.getActivity(), DriverOrder_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A builder made from a fragment starts through that fragment so the result returns
            // there; otherwise the superclass start is used.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
