/*
 * Binds the MyCarView activity to R.layout.mycar. onCreate makes eventHelper the active notifier
 * while the superclass is created, so this activity registers itself with it, and then sets the
 * layout. Each setContentView overload then calls onViewChanged, which fills the five edit and
 * text fields from the layout, attaches click listeners to the city row and the back, province and
 * save buttons, and finally calls initViews. IntentBuilder builds the launch Intent for this class
 * from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCarView_ extends MyCarView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

    public MyCarView_()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is restored after super.onCreate, so only listeners registered
        // during this activity's creation end up in eventHelper.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the superclass is set up, is what triggers the first
        // onViewChanged.
        setContentView(R.layout.mycar);
    }

    private void registerEvents(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        // Notifying after the superclass call guarantees the new views exist when onViewChanged
        // searches them.
        super.setContentView(layoutResID);
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        eventHelper.notifyViewChanged(this);
    }

    public static IntentBuilder createBuilder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder createBuilder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Below SDK level 5, a first, non-repeated key code 4 (KeyEvent.KEYCODE_BACK) calls
        // onBackPressed directly before the default key handling runs.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // The casts assume these ids are an EditText or a TextView in the layout; a missing id
        // leaves the field null.
        vinEdit = (EditText)hasviews.findViewById(R.id.et_chejiahao);
        cityView = (TextView)hasviews.findViewById(R.id.tv_city);
        engineEdit = (EditText)hasviews.findViewById(R.id.et_fadongji);
        plateEdit = (EditText)hasviews.findViewById(R.id.et_chepaihao);
        provinceView = (TextView)hasviews.findViewById(R.id.tv_sheng);
        // Listener views are null-checked, so a layout lacking one of these ids gets no handler
        // for it.
        View view = hasviews.findViewById(R.id.rl_city);
        if(view != null)
            view.setOnClickListener(new MyCarViewCityListener(this));
        view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new MyCarViewBackListener(this));
        view = hasviews.findViewById(R.id.btn_sheng);
        if(view != null)
            view.setOnClickListener(new MyCarViewProvinceListener(this));
        view = hasviews.findViewById(R.id.btn_save);
        if(view != null)
            view.setOnClickListener(new MyCarViewSaveListener(this));
        // Runs after all fields and listeners are set, so initViews can use them.
        initViews();
    }


    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context)
        {
            super(context, MyCarView_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            // Needs an attached fragment, since its activity is the Context for the Intent.
            super(fragment.getActivity(), MyCarView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int i)
        {
            // Routing through the fragment sends the result to the fragment's onActivityResult
            // rather than the activity's.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }
    }

}
