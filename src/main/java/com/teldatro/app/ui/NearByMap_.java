/*
 * Subclass of NearByMap that performs the annotation wiring in code. During onCreate it registers
 * itself with a private view notifier, and every setContentView then fires onViewChanged.
 * onViewChanged binds the title and the three buttons, attaches their click handlers and calls
 * initViews. The class also adds the old-platform back-key fallback and an intent builder that can
 * start the activity from a context or a support fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NearByMap_
    extends NearByMap
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier holding this activity's listener; every setContentView overload fires it.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewBinder current so the static registration in initAnnotations reaches it, and
        // restores the earlier notifier once the parent onCreate returns.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // Runs after super.onCreate, so onViewChanged and initViews run once the layout
        // exists.
        setContentView(R.layout.new_nearby_map);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The views must exist before notifyViewChanged, since onViewChanged looks them up by id.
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

    public static NearByMapIntentBuilder newIntentBuilder(Context context) {
        return new NearByMapIntentBuilder(context);
    }

    public static NearByMapIntentBuilder newIntentBuilder(Fragment fragment) {
        return new NearByMapIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first back press calls onBackPressed, and the key event still
        // goes on to super.
        if ((SdkVersionHelper.getSdkInt() <0x05)&&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The buttons and title must be assigned before initViews, which sets titleView's
        // text and rightButton's image.
        zoomInButton = ((ImageButton) hasViews.findViewById(R.id.btn_map_zoom));
        rightButton = ((ImageButton) hasViews.findViewById(R.id.btn_right));
        zoomOutButton = ((ImageButton) hasViews.findViewById(R.id.btn_map_narrow));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        // The left button closes the page through goBack.
        View view_0 = hasViews.findViewById(R.id.btn_left);
        if (view_0 != null) {
            view_0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NearByMap_.this.goBack();
                }

            }
            );
        }
        if (zoomOutButton!= null) {
            zoomOutButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NearByMap_.this.zoomOutMap();
                }

            }
            );
        }
        // The right button, which initViews shows with the list icon, only finishes the activity
        // through onCloseClicked.
        if (rightButton!= null) {
            rightButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NearByMap_.this.onCloseClicked();
                }

            }
            );
        }
        if (zoomInButton!= null) {
            zoomInButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NearByMap_.this.zoomInMap();
                }

            }
            );
        }
        // initMap, reached through initViews, also needs the bmapView from this layout, so this
        // call has to follow setContentView.
        initViews();
    }

    /**
     * Builds the launch intent for NearByMap_; the fragment form takes its context from the
     * fragment's activity.
     */
    public static class NearByMapIntentBuilder
        extends ActivityIntentBuilder<NearByMapIntentBuilder>
    {

        private Fragment fragment;

        public NearByMapIntentBuilder(Context context) {
            super(context, NearByMap_.class);
        }

        public NearByMapIntentBuilder(Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), NearByMap_.class);
            fragment = fragmentSupport;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment delivers the result to that fragment rather than to
            // its activity.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
