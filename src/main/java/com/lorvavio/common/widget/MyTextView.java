/*
 * A TextView that can draw a red dot near its top-right corner when setShowCircle(true) is set.
 * Its offsets come from tv_circle_x and tv_circle_y, while the radius reuses circle_r, the same
 * dimension MyRadioButton uses, so changing it resizes both.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvavio.common.R;

public class MyTextView extends TextView {
	private boolean showCircle = false;

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only stores the flag; without invalidate, the dot appears or disappears only at the next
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
		// Drawing after the text puts the dot on top. Its center x is the measured width minus
		// tv_circle_x, so a 160-pixel view with a 10-pixel inset gives x = 150.
		super.onDraw(canvas);
		if (showCircle) {
			Paint paint = new Paint();
			paint.setColor(Color.RED);
			canvas.drawCircle(
					getMeasuredWidth()
							- getResources().getDimensionPixelSize(
									R.dimen.tv_circle_x),
					getResources().getDimensionPixelSize(R.dimen.tv_circle_y),
					getResources().getDimensionPixelSize(R.dimen.circle_r),
					paint);
		}
	}
}
