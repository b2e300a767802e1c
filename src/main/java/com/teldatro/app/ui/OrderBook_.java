/*
 * Subclass of OrderBook that sets the order_book layout, binds the annotated fields to views by
 * id, wires the back and confirm clicks, and then runs initView. onCreate registers this object
 * with its own OnViewChangedNotifier, and each setContentView overload fires that notifier, which
 * leads to onViewChanged. IntentBuilder starts this class from either a Context or a support
 * Fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderBook_
    extends OrderBook
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init_ registers this activity and super.onCreate
        // runs. The previous one is then restored, so the registration lands on this instance's
        // notifier and not on another's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers onViewChanged. Until then the bound fields are null, so
        // nothing that uses them can run earlier.
        setContentView(R.layout.order_book);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies only after the content is in place, so findViewById in
        // onViewChanged can see the new views.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderBook_ .IntentBuilder builder(Context context) {
        return new OrderBook_ .IntentBuilder(context);
    }

    public static OrderBook_ .IntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new OrderBook_ .IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, where Activity has no onBackPressed dispatch of its own, a back press
        // that is not a repeat is routed to onBackPressed. The event then still goes to the
        // superclass.
        final int ECLAIR = 5;
        if (SdkVersionHelper.getSdkInt() < ECLAIR) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assigns every view field, including popLayout, which initDisplay looks up again. Click
     * listeners are attached only when their views exist in the layout: back calls goBack and
     * order_confirm calls validateOrder.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        giftContainer = ((LinearLayout) hasViews.findViewById(R.id.gift_container));
        phone = ((EditText) hasViews.findViewById(R.id.phone));
        couponCheckBox = ((CheckBox) hasViews.findViewById(R.id.checkBox_coupon));
        price = ((TextView) hasViews.findViewById(R.id.price));
        serviceContent = ((TextView) hasViews.findViewById(R.id.service_content));
        serviceTips = ((TextView) hasViews.findViewById(R.id.service_tips));
        serviceTimeRow = ((View) hasViews.findViewById(R.id.tableRow2));
        contactor = ((EditText) hasViews.findViewById(R.id.contactor));
        couponText = ((TextView) hasViews.findViewById(R.id.tv_coupon));
        popLayout = ((LinearLayout) hasViews.findViewById(R.id.pop_layout));
        title = ((TextView) hasViews.findViewById(R.id.title));
        serviceTimeView = ((TextView) hasViews.findViewById(R.id.service_time));
        View view_back = hasViews.findViewById(R.id.back);
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OrderBook_.this.goBack();
                }

            });
        }
        View view_order_confirm = hasViews.findViewById(R.id.order_confirm);
        if (view_order_confirm!= null) {
            view_order_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OrderBook_.this.validateOrder();
                }

            });
        }
        // initView runs last because it reads the fields bound above.
        initView();
    }

    /**
     * Builder for intents that open OrderBook_. The Fragment form uses the fragment's activity as
     * its context.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder> {

        private android.support.v4.app.Fragment fragment;
        public IntentBuilder(Context context) {
            super(context, OrderBook_ .class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderBook_ .class);
            this.fragment = fragment;
        }

        /**
         * With a fragment, the activity is started through it so that fragment's onActivityResult
         * receives the result. Otherwise the base builder starts it.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
