/*
 * Subclass of WzIllegalResultTab that reads the bean and car number from intent extras, binds the
 * title, tab view and back button, and supplies an IntentBuilder. onCreate makes helper the
 * current notifier while init registers this activity and loads the extras. It then restores the
 * previous notifier and sets the layout. setContentView calls helper.notifyViewChanged, and
 * onViewChanged looks up the views and calls bindData, which builds the tabs from bean. EXTRA_BEAN
 * and EXTRA_CAR_NO hold the same key strings that loadExtras and the builder use.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetWFInfoForDealSignBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalResultTab_ extends WzIllegalResultTab
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
    public static final String EXTRA_BEAN = "getWFInfoForDealSignBean";
    public static final String EXTRA_CAR_NO = "carNo";

    public static IntentBuilder builder(Context context)
    {
        return new IntentBuilder(context);
    }

    public static IntentBuilder builder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    private void init(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Extras are loaded here, before super.onCreate and before bindData reads bean and carNo.
        loadExtras();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(SdkVersionHelper.getSdkInt() < 5)
            if(i == 4 && keyevent.getRepeatCount() == 0)
                onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the int overload, which triggers onViewChanged and so bindData.
        setContentView(R.layout.wz_illegal_result_tab);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        helper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Both fields are assigned before bindData runs at the end of this method, and bindData
        // writes to both.
        titleText = (TextView)hasviews.findViewById(R.id.title);
        tabView = (AbSlidingTabView)hasviews.findViewById(R.id.mAbSlidingTabView);
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new ResultTabBackClickListener(this));
        bindData();
    }

    private void loadExtras()
    {
        // Without extras, bean stays null and carNo stays "". A present "carNo" key replaces the
        // empty default even when its value is null.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("getWFInfoForDealSignBean"))
                bean = (GetWFInfoForDealSignBean)bundle.getSerializable("getWFInfoForDealSignBean");
            if(bundle.containsKey("carNo"))
                carNo = bundle.getString("carNo");
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Updates the fields only, so the tabs already built are not rebuilt.
        loadExtras();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder withBean(GetWFInfoForDealSignBean getwfinfofordealsignbean)
        {
            return super.extra("getWFInfoForDealSignBean", getwfinfofordealsignbean);
        }

        public IntentBuilder withCarNo(String s)
        {
            return super.extra("carNo", s);
        }

        @Override
        public void startForResult(int i)
        {
            // With a fragment, the fragment starts the activity and receives the result.
            if(fragment != null)
                fragment.startActivityForResult(intent, i);
            else
                super.startForResult(i);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalResultTab_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            // The fragment's current activity serves as the intent's Context.
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalResultTab_.class);
            fragment = fragment1;
        }
    }

}
