/*
 * Subclass of WzIllegalResultItem that fills its detail and mode fields from intent extras, binds
 * its views and is launched through an IntentBuilder. onCreate makes helper the current notifier
 * while init registers this activity and calls loadExtras, so both fields are set before any view
 * work. setContentView with the layout id then calls helper.notifyViewChanged, which runs
 * onViewChanged. That callback looks up every text view and the go button, attaches click
 * listeners and finally calls bindData. withDetail and withId write the same keys that loadExtras
 * reads.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetWFInfoDetail;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalResultItem_ extends WzIllegalResultItem
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();
    /**
     * Same key string that loadExtras and withDetail use as literals, so changing one without the
     * others breaks the hand-off.
     */
    public static final String EXTRA_DETAIL = "getWFInfoDetail";
    /**
     * The "id" extra feeds the mode field, not any identifier.
     */
    public static final String EXTRA_ID = "id";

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
        // Registers with helper only because onCreate makes helper the current notifier just
        // before calling init.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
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
        // Runs after loadExtras, so the parent's onCreate already sees detail and mode.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.wz_illegal_result_item);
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
        // Every field is assigned before bindData at the end writes to these views. An id missing
        // from the layout leaves its field null.
        handleStatusText = (TextView)hasviews.findViewById(R.id.tv_clzt);
        agencyText = (TextView)hasviews.findViewById(R.id.tv_cjjg);
        carNoText = (TextView)hasviews.findViewById(R.id.tv_carno);
        deviceNoText = (TextView)hasviews.findViewById(R.id.tv_jdsbh);
        fineText = (TextView)hasviews.findViewById(R.id.tv_fkje);
        goButton = (Button)hasviews.findViewById(R.id.btn_go);
        payStatusText = (TextView)hasviews.findViewById(R.id.tv_jfzt);
        locationText = (TextView)hasviews.findViewById(R.id.tv_wfdd);
        behaviorText = (TextView)hasviews.findViewById(R.id.tv_wfnr);
        timeText = (TextView)hasviews.findViewById(R.id.tv_wfsj);
        pointsText = (TextView)hasviews.findViewById(R.id.tv_fen);
        // Unlike the text views, goButton is null-checked before it gets a listener.
        if(goButton != null)
            goButton.setOnClickListener(new ResultItemGoClickListener(this));
        View view = hasviews.findViewById(R.id.btn_back);
        if(view != null)
            view.setOnClickListener(new ResultItemBackClickListener(this));
        // bindData runs here, after all lookups, each time a content view is set.
        bindData();
    }

    private void loadExtras()
    {
        // Missing extras or missing keys leave the defaults in place: detail null and mode 1.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("getWFInfoDetail"))
                detail = (GetWFInfoDetail)bundle.getSerializable("getWFInfoDetail");
            if(bundle.containsKey("id"))
                mode = bundle.getInt("id");
        }
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Reloads detail and mode from the new intent but does not call bindData, so the shown
        // values stay until the views are rebound.
        loadExtras();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder withDetail(GetWFInfoDetail getwfinfodetail)
        {
            return super.extra("getWFInfoDetail", getwfinfodetail);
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

        public IntentBuilder withId(int i)
        {
            return super.extra("id", i);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.teldatro.app.ui.WzIllegalResultItem_.class);
        }

        public IntentBuilder(Fragment fragment1)
        {
            super(fragment1.getActivity(), com.teldatro.app.ui.WzIllegalResultItem_.class);
            fragment = fragment1;
        }
    }

}
