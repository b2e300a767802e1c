/*
 * Concrete form of WzQuaryCarResult. It reads the vehicle bean and plate from the launching
 * intent, binds eleven labels and the back button from wz_quarycar_result, then runs fillViews.
 * The builder puts both extras into the intent under the same keys readExtras looks for, and
 * setIntent reads them again when the intent is replaced.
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
import com.lorvavio.common.webapi.wzbean.GetqueryVehInfoSignBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzQuaryCarResult_
    extends WzQuaryCarResult
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * These values are the same strings that readExtras and the builder use as literals, so
     * changing one means changing those literals too.
     */
    public static final String EXTRA_VEHICLE_INFO = "getqueryVehInfoSignBean";
    public static final String EXTRA_CAR_NO = "carNo";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewHelper);
        bindCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.wz_quarycar_result);
    }

    private void bindCallbacks(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Reading extras here, before setContentView, is what lets fillViews see them. Moved after
        // the layout, fillViews would run with the default carNo and a null vehicleInfo.
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    public static WzQuaryCarResultIntentBuilder intent(Context context) {
        return new WzQuaryCarResultIntentBuilder(context);
    }

    public static WzQuaryCarResultIntentBuilder intent(Fragment fragment) {
        return new WzQuaryCarResultIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((((SdkVersionHelper.getSdkInt()< 5) && (keyCode == 4))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids and fields do not share names, for example tv_call fills phoneView and tv_ccro fills
        // registerDateView. Check this mapping before renaming either side.
        phoneView = ((TextView) hasViews.findViewById(R.id.tv_call));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        vinView = ((TextView) hasViews.findViewById(R.id.tv_clsbh));
        carTypeView = ((TextView) hasViews.findViewById(R.id.tv_cartype));
        validDateView = ((TextView) hasViews.findViewById(R.id.tv_yxrq));
        ownerView = ((TextView) hasViews.findViewById(R.id.tv_name));
        carNoView = ((TextView) hasViews.findViewById(R.id.tv_carno));
        idCardView = ((TextView) hasViews.findViewById(R.id.tv_card));
        statusView = ((TextView) hasViews.findViewById(R.id.tv_state));
        registerDateView = ((TextView) hasViews.findViewById(R.id.tv_ccro));
        insuranceDateView = ((TextView) hasViews.findViewById(R.id.tv_bxzzrq));
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new WzQuaryCarResultBackClickListener(this));
        }
        // fillViews runs after every field above is assigned, so on this path it never sees an
        // unbound label.
        fillViews();
    }

    private void readExtras() {
        // An absent key leaves its field at the declared default, so an intent carrying only one
        // extra still sets that one.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("getqueryVehInfoSignBean")) {
                vehicleInfo = ((GetqueryVehInfoSignBean) extras_.getSerializable("getqueryVehInfoSignBean"));
            }
            if (extras_.containsKey("carNo")) {
                carNo = extras_.getString("carNo");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent re-reads both extras, but fillViews is not called again. Labels
        // already shown keep their old text until something refreshes them.
        super.setIntent(newIntent);
        readExtras();
    }

    public static class WzQuaryCarResultIntentBuilder
        extends ActivityIntentBuilder<WzQuaryCarResult_.WzQuaryCarResultIntentBuilder>
    {

        private Fragment fragment;

        public WzQuaryCarResultIntentBuilder(Context context) {
            super(context, WzQuaryCarResult_.class);
        }

        public WzQuaryCarResultIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), WzQuaryCarResult_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Going through the fragment delivers the result to the fragment's onActivityResult.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        /**
         * Each setter writes under the same key that readExtras looks up and returns the builder,
         * so calls chain.
         */
        public WzQuaryCarResultIntentBuilder vehicleInfo(GetqueryVehInfoSignBean vehicleInfo) {
            return super.extra("getqueryVehInfoSignBean", vehicleInfo);
        }

        public WzQuaryCarResultIntentBuilder carNo(String carNo) {
            return super.extra("carNo", carNo);
        }

    }

}
