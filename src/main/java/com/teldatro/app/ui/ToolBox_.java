/*
 * Makes the ToolBox activity inflate its layout in onCreate and wire up its views as soon as that
 * layout is set. onCreate makes lifecycleHelper the current OnViewChangedNotifier while it
 * registers this activity and runs the superclass onCreate. It then restores the earlier notifier
 * and calls setContentView, whose overrides fire onViewChanged. onViewChanged stores cityButton,
 * attaches a click listener to each of seven views it finds, and then calls afterViews.
 * notifyUpdateView passes its arguments to the superclass on the main thread, and
 * ToolBoxIntentBuilder starts this activity from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolBox_ extends ToolBox
    implements HasViews, OnViewChangedListener {

    /**
     * Becomes the current notifier during onCreate, so this activity's listener registration lands
     * here, and every setContentView overload fires it afterwards.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private android.os.Handler uiHandler = new android.os.Handler(Looper.getMainLooper());

    // Lets the posted update runnable reach the superclass implementation.
    static void callSuperNotifyUpdateView(ToolBox_ toolBox, int taskId, Object[] args) {
        toolBox.superNotifyUpdateView(taskId, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was current, so it can be put back once
        // registration and super.onCreate are done. Other components then never register with
        // lifecycleHelper by mistake.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        registerLifecycleHelper(savedInstanceState);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousBinder);
        // Goes through the overridden setContentView, so onViewChanged runs once the layout is
        // inflated and its views exist.
        setContentView(R.layout.toolbox);
    }

    private void registerLifecycleHelper(Bundle savedInstanceState) {
        // Runs while lifecycleHelper is the current notifier, so this activity becomes its
        // listener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has inflated the layout, because the listener's findViewById
        // calls need the views to exist.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    public static ToolBoxIntentBuilder builder(Context context) {
        return new ToolBoxIntentBuilder(context);
    }

    public static ToolBoxIntentBuilder builderFromFragment(Fragment fragment) {
        return new ToolBoxIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press (repeat count 0) also calls onBackPressed, and the
        // key is still passed to super. Example: on level 4 one back press runs both onBackPressed
        // and super.onKeyDown, while a held key with repeat count 1 reaches only super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        // cityButton is kept as a field and is null when the layout has no R.id.bus. Every view is
        // null-checked before a listener is attached.
        cityButton = ((Button) hasViews.findViewById(R.id.bus));
        android.view.View view_train = hasViews.findViewById(R.id.train);
        if (view_train!= null) {
            view_train.setOnClickListener(new ToolBoxTrainClickListener(this));
        }
        android.view.View view_back = hasViews.findViewById(R.id.back);
        if (view_back != null) {
            view_back.setOnClickListener(new ToolBoxBackClickListener(this));
        }
        if (cityButton!= null) {
            cityButton.setOnClickListener(new ToolBoxBusClickListener(this));
        }
        android.view.View view_fight = hasViews.findViewById(R.id.fight);
        if (view_fight!= null) {
            view_fight.setOnClickListener(new ToolBoxFightClickListener(this));
        }
        android.view.View view_gas = hasViews.findViewById(R.id.gas);
        if (view_gas!= null) {
            view_gas.setOnClickListener(new ToolBoxGasClickListener(this));
        }
        android.view.View view_subway = hasViews.findViewById(R.id.subway);
        if (view_subway!= null) {
            view_subway.setOnClickListener(new ToolBoxSubwayClickListener(this));
        }
        android.view.View view_park = hasViews.findViewById(R.id.park);
        if (view_park!= null) {
            view_park.setOnClickListener(new ToolBoxParkClickListener(this));
        }
        // Runs after every listener is set, so afterViews sees cityButton already assigned.
        afterViews();
    }

    @Override
    public void notifyUpdateView(int taskId, Object ... args){
        // Returns at once, and the superclass update runs later on the main thread with the same
        // taskId and args array. Callers on worker threads can therefore use this method.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ToolBox_.super.notifyUpdateView(taskId, args);
            }
        });
    }

    public static class ToolBoxIntentBuilder
        extends ActivityIntentBuilder<com.teldatro.app.ui.ToolBox_.ToolBoxIntentBuilder> {

        private Fragment fragment;

        public ToolBoxIntentBuilder(Context context) {
            super(context, com.teldatro.app.ui.ToolBox_.class);
        }

        public ToolBoxIntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the Context, and the fragment is kept so that
            // startForResult can send the result back to it.
            super(fragment.getActivity(), com.teldatro.app.ui.ToolBox_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // fragment is null only when the builder came from a Context, and then the
            // activity-based start in the base class is used.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

    /**
     * Exists so the static callSuperNotifyUpdateView can reach the superclass method through an
     * instance.
     */
    private void superNotifyUpdateView(int taskId, Object... args) {
        super.notifyUpdateView(taskId, args);
    }

}
