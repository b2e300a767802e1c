package com.teldatro.app.streaming.player;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.teldatro.streaminglib.utils.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 decoder on MediaCodec, fed one Annex-B access unit per decode call and rendering to the
 * surface given to configure. The SPS and PPS of the first I frame configure it.
 */
public class VideoDecoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    private MediaCodec codec = null;
    private MediaFormat format = null;
    private long timeoutUs = 100 * 1000;
    private int frameRate = 15;
    private int iFrameInterval = 1;
    private boolean spsParsed = false;
    private boolean started = false;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * @param timeoutMs      how long decode waits for a free input buffer
     * @param frameRate      frames per second written into the format
     * @param iFrameInterval seconds between I frames written into the format
     */
    public void init(int timeoutMs, int frameRate, int iFrameInterval) throws IOException {
        this.timeoutUs = timeoutMs * 1000L;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        codec = MediaCodec.createDecoderByType(MIME);
    }

    public boolean isSpsParsed() {
        return spsParsed;
    }

    /**
     * Does nothing without an SPS and PPS, so the next I frame tries again.
     */
    public synchronized void configure(byte[] sps, byte[] pps, Surface surface) {
        if (codec == null || sps == null || pps == null) {
            return;
        }
        int[] size = pictureSize(sps);
        format = MediaFormat.createVideoFormat(MIME, size[0], size[1]);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
        format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        codec.configure(format, surface, null, 0);
        spsParsed = true;
    }

    public synchronized void start() {
        if (spsParsed && !started) {
            codec.start();
            started = true;
        }
    }

    /**
     * Queues one access unit (pts in milliseconds) and renders whatever output is ready. Frames
     * before start are dropped.
     */
    public synchronized void decode(byte[] frame, int len, long pts) {
        if (!started) {
            return;
        }
        try {
            int inIndex = codec.dequeueInputBuffer(timeoutUs);
            if (inIndex >= 0) {
                ByteBuffer input = codec.getInputBuffer(inIndex);
                input.clear();
                input.put(frame, 0, len);
                codec.queueInputBuffer(inIndex, 0, len, pts * 1000, 0);
            }
            int outIndex;
            while ((outIndex = codec.dequeueOutputBuffer(bufferInfo, 0)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (outIndex >= 0) {
                    codec.releaseOutputBuffer(outIndex, true);
                }
            }
        } catch (IllegalStateException e) {
            Logger.err("decode error:" + e.getMessage());
        }
    }

    public synchronized void release() {
        if (codec == null) {
            return;
        }
        try {
            if (started) {
                codec.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        codec.release();
        codec = null;
        started = false;
        spsParsed = false;
    }

    /**
     * The H.264 format of the stream (size and csd from the SPS/PPS), as a muxer track needs it;
     * null before configure.
     */
    public MediaFormat getOutpurFormat() {
        return format;
    }

    /** Width and height from the SPS; 1280x720 when it cannot be read. */
    static int[] pictureSize(byte[] sps) {
        try {
            BitReader r = new BitReader(sps);
            r.skipStartCode();
            r.bits(8); // NAL header
            int profile = r.bits(8);
            r.bits(16); // constraint flags, level
            r.ue(); // sps id
            int chroma = 1;
            if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44
                    || profile == 83 || profile == 86 || profile == 118 || profile == 128
                    || profile == 138 || profile == 139 || profile == 134 || profile == 135) {
                chroma = r.ue();
                if (chroma == 3) r.bits(1);
                r.ue();
                r.ue();
                r.bits(1);
                if (r.bits(1) == 1) {
                    for (int i = 0; i < (chroma == 3 ? 12 : 8); i++) {
                        if (r.bits(1) == 1) r.skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
            r.ue(); // log2_max_frame_num_minus4
            int pocType = r.ue();
            if (pocType == 0) {
                r.ue();
            } else if (pocType == 1) {
                r.bits(1);
                r.se();
                r.se();
                int n = r.ue();
                for (int i = 0; i < n; i++) r.se();
            }
            r.ue(); // max_num_ref_frames
            r.bits(1);
            int widthMbs = r.ue() + 1;
            int heightUnits = r.ue() + 1;
            int frameMbsOnly = r.bits(1);
            if (frameMbsOnly == 0) r.bits(1);
            r.bits(1);
            int cropL = 0, cropR = 0, cropT = 0, cropB = 0;
            if (r.bits(1) == 1) {
                cropL = r.ue();
                cropR = r.ue();
                cropT = r.ue();
                cropB = r.ue();
            }
            int cropUnitY = (chroma == 1 ? 2 : 1) * (2 - frameMbsOnly);
            int cropUnitX = chroma == 1 || chroma == 2 ? 2 : 1;
            return new int[]{widthMbs * 16 - (cropL + cropR) * cropUnitX,
                    (2 - frameMbsOnly) * heightUnits * 16 - (cropT + cropB) * cropUnitY};
        } catch (RuntimeException e) {
            return new int[]{1280, 720};
        }
    }

    /** Reads an RBSP bit by bit, skipping emulation prevention bytes. */
    private static class BitReader {
        private final byte[] data;
        private int pos = 0;
        private int bit = 0;
        private int zeros = 0;

        BitReader(byte[] data) {
            this.data = data;
        }

        void skipStartCode() {
            while (pos < data.length && data[pos] == 0) pos++;
            pos++; // the 01 of the start code
        }

        int bits(int n) {
            int v = 0;
            for (int i = 0; i < n; i++) {
                if (bit == 0) {
                    if (zeros >= 2 && data[pos] == 3) {
                        pos++;
                        zeros = 0;
                    }
                    zeros = data[pos] == 0 ? zeros + 1 : 0;
                }
                v = (v << 1) | ((data[pos] >> (7 - bit)) & 1);
                if (++bit == 8) {
                    bit = 0;
                    pos++;
                }
            }
            return v;
        }

        int ue() {
            int leading = 0;
            while (bits(1) == 0) leading++;
            return leading == 0 ? 0 : (1 << leading) - 1 + bits(leading);
        }

        int se() {
            int k = ue();
            return (k & 1) == 1 ? (k + 1) / 2 : -(k / 2);
        }

        void skipScalingList(int size) {
            int last = 8, next = 8;
            for (int j = 0; j < size; j++) {
                if (next != 0) next = (last + se() + 256) % 256;
                last = next == 0 ? last : next;
            }
        }
    }
}
