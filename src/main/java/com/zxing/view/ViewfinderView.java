/*
 * Draws the scan overlay: four translucent strips around a centred square, then a green outline on
 * the square.
 */
package com.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the preview outside a centred square and frames the square the code is to be held in.
 */
public final class ViewfinderView extends View {
	/**
	 * One paint serves every draw; style, colour and width are set again before each use.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only schedules a redraw; onDraw works the square out again from the current size.
	 */
	public void drawViewfinder() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		// The square's side is three fifths of the shorter side: a 720x1280 view gives 432, so the
		// frame runs 144 to 576 across and 424 to 856 down.
		int side = Math.min(w, h) * 3 / 5;
		Rect frame = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
		paint.setStyle(Paint.Style.FILL);
		// A translucent black, drawn as four strips that leave the frame itself clear.
		paint.setColor(0x60000000);
		canvas.drawRect(0, 0, w, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, w, h, paint);
		// The 4-pixel outline straddles the frame edge, half inside and half outside.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.GREEN);
		canvas.drawRect(frame, paint);
	}
}
