/*
 * Subclass of WzIllegalFee that creates the activity, loads the wz_illegal_fee layout and attaches
 * click listeners to its buttons, and adds an IntentBuilder to launch it. onCreate makes helper
 * the current OnViewChangedNotifier so that init can register this activity with it. It then
 * restores the previous notifier and sets the layout. Each setContentView overload calls
 * helper.notifyViewChanged afterwards, which calls back onViewChanged to look up the buttons. So
 * any later setContentView call repeats that lookup and attaches fresh listeners.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalFee_
    extends WzIllegalFee
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier. Only listeners registered while it is the current notifier, here this
     * activity through init, receive its notifyViewChanged calls.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    /**
     * Builds from a plain Context, so startForResult falls through to the superclass.
     */
    public static IntentBuilder builder(Context context)
    {
        return new IntentBuilder(context);
    }

    /**
     * Builds from a Fragment so that a result can be delivered to that fragment.
     */
    public static IntentBuilder builder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    private void init(Bundle bundle)
    {
        // This hands the activity to registerOnViewChangedListener as an OnViewChangedListener. It
        // runs from onCreate, before the parent's onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. Only a first press (repeat count 0) calls onBackPressed, and
        // only when SdkVersionHelper.getSdkInt() is below 5. The event still goes to super
        // afterwards.
        if(SdkVersionHelper.getSdkInt() < 5)
            if(i == 4 && keyevent.getRepeatCount() == 0)
                onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The value replaceNotifier(helper) returns is passed back to replaceNotifier after
        // super.onCreate, so the swap covers only init and the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored and goes through the int overload below, which
        // triggers onViewChanged on this activity.
        setContentView(R.layout.wz_illegal_fee);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // A missing id gives null and leaves that button without a listener, so the layout may
        // omit any of the three buttons. Each listener is built with this activity.
        View view = hasviews.findViewById(R.id.btn_bank_js);
        if(view != null)
            view.setOnClickListener(new FeeBankJsClickListener(this));
        view = hasviews.findViewById(R.id.btn_bank_gs);
        if(view != null)
            view.setOnClickListener(new FeeBankGsClickListener(this));
        view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new FeeBackClickListener(this));
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        /**
         * Set only by the Fragment constructor and stays null for the Context one.
         */
        private Fragment fragment;

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the fragment starts the activity, so onActivityResult arrives at
            // the fragment rather than at its host activity.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalFee_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            // The fragment's current activity becomes the Context for the intent.
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalFee_.class);
            fragment = fragment1;
        }
    }

}
