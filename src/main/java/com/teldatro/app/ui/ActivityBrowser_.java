/*
 * Subclass that performs the wiring declared by ActivityBrowser's annotations. onCreate reads the
 * intent extras into the fields, then sets the browser layout; each setContentView notifies
 * onViewChanged, which binds the title view and back button and then calls init, so init always
 * sees the extras already applied. setIntent re-reads the extras, redirectRecordList is posted to
 * the main thread with a one second delay, and the nested builder writes extras under the same
 * keys that injectExtras_ reads.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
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

public final class ActivityBrowser_ extends ActivityBrowser implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler used for the delayed redirect, so it runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * These keys must match the extra names used by senders such as the push receiver and by the
     * builder methods below.
     */
    public static final String IS_RUNNING_EXTRA = "isRunning";
    public static final String ID_EXTRA = "id";
    public static final String TITLE_EXTRA = "title";
    public static final String IS_CHANGE_TITLE_EXTRA = "isChangeTitle";
    public static final String PAY_SUCCESS_URL_EXTRA = "paySuccessUrl";
    public static final String TYPE_EXTRA = "type";
    public static final String DEFAULT_URL_EXTRA = "defaultUrl";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap directs the registration in init_ to this instance's notifier until
        // super.onCreate returns, after which the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before the layout is set, so init, which runs from onViewChanged,
        // reads the intent's values and not the field defaults.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged and therefore init.
        setContentView(R.layout.mybrowser);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies after the content is in place, so the view
        // lookups succeed.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static ActivityBrowserIntentBuilder intent(Context context) {
        return new ActivityBrowserIntentBuilder(context);
    }

    public static ActivityBrowserIntentBuilder intent(Fragment supportFragment) {
        return new ActivityBrowserIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is a first back key press routed to onBackPressed here; all key
        // events still reach the superclass.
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
        tv_title = (TextView) hasViews.findViewById(R.id.tv_title);
        View view_back = hasViews.findViewById(R.id.btn_back);
        // Layouts without a back button are tolerated by skipping the listener.
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btn_backClicked();
                }
            });
        }
        // init runs last because it writes to tv_title, which is bound just above.
        init();
    }

    private void injectExtras_() {
        // With no extras bundle, every field keeps its declared default: type 1, empty strings and
        // true for both flags.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(IS_RUNNING_EXTRA)) {
                // Boolean extras are read as Serializable and cast, so a value of another type
                // under this key throws ClassCastException.
                isRunning = ((Boolean) extras_.getSerializable(IS_RUNNING_EXTRA));
            }
            if (extras_.containsKey(ID_EXTRA)) {
                id = extras_.getString(ID_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(IS_CHANGE_TITLE_EXTRA)) {
                isChangeTitle = ((Boolean) extras_.getSerializable(IS_CHANGE_TITLE_EXTRA));
            }
            if (extras_.containsKey(PAY_SUCCESS_URL_EXTRA)) {
                paySuccessUrl = extras_.getString(PAY_SUCCESS_URL_EXTRA);
            }
            if (extras_.containsKey(TYPE_EXTRA)) {
                // Only keys that are present overwrite fields; a key holding a non-int value makes
                // getInt return 0, which selects the plain URL path in init.
                type = extras_.getInt(TYPE_EXTRA);
            }
            if (extras_.containsKey(DEFAULT_URL_EXTRA)) {
                defaultUrl = extras_.getString(DEFAULT_URL_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-injecting after a new intent updates the fields, but init is not run again, so the
        // page already loaded stays until something reloads it.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void redirectRecordList() {
        // The override supplies the one second delay by posting the superclass body to the main
        // looper instead of running it at once.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityBrowser_.super.redirectRecordList();
            }
        }, 1000L);
    }

    /**
     * Builder whose fragment field stays null when built from a context; startForResult uses that
     * to decide where results go.
     */
    public static class ActivityBrowserIntentBuilder
        extends ActivityIntentBuilder<ActivityBrowserIntentBuilder>
    {

        private Fragment fragment;

        public ActivityBrowserIntentBuilder(Context context) {
            super(context, ActivityBrowser_.class);
        }

        public ActivityBrowserIntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the launch context, and the fragment is kept so
            // results come back to it.
            super(fragment.getActivity(), ActivityBrowser_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragment!= null) {
                // With a fragment, the result reaches the fragment's onActivityResult; otherwise
                // the default start is used.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        public ActivityBrowserIntentBuilder withIsRunning(Boolean isRunning) {
            return super.extra("isRunning", isRunning);
        }

        public ActivityBrowserIntentBuilder withId(String id) {
            return super.extra("id", id);
        }

        /**
         * Stores the header text under "title"; init shows it until a loaded page replaces it when
         * isChangeTitle is true.
         */
        public ActivityBrowserIntentBuilder title(String title) {
            return super.extra("title", title);
        }

        public ActivityBrowserIntentBuilder withIsChangeTitle(Boolean isChangeTitle) {
            return super.extra("isChangeTitle", isChangeTitle);
        }

        public ActivityBrowserIntentBuilder withPaySuccessUrl(String paySuccessUrl) {
            return super.extra("paySuccessUrl", paySuccessUrl);
        }

        /**
         * Passing 2 together with withId makes init request a tip instead of loading defaultUrl.
         */
        public ActivityBrowserIntentBuilder withType(int type) {
            return super.extra("type", type);
        }

        /**
         * Writes the "defaultUrl" key, which init copies into url before loading.
         */
        public ActivityBrowserIntentBuilder url(String defaultUrl) {
            return super.extra("defaultUrl", defaultUrl);
        }

    }

}
