package com.teldatro.app.streaming.player;

/**
 * G.711 A-law (ITU-T G.711, the payload type 6 of the media packets) to and from 16-bit linear
 * PCM.
 */
public class G711Codec {
    private static final int[] SEG_END = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    /**
     * Decodes len A-law bytes of in, from off, into out[0..len).
     */
    public static void G711aDecoder(short[] out, byte[] in, int off, int len) {
        for (int i = 0; i < len; i++) {
            out[i] = alaw2linear(in[off + i]);
        }
    }

    static short alaw2linear(byte alaw) {
        int a = (alaw ^ 0x55) & 0xFF;
        int t = (a & 0x0F) << 4;
        int seg = (a & 0x70) >> 4;
        if (seg == 0) {
            t += 8;
        } else {
            t += 0x108;
            if (seg > 1) t <<= seg - 1;
        }
        return (short) ((a & 0x80) != 0 ? t : -t);
    }

    static byte linear2alaw(short pcm) {
        int value = pcm >> 3;
        int mask;
        if (value >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            value = -value - 1;
        }
        int seg = 0;
        while (seg < 8 && value > SEG_END[seg]) seg++;
        if (seg >= 8) return (byte) (0x7F ^ mask);
        int aval = seg << 4;
        aval |= (seg < 2 ? value >> 1 : value >> seg) & 0x0F;
        return (byte) (aval ^ mask);
    }
}
