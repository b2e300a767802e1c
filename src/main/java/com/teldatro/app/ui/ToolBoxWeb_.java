/*
 * Subclass of ToolBoxWeb that wires its views for the AndroidAnnotations library, and it is the
 * class the builder starts. onCreate registers this object with its own notifier, then sets the
 * layout. Each setContentView overload fires the notifier, and onViewChanged binds the WebView,
 * title and back button before running afterViews, which loads the page. ToolBoxWebIntentBuilder
 * builds an Intent to start it.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolBoxWeb_ extends ToolBoxWeb implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initInjection goes to injectHelper because it is made current here; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Sets the layout after super.onCreate, which fires onViewChanged and so loads the page.
        setContentView(R.layout.toolbox_webview);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Replacing the layout rebinds the views and runs afterViews again, loading the page anew.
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

    public static ToolBoxWebIntentBuilder builder(Context context) {
        return new ToolBoxWebIntentBuilder(context);
    }

    public static ToolBoxWebIntentBuilder builder(Fragment fragment) {
        return new ToolBoxWebIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Below SDK version 5 the back key's first press also calls onBackPressed; the superclass
        // still gets the event.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.findViewById(R.id.webView));
        title = ((TextView) hasViews.findViewById(R.id.title));
        View back = hasViews.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxWeb_.this.goBack();
                }
            });
        }
        // Follows the lookups, as afterViews sets the title and configures webView.
        afterViews();
    }

    public static class ToolBoxWebIntentBuilder
        extends ActivityIntentBuilder<ToolBoxWebIntentBuilder> {

        private Fragment fragment;

        public ToolBoxWebIntentBuilder(Context context) {
            super(context, ToolBoxWeb_.class);
        }

        public ToolBoxWebIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ToolBoxWeb_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i) {
            if (fragment!= null) {
                // A builder made from a fragment starts the activity from it, so that fragment
                // receives the result.
                fragment.startActivityForResult(intent, i);
            } else {
                super.startForResult(i);
            }
        }

    }

}
