/*
 * Edits a MyImageView's matrix from touch events. Each gesture starts by copying matrix into
 * savedMatrix, and every move rebuilds matrix from that copy plus the whole offset or scale since
 * the gesture began, so steps never pile up. The mode field chooses drag or zoom, and the view's
 * limitZoom runs when a zoom ends.
 */
package com.teldatro.app.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the image with one finger and zooms it with two, within the view's zoom limits.
 */
public class ImageTouchListener implements View.OnTouchListener {
	private final MyImageView view;

	public ImageTouchListener(MyImageView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			view.savedMatrix.set(view.matrix);
			view.startPoint.set(event.getX(), event.getY());
			view.mode = MyImageView.MODE_DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			view.oldDist = view.spacing(event);
			// With fingers 10 px apart or less the ratio newDist / oldDist would swing wildly, so
			// zoom starts only beyond that.
			if (view.oldDist > 10f) {
				view.savedMatrix.set(view.matrix);
				view.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				view.mode = MyImageView.MODE_ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (view.mode == MyImageView.MODE_DRAG) {
				view.matrix.set(view.savedMatrix);
				view.matrix.postTranslate(event.getX() - view.startPoint.x, event.getY() - view.startPoint.y);
			} else if (view.mode == MyImageView.MODE_ZOOM && event.getPointerCount() > 1) {
				float newDist = view.spacing(event);
				if (newDist > 10f) {
					// E.g. fingers that started 100 px apart and are now 150 px apart give 1.5,
					// applied around the starting midpoint.
					float scale = newDist / view.oldDist;
					view.matrix.set(view.savedMatrix);
					view.matrix.postScale(scale, scale, view.midPoint.x, view.midPoint.y);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			if (view.mode == MyImageView.MODE_ZOOM) {
				view.limitZoom();
			}
			view.mode = MyImageView.MODE_NONE;
			break;
		default:
			break;
		}
		view.setImageMatrix(view.matrix);
		return true;
	}
}
