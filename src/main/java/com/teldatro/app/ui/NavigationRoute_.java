/*
 * Subclass of NavigationRoute that does the annotation wiring in code. During onCreate it
 * registers itself as a view-change listener, and each setContentView call then triggers
 * onViewChanged. onViewChanged attaches the zoom and back click handlers and then calls initViews.
 * The class also adds a back-key fallback for old platforms and an intent builder for starting the
 * activity from a context or a support fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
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

public final class NavigationRoute_
    extends NavigationRoute
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier that holds this activity's view-change listener; each setContentView overload fires
     * it.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the static registration in initAnnotations go
        // to viewBinder. The previous notifier is put back after super.onCreate, so later
        // registrations elsewhere are unaffected.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // Runs after super.onCreate, so onViewChanged and initViews run once the layout
        // exists.
        setContentView(R.layout.navigation_route);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is set first so that onViewChanged finds the views it looks up by id.
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    public static NavigationRouteIntentBuilder newIntentBuilder(Context context) {
        return new NavigationRouteIntentBuilder(context);
    }

    public static NavigationRouteIntentBuilder newIntentBuilder(Fragment fragment) {
        return new NavigationRouteIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back-key press (repeat count 0) is routed to onBackPressed.
        // The event is still passed to super in every case.
        if ((SdkVersionHelper.getSdkInt() <0x05)&&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null-checked, so a layout lacking one of these ids just leaves that
        // handler unset.
        View view_0 = hasViews.findViewById(R.id.btn_map_zoom);
        if (view_0 != null) {
            view_0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NavigationRoute_.this.zoomIn();
                }

            }
            );
        }
        View view_1 = hasViews.findViewById(R.id.btn_map_narrow);
        if (view_1 != null) {
            view_1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NavigationRoute_.this.zoomOut();
                }

            }
            );
        }
        View view_2 = hasViews.findViewById(R.id.back);
        if (view_2 != null) {
            view_2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NavigationRoute_.this.goBack();
                }

            }
            );
        }
        // Runs after the click handlers are attached, so the map starts loading with its buttons
        // already working.
        initViews();
    }

    /**
     * Builds the launch intent for NavigationRoute_; the fragment form takes its context from the
     * fragment's activity.
     */
    public static class NavigationRouteIntentBuilder
        extends ActivityIntentBuilder<NavigationRouteIntentBuilder>
    {

        private Fragment fragment;

        public NavigationRouteIntentBuilder(Context context) {
            super(context, NavigationRoute_.class);
        }

        public NavigationRouteIntentBuilder(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), NavigationRoute_.class);
            fragment = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment makes the result come back to that fragment instead of
            // to its activity.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
