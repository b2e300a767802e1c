/*
 * Subclass of WzQuaryJSZ that wires it up. Before super.onCreate it creates the DebugSettings
 * preference helper and registers itself for view-change notices. setContentView then triggers
 * onViewChanged, which looks up the input fields and history containers by id, attaches the back,
 * search and code button listeners and calls bindListeners. Because this happens during onCreate,
 * the views are bound before onResume renders history. IntentBuilder starts this activity from a
 * context or a fragment.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.prefs.DebugSettings;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WzQuaryJSZ_
		extends WzQuaryJSZ
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around super.onCreate so the registration in
		// prepareInjection lands on it.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		setContentView(R.layout.wz_quaryjsz);
	}

	private void prepareInjection(Bundle savedInstanceState) {
		// Created before any view or reply handling, since notifyUpdateView reads debugMode from
		// it.
		debugSettings = new DebugSettings(this);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void setContentView(int resId) {
		super.setContentView(resId);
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

	public static IntentBuilder intentBuilder(Context context) {
		return new IntentBuilder(context);
	}

	public static IntentBuilder intentBuilder(Fragment fragment) {
		return new IntentBuilder(fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK level 5 the first Back press goes to onBackPressed before super handles the
		// key.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		historyLayout = (LinearLayout) hasViews.findViewById(R.id.ll_history);
		historyBody = (LinearLayout) hasViews.findViewById(R.id.history_body);
		verifyCodeEdit = (EditText) hasViews.findViewById(R.id.et_code);
		title = (TextView) hasViews.findViewById(R.id.title);
		idNumberEdit = (EditText) hasViews.findViewById(R.id.et_sfz);
		{
			View view = hasViews.findViewById(R.id.btn_back);
			// Each button listener is attached only when the layout contains that id.
			if (view != null) {
				view.setOnClickListener(new BackClickListener4(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.btn_search);
			if (view != null) {
				view.setOnClickListener(new SearchClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.btn_code);
			if (view != null) {
				view.setOnClickListener(new CodeClickListener(this));
			}
		}
		// Runs after title is bound above; calling it earlier would find a null title.
		bindListeners();
	}

	public static class IntentBuilder
			extends ActivityIntentBuilder<IntentBuilder> {

		private Fragment fragment;

		public IntentBuilder(Context context) {
			super(context, WzQuaryJSZ_.class);
		}

		public IntentBuilder(Fragment fragment_) {
			// The fragment form uses the fragment's activity as context and keeps the fragment so
			// results return to it.
			super(fragment_.getActivity(), WzQuaryJSZ_.class);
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

	}

}
