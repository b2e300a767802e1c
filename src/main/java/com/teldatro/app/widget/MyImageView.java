/*
 * Displays an image through a Matrix so it can be panned and zoomed while the picture stays placed
 * on the screen. init, run by both constructors, takes the bitmap from the drawable already set,
 * switches to matrix scaling, centres the bitmap and attaches an ImageTouchListener. The mode,
 * point, distance and saved-matrix fields hold gesture state, and limitZoom, spacing and midPoint
 * supply the clamping and the two-finger geometry.
 */
package com.teldatro.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageView extends ImageView {
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	static final int MODE_NONE = 0;
	static final int MODE_DRAG = 1;
	static final int MODE_ZOOM = 2;
	// 变量
	private Bitmap bitmap = null;
	int mode = MODE_NONE;
	// 最大伸缩倍数 minScale默认原始
	static final float maxScale = 15f;
	float minScale = 1f;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float oldDist = 1f;

	public MyImageView(Context context) {
		super(context);
		init();
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void init() {
		metrics = getContext().getResources().getDisplayMetrics();

		// The drawable is read as a BitmapDrawable; with no drawable the bitmap stays null and
		// centring is skipped.
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
		if (null != bitmapDrawable) {
			bitmap = bitmapDrawable.getBitmap();
		}
		setScaleType(ScaleType.MATRIX);

		setImageBitmap(bitmap);
		if (null != bitmap) {
			center(true, true);
		}
		setImageMatrix(matrix);

		setOnTouchListener(new ImageTouchListener(this));

	}

	/**
	 * Compares the bitmap's bounds under the current matrix with the screen, not the view. A
	 * dimension smaller than the screen is centred, and a larger one is shifted only to close a
	 * gap at either edge; for example, height 400 with top 0 on a 1920 px screen gives deltaY =
	 * 760.
	 */
	protected void center(boolean horizontal, boolean vertical) {
		Matrix m = new Matrix();
		m.set(matrix);
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		m.mapRect(rect);
		float height = rect.height();
		float width = rect.width();
		float deltaX = 0, deltaY = 0;
		if (vertical) {
			int screenHeight = metrics.heightPixels;
			if (height < screenHeight) {
				deltaY = (screenHeight - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < screenHeight) {
				deltaY = screenHeight - rect.bottom;
			}
		}
		if (horizontal) {
			int screenWidth = metrics.widthPixels;
			if (width < screenWidth) {
				deltaX = (screenWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < screenWidth) {
				deltaX = screenWidth - rect.right;
			}
		}
		matrix.postTranslate(deltaX, deltaY);
	}

	/**
	 * 缩放模式下：小于最小倍数则缩放到最小倍数，大于最大倍数则恢复保存的矩阵，然后居中
	 */
	final void limitZoom() {
		float[] values = new float[9];
		matrix.getValues(values);
		if (mode == MODE_ZOOM) {
			// values[0] is the x scale; setScale also drops any translation, which center then
			// recomputes.
			if (values[0] < minScale) {
				matrix.setScale(minScale, minScale);
			}
			if (values[0] > maxScale) {
				matrix.set(savedMatrix);
			}
		}
		center(true, true);
	}

	/**
	 * Needs at least two pointers; returns the distance between the first two.
	 */
	final float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Writes the average of the first two pointers into the caller's PointF instead of allocating
	 * a new one.
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private DisplayMetrics metrics;
}
