/*
 * Subclass of NianJian that inflates the nianjian layout, looks up its views by id into the
 * inherited fields, attaches the click handlers for both tabs and for call, back and go, and then
 * runs loadEnterprise. While super.onCreate runs, onCreate points listener registration at this
 * screen's own notifier. Every setContentView variant reports to that notifier, so onViewChanged
 * runs after each inflation. The nested builder creates intents that start this screen from a
 * context or a support fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NianJian_ extends NianJian implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration in init_ goes to this notifier; the previous one is restored once
		// super.onCreate returns.
		OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(injector);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousBinder);
		// Inflating here runs onViewChanged and thereby loadEnterprise, which needs the views
		// bound.
		setContentView(R.layout.nianjian);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Calling any setContentView again rebinds the fields and calls loadEnterprise again,
		// which sends a new request.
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

	public static NianJianIntentBuilder intentBuilder(Context context) {
		return new NianJianIntentBuilder(context);
	}

	/**
	 * With the fragment form, startForResult goes through that fragment.
	 */
	public static NianJianIntentBuilder intentBuilder(
			android.support.v4.app.Fragment supportFragment) {
		return new NianJianIntentBuilder(supportFragment);
	}

	/**
	 * Before API level 5 the back key is forwarded to onBackPressed() here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (SdkVersionHelper.getSdkInt() < 5) {
			// Only a first, non-repeated back press calls onBackPressed; the event still reaches
			// super.onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// A missing id leaves its field null; only the click targets are checked for null.
		lineTop2 = hasViews.findViewById(R.id.line_top2);
		tvAddress = (TextView) hasViews.findViewById(R.id.tv_add);
		tvName = (TextView) hasViews.findViewById(R.id.tv_name);
		body2 = (RelativeLayout) hasViews.findViewById(R.id.body2);
		tvCall = (TextView) hasViews.findViewById(R.id.tv_call);
		lineTop1 = hasViews.findViewById(R.id.line_top1);
		body1 = (RelativeLayout) hasViews.findViewById(R.id.body1);
		ivIcon = (ImageView) hasViews.findViewById(R.id.iv_icon);
		// Each handler is attached only when its view exists in the layout.
		View view_btn_top1 = hasViews.findViewById(R.id.btn_top1);
		if (view_btn_top1 != null) {
			view_btn_top1.setOnClickListener(new NianJianTop1ClickListener(this));
		}
		View view_btn_call = hasViews.findViewById(R.id.btn_call);
		if (view_btn_call != null) {
			view_btn_call.setOnClickListener(new NianJianCallClickListener(this));
		}
		View view_btn_top2 = hasViews.findViewById(R.id.btn_top2);
		if (view_btn_top2 != null) {
			view_btn_top2.setOnClickListener(new NianJianTop2ClickListener(this));
		}
		View view_btn_back = hasViews.findViewById(R.id.btn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new NianJianBackClickListener(this));
		}
		View view_btn_go = hasViews.findViewById(R.id.btn_go);
		if (view_btn_go != null) {
			view_btn_go.setOnClickListener(new NianJianGoClickListener(this));
		}
		// Runs last, so the request and progress dialog start with every view already bound.
		loadEnterprise();
	}

	public static class NianJianIntentBuilder extends
			ActivityIntentBuilder<NianJianIntentBuilder> {

		private android.support.v4.app.Fragment fragment;

		public NianJianIntentBuilder(Context context) {
			super(context, NianJian_.class);
		}

		public NianJianIntentBuilder(android.support.v4.app.Fragment supportFragment) {
			super(supportFragment.getActivity(), NianJian_.class);
			fragment = supportFragment;
		}

		@Override
		public void startForResult(int requestCode) {
			// Starting through the fragment lets its onActivityResult get the result; otherwise
			// the context-based start is used.
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}

	}

}
