package com.teldatro.app.streaming.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import com.teldatro.streaminglib.utils.Logger;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Snapshot of what a SurfaceView shows, saved as a JPEG.
 */
public class VideoContainer {
    private final SurfaceView surfaceView;

    public VideoContainer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /**
     * Copies the surface's pixels and writes them to path; false when there is nothing to copy
     * or the copy or the write fails. Waits at most two seconds.
     */
    public boolean capture(String path) {
        if (surfaceView == null || surfaceView.getWidth() <= 0 || surfaceView.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        HandlerThread thread = new HandlerThread("capture");
        thread.start();
        final int[] result = {PixelCopy.ERROR_UNKNOWN};
        final CountDownLatch done = new CountDownLatch(1);
        try {
            PixelCopy.request(surfaceView, bitmap, copyResult -> {
                result[0] = copyResult;
                done.countDown();
            }, new Handler(thread.getLooper()));
            if (!done.await(2, TimeUnit.SECONDS) || result[0] != PixelCopy.SUCCESS) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            Logger.err("capture error:" + e.getMessage());
            return false;
        } finally {
            thread.quitSafely();
            bitmap.recycle();
        }
    }
}
