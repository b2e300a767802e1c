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
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.app.R;

public final class AppDetailView_ extends AppDetailView
        implements org.a.b.e.a_2, org.a.b.e.b_2 {

    private final org.a.b.e.c contextHolder = new org.a.b.e.c();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.b.e.c previousContextHolder = org.a.b.e.c.a(contextHolder);
        bindExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(previousContextHolder);
        setContentView(R.layout.appdetail);
    }

    private void bindExtras(Bundle bundle) {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contextHolder.a((org.a.b.e.a_2) this);
    }

    public static IntentBuilder intentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intentBuilderFor(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (org.a.b.d_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasViews) {
        versionView = (TextView) hasViews.findViewById(R.id.item_version);
        nameView = (TextView) hasViews.findViewById(R.id.item_name);
        titleView = (TextView) hasViews.findViewById(R.id.title);
        iconView = (ImageView) hasViews.findViewById(R.id.item_image);
        descView = (TextView) hasViews.findViewById(R.id.item_desc);
        downloadButton = (Button) hasViews.findViewById(R.id.btn_download);
        sizeView = (TextView) hasViews.findViewById(R.id.item_size);
        if (downloadButton != null) {
            downloadButton
                    .setOnClickListener(new DownloadClickListener(this));
        }
        View backButton = hasViews.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener5(this));
        }
        initViews();
    }

    @Override
    public void notifyUpdateView(final int messageType, final Object params[]) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AppDetailView_.super.notifyUpdateView(messageType, params);
            }
        });
    }

    public static class IntentBuilder extends org.a.b.a.a_2<IntentBuilder> {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, AppDetailView_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AppDetailView_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}
