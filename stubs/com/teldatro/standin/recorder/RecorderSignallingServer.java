/*
 * Stand-in recorder, signalling side: a plain TCP server that stands in for the device end of the
 * signalling link (com.teldatro.streaminglib.signalling). It is not the product's code.
 * It binds to the address in the system property "standin.host" (default 127.0.0.1) at the port
 * SignalConnector names, reads the 7E-framed messages, answers each one, and records what was
 * asked: client logins (0x8B01), heartbeats (0x8B00) and PTZ commands (0x9301..0x9306), so a test
 * can read them; a location query (0x8201) is answered with a location report (0x0200) of the position it
 * keeps (setPosition). Run alone: java ... com.teldatro.standin.recorder.RecorderSignallingServer
 */
package com.teldatro.standin.recorder;

import com.teldatro.streaminglib.signalling.connector.SignalConnector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecorderSignallingServer implements SideServer {

    /** A client login as received. */
    public static class Login {
        public final String regKey;
        public final int clientType;
        public final String version;

        Login(String regKey, int clientType, String version) {
            this.regKey = regKey;
            this.clientType = clientType;
            this.version = version;
        }
    }

    /**
     * A PTZ command as received: msgId 0x9301 rotate (value = direction, speed set), 0x9302 focal,
     * 0x9303 aperture, 0x9304 wiper, 0x9305 light, 0x9306 zoom (value = the second byte).
     */
    public static class Ptz {
        public final int msgId;
        public final String simNo;
        public final int channel;
        public final int value;
        public final int speed;

        Ptz(int msgId, String simNo, int channel, int value, int speed) {
            this.msgId = msgId;
            this.simNo = simNo;
            this.channel = channel;
            this.value = value;
            this.speed = speed;
        }

        @Override
        public String toString() {
            return String.format("Ptz{0x%04X sim=%s channel=%d value=%d speed=%d}", msgId, simNo, channel, value, speed);
        }
    }

    private static final Charset GBK = Charset.forName("GBK");

    private String host;
    private final int port;
    private ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final List<Login> logins = new CopyOnWriteArrayList<>();
    private final List<Ptz> ptz = new CopyOnWriteArrayList<>();
    private volatile int heartbeats;
    /** where the recorder stands, in millionths of a degree */
    private volatile int latitude = 22543210, longitude = 114057860;
    private volatile int connections;

    public RecorderSignallingServer() {
        this(System.getProperty("standin.host", "127.0.0.1"), new SignalConnector().getVideoServerPort());
    }

    public RecorderSignallingServer(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Started by StandInRecorder, on its address. */
    @Override
    public void start(StandInRecorder recorder) throws IOException {
        host = recorder.getHost();
        start();
    }

    public synchronized void start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName(host), port));
        Thread t = new Thread(this::acceptLoop, "standin-signalling-accept");
        t.setDaemon(true);
        t.start();
    }

    public synchronized void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public List<Login> getLogins() {
        return new ArrayList<>(logins);
    }

    public void setPosition(double lat, double lon) {
        latitude = (int) Math.round(lat * 1000000);
        longitude = (int) Math.round(lon * 1000000);
    }

    public List<Ptz> getPtzCommands() {
        return new ArrayList<>(ptz);
    }

    public int getHeartbeats() {
        return heartbeats;
    }

    /** Number of links accepted so far. */
    public int getConnections() {
        return connections;
    }

    /** Number of links open now. */
    public int getOpenLinks() {
        int n = 0;
        for (Socket s : clients) if (!s.isClosed()) n++;
        return n;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                clients.add(s);
                connections++;
                Thread t = new Thread(() -> serve(s), "standin-signalling-link");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                if (b != 0x7E) {
                    frame.write(b);
                    continue;
                }
                if (frame.size() > 0) {
                    byte[] reply = handle(unescape(frame.toByteArray()));
                    frame.reset();
                    if (reply != null) {
                        out.write(reply);
                        out.flush();
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(s);
        }
    }

    private static byte[] unescape(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == 0x7D && i + 1 < raw.length && (raw[i + 1] == 0x01 || raw[i + 1] == 0x02)) {
                out.write(raw[i + 1] == 0x02 ? 0x7E : 0x7D);
                i++;
            } else {
                out.write(raw[i]);
            }
        }
        return out.toByteArray();
    }

    /** Reads one unescaped frame (header, body, check byte), records it and returns the reply. */
    private byte[] handle(byte[] f) {
        if (f.length < 13) return null;
        int xor = 0;
        for (int i = 0; i < f.length - 1; i++) xor ^= f[i];
        if ((byte) xor != f[f.length - 1]) return null;
        int msgId = u16(f, 0);
        int props = u16(f, 2);
        int bodyLen = props & 0x3FF;
        int index = ((props >> 13) & 1) == 1 ? 16 : 12;
        if (index + bodyLen > f.length - 1) return null;
        byte[] sim = new byte[6];
        System.arraycopy(f, 4, sim, 0, 6);
        int serial = u16(f, 10);
        byte[] body = new byte[bodyLen];
        System.arraycopy(f, index, body, 0, bodyLen);

        switch (msgId) {
            case 0x8B01: { // client login: len + regKey, clientType, len + version
                int p = 0;
                int keyLen = body[p++] & 0xFF;
                String key = new String(body, p, keyLen, GBK);
                p += keyLen;
                int type = body[p++] & 0xFF;
                int verLen = body[p++] & 0xFF;
                String version = new String(body, p, verLen, GBK);
                logins.add(new Login(key, type, version));
                // login reply 0x0B01: the request serial and result 0 (accepted)
                return frame(0x0B01, sim, serial, new byte[]{(byte) (serial >> 8), (byte) serial, 0});
            }
            case 0x8B00:
                heartbeats++;
                break;
            case 0x8201: { // location query: alarm flags (4), status (4: located, ACC on), lat, lon (4 each), altitude, speed, direction (2 each), time (BCD 6)
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                int[] ints = {0, 3, latitude, longitude};
                for (int v : ints) {
                    b.write(v >> 24);
                    b.write(v >> 16);
                    b.write(v >> 8);
                    b.write(v);
                }
                b.write(new byte[6], 0, 6);
                // JT/T 808 gives these BCD times in GMT+8. This stub formats the current time in
                // the JVM's default time zone, so the two agree only when that zone is at GMT+8.
                String now = new java.text.SimpleDateFormat("yyMMddHHmmss").format(new java.util.Date());
                for (int i = 0; i < 12; i += 2) {
                    b.write((now.charAt(i) - '0') << 4 | (now.charAt(i + 1) - '0'));
                }
                // JT/T 808 answers a location query 0x8201 with 0x0201, whose body begins with the
                // query's serial and then the location fields. This stub sends a 0x0200 report
                // instead, and echoes the query serial only in the frame header.
                return frame(0x0200, sim, serial, b.toByteArray());
            }
            case 0x9301:
                ptz.add(new Ptz(msgId, bcd(sim), body[0] & 0xFF, body[1] & 0xFF, body[2] & 0xFF));
                break;
            case 0x9302:
            case 0x9303:
            case 0x9304:
            case 0x9305:
            case 0x9306:
                ptz.add(new Ptz(msgId, bcd(sim), body[0] & 0xFF, body[1] & 0xFF, 0));
                break;
            default:
                break;
        }
        // common reply 0x0001: request serial, request id, result 0
        return frame(0x0001, sim, serial,
                new byte[]{(byte) (serial >> 8), (byte) serial, (byte) (msgId >> 8), (byte) msgId, 0});
    }

    private static byte[] frame(int msgId, byte[] sim, int serial, byte[] body) {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        plain.write(msgId >> 8);
        plain.write(msgId);
        plain.write(body.length >> 8 & 0x03);
        plain.write(body.length);
        plain.write(sim, 0, 6);
        plain.write(serial >> 8);
        plain.write(serial);
        plain.write(body, 0, body.length);
        byte[] p = plain.toByteArray();
        int xor = 0;
        for (byte b : p) xor ^= b;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x7E);
        for (int i = 0; i <= p.length; i++) {
            int b = i < p.length ? p[i] & 0xFF : xor & 0xFF;
            if (b == 0x7E) {
                out.write(0x7D);
                out.write(0x02);
            } else if (b == 0x7D) {
                out.write(0x7D);
                out.write(0x01);
            } else {
                out.write(b);
            }
        }
        out.write(0x7E);
        return out.toByteArray();
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) << 8 | (b[i + 1] & 0xFF);
    }

    private static String bcd(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append((x >> 4) & 0x0F).append(x & 0x0F);
        return sb.toString();
    }

    public static void main(String[] args) throws Exception {
        RecorderSignallingServer s = new RecorderSignallingServer();
        s.start();
        System.out.println("stand-in recorder signalling on " + s.getHost() + ":" + s.getPort());
        Thread.currentThread().join();
    }
}
