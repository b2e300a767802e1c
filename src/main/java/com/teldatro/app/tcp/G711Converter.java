package com.teldatro.app.tcp;

import com.teldatro.app.streaming.player.G711Helper;

/**
 * PCM16 to G.711 A-law for the intercom uplink; the same conversion as G711Helper.
 */
public class G711Converter {
    public static int encode(byte[] pcm, int off, int len, byte[] out) {
        return G711Helper.encode(pcm, off, len, out);
    }
}
