/*
 * Concrete form of the WzQuaryCar screen. It creates the DebugSettings helper, sets the
 * wz_quarycar layout, binds two inputs, two history layouts, the province label, one spinner with
 * its label and up to four buttons into the superclass, then calls initViews. onCreate registers
 * this activity with an OnViewChangedNotifier and each setContentView overload fires it, which is
 * how onViewChanged runs once the layout exists. The builder starts the screen from a Context or a
 * Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.prefs.DebugSettings;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzQuaryCar_
    extends WzQuaryCar
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep super.onCreate between these two replaceNotifier calls. The layout is set only after
        // the second one.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewHelper);
        bindCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // This fires onViewChanged synchronously through the overridden setContentView.
        setContentView(R.layout.wz_quarycar);
    }

    private void bindCallbacks(Bundle savedInstanceState) {
        // debugSettings is assigned before super.onCreate and the layout, so it is already set
        // when initViews runs from onViewChanged.
        debugSettings = new DebugSettings(this);
        // The static registration adds this activity to the notifier installed at this moment,
        // which is viewHelper because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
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

    public static WzQuaryCarIntentBuilder intent(Context context) {
        return new WzQuaryCarIntentBuilder(context);
    }

    public static WzQuaryCarIntentBuilder intent(Fragment fragment) {
        return new WzQuaryCarIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only for keyCode 4 (KEYCODE_BACK) on its first press, and
        // only while SdkVersionHelper.getSdkInt() is below 5. The event still reaches
        // super.onKeyDown.
        if ((((SdkVersionHelper.getSdkInt()< 5) && (keyCode == 4))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These lookups are unchecked, so a view id missing from wz_quarycar leaves that field
        // null for initViews.
        codeInput = ((EditText) hasViews.findViewById(R.id.et_code));
        plateInput = ((EditText) hasViews.findViewById(R.id.et_chepaihao));
        historyLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_history));
        historyBody = ((LinearLayout) hasViews.findViewById(R.id.history_body));
        provinceView = ((TextView) hasViews.findViewById(R.id.tv_sheng));
        spinner1 = ((Spinner) hasViews.findViewById(R.id.sp_choose1));
        typeView1 = ((TextView) hasViews.findViewById(R.id.tv_type1));
        // Buttons are null-checked and skipped when absent. Each listener is constructed with this
        // activity.
        View view_btn_code = hasViews.findViewById(R.id.btn_code);
        if (view_btn_code != null) {
            view_btn_code.setOnClickListener(new WzQuaryCarCodeClickListener(this));
        }
        View view_btn_sheng = hasViews.findViewById(R.id.btn_sheng);
        if (view_btn_sheng != null) {
            view_btn_sheng.setOnClickListener(new WzQuaryCarProvinceClickListener(this));
        }
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new WzQuaryCarBackClickListener(this));
        }
        View view_btn_search = hasViews.findViewById(R.id.btn_search);
        if (view_btn_search != null) {
            view_btn_search.setOnClickListener(new WzQuaryCarSearchClickListener(this));
        }
        // initViews comes after every field and listener here is set.
        initViews();
    }

    public static class WzQuaryCarIntentBuilder
        extends ActivityIntentBuilder<WzQuaryCar_.WzQuaryCarIntentBuilder>
    {

        /**
         * Non-null only when the builder is made from a Fragment, and that decides how
         * startForResult launches.
         */
        private Fragment fragment;

        public WzQuaryCarIntentBuilder(Context context) {
            super(context, WzQuaryCar_.class);
        }

        public WzQuaryCarIntentBuilder(Fragment fragment) {
            // The fragment must be attached, because its host activity becomes the builder's
            // context.
            super(fragment.getActivity(), WzQuaryCar_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Launching through the fragment sends the result to the fragment's onActivityResult.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
