/*
 * Subclass of RegPageOpen that binds views and clicks and routes replies to the main thread.
 * onCreate registers the instance with its notifier and sets R.layout.regpageopen, and
 * setContentView then fires onViewChanged. That method looks up each view by id, attaches the
 * send, back and register handlers, and finally calls init. notifyUpdateView posts the parent's
 * handling onto a main-looper Handler, and RegPageOpenIntentBuilder launches this class from a
 * Context or a Fragment.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegPageOpen_
    extends RegPageOpen
    implements HasViews, OnViewChangedListener
{

    /**
     * Made current during onCreate so init_ registers this activity on it; the setContentView
     * overloads fire it.
     */
    private final OnViewChangedNotifier viewBinderHelper = new OnViewChangedNotifier();
    /**
     * Created on the main looper, so every post runs on the UI thread.
     */
    private Handler mainHandler;

    public RegPageOpen_()
    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier viewbinder = OnViewChangedNotifier.replaceNotifier(viewBinderHelper);
        init_(bundle);
        super.onCreate(bundle);
        // Hands back the value replaceNotifier returned above, so the swap spans only init_
        // and the base onCreate.
        OnViewChangedNotifier.replaceNotifier(viewbinder);
        // The layout is set last, and the setContentView overrides below then run
        // viewBinderHelper.notifyViewChanged.
        setContentView(R.layout.regpageopen);
    }

    /**
     * Adds this activity to the notifier that replaceNotifier has just installed.
     */
    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int i)
    {
        // All three overloads call viewBinderHelper.notifyViewChanged after the content is set,
        // whichever form is used.
        super.setContentView(i);
        viewBinderHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewBinderHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewBinderHelper.notifyViewChanged((HasViews) this);
    }


    /**
     * Context form of the builder, whose intent targets RegPageOpen_; init reads the "name1",
     * "name2" and "name3" extras from that intent.
     */
    public static RegPageOpenIntentBuilder newBuilder(Context context)
    {
        return new RegPageOpenIntentBuilder(context);
    }

    /**
     * Fragment form: uses the fragment's activity as the context and keeps the fragment for
     * startForResult.
     */
    public static RegPageOpenIntentBuilder newBuilder(Fragment fragment)
    {
        return new RegPageOpenIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. Only the first press, not repeats, and only while
        // SdkVersionHelper.getSdkInt() is below 5, calls onBackPressed, and the event still goes to
        // super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Field-to-id mapping: personInput to et_person, phoneInput to et_phone, pwdInput to
        // et_pwd, personLayout to ll_person, codeInput to et_code, pwdLayout to ll_pwd, freeLayout
        // to ll_free, sendCodeButton to btn_code, feeInput to et_fee.
        personInput = (EditText)hasviews.findViewById(R.id.et_person);
        phoneInput = (EditText)hasviews.findViewById(R.id.et_phone);
        pwdInput = (EditText)hasviews.findViewById(R.id.et_pwd);
        personLayout = (LinearLayout)hasviews.findViewById(R.id.ll_person);
        codeInput = (EditText)hasviews.findViewById(R.id.et_code);
        pwdLayout = (LinearLayout)hasviews.findViewById(R.id.ll_pwd);
        freeLayout = (LinearLayout)hasviews.findViewById(R.id.ll_free);
        sendCodeButton = (Button)hasviews.findViewById(R.id.btn_code);
        feeInput = (EditText)hasviews.findViewById(R.id.et_fee);
        // Listeners are attached only to views that exist in the layout, so a missing button
        // simply has no action.
        if (sendCodeButton != null)
            sendCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSendCodeClick();
                }
            });
        View view = hasviews.findViewById(R.id.btn_back);
        if (view != null)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        View view1 = hasviews.findViewById(R.id.btn_reg);
        if (view1 != null)
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRegisterClick();
                }
            });
        // init is called after all lookups, so it can fill phoneInput and hide pwdLayout and
        // freeLayout.
        init();
    }

    @Override
    public void notifyUpdateView(final int i, final Object params[])
    {
        // Handling is always deferred to a later main-loop pass, even from the UI thread, with i
        // and params captured as finals for the Runnable.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The qualified super call runs RegPageOpen.notifyUpdateView, avoiding a loop back
                // into this override.
                RegPageOpen_.super.notifyUpdateView(i, params);
            }
        });
    }

    /**
     * Intent builder for RegPageOpen_; fragment stays null unless the Fragment constructor is
     * used.
     */
    public static class RegPageOpenIntentBuilder extends ActivityIntentBuilder<RegPageOpenIntentBuilder>
    {

        private Fragment fragment;

        public RegPageOpenIntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.RegPageOpen_.class);
        }

        public RegPageOpenIntentBuilder(Fragment fragment)
        {
            super(fragment.getActivity(), com.teldatro.app.ui.RegPageOpen_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i)
        {
            // A fragment gets the result in its own onActivityResult; otherwise the base builder
            // starts the activity for a result.
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i);
            } else
            {
                super.startForResult(i);
            }
        }
    }

}
