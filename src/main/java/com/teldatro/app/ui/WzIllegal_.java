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

import org.a.b.d_2;

/**
 * Concrete screen for WzIllegal. It binds the wz_illegal layout's views and buttons into the base
 * class fields, and it is launched through WzIllegalIntentBuilder.
 */
public final class WzIllegal_
    extends WzIllegal
    implements org.a.b.e.a_2, org.a.b.e.b_2
{

    private final org.a.b.e.c viewHelper = new org.a.b.e.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep super.onCreate between these two org.a.b.e.c.a calls. The value returned for
        // viewHelper is handed back only after super.onCreate returns, and the layout is set after
        // that.
        org.a.b.e.c previousViewBinder = org.a.b.e.c.a(viewHelper);
        bindCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.b.e.c.a(previousViewBinder);
        setContentView(R.layout.wz_illegal);
    }

    private void bindCallbacks(Bundle savedInstanceState) {
        org.a.b.e.c.a((org.a.b.e.b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three setContentView overloads end the same way. They pass this to viewHelper.a
        // after the superclass has installed the content, so keep them in step.
        super.setContentView(layoutResID);
        viewHelper.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.a((org.a.b.e.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.a((org.a.b.e.a_2) this);
    }

    public static WzIllegalIntentBuilder intent(Context context) {
        return new WzIllegalIntentBuilder(context);
    }

    public static WzIllegalIntentBuilder intent(Fragment fragment) {
        return new WzIllegalIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only for keyCode 4 (KEYCODE_BACK) on its first press
        // (repeat count 0), and only while d_2.a() is below 5. The event still goes to
        // super.onKeyDown in every case.
        if ((((d_2.a()< 5) && (keyCode == 4))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(org.a.b.e.a_2 hasViews) {
        // A view missing from the layout leaves its field null. Buttons get a listener only when
        // they are found.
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
        // initViews runs last, once every view field above is assigned.
        initViews();
    }

    public static class WzIllegalIntentBuilder
        extends org.a.b.a.a_2<WzIllegal_.WzIllegalIntentBuilder>
    {

        private Fragment fragment;

        public WzIllegalIntentBuilder(Context context) {
            super(context, WzIllegal_.class);
        }

        public WzIllegalIntentBuilder(Fragment fragment) {
            // fragment.getActivity() is read here, so the fragment must already be attached when
            // the builder is made.
            super(fragment.getActivity(), WzIllegal_.class);
            this.fragment = fragment;
        }

        @Override
        public void a(int requestCode) {
            // Starting through the fragment delivers the result to the fragment's onActivityResult
            // instead of the activity's. Without a fragment, the base start is used.
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }

    }

}
