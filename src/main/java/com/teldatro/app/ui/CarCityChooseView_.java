package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.a.b.d_2;

/**
 * Binds CarCityChooseView to its layout. Once a content view is set, onViewChanged attaches the
 * back button and runs initViews.
 */
public final class CarCityChooseView_ extends CarCityChooseView
        implements org.a.b.e.a_2, org.a.b.e.b_2 {

    private final org.a.b.e.c viewHook = new org.a.b.e.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is passed back to the same call right after super.onCreate, so
        // the swap only spans the superclass's creation.
        org.a.b.e.c superViewListener = org.a.b.e.c.a(viewHook);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(superViewListener);
        setContentView(R.layout.city_select);
    }

    private void registerInjection(Bundle bundle) {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload hands this to viewHook only after super has set the layout, so view
        // lookups see the new views.
        super.setContentView(layoutResID);
        viewHook.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHook.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHook.a((org.a.b.e.a_2) this);
    }

    public static CarCityChooseView_.CityBuilder newBuilder(Context context) {
        return new CarCityChooseView_.CityBuilder(context);
    }

    public static CarCityChooseView_.CityBuilder newBuilder(Fragment fragment) {
        return new CarCityChooseView_.CityBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Back. A repeat count of 0 means a held key calls onBackPressed once, and
        // only while d_2.a() is below 5. The event still reaches super.
        if ((d_2.a() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasViews) {
        View localView = hasViews.findViewById(R.id.btn_back);
        // Layouts without btn_back get no back listener.
        if (localView != null) {
            localView.setOnClickListener(new CityBackClickListener(this));
        }

        initViews();
    }

    public static class CityBuilder
            extends org.a.b.a.a_2<CarCityChooseView_.CityBuilder> {
        private Fragment fragment;

        public CityBuilder(Context context) {
            super(context, CarCityChooseView_.class);
        }

        public CityBuilder(Fragment fragment) {
            super(fragment.getActivity(), CarCityChooseView_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int requestCode) {
            // Starting from the fragment sends the result to that fragment instead of its
            // activity.
            if (this.fragment != null)
                this.fragment.startActivityForResult(b, requestCode);
            else
                super.a(requestCode);
        }
    }
}
