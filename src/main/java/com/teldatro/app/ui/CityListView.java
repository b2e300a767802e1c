/*
 * Vertical letter index: its height is split into 27 equal slots, a touch's Y picks a slot, and
 * that slot's character goes to a listener while the background switches between pressed and
 * normal drawables. onDraw measures the slot height that dispatchTouchEvent divides by, and each
 * touch stores the Y offset where onDraw paints the hint bitmap.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldatro.app.R;

/**
 * 城市列表左侧字母提示
 * 
 */
public class CityListView extends View {
	private float letterHeight = 0;// 示意字母高度
	private OnTouchingLetterChangedListener listener;
	private boolean showHint = false;// 是否显示提示移动到哪一个字符
	private int hintOffset;// 提示字符的偏移

	public CityListView(Context context) {
		super(context, null);
		setBackgroundResource(R.drawable.letter_normal);
	}

	public CityListView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		setBackgroundResource(R.drawable.letter_normal);
	}

	public void setShowHint(boolean showHint) {
		this.showHint = showHint;
		if (!showHint) {
			this.letterHeight = 0;
		}
		invalidate();
	}

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Example: a height of 540 gives slots of 20, so Y 45 is index 2, key 66 ('B'), and
		// hintOffset 20, which is one slot above the touched one.
		int index = ((int) (event.getY() / letterHeight));
		int key = index + 64;
		hintOffset = (index - 1) * (int) letterHeight;
		// 第一格('@')对应 'a'
		if (key <= 'Z' && key >= '@') {
			if (key == '@') {
				key = 'a';
			}
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				setBackgroundResource(R.drawable.letter_pressed);
				break;
			case MotionEvent.ACTION_UP:
				listener.onLetterChanged((char) key);
				setBackgroundResource(R.drawable.letter_normal);
				break;
			case MotionEvent.ACTION_MOVE:
				listener.onLetterChanged((char) key);
				break;
			default:
				break;
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 27 slots are '@' plus the 26 letters 'A' to 'Z'.
		letterHeight = (getHeight()/27f);
		if (showHint) {
			Paint paint = new Paint();
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.click_hitchar);
			canvas.drawBitmap(bitmap, 0, hintOffset, paint);
		}
	}

	public interface OnTouchingLetterChangedListener {
		void onLetterChanged(char c);
	}
}
