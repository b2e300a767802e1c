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
 * Binds CarProvinceChooseView to its layout. After a content view is set, onViewChanged attaches
 * btn_back and then runs initViews.
 */
public final class CarProvinceChooseView_ extends CarProvinceChooseView
        implements org.a.b.e.a_2, org.a.b.e.b_2 {

    private final org.a.b.e.c viewHook = new org.a.b.e.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // What this call returns is handed back to it once super.onCreate returns, limiting the
        // swap to the superclass's creation.
        org.a.b.e.c superViewListener = org.a.b.e.c.a(viewHook);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(superViewListener);
        // The layout is set last, so this reaches viewHook through the override below.
        setContentView(R.layout.province_choose);
    }

    private void registerInjection(Bundle bundle) {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three overloads hand this to viewHook only after super has set the layout.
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

    public static CarProvinceChooseView_.ProvinceBuilder newBuilder(Context context) {
        return new CarProvinceChooseView_.ProvinceBuilder(context);
    }

    public static CarProvinceChooseView_.ProvinceBuilder newBuilder(Fragment fragment) {
        return new CarProvinceChooseView_.ProvinceBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Back. Only the first press (repeat count 0) calls onBackPressed, and only
        // while d_2.a() is below 5. super still receives the event.
        if ((d_2.a() < 5) &&
                (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasViews) {
        View localView = hasViews.findViewById(R.id.btn_back);
        // Layouts without btn_back leave it unbound.
        if (localView != null) {
            localView.setOnClickListener(new ProvinceBackClickListener(this));
        }

        initViews();
    }

    public static class ProvinceBuilder
            extends org.a.b.a.a_2<CarProvinceChooseView_.ProvinceBuilder> {
        private Fragment fragment;

        public ProvinceBuilder(Context context) {
            super(context, CarProvinceChooseView_.class);
        }

        public ProvinceBuilder(Fragment fragment) {
            super(fragment.getActivity(), CarProvinceChooseView_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int requestCode) {
            // A fragment-built builder starts from the fragment, so the result goes to that
            // fragment.
            if (this.fragment != null)
                this.fragment.startActivityForResult(b, requestCode);
            else
                super.a(requestCode);
        }
    }
}
