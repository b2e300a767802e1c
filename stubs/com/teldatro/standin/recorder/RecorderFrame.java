/*
 * Stand-in recorder (not part of the app): the 7E framing of the recorder's business protocol as
 * the recorder side reads and writes it, written apart from the app's own coder so that a fault in
 * either shows up on the wire.
 *
 * Frame: 7E | escaped( header | body | xor ) | 7E, escapes 7E -> 7D 02, 7D -> 7D 01, xor of header
 * and body. Header (big-endian): msgId (2), props (2: bits 0-9 body length, bit 13 sub-package),
 * terminal number (BCD 6), serial (2), and with bit 13 the package total (2) and number (2, from 1).
 */
package com.teldatro.standin.recorder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

final class RecorderFrame {
    static final Charset GB2312 = Charset.forName("GB2312");
    /** The largest body one packet carries (10 bits). */
    static final int MAX_BODY = 1023;
    /** The body of each sub-package when a body is split. */
    static final int PACK_SIZE = 950;

    int msgId;
    byte[] terminal = new byte[6];
    int serial;
    int total;
    int number;
    byte[] body;

    /** A frame without its 7E flags, unescaped; null when it is short, cut or its check code is wrong. */
    static RecorderFrame parse(byte[] raw) {
        byte[] data = unescape(raw);
        if (data.length < 13) {
            return null;
        }
        byte xor = 0;
        for (int i = 0; i < data.length - 1; i++) {
            xor ^= data[i];
        }
        if (xor != data[data.length - 1]) {
            return null;
        }
        RecorderFrame f = new RecorderFrame();
        f.msgId = u16(data, 0);
        int props = u16(data, 2);
        int len = props & 0x3ff;
        System.arraycopy(data, 4, f.terminal, 0, 6);
        f.serial = u16(data, 10);
        int index = 12;
        if ((props & 0x2000) != 0) {
            if (data.length < 17) {
                return null;
            }
            f.total = u16(data, 12);
            f.number = u16(data, 14);
            index = 16;
        }
        if (index + len != data.length - 1) {
            return null;
        }
        f.body = new byte[len];
        System.arraycopy(data, index, f.body, 0, len);
        return f;
    }

    /** Whole frames, flags included: one, or sub-packages of PACK_SIZE when body is over MAX_BODY. */
    static List<byte[]> encode(int msgId, byte[] terminal, int serial, byte[] body) {
        List<byte[]> frames = new ArrayList<>();
        if (body.length <= MAX_BODY) {
            frames.add(frame(msgId, terminal, serial, body, 0, body.length, 0, 0));
            return frames;
        }
        int total = (body.length + PACK_SIZE - 1) / PACK_SIZE;
        for (int n = 1; n <= total; n++) {
            int from = (n - 1) * PACK_SIZE;
            frames.add(frame(msgId, terminal, serial, body, from, Math.min(PACK_SIZE, body.length - from), total, n));
        }
        return frames;
    }

    private static byte[] frame(int msgId, byte[] terminal, int serial, byte[] body, int from, int len, int total, int n) {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        put16(plain, msgId);
        put16(plain, len | (total > 0 ? 0x2000 : 0));
        plain.write(terminal, 0, 6);
        put16(plain, serial);
        if (total > 0) {
            put16(plain, total);
            put16(plain, n);
        }
        plain.write(body, from, len);
        byte xor = 0;
        for (byte b : plain.toByteArray()) {
            xor ^= b;
        }
        plain.write(xor);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x7e);
        for (byte b : plain.toByteArray()) {
            if (b == 0x7e) {
                out.write(0x7d);
                out.write(0x02);
            } else if (b == 0x7d) {
                out.write(0x7d);
                out.write(0x01);
            } else {
                out.write(b);
            }
        }
        out.write(0x7e);
        return out.toByteArray();
    }

    static byte[] unescape(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == 0x7d && i + 1 < raw.length && (raw[i + 1] == 0x01 || raw[i + 1] == 0x02)) {
                out.write(raw[i + 1] == 0x02 ? 0x7e : 0x7d);
                i++;
            } else {
                out.write(raw[i]);
            }
        }
        return out.toByteArray();
    }

    static int u16(byte[] b, int i) {
        return ((b[i] & 0xff) << 8) | (b[i + 1] & 0xff);
    }

    static int u32(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    static void put16(ByteArrayOutputStream out, int v) {
        out.write(v >> 8);
        out.write(v);
    }

    static void put32(ByteArrayOutputStream out, int v) {
        out.write(v >> 24);
        out.write(v >> 16);
        out.write(v >> 8);
        out.write(v);
    }

    /** text as GB2312, cut or zero-padded to len bytes. */
    static void putText(ByteArrayOutputStream out, String text, int len) {
        byte[] b = text.getBytes(GB2312);
        byte[] field = new byte[len];
        System.arraycopy(b, 0, field, 0, Math.min(b.length, len));
        out.write(field, 0, len);
    }

    /** The GB2312 text of a fixed field, up to its first zero. */
    static String text(byte[] b, int from, int len) {
        int end = from;
        while (end < from + len && end < b.length && b[end] != 0) {
            end++;
        }
        return new String(b, from, end - from, GB2312);
    }

    /** 12 digits yyMMddHHmmss from BCD 6. */
    static String bcd(byte[] b, int from, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < from + len; i++) {
            sb.append((b[i] >> 4) & 0x0f).append(b[i] & 0x0f);
        }
        return sb.toString();
    }

    static void putBcd(ByteArrayOutputStream out, String digits) {
        for (int i = 0; i + 1 < digits.length(); i += 2) {
            out.write(((digits.charAt(i) - '0') << 4) | (digits.charAt(i + 1) - '0'));
        }
    }
}
