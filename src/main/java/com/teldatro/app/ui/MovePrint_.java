/*
 * Adds to MovePrint the id-based view lookup, click handling and main-thread delivery that its
 * annotations declare. onCreate points OnViewChangedNotifier at this instance's injector only
 * while super.onCreate runs, then sets the movecar_print layout. Every setContentView call ends in
 * onViewChanged, which binds the province, plate-number and email views, attaches the back, ok and
 * province-choice clicks, then calls initViews. API replies reach MovePrint through a post to the
 * main looper, and MovePrintIntentBuilder launches the screen from a Context or a Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MovePrint_
    extends MovePrint
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper; notifyUpdateView posts here, so MovePrint's handling runs on the
     * UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because of this swap, the registration inside initInjection goes to injector; restoring
        // the prior notifier afterwards limits that registration to this screen.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // The layout is set after super.onCreate, so field binding and initViews happen during
        // this call.
        setContentView(R.layout.movecar_print);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every layout change means any later setContentView call rebinds the
        // fields and runs initViews again.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    public static MovePrint_.MovePrintIntentBuilder intentBuilder(Context context) {
        return new MovePrint_.MovePrintIntentBuilder(context);
    }

    public static MovePrint_.MovePrintIntentBuilder intentBuilder(Fragment fragment) {
        return new MovePrint_.MovePrintIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // `onBackPressed` runs only for a first back press (repeat count 0) when the SDK version
        // (`SdkVersionHelper.getSdkInt()`) is below 5. The key still goes to super either way.
        if ((SdkVersionHelper.getSdkInt() <5) && ((keyCode == KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout leaves the matching field null.
        provinceView = ((TextView) hasViews.findViewById(R.id.tv_sheng));
        plateNumberInput = ((EditText) hasViews.findViewById(R.id.et_chepaihao));
        emailInput = ((EditText) hasViews.findViewById(R.id.email));
        View view_btnBack = hasViews.findViewById(R.id.btn_back);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    MovePrint_.this.onBackClicked();
                }

            }
            );
        }
        View view_ok = hasViews.findViewById(R.id.btn_ok);
        // Each listener is attached only when its view was found.
        if (view_ok!= null) {
            view_ok.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The clicked view is passed straight through to onOkClicked.
                    MovePrint_.this.onOkClicked(view);
                }

            }
            );
        }
        // btn_sheng has no field of its own; its click opens showProChooseDialog.
        View view_btnSheng = hasViews.findViewById(R.id.btn_sheng);
        if (view_btnSheng!= null) {
            view_btnSheng.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    MovePrint_.this.showProChooseDialog();
                }

            }
            );
        }
        // Called after all bindings, so initViews can use the fields.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int event, final Object response[]) {
        // The arguments are captured in the Runnable, and MovePrint handles them after this method
        // returns.
        uiHandler .post(
            new Runnable() {


                public void run() {
                    MovePrint_.super.notifyUpdateView(event, response);
                }

            }
        );
    }

    public static class MovePrintIntentBuilder
        extends ActivityIntentBuilder<MovePrint_.MovePrintIntentBuilder>
    {


        /**
         * Null unless the builder was created from a Fragment.
         */
        private Fragment fragment;

        public MovePrintIntentBuilder(Context context) {
            super(context, MovePrint_.class);
        }

        public MovePrintIntentBuilder(Fragment fragment) {
            // The fragment must be attached, because getActivity() supplies the Context.
            super(fragment.getActivity(), MovePrint_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // An intent built from a fragment starts for result from that fragment, so the result
            // returns to the fragment.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
