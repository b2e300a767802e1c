/*
 * Subclass of DriverMap that binds its annotated fields and clicks and moves notifyUpdateView onto
 * the main thread. onCreate swaps in its own notifier, registers itself, runs super.onCreate,
 * restores the prior notifier and sets the driver_map layout. The resulting notification calls
 * onViewChanged, which looks up each view, attaches the click handlers and then calls initViews.
 * IntentBuilder_ launches the screen from a Context or a support Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DriverMap_
  extends DriverMap
  implements HasViews, OnViewChangedListener
{

    public static DriverMap_.IntentBuilder_ intent(android.content.Context context) {
        return new DriverMap_.IntentBuilder_(context);
    }

    public static DriverMap_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DriverMap_.IntentBuilder_(supportFragment);
    }

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    /**
     * Handler on the main looper, used to run notifyUpdateView on the UI thread from whichever
     * thread calls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets super.onCreate so that initInjections registers this activity
        // on viewBinder, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // Setting the layout triggers onViewChanged through the overridden setContentView below,
        // so the views are bound only now, after super.onCreate.
        setContentView(R.layout.driver_map);
    }

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the view is set, so replacing the content view rebinds all
        // fields and runs initViews again.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first Back press (repeat count 0) calls onBackPressed, and the event
        // still reaches the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned by id: btn_search to searchButton, btn_map_narrow to narrowButton,
        // btn_map_zoom to zoomButton, tv_position to positionText and rl_btn to buttonLayout. A
        // missing id leaves the field null.
        searchButton = ((Button) hasViews.findViewById(R.id.btn_search));
        narrowButton = ((ImageButton) hasViews.findViewById(R.id.btn_map_narrow));
        moreButton = ((TextView) hasViews.findViewById(R.id.btn_more));
        positionText = ((TextView) hasViews.findViewById(R.id.tv_position));
        rightButton = ((ImageButton) hasViews.findViewById(R.id.btn_right));
        title = ((TextView) hasViews.findViewById(R.id.title));
        zoomButton = ((ImageButton) hasViews.findViewById(R.id.btn_map_zoom));
        buttonLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_btn));
        // Each click is attached only when its view exists. Some ids map to handlers whose names
        // differ, for example btn_location to locateMyPosition, btn_go to onCallClick and btn_call
        // to onServiceClick.
        View view_btnLocation = hasViews.findViewById(R.id.btn_location);
        if (view_btnLocation!= null) {
            view_btnLocation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.locateMyPosition();
                }
            });
        }
        View view_btnInfo = hasViews.findViewById(R.id.btn_info);
        if (view_btnInfo!= null) {
            view_btnInfo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onInfoClick();
                }
            });
        }
        View view_btnCall = hasViews.findViewById(R.id.btn_call);
        if (view_btnCall!= null) {
            view_btnCall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onServiceClick();
                }
            });
        }
        View view_btnOrder = hasViews.findViewById(R.id.btn_order);
        if (view_btnOrder!= null) {
            view_btnOrder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onOrderClick();
                }
            });
        }
        if (moreButton!= null) {
            moreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onPlaceClick();
                }
            });
        }
        if (searchButton!= null) {
            searchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.searchCurrentLocation();
                }
            });
        }
        // A click on the menu layout itself calls onTitleClick, which toggles it and so hides it
        // while it is shown.
        if (buttonLayout!= null) {
            buttonLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onTitleClick();
                }
            });
        }
        // narrowButton zooms out, and zoomButton further below zooms in.
        if (narrowButton!= null) {
            narrowButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.zoomOut();
                }
            });
        }
        View view_btnBack = hasViews.findViewById(R.id.btn_back);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.goBack();
                }
            });
        }
        View view_btnGo = hasViews.findViewById(R.id.btn_go);
        if (view_btnGo!= null) {
            view_btnGo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.onCallClick();
                }
            });
        }
        if (zoomButton!= null) {
            zoomButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DriverMap_.this.zoomIn();
                }
            });
        }
        // initViews runs last so it sees every field bound; it sets up the map and starts
        // locating.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int code, final Object[] data) {
        // Posting defers the call even when already on the main thread, so it runs after the
        // current message finishes.
        handler.post(new Runnable() {

            @Override
            public void run() {
                // DriverMap_.super reaches DriverMap's body, which dismisses the dialog and
                // handles the lookup result.
                DriverMap_.super.notifyUpdateView(code, data);
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<DriverMap_.IntentBuilder_> {

        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, DriverMap_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity supplies the Context.
            super(fragment.getActivity(), DriverMap_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Results go back to the fragment when it made the builder; otherwise the
            // Context-based start is used.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
