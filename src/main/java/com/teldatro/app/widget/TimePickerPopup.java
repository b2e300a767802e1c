/*
 * Builds a focusable PopupWindow in code: a DatePicker and a 24-hour TimePicker set from the text
 * view's current value, above a cancel and an OK button of equal width. OK reads both pickers,
 * writes the time back through the same format, dismisses the popup and only then sends "ok" to
 * the listener, which may be null; cancel only dismisses. The caller shows the window through
 * getPopupWindow.
 */
package com.teldatro.app.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.teldatro.app.listener.MessageListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A popup with a date and a time picker, starting at the time shown in the text view; "确定" writes the
 * chosen time there as "yyyy-MM-dd HH:mm" and tells the listener "ok", "取消" closes it.
 */
public class TimePickerPopup {
	private final PopupWindow popupWindow;

	public TimePickerPopup(Activity activity, final TextView timeText, final MessageListener listener) {
		// One format both parses the starting value and writes the result, so the text
		// round-trips; seconds are never shown.
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		final Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(timeText.getText().toString()));
		} catch (Exception e) {
			// an empty or unreadable text starts at now
		}
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		final DatePicker datePicker = new DatePicker(activity);
		// Calendar.MONTH is zero-based, as DatePicker expects, so the value passes straight
		// through.
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
		final TimePicker timePicker = new TimePicker(activity);
		timePicker.setIs24HourView(true);
		timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setMinute(calendar.get(Calendar.MINUTE));
		root.addView(datePicker);
		root.addView(timePicker);
		LinearLayout buttons = new LinearLayout(activity);
		Button ok = new Button(activity);
		ok.setText("确定");
		Button cancel = new Button(activity);
		cancel.setText("取消");
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		// The last argument makes the popup focusable, so it receives touches and key events such
		// as back.
		popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar chosen = Calendar.getInstance();
				// Seconds are set to 0; milliseconds keep the current clock's value, but the
				// minute-precision format shows neither.
				chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
						timePicker.getHour(), timePicker.getMinute(), 0);
				timeText.setText(format.format(chosen.getTime()));
				popupWindow.dismiss();
				if (listener != null) {
					// Sent after the text is set, so a listener can read the new value from
					// timeText.
					listener.onMessage("ok");
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}
}
