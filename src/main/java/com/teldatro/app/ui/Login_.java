/*
 * Extends Login with the view binding, click wiring and thread switch that its annotations call
 * for. onCreate installs a per-instance OnViewChangedNotifier. Each setContentView call then fires
 * onViewChanged, which finds the views by id, attaches click listeners and runs initViews.
 * notifyUpdateView replies are posted to the main looper before Login handles them, and
 * LoginIntentBuilder starts the screen from a Context or a Fragment.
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
import android.widget.Button;
import android.widget.EditText;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Login_
    extends Login
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * This Handler is bound to the main looper, so posted runnables run on the UI thread whichever
     * thread the API reply came from.
     */
    private Handler uiHandler2 = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registerOnViewChangedListener call in initInjection land on this
        // instance's injector. The previous notifier is restored after super.onCreate, so other
        // screens keep theirs.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout after the restore triggers notifyViewChanged on injector, which runs
        // onViewChanged and initViews once the views exist.
        setContentView(R.layout.login);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the layout is set, so a later setContentView call rebinds
        // the fields and runs initViews again.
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

    public static Login_.LoginIntentBuilder intentBuilder(Context context) {
        return new Login_.LoginIntentBuilder(context);
    }

    public static Login_.LoginIntentBuilder intentBuilder(Fragment fragment) {
        return new Login_.LoginIntentBuilder(fragment);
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
        // These ids fill the fields that Login declares; an id missing from the layout leaves its
        // field null.
        forgetButton = ((Button) hasViews.findViewById(R.id.btn_forget));
        accountInput = ((EditText) hasViews.findViewById(R.id.et_mobile));
        passwordInput = ((EditText) hasViews.findViewById(R.id.et_pwd));
        View view_btnLogin = hasViews.findViewById(R.id.btn_login);
        // A listener is attached only when its view exists, so a layout without a given button
        // simply lacks that action.
        if (view_btnLogin!= null) {
            view_btnLogin.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Login_.this.onLoginClicked();
                }

            }
            );
        }
        if (forgetButton!= null) {
            forgetButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Login_.this.onForgetPasswordClicked();
                }

            }
            );
        }
        View view_btnBack = hasViews.findViewById(R.id.btn_back);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Login_.this.onBackClicked();
                }

            }
            );
        }
        // btn_order opens registration through onRegisterClicked.
        View view_btnOrder = hasViews.findViewById(R.id.btn_order);
        if (view_btnOrder!= null) {
            view_btnOrder.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Login_.this.onRegisterClicked();
                }

            }
            );
        }
        // initViews runs last, after every field is bound, because it reads accountInput and
        // passwordInput.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int event, final Object response[]) {
        // The event and response array are captured and handled later on the main thread, after
        // this method has returned.
        uiHandler2 .post(
            new Runnable() {


                public void run() {
                    Login_.super.notifyUpdateView(event, response);
                }

            }
        );
    }

    public static class LoginIntentBuilder
        extends ActivityIntentBuilder<Login_.LoginIntentBuilder>
    {


        /**
         * Set only by the Fragment constructor and null otherwise.
         */
        private Fragment fragment;

        public LoginIntentBuilder(Context context) {
            super(context, Login_.class);
        }

        public LoginIntentBuilder(Fragment fragment) {
            // The fragment must already be attached, because its activity supplies the Context.
            super(fragment.getActivity(), Login_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When the builder was made from a fragment, the result goes to that fragment's
            // onActivityResult rather than to the activity's.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
