/*
 * Subclass of PwdChange that sets the pwdchange layout and binds the three password inputs and the
 * mobile text by id. It wires btn_change to onConfirmClick and btn_back to goBack, then runs
 * initView. onCreate registers this object with its own OnViewChangedNotifier, and each
 * setContentView overload fires it, which calls onViewChanged. notifyUpdateView is posted to a
 * main-looper Handler, matching the @UiThread mark in PwdChange, and IntentBuilder opens the
 * screen from a Context or a support Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PwdChange_
    extends PwdChange
    implements HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler used to post notifyUpdateView work onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap covers only registration and super.onCreate. Restoring the previous
        // notifier keeps this registration apart from other instances.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last; the onViewChanged call it triggers binds the fields and calls
        // initView.
        setContentView(R.layout.pwdchange);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the content is set lets onViewChanged find the new views. Any later
        // setContentView call binds the fields again and runs initView again.
        super.setContentView(layoutResID);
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

    public static PwdChange_.IntentBuilder builder(Context context) {
        return new PwdChange_.IntentBuilder(context);
    }

    public static PwdChange_.IntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new PwdChange_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a back press that is not a repeat goes to onBackPressed; the
        // superclass still receives the key.
        final int ECLAIR = 5;
        if (SdkVersionHelper.getSdkInt() < ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initView is called only after every field is bound, because it reads mobileText and
     * confirmPasswordInput.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mobileText = ((TextView) hasViews.findViewById(R.id.tv_mobile));
        oldPasswordInput = ((EditText) hasViews.findViewById(R.id.et_lastpass));
        confirmPasswordInput = ((EditText) hasViews.findViewById(R.id.pwdAffirm));
        newPasswordInput = ((EditText) hasViews.findViewById(R.id.et_pwd));
        View view_btn_change = hasViews.findViewById(R.id.btn_change);
        if (view_btn_change!= null) {
            view_btn_change.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PwdChange_.this.onConfirmClick();
                }

            });
        }
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PwdChange_.this.goBack();
                }

            });
        }
        initView();
    }

    /**
     * The reply is posted, so PwdChange's handling, including removing the progress dialog and
     * writing preferences, runs later on the UI thread rather than on the calling thread.
     */
    @Override
    public void notifyUpdateView(final int request_code, final Object[] params) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                PwdChange_.super.notifyUpdateView(request_code, params);
            }

        });
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder> {

        private android.support.v4.app.Fragment fragment;
        public IntentBuilder(Context context) {
            super(context, PwdChange_ .class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PwdChange_ .class);
            this.fragment = fragment;
        }

        /**
         * A fragment-based builder starts through the fragment so the result returns to it.
         * Otherwise the base builder starts the activity from the context.
         */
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
