package com.teldatro.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The car screens that the first commit starts but does not hold: each shows its title and what it was
 * given, with a back button. Its builder starts it as the callers do (extra(...), start()).
 */
public abstract class InfoScreen extends Activity {
	private LinearLayout body;

	/** The builder of a screen: the served intent builder under one name. */
	public static class Builder extends ActivityIntentBuilder<Builder> {
		public Builder(Context context, Class<?> screen) {
			super(context, screen);
		}
	}

	protected abstract String title();

	/** Adds the lines that show what the screen was given. */
	protected abstract void fill();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		LinearLayout bar = new LinearLayout(this);
		bar.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
		bar.setGravity(Gravity.CENTER_VERTICAL);
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView titleView = new TextView(this);
		titleView.setText(title());
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(18);
		titleView.setPadding(24, 0, 0, 0);
		bar.addView(back);
		bar.addView(titleView);
		root.addView(bar);
		ScrollView scroll = new ScrollView(this);
		body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(24, 24, 24, 24);
		scroll.addView(body);
		root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		fill();
	}

	protected TextView line(CharSequence text) {
		TextView view = new TextView(this);
		view.setText(text == null ? "" : text);
		view.setTextColor(Color.rgb(0x21, 0x21, 0x21));
		view.setTextSize(15);
		view.setPadding(0, 8, 0, 8);
		body.addView(view);
		return view;
	}

	protected void addView(View view) {
		body.addView(view);
	}

	protected String extra(String name) {
		Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(name);
		return value == null ? "" : value.toString();
	}
}
