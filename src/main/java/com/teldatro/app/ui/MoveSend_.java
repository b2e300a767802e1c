/*
 * Adds to MoveSend the view lookup by id, click wiring and main-thread delivery that its
 * annotations declare. onCreate routes listener registration to this instance's injector while
 * super.onCreate runs, then sets the movecar_send layout. Each setContentView call triggers
 * onViewChanged, which binds the address, phone, name, plate, province and status views plus
 * okButton, attaches the province, ok and back clicks, and finally calls initViews.
 * notifyUpdateView is forwarded to MoveSend on the main looper, and MoveSendIntentBuilder starts
 * the screen from a Context or a Fragment.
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
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoveSend_
    extends MoveSend
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Main-looper Handler used by notifyUpdateView, so MoveSend's reply handling runs on the UI
     * thread even when the reply arrives on another thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in injector makes initInjection register this instance; the prior notifier
        // comes back right after super.onCreate.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout here fires notifyViewChanged, so the fields are bound and initViews
        // runs at this point, after super.onCreate.
        setContentView(R.layout.movecar_send);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify after the layout changes, so a repeated setContentView call
        // rebinds the fields and runs initViews again.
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

    public static MoveSend_.MoveSendIntentBuilder intentBuilder(Context context) {
        return new MoveSend_.MoveSendIntentBuilder(context);
    }

    public static MoveSend_.MoveSendIntentBuilder intentBuilder(Fragment fragment) {
        return new MoveSend_.MoveSendIntentBuilder(fragment);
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
        // Each lookup leaves its field null when the layout lacks that id.
        addressInput = ((EditText) hasViews.findViewById(R.id.et_address));
        phoneInput = ((EditText) hasViews.findViewById(R.id.et_phone));
        provinceView = ((TextView) hasViews.findViewById(R.id.tv_sheng));
        okButton = ((Button) hasViews.findViewById(R.id.btn_ok));
        nameInput = ((EditText) hasViews.findViewById(R.id.et_name));
        plateNumberInput = ((EditText) hasViews.findViewById(R.id.et_chepaihao));
        showTextView = ((TextView) hasViews.findViewById(R.id.tv_show));
        // The btn_sheng view is used only for its click, which opens showProChooseDialog.
        View view_ButtonSheng = hasViews.findViewById(R.id.btn_sheng);
        if (view_ButtonSheng!= null) {
            view_ButtonSheng.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    MoveSend_.this.showProChooseDialog();
                }

            }
            );
        }
        // okButton is kept as a field and also gets the click listener, but only when it was
        // found.
        if (okButton!= null) {
            okButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The clicked view is handed on to onOkClicked.
                    MoveSend_.this.onOkClicked(view);
                }

            }
            );
        }
        View view_btnBack = hasViews.findViewById(R.id.btn_back);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    MoveSend_.this.onBackClicked();
                }

            }
            );
        }
        // initViews runs after every field and listener is in place.
        initViews();
    }

    @Override
    public void notifyUpdateView(final int event, final Object response[]) {
        // The event and response array are captured and processed later on the main thread, after
        // this call returns.
        uiHandler .post(
            new Runnable() {


                public void run() {
                    MoveSend_.super.notifyUpdateView(event, response);
                }

            }
        );
    }

    public static class MoveSendIntentBuilder
        extends ActivityIntentBuilder<MoveSend_.MoveSendIntentBuilder>
    {


        /**
         * Null unless the builder was created from a Fragment.
         */
        private Fragment fragment;

        public MoveSendIntentBuilder(Context context) {
            super(context, MoveSend_.class);
        }

        public MoveSendIntentBuilder(Fragment fragment) {
            // Needs an attached fragment, because its activity provides the Context.
            super(fragment.getActivity(), MoveSend_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result is delivered to that fragment; otherwise the base
            // builder starts the activity.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
