/*
 * Decodes H.264 into memory and saves the first picture the codec returns as a JPEG snapshot.
 * configure, then start, must run before decode. Each decode call feeds one frame and polls for
 * one output picture, so the JPEG may come from an earlier frame. saveJpeg repacks the picture's
 * YUV planes as NV21 for YuvImage. release ends the codec and makes later decode calls return
 * false.
 */
package com.teldatro.app.streaming.player.pic;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.teldatro.streaminglib.utils.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes H.264 frames into memory, not onto a surface, and writes the first decoded picture to
 * a JPEG file (a snapshot of the channel).
 */
public class VideoToFrames {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private MediaCodec codec = null;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public VideoToFrames() {
    }

    /**
     * With a null surface the decoded pictures stay in the codec's output buffers.
     */
    public void configure(byte[] sps, byte[] pps, Surface surface) throws IOException {
        // The width and height are fixed at 1280x720; the csd-0 and csd-1 buffers carry the
        // stream's own SPS and PPS.
        MediaFormat format = MediaFormat.createVideoFormat(MIME, 1280, 720);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
        format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
        // The flexible YUV420 format lets getOutputImage return an Image whose three planes
        // saveJpeg can read.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        codec = MediaCodec.createDecoderByType(MIME);
        codec.configure(format, surface, null, 0);
    }

    public void start() {
        codec.start();
    }

    /**
     * Feeds one frame; returns true once a picture has been written to jpgPath.
     */
    public boolean decode(byte[] frame, int len, long pts, String jpgPath) {
        if (codec == null) {
            return false;
        }
        // Waits up to 10000 microseconds (10 ms) for an input buffer; if none is free, this frame
        // is not queued, but an output picture is still polled.
        int inIndex = codec.dequeueInputBuffer(10000);
        if (inIndex >= 0) {
            ByteBuffer input = codec.getInputBuffer(inIndex);
            input.clear();
            input.put(frame, 0, len);
            // The presentation time is scaled by 1000 into the microseconds MediaCodec takes, e.g.
            // 40 becomes 40000.
            codec.queueInputBuffer(inIndex, 0, len, pts * 1000, 0);
        }
        int outIndex = codec.dequeueOutputBuffer(info, 10000);
        // Negative indexes include "try again later" and format or buffer changes, and none of
        // them carries a picture.
        if (outIndex < 0) {
            return false;
        }
        boolean saved = false;
        Image image = codec.getOutputImage(outIndex);
        if (image != null) {
            saved = saveJpeg(image, jpgPath);
            image.close();
        }
        // The buffer goes back to the codec unrendered, whether or not a JPEG was written.
        codec.releaseOutputBuffer(outIndex, false);
        return saved;
    }

    public void release() {
        if (codec != null) {
            try {
                // stop throws IllegalStateException when the codec was never started, and release
                // must still run.
                codec.stop();
            } catch (IllegalStateException ignored) {
            }
            codec.release();
            codec = null;
        }
    }

    private static boolean saveJpeg(Image image, String path) {
        Rect crop = image.getCropRect();
        int width = crop.width();
        int height = crop.height();
        // Y takes width*height bytes and the interleaved V/U take half that, e.g. 1280x720 gives
        // 921600 + 460800 = 1382400 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        copyPlane(planes[0], crop.left, crop.top, width, height, nv21, 0, 1);
        // NV21: after the Y plane, V and U alternate.
        copyPlane(planes[2], crop.left / 2, crop.top / 2, width / 2, height / 2, nv21, width * height, 2);
        copyPlane(planes[1], crop.left / 2, crop.top / 2, width / 2, height / 2, nv21, width * height + 1, 2);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return new YuvImage(nv21, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(new Rect(0, 0, width, height), 90, out);
        } catch (IOException e) {
            Logger.err("snapshot error:" + e.getMessage());
            return false;
        }
    }

    /**
     * Reads one pixel per output byte at row*rowStride + column*pixelStride, so padded rows and
     * interleaved chroma planes both come out packed, and each byte is written every step bytes
     * from offset.
     */
    private static void copyPlane(Image.Plane plane, int left, int top, int width, int height,
                                  byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[offset + (y * width + x) * step] =
                        buffer.get((top + y) * rowStride + (left + x) * pixelStride);
            }
        }
    }
}
