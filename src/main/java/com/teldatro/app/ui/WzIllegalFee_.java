package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.teldatro.app.R;

import org.a.b.d_2;
import org.a.b.e.a_2;
import org.a.b.e.b_2;
import org.a.b.e.c;

/**
 * Activity launched in place of WzIllegalFee. Once a layout is set, it attaches click listeners to
 * the three buttons.
 */
public final class WzIllegalFee_
    extends WzIllegalFee
    implements a_2, b_2
{

    private final c helper = new c();

    public static IntentBuilder builder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder builder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    private void init(Bundle bundle)
    {
        // This hands the activity to c.a as a b_2. It runs from onCreate, before the parent's
        // onCreate.
        c.a((b_2) this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. Only a first press (repeat count 0) calls onBackPressed, and
        // only when d_2.a() is below 5. The event still goes to super afterwards.
        if(d_2.a() < 5)
            if(i == 4 && keyevent.getRepeatCount() == 0)
                onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The value c.a(helper) returns is passed back to c.a after super.onCreate, so the swap
        // covers only init and the parent's onCreate.
        c previousNotifier = c.a(helper);
        init(bundle);
        super.onCreate(bundle);
        c.a(previousNotifier);
        // This goes through the override below, so helper reaches onViewChanged after the layout
        // exists.
        setContentView(R.layout.wz_illegal_fee);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        // All three setContentView overloads pass the activity to helper after the content is in
        // place.
        helper.a((a_2) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.a((a_2) this);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        helper.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasviews)
    {
        View view = hasviews.findViewById(R.id.btn_bank_js);
        // A button missing from the layout gives null here and is simply left without a listener.
        if(view != null)
            view.setOnClickListener(new FeeBankJsClickListener(this));
        view = hasviews.findViewById(R.id.btn_bank_gs);
        if(view != null)
            view.setOnClickListener(new FeeBankGsClickListener(this));
        view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new FeeBackClickListener(this));
    }

    public static class IntentBuilder extends org.a.b.a.a_2<IntentBuilder>
    {

        private Fragment fragment;

        @Override
        public void a(int i)
        {
            // When the builder was made from a Fragment, the result is delivered to that fragment
            // instead of its activity.
            if(fragment != null)
                fragment.startActivityForResult(b, i);
            else
                super.a(i);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalFee_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            // getActivity() must be non-null here, so the fragment has to be attached when the
            // builder is created.
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalFee_.class);
            fragment = fragment1;
        }
    }

}
