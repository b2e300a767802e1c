/*
 * Subclass of Tips that wires its views and click handlers for the AndroidAnnotations library, and
 * it is the class the builder methods start. onCreate registers this object with a private
 * notifier, then sets the layout. Each setContentView overload fires that notifier, which calls
 * onViewChanged to look up the views, bind the back button and run afterViews. TipsIntentBuilder
 * builds the Intent for starting it.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Tips_ extends Tips implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes injectHelper the current notifier so the registration in initInjection lands on
        // it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout here is what triggers onViewChanged and, through it, afterViews.
        setContentView(R.layout.tips);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectHelper.notifyViewChanged(this);
    }

    public static TipsIntentBuilder builder(Context context) {
        return new TipsIntentBuilder(context);
    }

    public static TipsIntentBuilder builder(Fragment fragment) {
        return new TipsIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only on SDK versions below 5 is the back key routed to onBackPressed by hand; the key
        // event is still passed on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.findViewById(R.id.title));
        // The field listView is bound to the view whose id is listview.
        listView = ((AbPullListView) hasViews.findViewById(R.id.listview));
        View view = hasViews.findViewById(R.id.btn_back);
        // A missing view gives null, so a layout without a back button gets no click handler.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Tips_.this.goBack();
                }
            });
        }
        // Runs after title and listView are set, since afterViews uses both.
        afterViews();
    }

    public static class TipsIntentBuilder
        extends ActivityIntentBuilder<TipsIntentBuilder> {

        private Fragment fragment;

        public TipsIntentBuilder(Context context) {
            super(context, Tips_.class);
        }

        public TipsIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), Tips_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i) {
            // With a fragment, the activity is started from that fragment so the result goes to
            // it; otherwise the base builder's behaviour is used.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, i);
            } else {
                super.startForResult(i);
            }
        }

    }

}
