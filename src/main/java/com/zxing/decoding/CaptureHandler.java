/*
 * Reads barcodes from the scanner's camera preview with ZXing on a separate decode thread. The
 * constructor sets the decode hints, starts the thread and asks for the first frame. Each frame is
 * posted to that thread and decoded as a whole-frame luminance image. A miss asks for the next
 * frame while scanning is on, so only one frame request is out at a time. A hit goes back to the
 * main looper, where the first result reaches the screen and stops the loop; quitSynchronously
 * stops it from the screen's side.
 */
package com.zxing.decoding;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.teldatro.app.ui.CaptureActivity;
import com.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Decodes the scanner's preview frames with ZXing off the main thread, one frame at a time, until a code is
 * read; the result goes to the screen's handleDecode on the main thread.
 */
@SuppressWarnings("deprecation")
public final class CaptureHandler extends Handler implements Camera.PreviewCallback {
	private static final int DECODED = 1;
	private final CaptureActivity activity;
	private final MultiFormatReader reader = new MultiFormatReader();
	private final HandlerThread decodeThread = new HandlerThread("decode");
	private final Handler decoder;
	/**
	 * Turned off by the first delivered result or by quitSynchronously; once off, no new frame is
	 * requested.
	 */
	private boolean running = true;

	public CaptureHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// With no format list the reader keeps its default formats; with no character set, ZXing
		// picks one itself.
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		// Started before getLooper, which gives no looper for a thread that is not running.
		decodeThread.start();
		decoder = new Handler(decodeThread.getLooper());
		activity.drawViewfinder();
		// Asks for the first frame only; every later request comes from the decode step after a
		// miss.
		CameraManager.get().requestPreviewFrame(this);
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera camera) {
		// The preview size is read on the camera's callback thread, before the frame moves to the
		// decode thread.
		final Camera.Size size = camera.getParameters().getPreviewSize();
		decoder.post(new Runnable() {
			@Override
			public void run() {
				Result result = null;
				try {
					// Only the leading Y plane is read as luminance: for a 640x480 preview that is
					// the first 307,200 bytes, with no crop and no mirroring.
					PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
							size.width, size.height, false);
					result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
				} catch (ReaderException e) {
					// no code in this frame
				} finally {
					// Done after every frame, hit or miss, because decodeWithState keeps state
					// between calls.
					reader.reset();
				}
				if (result != null) {
					obtainMessage(DECODED, result).sendToTarget();
				} else if (running) {
					CameraManager.get().requestPreviewFrame(CaptureHandler.this);
				}
			}
		});
	}

	@Override
	public void handleMessage(Message msg) {
		// A second result already queued finds running false and is dropped, so the screen gets
		// one decode only.
		if (msg.what == DECODED && running) {
			running = false;
			activity.handleDecode((Result) msg.obj, null);
		}
	}

	/**
	 * Stops requests first, then ends the decode looper, waits at most 500 ms for it, and drops
	 * results still queued so none arrive after quitting.
	 */
	public void quitSynchronously() {
		running = false;
		decodeThread.quit();
		try {
			decodeThread.join(500);
		} catch (InterruptedException e) {
			// Keeps the caller's interrupt flag, which the catch would otherwise clear.
			Thread.currentThread().interrupt();
		}
		removeMessages(DECODED);
	}
}
