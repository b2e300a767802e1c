/*
 * A RadioButton that can draw a red dot over itself near the top-right corner once
 * setShowCircle(true) is set. Its position and radius come from the circle_x, circle_y and
 * circle_r dimensions.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lorvavio.common.R;

public class MyRadioButton extends RadioButton {
	private boolean showCircle = false;

	public MyRadioButton(Context context) {
		super(context);
	}

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Stores the flag only; call invalidate afterwards, or the dot changes only at the next
	 * redraw.
	 */
	public void setShowCircle(boolean showCircle) {
		this.showCircle = showCircle;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The dot is painted after the button's own drawing, so it sits on top. Its center x is
		// the measured width minus circle_x; for example, 200 minus 12 gives 188.
		super.onDraw(canvas);
		if (showCircle) {
			Paint paint = new Paint();
			paint.setColor(Color.RED);
			canvas.drawCircle(
					getMeasuredWidth()
							- getResources().getDimensionPixelSize(
									R.dimen.circle_x),
					getResources().getDimensionPixelSize(R.dimen.circle_y),
					getResources().getDimensionPixelSize(R.dimen.circle_r),
					paint);
		}
	}
}
