/*
 * Concrete form of the WzIllegal screen. It sets the wz_illegal layout, looks up its inputs,
 * spinners, labels and layouts into the superclass fields, attaches listeners to up to five
 * buttons and then hands off to initViews. Binding is driven by an AndroidAnnotations
 * OnViewChangedNotifier: onCreate registers this activity as a listener, each setContentView
 * overload fires the notifier, and onViewChanged does the lookups. The nested builder makes
 * intents for this class and starts it from a Context or from a Fragment, so a result can go back
 * to that fragment.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzIllegal_
    extends WzIllegal
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance. onCreate makes it the current notifier while bindCallbacks
     * adds this activity to it as a listener.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep super.onCreate between these two replaceNotifier calls. The value returned for
        // viewHelper is handed back only after super.onCreate returns, and the layout is set after
        // that.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // registerOnViewChangedListener is static and adds to whichever notifier is installed at
        // that moment. That is why bindCallbacks must run after viewHelper is swapped in; called
        // after the restore, it would register on the previous notifier and this activity would
        // not get onViewChanged from viewHelper.
        bindCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // The overridden setContentView fires onViewChanged right away, so every view field is
        // bound before onCreate returns.
        setContentView(R.layout.wz_illegal);
    }

    private void bindCallbacks(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three setContentView overloads end the same way. They pass this to
        // viewHelper.notifyViewChanged after the superclass has installed the content, so keep them
        // in step.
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

    /**
     * Callers start this screen through these builders. The Fragment form lets a result come back
     * to that fragment.
     */
    public static WzIllegalIntentBuilder intent(Context context) {
        return new WzIllegalIntentBuilder(context);
    }

    public static WzIllegalIntentBuilder intent(Fragment fragment) {
        return new WzIllegalIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only for keyCode 4 (KEYCODE_BACK) on its first press
        // (repeat count 0), and only while SdkVersionHelper.getSdkInt() is below 5. The event still
        // goes to super.onKeyDown in every case.
        if ((((SdkVersionHelper.getSdkInt()< 5) && (keyCode == 4))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These lookups are not null-checked. A view id that is absent from the current layout
        // leaves its field null for initViews and later code.
        rlLast1 = ((RelativeLayout) hasViews.findViewById(R.id.rl_last1));
        plateInput = ((EditText) hasViews.findViewById(R.id.et_chepaihao));
        typeView3 = ((TextView) hasViews.findViewById(R.id.tv_type3));
        historyLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_history));
        lastLine = ((TextView) hasViews.findViewById(R.id.rl_lastline));
        provinceView = ((TextView) hasViews.findViewById(R.id.tv_sheng));
        historyBody = ((LinearLayout) hasViews.findViewById(R.id.history_body));
        rlLast2 = ((RelativeLayout) hasViews.findViewById(R.id.rl_last2));
        typeView1 = ((TextView) hasViews.findViewById(R.id.tv_type1));
        spinner3 = ((Spinner) hasViews.findViewById(R.id.sp_choose3));
        codeInput = ((EditText) hasViews.findViewById(R.id.et_code));
        typeView2 = ((TextView) hasViews.findViewById(R.id.tv_type2));
        spinner2 = ((Spinner) hasViews.findViewById(R.id.sp_choose2));
        spinner1 = ((Spinner) hasViews.findViewById(R.id.sp_choose1));
        // Buttons, unlike the fields above, are null-checked, so a button missing from the layout
        // is skipped. Each listener is constructed with this activity.
        View view_btn_sheng = hasViews.findViewById(R.id.btn_sheng);
        if (view_btn_sheng != null) {
            view_btn_sheng.setOnClickListener(new WzIllegalProvinceClickListener(this));
        }
        View view_btn_back = hasViews.findViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new WzIllegalBackClickListener(this));
        }
        View view_btn_search = hasViews.findViewById(R.id.btn_search);
        if (view_btn_search != null) {
            view_btn_search.setOnClickListener(new WzIllegalSearchClickListener(this));
        }
        View view_btn_windos = hasViews.findViewById(R.id.btn_windos);
        if (view_btn_windos != null) {
            view_btn_windos.setOnClickListener(new WzIllegalWindowClickListener(this));
        }
        View view_btn_code = hasViews.findViewById(R.id.btn_code);
        if (view_btn_code != null) {
            view_btn_code.setOnClickListener(new WzIllegalCodeClickListener(this));
        }
        // initViews comes last so it can rely on every field and listener above being set.
        initViews();
    }

    public static class WzIllegalIntentBuilder
        extends ActivityIntentBuilder<WzIllegal_.WzIllegalIntentBuilder>
    {

        private Fragment fragment;

        public WzIllegalIntentBuilder(Context context) {
            super(context, WzIllegal_.class);
        }

        public WzIllegalIntentBuilder(Fragment fragment) {
            // The fragment's host activity becomes the context, so the fragment must already be
            // attached when the builder is made.
            super(fragment.getActivity(), WzIllegal_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Launching through the fragment delivers the result to the fragment's
            // onActivityResult rather than only to the host activity.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
