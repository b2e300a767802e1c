/*
 * Subclass of RegView that binds four views and three click handlers by id and then runs init,
 * moves notifyUpdateView onto the main thread, and offers intent builders that launch RegView_.
 * Binding flows from onCreate through setContentView to onViewChanged, so codeEdit, sendCodeButton
 * and the other fields are set before init and the click methods use them.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegView_
    extends RegView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Separate from RegView's private handler; this one only carries notifyUpdateView posts.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While super.onCreate runs, registrations go to viewHelper; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        registerHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Triggers onViewChanged and then init; a later setContentView call through any overload
        // repeats both.
        setContentView(R.layout.reg);
    }

    private void registerHelper(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((HasViews) this);
    }

    public static RegView_.IntentBuilder_ intent(Context context) {
        return new RegView_.IntentBuilder_(context);
    }

    public static RegView_.IntentBuilder_ intent(Fragment fragment) {
        return new RegView_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 only, the first back press calls onBackPressed; the event still
        // reaches the superclass.
        if (((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The same button gets both the send listener and CodeCountDownTimer's label and enabled
        // updates.
        sendCodeButton = ((Button) hasViews.findViewById(R.id.btn_code));
        passwordEdit = ((EditText) hasViews.findViewById(R.id.et_pwd));
        codeEdit = ((EditText) hasViews.findViewById(R.id.et_code));
        mobileEdit = ((EditText) hasViews.findViewById(R.id.et_mobile));
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onSendCodeClick();
                }

            }
            );
        }
        View regButton = hasViews.findViewById(R.id.btn_reg);
        if (regButton != null) {
            regButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onRegisterClick();
                }

            }
            );
        }
        View backButton = hasViews.findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onBackClick();
                }

            }
            );
        }
        init();
    }

    @Override
    public void notifyUpdateView(final int msgWhat, final Object[] msgObjects) {
        // Defers the base handler to the main thread even when it is called from that thread.
        handler2.post(new Runnable() {

            @Override
            public void run() {
                RegView_.super.notifyUpdateView(msgWhat, msgObjects);
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegView_.IntentBuilder_>
    {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, RegView_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its activity supplies the context.
            super(fragment.getActivity(), RegView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Routing through the fragment delivers the result to the fragment's onActivityResult.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}
