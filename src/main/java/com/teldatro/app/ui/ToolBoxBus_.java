/*
 * Subclass of ToolBoxBus that wires its views and click handlers for the AndroidAnnotations
 * library, and it is the class the builder starts. onCreate registers this object with its own
 * notifier and then sets the layout, which makes the notifier call onViewChanged. That method
 * binds the line-name input and the back, zoom and search buttons, then runs initViews to set up
 * the map. ToolBoxBusIntentBuilder builds the Intent to start it, optionally for a result
 * delivered to a fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolBoxBus_ extends ToolBoxBus implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in injectHelper so initInjection registers with it, and restores the prior
        // notifier once super.onCreate has returned.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Comes after super.onCreate; this call starts the view binding and the map setup.
        setContentView(R.layout.toolbox_bus);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so replacing the content rebinds views and runs
        // initViews again.
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectHelper.notifyViewChanged(this);
    }

    public static ToolBoxBusIntentBuilder builder(Context context) {
        return new ToolBoxBusIntentBuilder(context);
    }

    public static ToolBoxBusIntentBuilder builder(Fragment fragment) {
        return new ToolBoxBusIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Below SDK version 5 the first back key press also calls onBackPressed; the event still
        // goes to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lineNameInput = ((EditText) hasViews.findViewById(R.id.line_name));
        // Each button is looked up by id and gets a handler only if the layout has it; a missing
        // view leaves that action unbound.
        View btn_map_narrow = hasViews.findViewById(R.id.btn_map_narrow);
        if (btn_map_narrow != null) {
            // The narrow button zooms the map out, and the zoom button below zooms it in.
            btn_map_narrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxBus_.this.zoomOut();
                }
            });
        }
        View btn_back = hasViews.findViewById(R.id.btn_back);
        if (btn_back != null) {
            btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxBus_.this.goBack();
                }
            });
        }
        View btn_map_zoom = hasViews.findViewById(R.id.btn_map_zoom);
        if (btn_map_zoom != null) {
            btn_map_zoom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxBus_.this.zoomIn();
                }
            });
        }
        View query_line = hasViews.findViewById(R.id.queryLine);
        if (query_line != null) {
            query_line.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolBoxBus_.this.searchLine();
                }
            });
        }
        
        // Called last, after lineNameInput is bound; initViews looks up the map view itself.
        initViews();
    }

    public static class ToolBoxBusIntentBuilder
        extends ActivityIntentBuilder<ToolBoxBusIntentBuilder> {

        private Fragment fragment;

        public ToolBoxBusIntentBuilder(Context context) {
            super(context, ToolBoxBus_.class);
        }

        public ToolBoxBusIntentBuilder(Fragment fragment) {
            // The fragment must be attached, as its activity serves as the context.
            super(fragment.getActivity(), ToolBoxBus_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i) {
            // With a fragment, the result is delivered to that fragment; otherwise the base
            // builder handles it.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, i);
            } else {
                super.startForResult(i);
            }
        }

    }

}
