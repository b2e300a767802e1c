/*
 * Subclass that wires WzIllegalCG. It reads carNo and the city bean from the Intent extras, binds
 * the list, title and empty views and the back button, then calls showData. onCreate reads the
 * extras and registers for view changes before super.onCreate, restores the previous notifier,
 * then sets the layout, which triggers onViewChanged. The nested builder starts the activity from
 * a Context or a Fragment and writes each extra under the key that readExtras expects.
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

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetWFInfo_cityBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegalCG_
    extends WzIllegalCG
    implements HasViews, OnViewChangedListener
{

    /**
     * Public key names, equal to the literals used in readExtras and in the builder's
     * with-methods.
     */
    public final static String EXTRA_CITY_BEAN = "getWFInfo_cityBean";
    public final static String EXTRA_CAR_NO = "carNo";
    /**
     * Notifier that runs onViewChanged whenever content is set.
     */
    private final OnViewChangedNotifier eventHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during super.onCreate attach to eventHelper, and the previous
        // static notifier is restored just after.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(eventHelper);
        registerHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout fires onViewChanged, so the views are assigned before showData reads
        // them.
        setContentView(R.layout.wz_illegal_cg);
    }
    
    private void registerHelper(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so carNo and wfInfo hold their final values by
        // the time showData runs.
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
    
    public static WzIllegalCG_.WzIllegalCGIntentBuilder builder(Context context) {
        return new WzIllegalCG_.WzIllegalCGIntentBuilder(context);
    }

    public static WzIllegalCG_.WzIllegalCGIntentBuilder builder(Fragment fragment) {
        return new WzIllegalCG_.WzIllegalCGIntentBuilder(fragment);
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
        // Field names differ from the layout ids: listView is mAbPullListView and emptyView is
        // tv_empty.
        listView = (AbPullListView) hasViews.findViewById(R.id.mAbPullListView);
        title = (TextView) hasViews.findViewById(R.id.title);
        emptyView = (TextView) hasViews.findViewById(R.id.tv_empty);
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new WzIllegalCGBackClickListener(this));
        }
        // showData is called last, after all three views are assigned.
        showData();
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing key keeps the field default: wfInfo stays null and carNo stays "".
            if (extras_.containsKey("getWFInfo_cityBean")) {
                wfInfo = (GetWFInfo_cityBean) extras_.getSerializable("getWFInfo_cityBean");
            }
            if (extras_.containsKey("carNo")) {
                carNo = extras_.getString("carNo");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new Intent refreshes carNo and wfInfo but does not call showData again.
        readExtras();
    }

    public static class WzIllegalCGIntentBuilder
        extends ActivityIntentBuilder<WzIllegalCG_.WzIllegalCGIntentBuilder>
    {

        private Fragment fragment;

        public WzIllegalCGIntentBuilder(Context context) {
            super(context, WzIllegalCG_.class);
        }

        public WzIllegalCGIntentBuilder(Fragment fragment) {
            // The fragment's activity supplies the Context, and the fragment is kept for
            // startForResult.
            super(fragment.getActivity(), WzIllegalCG_.class);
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
         * readExtras reads this value back with getSerializable under the same key.
         */
        public WzIllegalCG_.WzIllegalCGIntentBuilder withCityBean(GetWFInfo_cityBean value) {
            return super.extra("getWFInfo_cityBean", value);
        }

        /**
         * readExtras reads this value back with getString under the same key.
         */
        public WzIllegalCG_.WzIllegalCGIntentBuilder withCarNo(String value) {
            return super.extra("carNo", value);
        }

    }

}
