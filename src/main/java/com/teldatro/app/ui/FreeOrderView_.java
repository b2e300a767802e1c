/*
 * Subclass of FreeOrderView that connects the freeorder layout to the superclass's handlers and
 * moves update callbacks onto the main thread. onCreate makes viewNotifier current, registers this
 * activity as a listener, then sets the layout. Each setContentView overload fires viewNotifier,
 * and onViewChanged attaches the back and call clicks and then calls init. notifyUpdateView
 * reposts to the main looper, and IntentBuilder starts the activity from either a Context or a
 * support Fragment.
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

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FreeOrderView_
    extends FreeOrderView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * notifyUpdateView is called from.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by replaceNotifier is handed back to it after super.onCreate, so viewNotifier is
        // the one passed in only while initAnnotations and super.onCreate run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the earlier notifier is put back; the overload below still fires
        // viewNotifier, so the click handlers and init run only once the content exists.
        setContentView(R.layout.freeorder);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        // Registration goes to whichever notifier replaceNotifier installed, which at this point
        // is viewNotifier.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification follows super so that findViewById in onViewChanged sees the new
        // content; calling any overload again rebinds both clicks and runs init again.
        viewNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged((HasViews) this);
    }

    public static FreeOrderView_.IntentBuilder builder(Context context) {
        return new FreeOrderView_.IntentBuilder(context);
    }

    public static FreeOrderView_.IntentBuilder builder(Fragment supportFragment) {
        return new FreeOrderView_.IntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; below API 5 the platform does not route it to onBackPressed,
        // so a first press (repeat count 0) is forwarded by hand, and the event still goes on to
        // super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == 4) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either button may be missing from the layout; a null lookup just leaves that click
        // unbound.
        View view_back = hasViews.findViewById(R.id.btn_back);
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    FreeOrderView_.this.goBack();
                }

            }
            );
        }
        View view_call = hasViews.findViewById(R.id.btn_call);
        if (view_call!= null) {
            view_call.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    FreeOrderView_.this.callService();
                }

            }
            );
        }
        // Runs after both listeners are set, and again on every later view change.
        init();
    }

    @Override
    public void notifyUpdateView(int id, Object[] objs) {
        // The post returns at once, so the superclass's handling, and any view update it makes,
        // happens later on the UI thread.
        mainHandler.post(new Runnable() {


            public void run() {
                FreeOrderView_.super.notifyUpdateView(id, objs);
            }

        }
        );
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<FreeOrderView_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, FreeOrderView_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment should be attached, since its getActivity() supplies the Context for
            // the intent.
            super(fragment.getActivity(), FreeOrderView_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment makes the result arrive in the fragment's
            // onActivityResult rather than the host activity's.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
