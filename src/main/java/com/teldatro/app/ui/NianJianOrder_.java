/*
 * Subclass of NianJianOrder that creates its presenter, reads the order type from the launching
 * intent, inflates the nianjianorder layout and binds its views and click handlers before calling
 * initData. onCreate routes listener registration to its own notifier, so each later
 * setContentView call reports back to onViewChanged, where fields are looked up by id. The nested
 * builder creates the intent that starts this screen, from a context or a support fragment, with
 * the type extra set by withType.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.presenter.NianJianOrderPresenter;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NianJianOrder_ extends NianJianOrder implements HasViews,
		OnViewChangedListener {

	/**
	 * Extra key under which withType stores the order type and readIntentExtras reads it.
	 */
	public final static String EXTRA_TYPE = "type";

	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swaps in this screen's notifier so the registration in initInjection lands on it; the
		// previous notifier is restored right after super.onCreate.
		OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		// Runs before super.onCreate, so presenter and orderType are already set while the base
		// class initialises.
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousBinder);
		// Inflating here triggers onViewChanged and therefore initData, after presenter and
		// orderType exist.
		setContentView(R.layout.nianjianorder);
	}

	private void initInjection(Bundle savedInstanceState) {
		presenter = new NianJianOrderPresenter(this);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		readIntentExtras();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every setContentView variant runs onViewChanged again, so a second call rebinds the
		// fields and calls initData again.
		injectionHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injectionHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injectionHelper.notifyViewChanged((HasViews) this);
	}

	public static NianJianOrderIntentBuilder builder(Context context) {
		return new NianJianOrderIntentBuilder(context);
	}

	/**
	 * With the fragment form, startForResult delivers the result to that fragment.
	 */
	public static NianJianOrderIntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
		return new NianJianOrderIntentBuilder(supportFragment);
	}

	/**
	 * Before API level 5 the back key is forwarded to onBackPressed() here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (SdkVersionHelper.getSdkInt() < 5) {
			// Only a first, non-repeated back press calls onBackPressed; the event still goes on
			// to super.onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// A field stays null when the layout lacks its id; only the click targets are null-checked
		// before use.
		mobileView = (TextView) hasViews.findViewById(R.id.tv_mobile);
		chejiaInput = (EditText) hasViews.findViewById(R.id.et_chejia);
		fadongjiInput = (EditText) hasViews.findViewById(R.id.et_fadongji);
		nameInput = (EditText) hasViews.findViewById(R.id.et_name);
		titleView = (TextView) hasViews.findViewById(R.id.title);
		timeView = (TextView) hasViews.findViewById(R.id.tv_time);
		noInput = (EditText) hasViews.findViewById(R.id.et_no);
		View view_btn_back = hasViews.findViewById(R.id.btn_back);
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new NianJianOrderBackClickListener(this));
		}
		View view_btn_go = hasViews.findViewById(R.id.btn_go);
		if (view_btn_go != null) {
			view_btn_go.setOnClickListener(new NianJianOrderGoClickListener(this));
		}
		if (timeView != null) {
			timeView.setOnClickListener(new NianJianOrderTimeClickListener(this));
		}
		// Called last, once every field is bound.
		initData();
	}

	private void readIntentExtras() {
		Bundle extras_ = getIntent().getExtras();
		// Without extras, orderType keeps its existing value.
		if (extras_ == null) {
			return ;
		}
		// orderType is overwritten only when the key is present.
		if (extras_.containsKey(EXTRA_TYPE)) {
			orderType = extras_.getInt(EXTRA_TYPE);
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Reads the extras again so a replacement intent updates orderType.
		readIntentExtras();
	}

	public static class NianJianOrderIntentBuilder
			extends ActivityIntentBuilder<NianJianOrderIntentBuilder> {

		private android.support.v4.app.Fragment fragment;

		public NianJianOrderIntentBuilder(Context context) {
			super(context, NianJianOrder_.class);
		}

		public NianJianOrderIntentBuilder(android.support.v4.app.Fragment supportFragment) {
			super(supportFragment.getActivity(), NianJianOrder_.class);
			fragment = supportFragment;
		}

		@Override
		public void startForResult(int requestCode) {
			// A fragment-built intent starts through the fragment so its onActivityResult receives
			// the result; otherwise the context-based start is used.
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}

		/**
		 * Stores type as an int extra under EXTRA_TYPE; NianJian passes its viewMode, 1 or 2,
		 * here.
		 */
		public NianJianOrderIntentBuilder withType(int type) {
			return super.extra(EXTRA_TYPE, type);
		}

	}

}
