package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class AppStart_ extends AppStart
    implements org.a.b.e.a_2, org.a.b.e.b_2
{

    private final org.a.b.e.c contextHolder = new org.a.b.e.c();
    private Handler mainHandler;

    public AppStart_()
    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        org.a.b.e.c previousContextHolder = org.a.b.e.c.a(contextHolder);
        bindExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(previousContextHolder);
    }

    private void bindExtras(Bundle bundle)
    {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    public static IntentBuilder intentBuilder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intentBuilderFor(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(org.a.b.d_2.a() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasviews)
    {
        initLocationClient();
    }

    @Override
    public void onLocationTimeout()
    {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                AppStart_.super.onLocationTimeout();
            }
        }, 20000L);
    }

    public static class IntentBuilder extends org.a.b.a.a_2<IntentBuilder>
    {

        private Fragment fragment;

        @Override
        public void a(int requestCode)
        {
            if(fragment != null)
            {
                fragment.startActivityForResult(b, requestCode);
            } else
            {
                super.a(requestCode);
            }
        }

        public IntentBuilder(Fragment fragment1)
        {
            super(fragment1.getActivity(), AppStart_.class);
            fragment = fragment1;
        }

        public IntentBuilder(Context context)
        {
            super(context, AppStart_.class);
        }
    }

}
