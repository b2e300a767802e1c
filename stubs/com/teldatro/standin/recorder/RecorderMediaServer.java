/*
 * Stand-in recorder, media side: a plain TCP server that speaks the recorder's "01cd"-framed media
 * protocol of com.teldatro.app.streaming (requests: 32-byte header + body; media: the 24/28-byte
 * packet header + body; talk uplink: the 26-byte talk header + G.711). Not the device's code:
 * written from what the app sends and reads.
 *
 * - 0xFD open live: video (media type 0/1) as a short H.264 clip made here from a colour-bar test
 *   pattern (64x48, Annex-B, SPS and PPS in every I frame, one I frame a second, 15 frames a
 *   second, I frames as I_PCM macroblocks, P frames all skipped), audio (media type 0/2/3) as
 *   G.711 A-law packets of a 500 Hz tone; media type 2 (talk) also takes the app's talk packets.
 * - 0xFB live control: close (all / audio / video), switch bit stream, pause, resume, close talk.
 * - 0xF8 open playback: the requested range (yyMMddHHmmss BCD) is played from its begin time,
 *   frame timestamps in the range, until its end; 0xF7: resume, pause, stop, fast forward.
 * - 0xFC is the app's heartbeat (the same id as its close-all): answered by nothing.
 * Binds to the system property standin.host (default 127.0.0.1) at Api.MEDIA_PORT_DEVICE's
 * default, 9008. Runs alone: java ... com.teldatro.standin.recorder.RecorderMediaServer [port]
 */
package com.teldatro.standin.recorder;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Instead of the camera pictures and stored footage a real recorder sends, every stream here is
 * generated on the fly for each app connection, each connection with its own two-thread timer:
 * video ticks every 66 ms through VideoStream, and audio every 40 ms as 320-sample tone packets.
 * No request is ever answered with a reply of its own. Talk packets from the app are read and then
 * dropped, leaving only the count and payload lengths that the getters report. Bytes skipped while
 * hunting for the next "01cd" flag are counted as bad packets.
 */
public class RecorderMediaServer implements SideServer {
    public static final int PORT = 9008;
    private static final byte[] FLAG = {0x30, 0x31, 0x63, 0x64};
    private static final int FRAME_MS = 66;
    private static final int GOP = 15;
    private static final int MAX_PAYLOAD = 950;

    private String host;
    private final int port;
    private ServerSocket serverSocket;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** The payload lengths that the talk packets taken have had; badPackets counts data found outside a packet. */
    private final Set<Integer> talkPayloadLengths = ConcurrentHashMap.newKeySet();
    private volatile int talkPackets = 0;
    private volatile int badPackets = 0;

    public RecorderMediaServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        RecorderMediaServer server = new RecorderMediaServer(System.getProperty("standin.host", "127.0.0.1"), port);
        server.start();
        System.out.println("stand-in recorder media side on " + server.host + ":" + port);
        Thread.currentThread().join();
    }

    /** Started by StandInRecorder, on its address. */
    public RecorderMediaServer() {
        this(System.getProperty("standin.host", "127.0.0.1"), PORT);
    }

    @Override
    public void start(StandInRecorder recorder) throws IOException {
        host = recorder.getHost();
        start();
    }

    public synchronized void start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new java.net.InetSocketAddress(InetAddress.getByName(host), port));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Connection c = new Connection(serverSocket.accept());
                    connections.add(c);
                    new Thread(c::readLoop, "standin-media-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-media-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Connection c : connections) c.close();
        connections.clear();
    }

    /** Channels now sending video (live or playback), over all connections. */
    public boolean isSendingVideo(int channel) {
        for (Connection c : connections) {
            VideoStream s = c.video.get(channel);
            if (s != null && !s.paused) return true;
        }
        return false;
    }

    public boolean isPlaybackPaused(int channel) {
        for (Connection c : connections) {
            VideoStream s = c.video.get(channel);
            if (s != null && s.playback && s.paused) return true;
        }
        return false;
    }

    public int getTalkPackets() {
        return talkPackets;
    }

    public Set<Integer> getTalkPayloadLengths() {
        return talkPayloadLengths;
    }

    public int getBadPackets() {
        return badPackets;
    }

    // ------------------------------------------------------------------ one app connection

    private class Connection {
        private final Socket socket;
        private final OutputStream out;
        private final ScheduledExecutorService timer = Executors.newScheduledThreadPool(2);
        private final Map<Integer, VideoStream> video = new ConcurrentHashMap<>();
        private final Map<Integer, ScheduledFuture<?>> audio = new ConcurrentHashMap<>();
        private int seq = 0;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void close() {
            timer.shutdownNow();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    syncToFlag(in);
                    int first = in.readUnsignedByte();
                    if (first == 0x81) {
                        readTalk(in);
                    } else {
                        readRequest(in, first);
                    }
                }
            } catch (IOException e) {
                // the app closed the connection
            } finally {
                close();
                connections.remove(this);
            }
        }

        /** Reads up to the next "01cd"; anything before it was not a packet. */
        private void syncToFlag(DataInputStream in) throws IOException {
            int matched = 0;
            boolean skipped = false;
            while (matched < 4) {
                int b = in.readUnsignedByte();
                if (b == (FLAG[matched] & 0xFF)) {
                    matched++;
                } else {
                    skipped = true;
                    matched = b == FLAG[0] ? 1 : 0;
                }
            }
            if (skipped) badPackets++;
        }

        /**
         * Unlike a recorder that plays the talk audio it receives, the G.711 payload is read here
         * only to stay in step with the stream and is then discarded; only the packet count and
         * the payload length are kept.
         */
        private void readTalk(DataInputStream in) throws IOException {
            byte[] head = new byte[21]; // bytes 5..25 of the 26-byte header
            in.readFully(head);
            int len = ((head[19] & 0xFF) << 8) | (head[20] & 0xFF);
            byte[] g711 = new byte[len];
            in.readFully(g711);
            talkPayloadLengths.add(len);
            talkPackets++;
        }

        private void readRequest(DataInputStream in, int msgId) throws IOException {
            byte[] head = new byte[27]; // bytes 5..31 of the 32-byte header
            in.readFully(head);
            String sim = bcd(head, 3, 6);
            int len = ((head[23] & 0xFF) << 24) | ((head[24] & 0xFF) << 16) | ((head[25] & 0xFF) << 8) | (head[26] & 0xFF);
            byte[] body = new byte[len];
            in.readFully(body);
            try {
                request(msgId, sim, body);
            } catch (IllegalArgumentException e) {
                // a body too short for its request is ignored
            }
        }

        private void request(int msgId, String sim, byte[] body) {
            switch (msgId) {
                case 0xFD:
                    openLive(sim, body);
                    break;
                case 0xFB:
                    liveControl(body);
                    break;
                case 0xF8:
                    openPlayback(sim, body);
                    break;
                case 0xF7:
                    playbackControl(body);
                    break;
                default:
                    break; // 0xFC heartbeat
            }
        }

        private void openLive(String sim, byte[] body) {
            need(body, 3);
            int channel = body[0] & 0xFF;
            int mediaType = body[1];
            if (mediaType == 0 || mediaType == 1) {
                startVideo(new VideoStream(sim, channel, System.currentTimeMillis(), Long.MAX_VALUE, false));
            }
            if (mediaType == 0 || mediaType == 2 || mediaType == 3) {
                startAudio(sim, channel);
            }
        }

        private void liveControl(byte[] body) {
            need(body, 4);
            int channel = body[0] & 0xFF;
            int command = body[1];
            int closeType = body[2];
            VideoStream s = video.get(channel);
            switch (command) {
                case 0:
                    if (closeType == 0 || closeType == 2) stopVideo(channel, false);
                    if (closeType == 0 || closeType == 1) stopAudio(channel);
                    break;
                case 1: // switch bit stream: the next picture starts with an I frame
                    if (s != null && !s.playback) s.restartGop = true;
                    break;
                case 2:
                    if (s != null && !s.playback) s.paused = true;
                    break;
                case 3:
                    if (s != null && !s.playback) s.paused = false;
                    break;
                case 4:
                    stopAudio(channel);
                    break;
                default:
                    break;
            }
        }

        /**
         * A real recorder replays what it stored for the requested range; here the same generated
         * clip is sent with timestamps starting at the range's begin, advancing 66 ms a frame, or
         * 66 ms times the playback speed per tick under fast forward. Playback never sends audio
         * for any media type, and media type 3 starts nothing at all.
         */
        private void openPlayback(String sim, byte[] body) {
            need(body, 18);
            int channel = body[0] & 0xFF;
            int mediaType = body[1];
            int times = Math.max(1, body[5]);
            long begin = time(bcd(body, 6, 6));
            long end = time(bcd(body, 12, 6));
            if (begin < 0 || end <= begin) return;
            if (mediaType != 3) {
                VideoStream s = new VideoStream(sim, channel, begin, end, true);
                s.times = times;
                startVideo(s);
            }
        }

        private void playbackControl(byte[] body) {
            need(body, 3);
            int channel = body[0] & 0xFF;
            VideoStream s = video.get(channel);
            if (s == null || !s.playback) return;
            switch (body[1]) {
                case 0:
                    s.paused = false;
                    break;
                case 1:
                    s.paused = true;
                    break;
                case 2:
                    stopVideo(channel, true);
                    break;
                case 3:
                    s.times = Math.max(1, body[2]);
                    break;
                default:
                    break;
            }
        }

        private void startVideo(VideoStream s) {
            stopVideo(s.channel, s.playback);
            video.put(s.channel, s);
            s.future = timer.scheduleAtFixedRate(() -> s.tick(this), 0, FRAME_MS, TimeUnit.MILLISECONDS);
        }

        private void stopVideo(int channel, boolean playback) {
            VideoStream s = video.get(channel);
            if (s != null && s.playback == playback) {
                s.future.cancel(false);
                video.remove(channel, s);
            }
        }

        private void startAudio(String sim, int channel) {
            stopAudio(channel);
            final long start = System.currentTimeMillis();
            final int[] n = {0};
            audio.put(channel, timer.scheduleAtFixedRate(() -> {
                byte[] g711 = toneAlaw(n[0] * 320, 320);
                sendAudio(sim, channel, start + n[0] * 40L, g711);
                n[0]++;
            }, 0, 40, TimeUnit.MILLISECONDS));
        }

        private void stopAudio(int channel) {
            ScheduledFuture<?> f = audio.remove(channel);
            if (f != null) f.cancel(false);
        }

        /** One frame, split in packets of at most MAX_PAYLOAD bytes (tag 0 whole, 1 first, 3 middle, 2 last). */
        void sendFrame(String sim, int channel, int type, long ts, int iInterval, int interval, byte[] frame) {
            int count = (frame.length + MAX_PAYLOAD - 1) / MAX_PAYLOAD;
            for (int i = 0; i < count; i++) {
                int off = i * MAX_PAYLOAD;
                int len = Math.min(MAX_PAYLOAD, frame.length - off);
                int tag = count == 1 ? 0 : i == 0 ? 1 : i == count - 1 ? 2 : 3;
                ByteArrayOutputStream p = new ByteArrayOutputStream(32 + len);
                header(p, i == count - 1, 98, sim, channel, (type << 4) | tag, ts);
                p.write(iInterval >> 8);
                p.write(iInterval);
                p.write(interval >> 8);
                p.write(interval);
                int32(p, len);
                p.write(frame, off, len);
                send(p.toByteArray());
            }
        }

        void sendAudio(String sim, int channel, long ts, byte[] g711) {
            ByteArrayOutputStream p = new ByteArrayOutputStream(28 + g711.length);
            header(p, true, 6, sim, channel, 0x30, ts);
            int32(p, g711.length);
            p.write(g711, 0, g711.length);
            send(p.toByteArray());
        }

        private void header(ByteArrayOutputStream p, boolean mark, int payloadType, String sim, int channel, int typeAndTag, long ts) {
            p.write(FLAG, 0, 4);
            p.write(0x81);
            p.write((mark ? 0x80 : 0) | payloadType);
            synchronized (this) {
                p.write(seq >> 8);
                p.write(seq);
                seq = (seq + 1) & 0xFFFF;
            }
            byte[] simBcd = toBcd(sim);
            p.write(simBcd, 0, 6);
            p.write(channel);
            p.write(typeAndTag);
            for (int i = 7; i >= 0; i--) p.write((int) (ts >> (8 * i)));
        }

        private synchronized void send(byte[] packet) {
            try {
                out.write(packet);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }
    }

    // ------------------------------------------------------------------ a video stream

    private static class VideoStream {
        final String sim;
        final int channel;
        final long begin;
        final long end;
        final boolean playback;
        volatile boolean paused = false;
        volatile boolean restartGop = false;
        volatile int times = 1;
        ScheduledFuture<?> future;
        private long ts;
        private long lastTs = -1;
        private long lastIts;
        private int indexInGop = 0;
        private int gopCount = 0;

        VideoStream(String sim, int channel, long begin, long end, boolean playback) {
            this.sim = sim;
            this.channel = channel;
            this.begin = begin;
            this.end = end;
            this.playback = playback;
            this.ts = begin;
        }

        void tick(Connection c) {
            if (paused) return;
            for (int i = 0; i < times; i++) {
                if (ts > end) {
                    c.stopVideo(channel, playback);
                    return;
                }
                if (restartGop) {
                    restartGop = false;
                    indexInGop = 0;
                }
                boolean iFrame = indexInGop == 0;
                byte[] frame = iFrame ? H264.iFrame(gopCount++) : H264.pFrame(indexInGop);
                if (iFrame) lastIts = ts;
                int interval = lastTs < 0 ? 0 : (int) (ts - lastTs);
                c.sendFrame(sim, channel, iFrame ? 0 : 1, ts, (int) (ts - lastIts), interval, frame);
                lastTs = ts;
                ts += FRAME_MS;
                indexInGop = (indexInGop + 1) % GOP;
            }
        }
    }

    // ------------------------------------------------------------------ H.264 test pattern

    /** Baseline H.264, 4x3 macroblocks: SPS + PPS + IDR of I_PCM colour bars, or a P frame of skips. */
    static final class H264 {
        static final int MB_W = 4;
        static final int MB_H = 3;
        // Y, U, V of white, yellow, cyan, green, magenta, red, blue, grey
        private static final int[][] BARS = {{235, 128, 128}, {210, 16, 146}, {170, 166, 16}, {145, 54, 34},
                {106, 202, 222}, {81, 90, 240}, {41, 240, 110}, {128, 128, 128}};

        static byte[] iFrame(int gop) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            nal(out, 0x67, sps());
            nal(out, 0x68, pps());
            Bits b = new Bits();
            b.ue(0);            // first_mb_in_slice
            b.ue(7);            // slice_type I
            b.ue(0);            // pps id
            b.u(0, 4);          // frame_num
            b.ue(gop & 1);      // idr_pic_id
            b.u(0, 1);          // no_output_of_prior_pics_flag
            b.u(0, 1);          // long_term_reference_flag
            b.se(0);            // slice_qp_delta
            b.ue(1);            // deblocking off
            for (int mb = 0; mb < MB_W * MB_H; mb++) {
                b.ue(25);       // I_PCM
                b.align();
                int[] c = BARS[(mb % MB_W + mb / MB_W + gop) % BARS.length];
                for (int i = 0; i < 256; i++) b.u(c[0], 8);
                for (int i = 0; i < 64; i++) b.u(c[1], 8);
                for (int i = 0; i < 64; i++) b.u(c[2], 8);
            }
            b.trailing();
            nal(out, 0x65, b.bytes());
            return out.toByteArray();
        }

        static byte[] pFrame(int frameNum) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bits b = new Bits();
            b.ue(0);
            b.ue(5);            // slice_type P
            b.ue(0);
            b.u(frameNum, 4);
            b.u(0, 1);          // num_ref_idx_active_override_flag
            b.u(0, 1);          // ref_pic_list_modification_flag_l0
            b.u(0, 1);          // adaptive_ref_pic_marking_mode_flag
            b.se(0);
            b.ue(1);
            b.ue(MB_W * MB_H);  // mb_skip_run: the picture repeats
            b.trailing();
            nal(out, 0x41, b.bytes());
            return out.toByteArray();
        }

        private static byte[] sps() {
            Bits b = new Bits();
            b.u(66, 8);         // baseline
            b.u(0xC0, 8);       // constraint_set0/1
            b.u(10, 8);         // level 1.0
            b.ue(0);            // sps id
            b.ue(0);            // log2_max_frame_num - 4
            b.ue(2);            // pic_order_cnt_type
            b.ue(1);            // max_num_ref_frames
            b.u(0, 1);
            b.ue(MB_W - 1);
            b.ue(MB_H - 1);
            b.u(1, 1);          // frame_mbs_only
            b.u(1, 1);          // direct_8x8_inference
            b.u(0, 1);          // no cropping
            b.u(0, 1);          // no VUI
            b.trailing();
            return b.bytes();
        }

        private static byte[] pps() {
            Bits b = new Bits();
            b.ue(0);
            b.ue(0);
            b.u(0, 1);          // CAVLC
            b.u(0, 1);
            b.ue(0);            // one slice group
            b.ue(0);
            b.ue(0);
            b.u(0, 1);
            b.u(0, 2);
            b.se(0);
            b.se(0);
            b.se(0);
            b.u(1, 1);          // deblocking_filter_control_present
            b.u(0, 1);
            b.u(0, 1);
            b.trailing();
            return b.bytes();
        }

        /** Start code, header byte, then the RBSP with emulation prevention bytes. */
        private static void nal(ByteArrayOutputStream out, int header, byte[] rbsp) {
            out.write(0);
            out.write(0);
            out.write(0);
            out.write(1);
            out.write(header);
            int zeros = 0;
            for (byte v : rbsp) {
                if (zeros >= 2 && (v & 0xFF) <= 3) {
                    out.write(3);
                    zeros = 0;
                }
                out.write(v);
                zeros = v == 0 ? zeros + 1 : 0;
            }
        }
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur = 0;
        private int n = 0;

        void u(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = (cur << 1) | ((value >> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
        }

        void ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            u(0, len - 1);
            u(v, len);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (n != 0) u(0, 1);
        }

        void trailing() {
            u(1, 1);
            align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** 500 Hz tone at 8000 Hz, samples from start, as G.711 A-law. */
    static byte[] toneAlaw(int start, int count) {
        byte[] out = new byte[count];
        for (int i = 0; i < count; i++) {
            int pcm = (int) (8000 * Math.sin(2 * Math.PI * 500 * (start + i) / 8000.0));
            int mask = pcm >= 0 ? 0xD5 : 0x55;
            int v = (pcm >= 0 ? pcm : -pcm - 1) >> 3;
            int seg = 0;
            while (seg < 8 && v > (0x20 << seg) - 1) seg++;
            int a = seg >= 8 ? 0x7F : (seg << 4) | ((seg < 2 ? v >> 1 : v >> seg) & 0x0F);
            out[i] = (byte) (a ^ mask);
        }
        return out;
    }

    private static void int32(ByteArrayOutputStream p, int v) {
        p.write(v >> 24);
        p.write(v >> 16);
        p.write(v >> 8);
        p.write(v);
    }

    private static String bcd(byte[] data, int off, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = off; i < off + len && i < data.length; i++) {
            sb.append((data[i] >> 4) & 0x0F).append(data[i] & 0x0F);
        }
        return sb.toString();
    }

    private static byte[] toBcd(String digits) {
        StringBuilder d = new StringBuilder(digits == null ? "" : digits);
        while (d.length() < 12) d.insert(0, '0');
        byte[] out = new byte[6];
        for (int i = 0; i < 6; i++) {
            out[i] = (byte) ((Character.digit(d.charAt(2 * i), 10) << 4) | Character.digit(d.charAt(2 * i + 1), 10));
        }
        return out;
    }

    /** yyMMddHHmmss in the local zone, as the recorder's clock; -1 if it is not a time. */
    private static long time(String yyMMddHHmmss) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss");
            f.setLenient(false);
            return f.parse(yyMMddHHmmss).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private static void need(byte[] body, int len) {
        if (body.length < len) throw new IllegalArgumentException("short body");
    }
}
