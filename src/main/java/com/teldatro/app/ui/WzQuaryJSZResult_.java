/*
 * Subclass of WzQuaryJSZResult that does the annotation wiring: it reads the id number and bean
 * from the intent extras, looks up each TextView by id, hooks the back button and then calls
 * bindData. onCreate loads the extras before super.onCreate and sets the content view afterwards.
 * setContentView notifies the registered listener, so onViewChanged, and with it bindData, runs
 * with the bean already in place. ResultIntentBuilder builds the intent with the same extra keys
 * that loadExtras reads.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatro.app.R;
import com.lorvavio.common.webapi.wzbean.GetqueryDrvInfoSignBean;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzQuaryJSZResult_
		extends WzQuaryJSZResult
		implements HasViews, OnViewChangedListener {

	/**
	 * Extra keys shared by the builder's with* methods and loadExtras; changing one side alone
	 * leaves the fields at their defaults.
	 */
	public static final String EXTRA_ID_NUMBER = "sfzNO";
	public static final String EXTRA_BEAN = "getqueryDrvInfoSignBean";
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This notifier is made current only around super.onCreate, so the listener registered in
		// prepareInjection attaches to it, and the previous notifier is restored afterwards.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		setContentView(R.layout.wz_quaryjsz_result);
	}

	private void prepareInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		loadExtras();
	}

	@Override
	public void setContentView(int resId) {
		super.setContentView(resId);
		// Each setContentView overload fires onViewChanged, so the views are rebound whichever
		// form is used.
		viewHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewHelper.notifyViewChanged((HasViews) this);
	}

	public static ResultIntentBuilder intentBuilder(Context context) {
		return new ResultIntentBuilder(context);
	}

	public static ResultIntentBuilder intentBuilder(Fragment fragment) {
		return new ResultIntentBuilder(fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK level 5 the first Back press is routed to onBackPressed; the event still goes
		// to super afterwards.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		penaltyPointsView = (TextView) hasViews.findViewById(R.id.tv_ljqf);
		validUntilView = (TextView) hasViews.findViewById(R.id.tv_yxqz);
		drivingClassView = (TextView) hasViews.findViewById(R.id.tv_zjcx);
		sexView = (TextView) hasViews.findViewById(R.id.tv_sex);
		idNumberView = (TextView) hasViews.findViewById(R.id.tv_jsz);
		issueDateView = (TextView) hasViews.findViewById(R.id.tv_cclz);
		phoneView = (TextView) hasViews.findViewById(R.id.tv_call);
		issueAuthorityDateView = (TextView) hasViews.findViewById(R.id.tv_qfrq);
		certNumberView = (TextView) hasViews.findViewById(R.id.tv_dabh);
		nameView = (TextView) hasViews.findViewById(R.id.tv_name);
		stateView = (TextView) hasViews.findViewById(R.id.tv_state);
		enrollDateView = (TextView) hasViews.findViewById(R.id.tv_shrq);
		View view_back = hasViews.findViewById(R.id.btn_back);
		if (view_back != null) {
			view_back.setOnClickListener(new ResultBackClickListener(this));
		}
		// Called last so every view above is bound before the bean is written into them.
		bindData();
	}

	private void loadExtras() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_!= null) {
			if (extras_.containsKey(EXTRA_ID_NUMBER)) {
				idNumber= extras_.getString(EXTRA_ID_NUMBER);
			}
			if (extras_.containsKey(EXTRA_BEAN)) {
				bean= ((GetqueryDrvInfoSignBean) extras_.getSerializable(EXTRA_BEAN));
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Replacing the intent reloads the extras into the fields.
		super.setIntent(newIntent);
		loadExtras();
	}

	public static class ResultIntentBuilder
			extends ActivityIntentBuilder<ResultIntentBuilder> {

		private Fragment fragment;

		public ResultIntentBuilder(Context context) {
			super(context, WzQuaryJSZResult_.class);
		}

		public ResultIntentBuilder(Fragment fragment_) {
			// Uses the fragment's activity as context and keeps the fragment so startForResult
			// delivers the result to it.
			super(fragment_.getActivity(), WzQuaryJSZResult_.class);
			fragment = fragment_;
		}

		@Override
		public void startForResult(int requestCode) {
			if (fragment!= null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}

		public ResultIntentBuilder withIdNumber(String idNumber) {
			return super.extra(EXTRA_ID_NUMBER, idNumber);
		}

		public ResultIntentBuilder withBean(GetqueryDrvInfoSignBean bean) {
			// Stored as a Serializable extra, matching the getSerializable read in loadExtras.
			return super.extra(EXTRA_BEAN, bean);
		}

	}

}
