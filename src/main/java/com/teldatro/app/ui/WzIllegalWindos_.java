package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetDealWindowsBean;

import org.a.b.d_2;
import org.a.b.e.a_2;
import org.a.b.e.b_2;
import org.a.b.e.c;

/**
 * Activity launched in place of WzIllegalWindos. It reads the bean extra and binds the list.
 */
public final class WzIllegalWindos_ extends WzIllegalWindos
    implements a_2, b_2
{

    private final c helper = new c();
    public static final String EXTRA_BEAN = "getDealWindowsBean";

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
        c.a((b_2) this);
        // The bean is loaded before the parent's onCreate, so setupList sees it.
        loadExtras();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is KEYCODE_BACK. A first press calls onBackPressed only while d_2.a() is
        // below 5. The event still goes to super.
        if(d_2.a() < 5)
            if(i == 4 && keyevent.getRepeatCount() == 0)
                onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Whatever c.a(helper) returns is restored right after super.onCreate.
        c previousNotifier = c.a(helper);
        init(bundle);
        super.onCreate(bundle);
        c.a(previousNotifier);
        // This triggers onViewChanged through the override below.
        setContentView(R.layout.wz_illegal_windos);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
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
        listView = (AbPullListView)hasviews.findViewById(R.id.mAbPullListView);
        emptyText = (TextView)hasviews.findViewById(R.id.tv_empty);
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new WindosBackClickListener(this));
        // Called after listView and emptyText are assigned, because bindData and setupList use
        // both.
        bindData();
    }

    private void loadExtras()
    {
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or key leaves bean null.
        if(bundle != null && bundle.containsKey("getDealWindowsBean"))
            bean = (GetDealWindowsBean)bundle.getSerializable("getDealWindowsBean");
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // The bean is reloaded, but the existing adapter keeps its old list until bindData runs
        // again.
        loadExtras();
    }

    public static class IntentBuilder extends org.a.b.a.a_2<IntentBuilder>
    {

        private Fragment fragment;

        @Override
        public void a(int i)
        {
            if(fragment != null)
                fragment.startActivityForResult(b, i);
            else
                super.a(i);
        }

        public IntentBuilder withBean(GetDealWindowsBean getdealwindowsbean)
        {
            // Stored under the key loadExtras reads, "getDealWindowsBean".
            return super.a("getDealWindowsBean", getdealwindowsbean);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalWindos_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            // getActivity() must be non-null, so the fragment has to be attached.
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalWindos_.class);
            fragment = fragment1;
        }
    }

}
