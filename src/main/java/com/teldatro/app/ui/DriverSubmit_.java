/*
 * Activity subclass of DriverSubmit that carries out the wiring its annotations describe. onCreate
 * registers this object with a private notifier, copies the intent extras into the inherited
 * fields, and sets the driver_submit layout. Setting the layout makes the notifier call
 * onViewChanged, which looks up each view, attaches click listener objects to the buttons and the
 * time text, and then calls init. DriverSubmitBuilder builds the launching intent with the lon,
 * lat, city and position extras and starts it from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DriverSubmit_ extends DriverSubmit
        implements HasViews, OnViewChangedListener
{
    /**
     * Holds the listener registered during onCreate and fires onViewChanged each time a content
     * view is set.
     */
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swaps in this instance's notifier so that registerOnViewChangedListener in init_ records
        // this activity on helper. The previous notifier is put back after super.onCreate, leaving
        // the shared static notifier as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers notifyViewChanged, then onViewChanged, then init, so
        // every view field is assigned before init reads it.
        setContentView(R.layout.driver_submit);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // All three setContentView overloads notify, so the view fields are bound again however
        // the content is replaced.
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public static DriverSubmitBuilder builder(Context context)
    {
        return new DriverSubmitBuilder(context);
    }

    public static DriverSubmitBuilder builder(Fragment fragment)
    {
        return new DriverSubmitBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Older platforms do not dispatch onBackPressed on their own
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The key event still goes to the superclass after the back handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {

        // Each field becomes null if the layout lacks that id; listeners are attached only to
        // views that were found.
        positionEdit = ((EditText)hasViews.findViewById(R.id.et_position));
        timeText = ((TextView)hasViews.findViewById(R.id.tv_time));
        phoneEdit = ((EditText)hasViews.findViewById(R.id.et_phone));
        personEdit = ((EditText)hasViews.findViewById(R.id.et_person));
        driverNumText = ((TextView)hasViews.findViewById(R.id.tv_drivernum));
        popLayout = ((LinearLayout)hasViews.findViewById(R.id.pop_layout));

        View mView = hasViews.findViewById(R.id.btn_go);
        if(mView != null)
            mView.setOnClickListener(new GoClickListener(this));
        mView = hasViews.findViewById(R.id.btn_add);
        if(mView != null)
            mView.setOnClickListener(new AddClickListener(this));
        mView = hasViews.findViewById(R.id.btn_del);
        if(mView != null)
            mView.setOnClickListener(new DelClickListener(this));
        // The time text's click listener is attached through the field already assigned above, not
        // through a second lookup.
        if(timeText != null)
            timeText.setOnClickListener(new PopupClickListener(this));
        mView = hasViews.findViewById(R.id.btn_back);
        if(mView != null)
            mView.setOnClickListener(new BackClickListener(this));

        // init runs last, after all fields and listeners are in place.
        init();
    }

    private void loadExtras()
    {
        // With no extras bundle, the fields keep their empty-string defaults. Key "lon" fills
        // longitude and "lat" fills latitude, and a missing key leaves that field unchanged.
        Bundle bundle = getIntent().getExtras();
        if(bundle == null)
            return;
        if(bundle.containsKey("lon"))
            longitude = bundle.getString("lon");
        if(bundle.containsKey("lat"))
            latitude = bundle.getString("lat");
        if(bundle.containsKey("city"))
            city = bundle.getString("city");
        if(bundle.containsKey("position"))
            position = bundle.getString("position");
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // A new intent overwrites the extra fields. init does not run again, so the views it
        // already filled keep their text.
        loadExtras();
    }

    /**
     * These constants equal the keys that loadExtras reads and the put methods write.
     */
    public static final String EXTRA_LON = "lon";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_POSITION = "position";

    public static class DriverSubmitBuilder extends ActivityIntentBuilder<DriverSubmitBuilder>
    {

        private Fragment fragment;

        @Override
        public void startForResult(int requestCode)
        {
            // When the builder was created from a fragment, the result is delivered to that
            // fragment's onActivityResult rather than to the activity's.
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                super.startForResult(requestCode);
        }

        public DriverSubmitBuilder putLon(String lon)
        {
            return super.extra("lon", lon);
        }

        public DriverSubmitBuilder putLat(String lat)
        {
            return super.extra("lat", lat);
        }

        public DriverSubmitBuilder putCity(String city)
        {
            return super.extra("city", city);
        }

        public DriverSubmitBuilder putPosition(String position)
        {
            return super.extra("position", position);
        }

        public DriverSubmitBuilder(Context context)
        {
            super(context, DriverSubmit_.class);
        }

        public DriverSubmitBuilder(Fragment fragment)
        {
            // The fragment must be attached, because its activity becomes the context of the
            // intent.
            super(fragment.getActivity(), DriverSubmit_.class);
            this.fragment = fragment;
        }
    }

}
