/*
 * Renders the passed code as a square QR image under two text lines, and shows the code itself as
 * text whether or not the image could be made.
 */
package com.teldatro.app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * An order's QR code (name1) drawn full size, with the service (name2) and the days it is valid
 * (name3 to name4).
 */
public class QRCodeActivity extends InfoScreen {
	/**
	 * Width and height in pixels of both the encoded matrix and the bitmap; pixels then holds 480
	 * * 480 = 230400 entries.
	 */
	private static final int SIZE = 480;

	@Override
	protected String title() {
		return "二维码";
	}

	@Override
	protected void fill() {
		line(extra("name2"));
		line(extra("name3") + " ~ " + extra("name4"));
		String code = extra("name1");
		// With no code only the service and date lines show.
		if (code.length() == 0) {
			return;
		}
		try {
			BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, SIZE, SIZE);
			int[] pixels = new int[SIZE * SIZE];
			for (int y = 0; y < SIZE; y++) {
				for (int x = 0; x < SIZE; x++) {
					// Row-major: pixel (x, y) lands at index y * SIZE + x, so (2, 1) goes to 482.
					pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			ImageView image = new ImageView(this);
			image.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
			addView(image);
			line(code);
		} catch (WriterException e) {
			line(code);
		}
	}
}
