/*
 * Draws a vertical index strip split into 27 equal rows and turns touch positions into letters for
 * a listener: the top row gives 'a' and the next 26 give 'A' to 'Z'. onDraw sets the row height
 * that dispatchTouchEvent divides by. While the strip is marked as touching, onDraw also draws a
 * highlight bitmap at the offset the last touch computed.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvavio.common.R;

public class CityListView extends View {
	public CityListView(Context context) {
		super(context, null);
		setBackgroundResource(R.drawable.letter_normal);
	}

	public CityListView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		setBackgroundResource(R.drawable.letter_normal);
	}

	private boolean touching = false;

	/**
	 * Clearing touching also zeroes letterHeight; invalidate then triggers a redraw that sets it
	 * again from the view height.
	 */
	public void setTouching(boolean touching) {
		this.touching = touching;
		if (!touching)
			letterHeight = 0;
		invalidate();
	}

	private OnLetterTouchListener listener;

	public void setOnTouchingLetterChangedListener(OnLetterTouchListener listener) {
		this.listener = listener;
	}

	private float letterHeight = 0;
	private int selectedOffset;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Example: a 540-pixel view gives 20-pixel rows, so y = 45 gives offset 2, letter 66 ('B')
		// and selectedOffset 20. While letterHeight is 0, a positive y divides to Infinity and
		// casts to Integer.MAX_VALUE, and the + 64 overflows negative, so the range check below
		// swallows the event.
		int offset = (int) (event.getY() / letterHeight);
		int letter = offset + 64;
		selectedOffset = (offset-1) * (int) letterHeight;
		if (letter > 90 || letter < 64)
			return true;
		// the slot above 'A' maps to 'a'
		if (letter == 64)
			letter = 97;
		// ACTION_DOWN only swaps the background. The listener is called on move and up without a
		// null check, so it must be set before touches arrive.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setBackgroundResource(R.drawable.letter_pressed);
			break;
		case MotionEvent.ACTION_MOVE:
			listener.onTouchingLetter((char) letter);
			break;
		case MotionEvent.ACTION_UP:
			listener.onTouchingLetter((char) letter);
			setBackgroundResource(R.drawable.letter_normal);
			break;
		}
		// Every event is consumed, including those outside the letter range.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 27 rows are the lower-case slot plus 26 capitals. The height is recomputed on each draw,
		// so it follows size changes.
		letterHeight = getHeight() / 27.0F;
		if (touching) {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.click_hitchar);
			canvas.drawBitmap(bitmap, 0, selectedOffset, new Paint());
		}
	}

	public static interface OnLetterTouchListener {
		public void onTouchingLetter(char letter);
	}
}
