/*
 * Subclass that performs the wiring declared by AboutView's annotations. During onCreate it
 * installs its own view-change notifier, registers itself, then sets the about layout; every
 * setContentView call notifies listeners, so onViewChanged binds the version label and back button
 * and then calls updateVersionText. notifyUpdateView is forwarded to the main thread through a
 * handler. A nested intent builder starts this activity from a context or a support fragment,
 * sending results to the fragment when one was given.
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
import android.widget.TextView;

import com.teldatro.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutView_
		extends AboutView
		implements HasViews, OnViewChangedListener {

	/**
	 * Private notifier for this instance; listeners registered while it is installed receive the
	 * layout notifications.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	/**
	 * Bound to the main looper so posted work always runs on the UI thread.
	 */
	private Handler handler_ = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The swap directs the registration in init_ to this instance's notifier; the previous one
		// is restored after super.onCreate so registrations made elsewhere are not captured.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Called after the notifier is restored; the override below still notifies this instance's
		// own notifier, which triggers onViewChanged.
		setContentView(R.layout.about);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void setContentView(
			int layoutResID) {
		super.setContentView(layoutResID);
		// Each setContentView overload notifies after the content is set, so the lookups in
		// onViewChanged find the new views.
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(
			View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(
			View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	public static AboutViewIntentBuilder intent(
			Context context) {
		return new AboutViewIntentBuilder(context);
	}

	public static AboutViewIntentBuilder intent(
			Fragment supportFragment) {
		return new AboutViewIntentBuilder(supportFragment);
	}

	@Override
	public boolean onKeyDown(
			int keyCode,
			KeyEvent event) {
		// Only on SDK levels below 5 is a first, non-repeated back key press routed to
		// onBackPressed here; the key is passed to the superclass in every case.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (event.getRepeatCount() == 0) {
					onBackPressed();
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(
			HasViews hasViews) {
		// The version label is looked up first because updateVersionText, called at the end,
		// writes into it.
		versionView = (TextView) hasViews
				.findViewById(R.id.tv_version);
		View view_back = hasViews
				.findViewById(R.id.btn_back);
		// The null check lets layouts without a back button skip the listener instead of failing.
		if (view_back != null) {
			view_back
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(
								View view) {
							onBackClicked();
						}
					});
		}
		updateVersionText();
	}

	@Override
	public void notifyUpdateView(
			final int isSuccess,
			final Object[] object) {
		// Posting makes the superclass body run later on the UI thread, so this method returns
		// before the update is applied, whatever thread calls it.
		handler_.post(new Runnable() {

			@Override
			public void run() {
				AboutView_.super.notifyUpdateView(isSuccess, object);
			}

		});
	}

	/**
	 * Builder whose fragment field stays null when it was created from a context; startForResult
	 * uses that to choose where the result goes.
	 */
	public static class AboutViewIntentBuilder
			extends ActivityIntentBuilder<AboutViewIntentBuilder> {

		private Fragment fragment;

		public AboutViewIntentBuilder(Context context) {
			super(context, AboutView_.class);
		}

		public AboutViewIntentBuilder(
				Fragment fragment) {
			// The fragment's activity serves as the launch context, and the fragment is kept so
			// results come back to it.
			super(fragment.getActivity(), AboutView_.class);
			this.fragment = fragment;
		}

		@Override
		public void startForResult(
				int requestCode) {
			// With a fragment, the result is delivered to the fragment's onActivityResult;
			// otherwise the builder's default start is used.
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}
	}
}
