/*
 * A RelativeLayout that can draw a red dot near its top-right corner, turned on by setShowCircle.
 * The dot's inset from the right edge, its top offset and its radius come from the
 * circle_illegal_x, circle_illegal_y and circle_illegal_r dimensions.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorvavio.common.R;

public class MyIllegalButton extends RelativeLayout {
	private boolean showCircle = false;

	public MyIllegalButton(Context context) {
		super(context);
	}

	public MyIllegalButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyIllegalButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only stores the flag, so the caller must invalidate the view for the change to appear.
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
		// A ViewGroup skips onDraw unless it has a background or setWillNotDraw(false) has been
		// called, so the dot needs one of those. Example: a width of 300 pixels and an x inset of
		// 20 put the center at x = 280.
		super.onDraw(canvas);
		if (showCircle) {
			Paint paint = new Paint();
			paint.setColor(Color.RED);
			canvas.drawCircle(
					getMeasuredWidth()
							- getResources().getDimensionPixelSize(
									R.dimen.circle_illegal_x),
					getResources().getDimensionPixelSize(R.dimen.circle_illegal_y),
					getResources().getDimensionPixelSize(R.dimen.circle_illegal_r),
					paint);
		}
	}
}
