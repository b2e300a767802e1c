/*
 * Subclass of FreeOrder_Detail that binds its annotated view fields to the freeorder_detail layout
 * and starts the order load once they are set. onCreate makes viewNotifier current, registers this
 * activity, then sets the layout. Each setContentView overload fires viewNotifier, and
 * onViewChanged looks up the widgets, attaches the back click and calls loadOrder.
 * notifyUpdateView moves the superclass's handling onto the main thread, and IntentBuilder
 * launches the screen from either a Context or a support Fragment.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FreeOrder_Detail_
    extends FreeOrder_Detail
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so posted work runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewNotifier is the value passed to replaceNotifier only while initAnnotations and super.onCreate
        // run; the earlier value is handed back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call reaches onViewChanged, which calls loadOrder, so the network request starts
        // here rather than in super.onCreate.
        setContentView(R.layout.freeorder_detail);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is in place; calling any of them again re-finds
        // the views and issues a fresh order request.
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

    public static FreeOrder_Detail_.IntentBuilder builder(Context context) {
        return new FreeOrder_Detail_.IntentBuilder(context);
    }

    public static FreeOrder_Detail_.IntentBuilder builder(Fragment supportFragment) {
        return new FreeOrder_Detail_.IntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; below API 5 a first back press (repeat count 0) is sent to
        // onBackPressed by hand before super handles the event.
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
        // Layout ids differ from field names (erweima, tv_time2, cancel and so on), and each cast
        // expects that id to hold the declared widget type; an id missing from the layout leaves
        // its field null.
        qrCodeLayout = ((RelativeLayout) hasViews.findViewById(R.id.erweima));
        timeText = ((TextView) hasViews.findViewById(R.id.tv_time2));
        facilitatorText = ((TextView) hasViews.findViewById(R.id.tv_shop));
        timeLabel = ((TextView) hasViews.findViewById(R.id.tv_time1));
        originalPriceText = ((TextView) hasViews.findViewById(R.id.tv_price));
        serviceNameText = ((TextView) hasViews.findViewById(R.id.tv_name));
        priceText = ((TextView) hasViews.findViewById(R.id.tv_price1));
        cancelButton = ((Button) hasViews.findViewById(R.id.cancel));
        validateCodeText = ((TextView) hasViews.findViewById(R.id.tv_check));
        statusImage = ((ImageView) hasViews.findViewById(R.id.iv_img));
        orderIdText = ((TextView) hasViews.findViewById(R.id.tv_num));
        // The back view is looked up but not stored; without it the screen simply has no back
        // click.
        View view_back = hasViews.findViewById(R.id.btn_back);

        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    FreeOrder_Detail_.this.onBackClicked();
                }

            }
            );
        }
        // Must follow the lookups above, because loadOrder writes to statusImage and cancelButton
        // at once.
        loadOrder();
    }

    @Override
    public void notifyUpdateView(int id, Object[] objs) {
        // Reposted so the superclass's body runs on the main looper whichever thread the API
        // answers on.
        mainHandler.post(new Runnable() {


            public void run() {
                FreeOrder_Detail_.super.notifyUpdateView(id, objs);
            }

        }
        );
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<FreeOrder_Detail_.IntentBuilder>
    {

        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, FreeOrder_Detail_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment should be attached so getActivity() returns its host for the intent.
            super(fragment.getActivity(), FreeOrder_Detail_.class);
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

    }

}
