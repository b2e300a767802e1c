package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete bike map screen. It binds the four buttons and then starts map and location setup
 * through initViews.
 */
public final class WzQuaryBike_
    extends WzQuaryBike
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so notifyUpdateView can hand its work to the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep super.onCreate between these two replaceNotifier calls. The layout is set only after
        // the second one.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewHelper);
        bindCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.wz_quarybike);
    }

    private void bindCallbacks(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload passes this to viewHelper.notifyViewChanged only after the superclass has
        // installed the content.
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    public static WzQuaryBikeIntentBuilder intent(Context context) {
        return new WzQuaryBikeIntentBuilder(context);
    }

    public static WzQuaryBikeIntentBuilder intent(Fragment fragment) {
        return new WzQuaryBikeIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only for keyCode 4 (KEYCODE_BACK) on its first press, and
        // only while SdkVersionHelper.getSdkInt() is below 5. The event still reaches
        // super.onKeyDown.
        if ((((SdkVersionHelper.getSdkInt()< 5) && (keyCode == 4))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new WzQuaryBikeBackClickListener(this));
        }
        View view_btn_location = hasViews.findViewById(R.id.btn_location);
        if (view_btn_location != null) {
            view_btn_location.setOnClickListener(new WzQuaryBikeLocationClickListener(this));
        }
        View view_btn_map_narrow = hasViews.findViewById(R.id.btn_map_narrow);
        if (view_btn_map_narrow != null) {
            view_btn_map_narrow.setOnClickListener(new WzQuaryBikeNarrowClickListener(this));
        }
        View view_btn_map_zoom = hasViews.findViewById(R.id.btn_map_zoom);
        if (view_btn_map_zoom != null) {
            view_btn_map_zoom.setOnClickListener(new WzQuaryBikeZoomClickListener(this));
        }
        // initViews goes last because initMap looks up bmapView, which
        // needs the content view already in place.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int flag, final Object[] param) {
        // Results are delivered on the main thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The call is posted rather than run inline, so it happens later even when the
                // caller is already on the main thread.
                WzQuaryBike_.super.notifyUpdateView(flag, param);
            }
        });
    }

    public static class WzQuaryBikeIntentBuilder
        extends ActivityIntentBuilder<WzQuaryBike_.WzQuaryBikeIntentBuilder>
    {

        private Fragment fragment;

        public WzQuaryBikeIntentBuilder(Context context) {
            super(context, WzQuaryBike_.class);
        }

        public WzQuaryBikeIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), WzQuaryBike_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment sends the result to the fragment's onActivityResult.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
