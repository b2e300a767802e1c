/*
 * Subclass of NavigationSearchResult that does the annotation wiring in code. Its onCreate
 * registers it with a private view notifier, and each setContentView fires onViewChanged.
 * onViewChanged binds the empty and keyword text views and the back button, then calls initViews.
 * showResult is reposted to the main looper, so callers on any thread reach the parent's UI-thread
 * body. The class also carries the old-platform back-key fallback and an intent builder for
 * contexts and support fragments.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public final class NavigationSearchResult_
    extends NavigationSearchResult
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    /**
     * Handler bound to the main looper, used only to post showResult.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewBinder the current notifier while the parent onCreate runs, so the
        // registration in initAnnotations lands on it. The earlier notifier is restored
        // afterwards.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // Called after the parent onCreate has set the presenter and cache, so the request started
        // by initViews from here can use the presenter.
        setContentView(R.layout.navigation_search_result);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    public static NavigationSearchResultIntentBuilder newIntentBuilder(Context context) {
        return new NavigationSearchResultIntentBuilder(context);
    }

    public static NavigationSearchResultIntentBuilder newIntentBuilder(Fragment fragment) {
        return new NavigationSearchResultIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Under SDK level 5, the first back press goes to onBackPressed; super still receives
        // every key event.
        if ((SdkVersionHelper.getSdkInt() <0x05)&&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned before initViews, which writes keywordText and later, through showResult,
        // emptyView.
        emptyView = ((TextView) hasViews.findViewById(R.id.tv_empty));
        keywordText = ((TextView) hasViews.findViewById(R.id.tv_keyword));
        View view_0 = hasViews.findViewById(R.id.back);
        if (view_0 != null) {
            view_0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NavigationSearchResult_.this.closePage();
                }

            }
            );
        }
        // initViews runs inside onCreate and sends the first page request at once.
        initViews();
    }

    public static class NavigationSearchResultIntentBuilder
        extends ActivityIntentBuilder<NavigationSearchResultIntentBuilder>
    {

        private Fragment fragment;

        public NavigationSearchResultIntentBuilder(Context context) {
            super(context, NavigationSearchResult_.class);
        }

        public NavigationSearchResultIntentBuilder(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), NavigationSearchResult_.class);
            fragment = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            // Going through the fragment delivers the result to that fragment rather than to its
            // activity.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

    @Override
    public void showResult(final String error) {
        // Posting makes the call asynchronous: showResult returns before the parent's body runs on
        // the main thread, in post order.
        handler.post(new Runnable() {


            @Override
            public void run() {
                NavigationSearchResult_.super.showResult(error);
            }

        }
        );
    }

}
