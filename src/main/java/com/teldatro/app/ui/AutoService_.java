/*
 * Wires AutoService at runtime. During onCreate it copies the detail, type and head extras into
 * the detail, type and title fields, then sets the layout. That binds the empty view and title,
 * attaches map and back handlers and calls initViews. showError is reposted to the main thread,
 * and ServiceIntentBuilder writes the same three extra keys.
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

public final class AutoService_ extends AutoService
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys must match those read in injectExtras_ and written by the builder.
     */
    public static final String DETAIL_EXTRA = "detail";
    public static final String TYPE_EXTRA = "type";
    public static final String HEAD_EXTRA = "head";
    /**
     * Bound to the main looper in the constructor, so showError can be called from any thread.
     */
    private Handler handler;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public AutoService_() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier contextViewNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Extras are injected before super.onCreate, so detail, type and title are set before the
        // layout is bound and initViews runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextViewNotifier);
        // Setting the layout fires notifyViewChanged, which binds the views and then calls
        // initViews.
        setContentView(R.layout.auto_service);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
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

    public static ServiceIntentBuilder intent(Context context) {
        return new ServiceIntentBuilder(context);
    }

    public static ServiceIntentBuilder intent(Fragment supportFragment) {
        return new ServiceIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound before initViews runs below.
        emptyView = (TextView)hasViews.findViewById(R.id.tv_empty);
        titleView = (TextView)hasViews.findViewById(R.id.title);
        View view = hasViews.findViewById(R.id.btn_map);
        if (view != null) {
            view.setOnClickListener(new ServiceMapClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.btn_back);
        if (view1 != null) {
            view1.setOnClickListener(new ServiceBackClickListener(this));
        }
        initViews();
    }

    private void injectExtras_() {
        Bundle extras = getIntent().getExtras();
        // Without extras, every field keeps its default value.
        if (extras == null) {
            return;
        } else {
            // Each key is read only when present, so a missing key leaves its field unchanged
            // rather than setting it to 0 or null.
            if (extras.containsKey("detail")) {
                detail = extras.getInt("detail");
            }
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
            if (extras.containsKey("head")) {
                title = extras.getString("head");
            }
            return;
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    // 在主线程中执行父类实现
    @Override
    public void showError(final String message) {
        // The message is captured as a final; the parent call runs later on the main thread, after
        // this method has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // AutoService_.super calls the parent implementation directly, so the runnable
                // does not re-enter this override and post again.
                AutoService_.super.showError(message);
            }
        });
    }



    public static class ServiceIntentBuilder extends ActivityIntentBuilder<ServiceIntentBuilder> {

        private Fragment fragment;

        public ServiceIntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.AutoService_.class);
        }

        public ServiceIntentBuilder(Fragment fragment) {
            // The fragment must be attached, since its activity supplies the context.
            super(fragment.getActivity(), com.teldatro.app.ui.AutoService_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the result goes to the fragment's onActivityResult
            // rather than the activity's.
            if (fragment!= null) {
              fragment.startActivityForResult(intent, requestCode);
            } else {
              super.startForResult(requestCode);
            }
        }

        /**
         * Writes under the key injectExtras_ reads, so intent(context).detail(25) arrives as
         * detail = 25.
         */
        public ServiceIntentBuilder detail(int detail) {
            return super.extra("detail", detail);
        }

        /**
         * Stored under "type" and read back as an int.
         */
        public ServiceIntentBuilder type(int type) {
            return super.extra("type", type);
        }

        /**
         * Stored under "head" and read back into title, not a field named head.
         */
        public ServiceIntentBuilder head(String head) {
            return super.extra("head", head);
        }
    }


}
