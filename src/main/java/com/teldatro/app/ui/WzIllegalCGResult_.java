/*
 * Subclass that wires WzIllegalCGResult. It reads the deal item from the Intent extras, binds the
 * eight text views and two buttons, then calls bindData. onCreate reads the extras and registers
 * for view changes before super.onCreate, then sets the layout, which triggers onViewChanged. The
 * nested builder starts the activity from a Context or a Fragment and stores the item under the
 * key that readExtras reads.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.DealListBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalCGResult_
    extends WzIllegalCGResult
    implements HasViews, OnViewChangedListener
{

    /**
     * Public name of the extra key; readExtras and withDealListBean use the same literal
     * "dealListBean".
     */
    public final static String EXTRA_DEAL_LIST_BEAN = "dealListBean";
    /**
     * Notifier that runs onViewChanged whenever content is set.
     */
    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during super.onCreate attach to eventHelper, and the previous
        // static notifier is restored straight afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout fires onViewChanged, which binds the views and then calls bindData.
        setContentView(R.layout.wz_illegal_cg_result);
    }
    
    /**
     * Extras are read here, before super.onCreate and before any view exists, so dealItem is
     * already set when bindData runs.
     */
    private void registerHelper(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        eventHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        eventHelper.notifyViewChanged(this);
    }
    
    public static WzIllegalCGResult_.WzIllegalCGResultIntentBuilder builder(Context context) {
        return new WzIllegalCGResult_.WzIllegalCGResultIntentBuilder(context);
    }

    public static WzIllegalCGResult_.WzIllegalCGResultIntentBuilder builder(Fragment fragment) {
        return new WzIllegalCGResult_.WzIllegalCGResultIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first press of the back key goes to onBackPressed, and the
        // superclass still receives the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Field names differ from the layout ids (dateView is tv_wfsj, fineView is tv_fkje, and so
        // on), so a rename on either side has to be matched here.
        dateView = ((TextView) hasViews.findViewById(R.id.tv_wfsj));
        lawView = ((TextView) hasViews.findViewById(R.id.tv_wfnr));
        fineView = ((TextView) hasViews.findViewById(R.id.tv_fkje));
        statusView = ((TextView) hasViews.findViewById(R.id.tv_clzt));
        unitView = ((TextView) hasViews.findViewById(R.id.tv_cfdw));
        addressView = ((TextView) hasViews.findViewById(R.id.tv_wfdd));
        jdsbhView = ((TextView) hasViews.findViewById(R.id.tv_jdsbh));
        carNoView = ((TextView) hasViews.findViewById(R.id.tv_carno));
        // Each button gets its listener only if it exists in the layout.
        View view_btn_go = hasViews.findViewById(R.id.btn_go);
        if (view_btn_go!= null) {
            view_btn_go.setOnClickListener(new WzIllegalCGResultGoClickListener(this));
        }
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new WzIllegalCGResultBackClickListener(this));
        }
        // bindData is called last, after all eight fields are assigned.
        bindData();
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing key leaves dealItem null, and bindData then fills nothing.
            if (extras_.containsKey("dealListBean")) {
                dealItem = (DealListBean)extras_.getSerializable("dealListBean");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new Intent refreshes dealItem but does not call bindData, so the views keep their old
        // text.
        super.setIntent(newIntent);
        readExtras();
    }

    public static class WzIllegalCGResultIntentBuilder
        extends ActivityIntentBuilder<WzIllegalCGResult_.WzIllegalCGResultIntentBuilder>
    {

        private Fragment fragment;

        public WzIllegalCGResultIntentBuilder(Context context) {
            super(context, WzIllegalCGResult_.class);
        }

        public WzIllegalCGResultIntentBuilder(Fragment fragment) {
            // The fragment's activity supplies the Context, and the fragment is kept for
            // startForResult.
            super(fragment.getActivity(), WzIllegalCGResult_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result goes to that fragment's onActivityResult; otherwise the
            // base builder starts the activity from the Context.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        /**
         * Stores the bean under the key that readExtras looks for; readExtras reads it back with
         * getSerializable.
         */
        public WzIllegalCGResult_.WzIllegalCGResultIntentBuilder withDealListBean(DealListBean value) {
            return super.extra("dealListBean", value);
        }

    }

}
