/*
 * Subclass of RegStart that binds its views and click handlers by resource id and then runs init,
 * sends notifyUpdateView to the main thread, and offers intent builders that launch RegStart_.
 * Binding flows from onCreate through setContentView to onViewChanged, so playView and phoneEdit
 * are set before init reads them.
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
import android.widget.EditText;

import com.ab.view.sliding.AbSlidingPlayView;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegStart_
    extends RegStart
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier points at viewHelper while super.onCreate runs, so the listener
        // registered by registerHelper lands on this instance's helper. The previous notifier is
        // then restored.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        registerHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Inflating fires notifyViewChanged, then onViewChanged, then init. Every setContentView
        // overload does the same, so a later call binds views and runs init again.
        setContentView(R.layout.regstart);
    }

    private void registerHelper(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    public static RegStart_.IntentBuilder_ intent(Context context) {
        return new RegStart_.IntentBuilder_(context);
    }

    public static RegStart_.IntentBuilder_ intent(Fragment fragment) {
        return new RegStart_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below platform level 5 does the first back press call onBackPressed here; the key
        // event still goes to the superclass.
        if (((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // playView and phoneEdit are assigned without a check, so init needs the layout to contain
        // both ids. Buttons missing from the layout are skipped.
        playView = ((AbSlidingPlayView) hasViews.findViewById(R.id.abSlidingPlayView));
        phoneEdit = ((EditText) hasViews.findViewById(R.id.et_phone));
        View backButton = hasViews.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onBackClick();
                }

            }
            );
        }
        View vipButton = hasViews.findViewById(R.id.btn_vip);
        if (vipButton != null) {
            vipButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onVipClick();
                }

            }
            );
        }
        View freeButton = hasViews.findViewById(R.id.btn_free);
        if (freeButton != null) {
            freeButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onFreeClick();
                }

            }
            );
        }
        init();
    }

    @Override
    public void notifyUpdateView(final int msgWhat, final Object[] msgObjects) {
        // Posting to a main-looper handler puts the base method on the UI thread and defers it to
        // a later message, even when the caller is already on that thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                RegStart_.super.notifyUpdateView(msgWhat, msgObjects);
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegStart_.IntentBuilder_>
    {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, RegStart_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached here, since its activity serves as the intent's
            // context.
            super(fragment.getActivity(), RegStart_.class);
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
