/*
 * Startable subclass of NearByText that sets its layout and binds its views, including the filter
 * tab view and both image buttons. onCreate installs its own notifier while it registers itself
 * and the superclass onCreate runs, restores the previous notifier, then sets the layout. Each
 * setContentView variant notifies this listener, so onViewChanged assigns the fields, attaches
 * click listeners and then calls loadNearby, which needs those fields. IntentBuilder starts this
 * class from a Context or a Fragment.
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

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.R;
import com.lorvavio.common.widget.ExpandTabView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NearByText_
    extends NearByText
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier through which setContentView reaches onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity is registered while its own notifier is installed; the earlier notifier is
        // put back after the superclass onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangeListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the superclass onCreate, so the views exist before loadNearby
        // runs.
        setContentView(R.layout.new_nearby_text);
    }

    private void registerViewChangeListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Every setContentView variant calls onViewChanged, which rebinds the fields and runs
        // loadNearby again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NearByText_.IntentBuilder intentBuilder(Context context) {
        return new NearByText_.IntentBuilder(context);
    }

    public static NearByText_.IntentBuilder intentBuilder(Fragment fragment) {
        return new NearByText_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back maps to onBackPressed only below SDK level 5 and only on a non-repeated
                // press; the superclass always receives the event too.
                if ((SdkVersionHelper.getSdkInt() < 5)&&(event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Unlike the list-only screen, this one keeps the filter tab view and both buttons in
        // fields. loadNearby and onDestroy use filterTabView, so the layout must contain the
        // filter id.
        listView = ((AbPullListView4Poi) hasViews.findViewById(R.id.listView));
        prevView = ((TextView) hasViews.findViewById(R.id.tv_prev));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        filterTabView = ((ExpandTabView) hasViews.findViewById(R.id.filter));
        emptyView = ((TextView) hasViews.findViewById(R.id.tv_empty));
        rightButton = ((ImageButton) hasViews.findViewById(R.id.btn_right));
        nextView = ((TextView) hasViews.findViewById(R.id.tv_next));
        totalView = ((TextView) hasViews.findViewById(R.id.tv_total));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.btn_left));
        // Listeners are attached only to views the layout actually provides.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new LeftClickListener2(this));
        }
        if (rightButton!= null) {
            rightButton.setOnClickListener(new RightClickListener2(this));
        }
        if (nextView!= null) {
            nextView.setOnClickListener(new NextClickListener2(this));
        }
        if (prevView!= null) {
            prevView.setOnClickListener(new PrevClickListener2(this));
        }
        // Runs after every field it reads has been assigned.
        loadNearby();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<NearByText_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, NearByText_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment must be attached, since its activity is used as the context.
            super(fragment.getActivity(), NearByText_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Results go back through the fragment when the builder came from one; otherwise the
            // Context path is used.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
