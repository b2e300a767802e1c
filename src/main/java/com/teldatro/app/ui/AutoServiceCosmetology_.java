/*
 * Runs the cosmetology screen's setup around the Android lifecycle. onCreate wraps super.onCreate
 * with its own OnViewChangedNotifier, so the listener registered in init_ is attached to this
 * instance. Setting the layout then fires onViewChanged, which fills the view fields and calls
 * initViews. The extras are injected before that point, and again whenever a new intent is set.
 * showError is posted to the main thread, and Builder makes intents that carry the two extras
 * under the keys injectExtras_ reads.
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
import com.lorvavio.common.widget.ExpandTabView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class that gets started. It reads type and detail from the intent, binds views and click
 * handlers, then runs initViews.
 */
public final class AutoServiceCosmetology_
    extends AutoServiceCosmetology
    implements HasViews, OnViewChangedListener
{

    /**
     * Builder writes the extras under these keys and injectExtras_ reads them back; the keys match
     * the field names.
     */
    public final static String EXTRA_TYPE = "type";
    public final static String EXTRA_DETAIL = "detail";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler mainHandler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ registers this listener and restored after
        // super.onCreate, so registrations made during creation go to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, so initViews runs at the end of onCreate
        // with the extras already in place.
        setContentView(R.layout.auto_service_cosmetology);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies the listeners, so views are looked up again after
        // any layout change.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AutoServiceCosmetology_.Builder intent(Context context) {
        return new AutoServiceCosmetology_.Builder(context);
    }

    public static AutoServiceCosmetology_.Builder intent(Fragment fragment) {
        return new AutoServiceCosmetology_.Builder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the back key is sent to onBackPressed by hand; later levels do this in
        // the framework.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        filterView = (ExpandTabView) hasViews.findViewById(R.id.filter);
        emptyView = (TextView) hasViews.findViewById(R.id.tv_empty);
        titleView = (TextView) hasViews.findViewById(R.id.title);
        View mapButton = hasViews.findViewById(R.id.btn_map);
        // A click handler is attached only when the layout has that button, so a missing view is
        // skipped instead of failing.
        if (mapButton != null) {
            mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutoServiceCosmetology_.this.onMapClick();
                }
            });
        }
        View backButton = hasViews.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutoServiceCosmetology_.this.goBack();
                }
            });
        }
        // initViews runs after every field is bound, because it uses titleView and filterView.
        initViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Only keys present in the extras overwrite the fields, so a missing key leaves type
            // at 1 and detail at "0".
            if (extras_.containsKey(EXTRA_TYPE)) {
                type = extras_.getInt(EXTRA_TYPE);
            }
            if (extras_.containsKey(EXTRA_DETAIL)) {
                detail = extras_.getString(EXTRA_DETAIL);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading the extras keeps type and detail in step with an intent that is set later.
        injectExtras_();
    }

    @Override
    public void showError(final String error) {
        // Posting to the main looper lets showError be called from any thread; the parent then
        // checks isFinishing on the main thread.
        mainHandler_.post(new Runnable() {
            @Override
            public void run() {
                AutoServiceCosmetology_.super.showError(error);
            }
        });
    }

    public static class Builder
        extends ActivityIntentBuilder<AutoServiceCosmetology_.Builder>
    {

        private Fragment fragment_;

        public Builder(Context context) {
            super(context, AutoServiceCosmetology_.class);
        }

        public Builder(Fragment fragment) {
            super(fragment.getActivity(), AutoServiceCosmetology_.class);
            fragment_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When the builder was made from a fragment, the result goes back to that fragment
            // instead of to the activity.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        public AutoServiceCosmetology_.Builder type(int type) {
            return super.extra(EXTRA_TYPE, type);
        }

        /**
         * Stores the value under the key injectExtras_ reads with getString, so detail must stay a
         * String.
         */
        public AutoServiceCosmetology_.Builder detail(String detail) {
            return super.extra(EXTRA_DETAIL, detail);
        }

    }

}
