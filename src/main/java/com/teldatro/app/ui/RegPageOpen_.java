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

import org.a.b.d_2;

/**
 * Binds views and click handlers for RegPageOpen and moves notifyUpdateView onto the main thread.
 * Start it through newBuilder.
 */
public final class RegPageOpen_
    extends RegPageOpen
    implements org.a.b.e.a_2, org.a.b.e.b_2
{

    private final org.a.b.e.c viewBinderHelper = new org.a.b.e.c();
    private Handler mainHandler;

    public RegPageOpen_()
    {
        // Created in the constructor, so notifyUpdateView can post even before onCreate.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        org.a.b.e.c viewbinder = org.a.b.e.c.a(viewBinderHelper);
        injectBundle(bundle);
        super.onCreate(bundle);
        // Hands back the value c.a returned above, so the swap spans only injectBundle and the
        // base onCreate.
        org.a.b.e.c.a(viewbinder);
        // The layout is set last, and the setContentView overrides below then run
        // viewBinderHelper.a.
        setContentView(R.layout.regpageopen);
    }

    private void injectBundle(Bundle bundle)
    {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int i)
    {
        // All three overloads call viewBinderHelper.a after the content is set, whichever form is
        // used.
        super.setContentView(i);
        viewBinderHelper.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewBinderHelper.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewBinderHelper.a((org.a.b.e.a_2) this);
    }


    public static RegPageOpenIntentBuilder newBuilder(Context context)
    {
        return new RegPageOpenIntentBuilder(context);
    }

    public static RegPageOpenIntentBuilder newBuilder(Fragment fragment)
    {
        return new RegPageOpenIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. Only the first press, not repeats, and only while d_2.a() is
        // below 5, calls onBackPressed, and the event still goes to super afterwards.
        if (d_2.a() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasviews)
    {
        personInput = (EditText)hasviews.findViewById(R.id.et_person);
        phoneInput = (EditText)hasviews.findViewById(R.id.et_phone);
        pwdInput = (EditText)hasviews.findViewById(R.id.et_pwd);
        personLayout = (LinearLayout)hasviews.findViewById(R.id.ll_person);
        codeInput = (EditText)hasviews.findViewById(R.id.et_code);
        pwdLayout = (LinearLayout)hasviews.findViewById(R.id.ll_pwd);
        freeLayout = (LinearLayout)hasviews.findViewById(R.id.ll_free);
        sendCodeButton = (Button)hasviews.findViewById(R.id.btn_code);
        feeInput = (EditText)hasviews.findViewById(R.id.et_fee);
        // Listeners are attached only to views present in the layout.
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
        // init must run last because it uses phoneInput, pwdLayout, freeLayout and sendCodeButton
        // bound above.
        init();
    }

    @Override
    public void notifyUpdateView(final int i, final Object params[])
    {
        // Responses may arrive on any thread, so posting keeps toasts, dialog removal and the
        // timer start on the main thread. This returns before the base method has run.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RegPageOpen_.super.notifyUpdateView(i, params);
            }
        });
    }

    public static class RegPageOpenIntentBuilder extends org.a.b.a.a_2<RegPageOpenIntentBuilder>
    {

        private Fragment fragment;

        public RegPageOpenIntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.RegPageOpen_.class);
        }

        public RegPageOpenIntentBuilder(Fragment fragment)
        {
            // The fragment must be attached, because getActivity() supplies the context.
            super(fragment.getActivity(), com.teldatro.app.ui.RegPageOpen_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int i)
        {
            // Starting from the fragment routes the result to the fragment's onActivityResult.
            if (fragment != null)
            {
                fragment.startActivityForResult(b, i);
            } else
            {
                super.a(i);
            }
        }
    }

}
