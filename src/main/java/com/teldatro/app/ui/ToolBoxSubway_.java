/*
 * Subclass of ToolBoxSubway that binds its click handler for the AndroidAnnotations library, and
 * it is the class the builder starts. onCreate registers this object with its own notifier and
 * then sets the layout. Every setContentView overload fires the notifier, whose onViewChanged
 * attaches the back handler. ToolBoxSubwayIntentBuilder builds the start Intent, delivering any
 * result to a fragment when built from one.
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

public final class ToolBoxSubway_ extends ToolBoxSubway implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectHelper is the current notifier only for the registration and super.onCreate; after
        // that the previous notifier is restored.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.toolbox_subway);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each layout change fires the notifier, so the back handler is bound again on the new
        // views.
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

    public static ToolBoxSubwayIntentBuilder builder(Context context) {
        return new ToolBoxSubwayIntentBuilder(context);
    }

    public static ToolBoxSubwayIntentBuilder builder(Fragment fragment) {
        return new ToolBoxSubwayIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // On SDK versions below 5 a first back press is turned into onBackPressed by hand; the
        // event still reaches the superclass.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This layout's back view has the id back, and goBack is attached only if that view
        // exists.
        View back = hasViews.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxSubway_.this.goBack();
                }
            });
        }
    }

    public static class ToolBoxSubwayIntentBuilder
        extends ActivityIntentBuilder<ToolBoxSubwayIntentBuilder> {

        private Fragment fragment;

        public ToolBoxSubwayIntentBuilder(Context context) {
            super(context, ToolBoxSubway_.class);
        }

        public ToolBoxSubwayIntentBuilder(Fragment fragment) {
            // Needs an attached fragment, since its activity is used as the context.
            super(fragment.getActivity(), ToolBoxSubway_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i) {
            // A builder made from a fragment starts the activity from that fragment so the result
            // goes there.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, i);
            } else {
                super.startForResult(i);
            }
        }

    }

}
