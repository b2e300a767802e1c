/*
 * Shows a decoded picture file centred by FIT_CENTER until the first gesture, then switches to an
 * explicit matrix copied from that fitted placement. The ScaleGestureDetector callback scales the
 * matrix around the fingers' focus while clamping the total zoom, held in scale, between 1 and 5;
 * onTouchEvent feeds every event to the detector and pans with one finger only while zoomed in.
 * setImage resets scale and the fit, so each new picture starts unzoomed, and all touches are
 * consumed once a picture is shown.
 */
package com.teldatro.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.teldatro.app.utils.L;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片缩放: shows a picture file fitted to the view; two fingers zoom it (1x to 5x) and one finger
 * moves it.
 */
public class ZoomImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Total zoom relative to the fitted picture; one-finger panning is allowed only while it is
     * above 1.
     */
    private float scale = 1f;
    /**
     * Last finger position, so each move pans by the distance since the previous event only.
     */
    private float lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The total is clamped, not the step: at scale 4 with a gesture factor of 1.5 the
                // target 6 is cut to 5, so the step applied is 5 / 4 = 1.25.
                float factor = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                // Runs before postScale so the first step builds on the fitted placement rather
                // than on an untouched matrix.
                toMatrix();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Shows the picture at path; a file that can't be read leaves the view empty. */
    public void setImage(String path) {
        Bitmap bitmap = null;
        if (path != null) {
            try (FileInputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                L.e("setImage " + path + ": " + e);
            }
        }
        scale = 1f;
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
    }

    /** Takes over the fitted placement as the matrix, so zooming starts from what is shown. */
    private void toMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    toMatrix();
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from one that stays down so the next
                // move doesn't jump: index 1 if the lifting finger is 0, else 0.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }
}
