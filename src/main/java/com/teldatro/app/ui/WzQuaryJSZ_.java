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

import org.a.b.d_2;

public final class WzQuaryJSZ_
		extends WzQuaryJSZ
		implements org.a.b.e.a_2, org.a.b.e.b_2 {

	private final org.a.b.e.c viewHelper = new org.a.b.e.c();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The same helper swap as the result screen: it must enclose super.onCreate and be undone
		// before setContentView.
		org.a.b.e.c previousHelper = org.a.b.e.c.a(viewHelper);
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.a.b.e.c.a(previousHelper);
		setContentView(R.layout.wz_quaryjsz);
	}

	private void prepareInjection(Bundle savedInstanceState) {
		// Created before super.onCreate so debugSettings is set before any callback can read it.
		debugSettings = new DebugSettings(this);
		org.a.b.e.c.a((org.a.b.e.b_2) this);
	}

	@Override
	public void setContentView(int resId) {
		super.setContentView(resId);
		viewHelper.a((org.a.b.e.a_2) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewHelper.a((org.a.b.e.a_2) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewHelper.a((org.a.b.e.a_2) this);
	}

	public static IntentBuilder intentBuilder(Context context) {
		return new IntentBuilder(context);
	}

	public static IntentBuilder intentBuilder(Fragment fragment) {
		return new IntentBuilder(fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (d_2.a() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(org.a.b.e.a_2 hasViews) {
		// These fields stay null if the layout lacks the ids; onResume and renderHistory then fail
		// on historyLayout and historyBody.
		historyLayout = (LinearLayout) hasViews.findViewById(R.id.ll_history);
		historyBody = (LinearLayout) hasViews.findViewById(R.id.history_body);
		verifyCodeEdit = (EditText) hasViews.findViewById(R.id.et_code);
		title = (TextView) hasViews.findViewById(R.id.title);
		idNumberEdit = (EditText) hasViews.findViewById(R.id.et_sfz);
		{
			View view = hasViews.findViewById(R.id.btn_back);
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
		// Last, because it uses title, which is assigned above.
		bindListeners();
	}

	public static class IntentBuilder
			extends org.a.b.a.a_2<IntentBuilder> {

		private Fragment fragment;

		public IntentBuilder(Context context) {
			super(context, WzQuaryJSZ_.class);
		}

		public IntentBuilder(Fragment fragment_) {
			super(fragment_.getActivity(), WzQuaryJSZ_.class);
			fragment = fragment_;
		}

		@Override
		public void a(int requestCode) {
			// Routes the result back to the fragment when the builder was made from one.
			if (fragment!= null) {
				fragment.startActivityForResult(b, requestCode);
			} else {
				super.a(requestCode);
			}
		}

	}

}
