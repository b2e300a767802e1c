package com.teldatro.app.streaming.player;

/**
 * Encodes 16-bit little-endian PCM (as AudioRecord reads it) to G.711 A-law: len PCM bytes give
 * len / 2 bytes in out.
 */
public class G711Helper {
    public static int encode(byte[] pcm, int off, int len, byte[] out) {
        int n = len / 2;
        for (int i = 0; i < n; i++) {
            int p = off + 2 * i;
            short sample = (short) ((pcm[p] & 0xFF) | (pcm[p + 1] << 8));
            out[i] = G711Codec.linear2alaw(sample);
        }
        return n;
    }
}
