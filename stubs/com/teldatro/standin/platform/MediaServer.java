/*
 * Stand-in platform (not part of the app): its media port (20003). Serves what the API's answers
 * point at: alarm pictures (JPEG) and alarm videos, live video and recorded video, the videos as
 * MJPEG (multipart/x-mixed-replace of JPEG frames). Each frame is drawn from the request: the
 * channel's colour, the device number, the channel and the time of the picture, with a block that
 * moves with the time.
 */
package com.teldatro.standin.platform;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.imageio.ImageIO;

final class MediaServer {
    private static final int W = 320, H = 240;
    private static final int[] COLOURS = {0x2E7D32, 0x1565C0, 0x6A1B9A, 0xEF6C00};
    /** 3x5 digits 0-9, then '-', ':' and ' ' (15 bits a glyph, top row first) */
    private static final int[] GLYPHS = {
            0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111, 0b101101111001001,
            0b111100111001111, 0b111100111101111, 0b111001001001001, 0b111101111101111, 0b111101111001111,
            0b000000111000000, 0b000010000010000, 0};
    private final StandInPlatform platform;

    MediaServer(StandInPlatform platform) {
        this.platform = platform;
        System.setProperty("java.awt.headless", "true");
    }

    void serve(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().substring(1).split("/");
        try {
            if (seg.length == 3 && seg[0].equals("alarm")) {
                Fleet.Alarm a = platform.fleet.alarm(seg[1]);
                int ch = StandInPlatform.intOf(seg[2].replaceAll("\\D", ""));
                if (a == null || ch < 1 || ch > a.v.channels) {
                    notFound(ex);
                } else if (seg[2].endsWith(".jpg")) {
                    StandInPlatform.send(ex, 200, "image/jpeg", frame(a.v.deviceNum, ch, a.time));
                } else {
                    mjpeg(ex, a.v.deviceNum, ch, a.time - 5000, 1000, 11, 0);
                }
            } else if (seg.length == 4 && seg[0].equals("live")) {
                Fleet.Vehicle v = platform.fleet.vehicle(seg[1]);
                int ch = StandInPlatform.intOf(seg[2]);
                if (v == null || ch < 1 || ch > v.channels || !v.online) {
                    notFound(ex);
                } else {
                    // until the player hangs up, at most ten minutes
                    mjpeg(ex, v.deviceNum, ch, -1, 500, 1200, 500);
                }
            } else if (seg.length == 4 && seg[0].equals("playback")) {
                Fleet.Vehicle v = platform.fleet.vehicle(seg[1]);
                int ch = StandInPlatform.intOf(seg[2]);
                String[] span = seg[3].replace(".mjpeg", "").split("-");
                SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
                long from = f.parse(span[0]).getTime(), to = f.parse(span[1]).getTime();
                if (v == null || ch < 1 || ch > v.channels || platform.fleet.recordings(v, from, to, ch).isEmpty()) {
                    notFound(ex);
                } else {
                    mjpeg(ex, v.deviceNum, ch, from, 1000, (int) Math.min(3000, (to - from) / 1000 + 1), 200);
                }
            } else {
                notFound(ex);
            }
        } catch (IOException e) {
            // the player hung up
        } catch (Exception e) {
            notFound(ex);
        } finally {
            ex.close();
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        StandInPlatform.send(ex, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
    }

    /** frames from time t0 (or now when t0 &lt; 0), step ms of video time apart, paced pace ms apart */
    private static void mjpeg(HttpExchange ex, String deviceNum, int ch, long t0, long step, int frames, long pace)
            throws IOException, InterruptedException {
        ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        ex.sendResponseHeaders(200, 0);
        OutputStream os = ex.getResponseBody();
        for (int i = 0; i < frames; i++) {
            byte[] jpg = frame(deviceNum, ch, t0 < 0 ? System.currentTimeMillis() : t0 + i * step);
            os.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpg.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            os.write(jpg);
            os.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            os.flush();
            if (pace > 0) Thread.sleep(pace);
        }
        os.write("--frame--\r\n".getBytes(StandardCharsets.US_ASCII));
        os.close();
    }

    static byte[] frame(String deviceNum, int ch, long t) throws IOException {
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        fill(img, 0, 0, W, H, COLOURS[(ch - 1) % COLOURS.length]);
        fill(img, 0, 150, W, 60, 0x424242);                                    // the road
        fill(img, (int) (t / 1000 * 8 % (W + 40)) - 40, 160, 40, 30, 0xFDD835); // a car passing by
        text(img, deviceNum, 10, 10, 4, 0xFFFFFF);
        text(img, "0" + ch, 10, 40, 4, 0xFFFFFF);
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(t);
        text(img, when, 10, 220, 2, 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int rgb) {
        for (int j = Math.max(0, y); j < Math.min(H, y + h); j++)
            for (int i = Math.max(0, x); i < Math.min(W, x + w); i++) img.setRGB(i, j, rgb);
    }

    private static void text(BufferedImage img, String s, int x, int y, int scale, int rgb) {
        for (char c : s.toCharArray()) {
            int g = c >= '0' && c <= '9' ? GLYPHS[c - '0'] : c == '-' ? GLYPHS[10] : c == ':' ? GLYPHS[11] : GLYPHS[12];
            for (int row = 0; row < 5; row++)
                for (int col = 0; col < 3; col++)
                    if ((g >> (14 - row * 3 - col) & 1) != 0) fill(img, x + col * scale, y + row * scale, scale, scale, rgb);
            x += 4 * scale;
        }
    }
}
