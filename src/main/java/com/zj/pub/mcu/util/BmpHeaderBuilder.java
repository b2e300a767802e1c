package com.zj.pub.mcu.util;

/**
 * The 54-byte header (14-byte file header and 40-byte info header) of an uncompressed 24-bit BMP of the
 * given size, to put before the player's raw frame.
 */
public class BmpHeaderBuilder {
	private final byte[] header = new byte[54];

	public BmpHeaderBuilder(int width, int height) {
		int imageSize = width * height * 3;
		header[0] = 'B';
		header[1] = 'M';
		putInt(2, 54 + imageSize);
		putInt(10, 54);
		putInt(14, 40);
		putInt(18, width);
		putInt(22, height);
		header[26] = 1;
		header[28] = 24;
		putInt(34, imageSize);
	}

	private void putInt(int offset, int value) {
		header[offset] = (byte) value;
		header[offset + 1] = (byte) (value >> 8);
		header[offset + 2] = (byte) (value >> 16);
		header[offset + 3] = (byte) (value >> 24);
	}

	public byte[] getHeader() {
		return header;
	}
}
