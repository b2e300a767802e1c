/*
 * Startable subclass of NearByText2 that sets its layout and binds its views. onCreate installs
 * its own notifier while it registers itself and the superclass onCreate runs, puts the previous
 * one back, then sets the layout. Every setContentView variant notifies this listener, so
 * onViewChanged finds the views by id, attaches click listeners and only then calls loadNearby.
 * IntentBuilder starts this class from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NearByText2_
    extends NearByText2
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that delivers this activity's view changes to onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration below attach this activity to its own notifier. The
        // previous notifier is restored right after the superclass onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangeListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so view lookup and loadNearby run after the superclass onCreate
        // has finished.
        setContentView(R.layout.new_nearby_text2);
    }

    private void registerViewChangeListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each setContentView variant triggers onViewChanged, so a new content view rebinds the
        // fields and calls loadNearby again.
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

    public static NearByText2_.IntentBuilder intentBuilder(Context context) {
        return new NearByText2_.IntentBuilder(context);
    }

    public static NearByText2_.IntentBuilder intentBuilder(Fragment fragment) {
        return new NearByText2_.IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only below SDK level 5, and only for a non-repeated press, is back turned into
                // onBackPressed; the event still reaches the superclass in every case.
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
        // A missing id leaves the field null. Only prev, next and the two buttons are null-checked
        // here, so the layout must provide the views that loadNearby uses.
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        emptyView = ((TextView) hasViews.findViewById(R.id.tv_empty));
        prevView = ((TextView) hasViews.findViewById(R.id.tv_prev));
        totalView = ((TextView) hasViews.findViewById(R.id.tv_total));
        nextView = ((TextView) hasViews.findViewById(R.id.tv_next));
        listView = ((AbPullListView4Poi) hasViews.findViewById(R.id.listView));
        if (prevView!= null) {
            prevView.setOnClickListener(new PrevClickListener(this));
        }
        // The back and right buttons are found by id and given listeners but not kept in fields.
        View view_btn_left = hasViews.findViewById(R.id.btn_left);
        if (view_btn_left!= null) {
            view_btn_left.setOnClickListener(new LeftClickListener(this));
        }
        if (nextView!= null) {
            nextView.setOnClickListener(new NextClickListener(this));
        }
        View view_btn_right = hasViews.findViewById(R.id.btn_right);
        if (view_btn_right!= null) {
            view_btn_right.setOnClickListener(new RightClickListener(this));
        }
        // Runs last, once every field that loadNearby reads is bound.
        loadNearby();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<NearByText2_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, NearByText2_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment must be attached, because its activity becomes the intent's context.
            super(fragment.getActivity(), NearByText2_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a Fragment, the result goes back through that fragment; otherwise
            // the Context path is used.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
