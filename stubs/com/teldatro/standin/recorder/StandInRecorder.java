/*
 * Stand-in recorder (not part of the app): a plain program in place of the fleet video recorder the
 * app reaches in device mode. It listens on the system property standin.host (default 127.0.0.1) at
 * Api.PORT_DEVICE, speaks the 7E-framed business protocol and answers from the state it keeps:
 * login against the username and password it was started with (default admin / 123456), the
 * parameter table (read 0x0C03, set 0x0C02, import/export/factory reset 0x0C07), device logs
 * (0x0C06), faces (0x0C09), its recordings (0x9205, filtered by channel and time), remote keys,
 * screen taps and disk format (acknowledged and logged), and a status push (0x8C08) every 5 s.
 * Its media and signalling servers hook in through sideServers().
 *
 * Alone: java -cp target/classes [-Dstandin.host=127.0.0.1] com.teldatro.standin.recorder.StandInRecorder [user [password]]
 */
package com.teldatro.standin.recorder;

import com.teldatro.app.http.Api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInRecorder {
    public static final String DEFAULT_USER = "admin";
    public static final String DEFAULT_PASSWORD = "123456";
    private static final int STATUS_PERIOD_SECONDS = 5;
    private static final int CHANNELS = 4;

    private final String host = System.getProperty("standin.host", "127.0.0.1");
    private final String user;
    private final String password;
    private final AtomicInteger serial = new AtomicInteger();
    private final Map<Integer, byte[]> params;
    private Map<Integer, byte[]> exported;
    private final List<String[]> faces = new ArrayList<>();
    private final List<String[]> logs = new ArrayList<>();
    private final List<String[]> recordings = new ArrayList<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final List<SideServer> sides = new ArrayList<>();
    private ServerSocket server;
    private ScheduledExecutorService pusher;

    public StandInRecorder(String user, String password) {
        this.user = user;
        this.password = password;
        this.params = RecorderParams.factory(host);
        log(2, "Power on");
        // two days of recordings back from now: 30 minutes every 2 hours on each channel
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss");
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -2);
        for (long t = c.getTimeInMillis(); t + 30 * 60000L < now; t += 2 * 3600000L) {
            for (int ch = 1; ch <= CHANNELS; ch++) {
                recordings.add(new String[]{String.valueOf(ch), f.format(new Date(t)), f.format(new Date(t + 30 * 60000L))});
            }
        }
    }

    /** The recorder's other servers, started and stopped with it: media and signalling add one line each. */
    private static List<SideServer> sideServers() {
        List<SideServer> list = new ArrayList<>();
        list.add(new RecorderSignallingServer());
        list.add(new RecorderMediaServer());
        return list;
    }

    public synchronized void start() throws Exception {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), Api.PORT_DEVICE));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop(server);
            }
        }, "standin-recorder-accept");
        accept.setDaemon(true);
        accept.start();
        pusher = Executors.newSingleThreadScheduledExecutor();
        pusher.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                pushStatus();
            }
        }, STATUS_PERIOD_SECONDS, STATUS_PERIOD_SECONDS, TimeUnit.SECONDS);
        for (SideServer side : sideServers()) {
            side.start(this);
            sides.add(side);
        }
    }

    public synchronized void stop() {
        for (SideServer side : sides) {
            side.stop();
        }
        sides.clear();
        if (pusher != null) {
            pusher.shutdownNow();
        }
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        for (Client client : clients) {
            client.close();
        }
    }

    /** The running side server of the given class (for tests), or null. */
    public <T extends SideServer> T getSide(Class<T> type) {
        for (SideServer side : sides) {
            if (type.isInstance(side)) {
                return type.cast(side);
            }
        }
        return null;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    /** Each recording: channel, begin, end (yyMMddHHmmss). */
    public synchronized List<String[]> getRecordings() {
        return new ArrayList<>(recordings);
    }

    /** Each log entry: time (yyMMddHHmmss), type, text (for tests). */
    public synchronized List<String[]> getLogs() {
        return new ArrayList<>(logs);
    }

    public static void main(String[] args) throws Exception {
        StandInRecorder recorder = new StandInRecorder(args.length > 0 ? args[0] : DEFAULT_USER,
                args.length > 1 ? args[1] : DEFAULT_PASSWORD);
        recorder.start();
        System.out.println("Stand-in recorder on " + recorder.host + ":" + Api.PORT_DEVICE
                + " (user " + recorder.user + ", password " + recorder.password + ")");
        Thread.currentThread().join();
    }

    private void acceptLoop(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Client client = new Client(socket);
                clients.add(client);
                Thread t = new Thread(client, "standin-recorder-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private synchronized void log(int type, String text) {
        logs.add(new String[]{new SimpleDateFormat("yyMMddHHmmss").format(new Date()), String.valueOf(type), text});
    }

    private void pushStatus() {
        for (Client client : clients) {
            if (client.loggedIn) {
                client.send(0x8C08, status());
            }
        }
    }

    /** The 0x8C08 body, from the state: see GSensorResMessage for the layout. */
    private synchronized byte[] status() {
        byte[] terminal = params.get(0xF003);
        byte[] wifi = params.get(0xF008);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        RecorderFrame.put16(b, 12);
        RecorderFrame.put16(b, -8);
        RecorderFrame.put16(b, 1000);
        b.write(1);
        RecorderFrame.put16(b, 0);
        RecorderFrame.put32(b, 0);
        RecorderFrame.put16(b, 36);
        RecorderFrame.put16(b, 120);
        b.write(new byte[16], 0, 16);
        RecorderFrame.putText(b, faces.isEmpty() ? "" : faces.get(0)[0], 20);
        b.write(1);
        b.write(1);
        RecorderFrame.put32(b, 256);
        RecorderFrame.put32(b, 64);
        b.write(new byte[24], 0, 24);
        b.write(4);
        b.write(8);
        b.write(new byte[5], 0, 5);
        RecorderFrame.putText(b, "", 20);
        RecorderFrame.putText(b, "", 20);
        b.write(0);
        RecorderFrame.putText(b, "", 20);
        RecorderFrame.putText(b, host, 20);
        RecorderFrame.putText(b, RecorderFrame.text(terminal, 20, 20), 20);
        RecorderFrame.putText(b, RecorderFrame.text(terminal, 40, 20), 20);
        RecorderFrame.putText(b, "V1.0.0", 32);
        RecorderFrame.putText(b, "", 32);
        RecorderFrame.put32(b, 0);
        b.write(1);
        RecorderFrame.putText(b, RecorderFrame.text(wifi, 5, 20), 32);
        RecorderFrame.putText(b, host, 20);
        b.write(80);
        // serial ports: name from 0xF017, peripheral chosen in 0xF018
        byte[] names = params.get(0xF017);
        byte[] set = params.get(0xF018);
        int ports = Math.min(names[0] & 0xff, set[0] & 0xff);
        b.write(ports);
        int peripheralsAt = 1 + (names[0] & 0xff) * 20;
        for (int i = 0; i < ports; i++) {
            RecorderFrame.putText(b, RecorderFrame.text(names, 1 + i * 20, 20), 20);
            int chosen = set[1 + i * 8] & 0xff;
            String peripheral = "";
            for (int k = 0; k < (names[peripheralsAt] & 0xff); k++) {
                if ((names[peripheralsAt + 1 + k * 21] & 0xff) == chosen) {
                    peripheral = RecorderFrame.text(names, peripheralsAt + 2 + k * 21, 20);
                }
            }
            RecorderFrame.putText(b, peripheral, 20);
        }
        return b.toByteArray();
    }

    private static byte[] universal(int requestSerial, int requestId, int result) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        RecorderFrame.put16(b, requestSerial);
        RecorderFrame.put16(b, requestId);
        b.write(result);
        return b.toByteArray();
    }

    /** Answers one whole request (sub-packages joined). Before a good login only a login is answered. */
    private synchronized void answer(Client client, RecorderFrame f) {
        byte[] body = f.body;
        if (f.msgId == 0x0C01) {
            boolean ok = body.length >= 40 && user.equals(RecorderFrame.text(body, 0, 20))
                    && password.equals(RecorderFrame.text(body, 20, 20));
            client.loggedIn = ok;
            log(3, ok ? "Login " + user : "Login refused");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(ok ? 0 : 1);
            RecorderFrame.put32(b, RecorderMediaServer.PORT);
            client.send(0x8C01, b.toByteArray());
            return;
        }
        // Under JT/T 808, a 0x0002 heartbeat is answered with a 0x8001 general reply; this stub
        // drops it without any answer.
        if (!client.loggedIn || f.msgId == 0x0002) {
            return;
        }
        switch (f.msgId) {
            case 0x0C02:
                client.send(0x8001, universal(f.serial, f.msgId, setParams(body)));
                break;
            case 0x0C03:
                for (int i = 0; i < (body[0] & 0xff); i++) {
                    int id = RecorderFrame.u32(body, 1 + i * 4);
                    byte[] value = params.get(id);
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    RecorderFrame.put16(b, f.serial);
                    b.write(value == null ? 1 : 0);
                    b.write(value == null ? 0 : 1);
                    RecorderFrame.put32(b, id);
                    RecorderFrame.put16(b, value == null ? 0 : value.length);
                    if (value != null) {
                        b.write(value, 0, value.length);
                    }
                    client.send(0x8C03, b.toByteArray());
                }
                break;
            case 0x0C04:
                log(3, "Remote key " + (body[1] & 0xff));
                client.send(0x8001, universal(f.serial, f.msgId, 0));
                break;
            case 0x0C05:
                log(3, "Screen tap " + RecorderFrame.u16(body, 0) + "," + RecorderFrame.u16(body, 2));
                client.send(0x8001, universal(f.serial, f.msgId, 0));
                break;
            case 0x0C06:
                client.send(0x8C06, logs(body));
                break;
            case 0x0C07:
                client.send(0x8001, universal(f.serial, f.msgId, manage(body[0] & 0xff)));
                break;
            case 0x0C08:
                log(3, "Disk " + (body[0] & 0xff) + " formatted");
                client.send(0x8001, universal(f.serial, f.msgId, 0));
                break;
            case 0x0C09:
                client.send(0x8C09, faces(body));
                break;
            case 0x9205:
                client.send(0x1205, mediaList(f.serial, body));
                break;
            default:
                // JT/T 808 result 3: not supported
                client.send(0x8001, universal(f.serial, f.msgId, 3));
                break;
        }
    }

    /** size (1), then blocks of id (4), length (2), body; 0 when every block was a known, writable id. */
    private int setParams(byte[] body) {
        int result = 0;
        int index = 1;
        for (int i = 0; i < (body[0] & 0xff) && index + 6 <= body.length; i++) {
            int id = RecorderFrame.u32(body, index);
            int len = RecorderFrame.u16(body, index + 4);
            index += 6;
            if (!params.containsKey(id) || id == 0xF017 || id == 0xF027 || index + len > body.length) {
                result = 1;
                break;
            }
            byte[] value = new byte[len];
            System.arraycopy(body, index, value, 0, len);
            params.put(id, value);
            index += len;
            log(3, String.format("Parameter 0x%04X set", id));
        }
        return result;
    }

    /** 0 import (what was exported), 1 export, 2 factory reset. */
    private int manage(int action) {
        if (action == 1) {
            exported = new LinkedHashMap<>(params);
        } else if (action == 0 && exported != null) {
            params.putAll(exported);
        } else if (action == 2) {
            params.putAll(RecorderParams.factory(host));
        } else {
            return 1;
        }
        log(3, new String[]{"Parameters imported", "Parameters exported", "Factory reset"}[action]);
        return 0;
    }

    /** start, end (BCD 6), type (0 all), page (from 0), size; answered with count (4), then time, length, text each. */
    private byte[] logs(byte[] body) {
        String start = RecorderFrame.bcd(body, 0, 6);
        String end = RecorderFrame.bcd(body, 6, 6);
        int type = body[12] & 0xff;
        int page = RecorderFrame.u16(body, 13);
        int size = RecorderFrame.u16(body, 15);
        List<String[]> match = new ArrayList<>();
        for (String[] log : logs) {
            if (log[0].compareTo(start) >= 0 && log[0].compareTo(end) <= 0 && (type == 0 || type == Integer.parseInt(log[1]))) {
                match.add(log);
            }
        }
        List<String[]> pageLogs = match.subList(Math.min(match.size(), page * size), Math.min(match.size(), page * size + size));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        RecorderFrame.put32(b, pageLogs.size());
        for (String[] log : pageLogs) {
            RecorderFrame.putBcd(b, log[0]);
            byte[] text = log[2].getBytes(RecorderFrame.GB2312);
            RecorderFrame.put16(b, text.length);
            b.write(text, 0, text.length);
        }
        return b.toByteArray();
    }

    /** type 0 list, 1 import, 2 add, 3 delete; answered with type, result (1 done), count, 80 bytes a face. */
    private byte[] faces(byte[] body) {
        int type = body[0] & 0xff;
        int result = 0;
        if (type == 0) {
            result = 1;
        } else if ((type == 2 || type == 3) && body.length >= 81) {
            String[] face = {RecorderFrame.text(body, 1, 32), RecorderFrame.text(body, 33, 24), RecorderFrame.text(body, 57, 24)};
            int at = -1;
            for (int i = 0; i < faces.size(); i++) {
                if (faces.get(i)[0].equals(face[0]) && faces.get(i)[1].equals(face[1]) && faces.get(i)[2].equals(face[2])) {
                    at = i;
                }
            }
            if (type == 2 && at < 0 && !face[0].isEmpty()) {
                faces.add(face);
                result = 1;
            } else if (type == 3 && at >= 0) {
                faces.remove(at);
                result = 1;
            }
            if (result == 1) {
                log(3, (type == 2 ? "Face added: " : "Face deleted: ") + face[0]);
            }
        }
        // import (1): there is no card to import from, so it fails
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(type);
        b.write(result);
        List<String[]> list = type == 0 ? faces : new ArrayList<String[]>();
        RecorderFrame.put16(b, list.size());
        for (String[] face : list) {
            RecorderFrame.putText(b, face[0], 32);
            RecorderFrame.putText(b, face[1], 24);
            RecorderFrame.putText(b, face[2], 24);
        }
        return b.toByteArray();
    }

    /** channel (0 all), begin, end (BCD 6), 8 alarm flags, media type, bit type, storage. */
    private byte[] mediaList(int requestSerial, byte[] body) {
        int channel = body[0] & 0xff;
        String begin = RecorderFrame.bcd(body, 1, 6);
        String end = RecorderFrame.bcd(body, 7, 6);
        List<String[]> match = new ArrayList<>();
        for (String[] r : recordings) {
            // JT/T 1078 reads an all-zero begin or end time as no bound, and also filters by the
            // alarm flags, media type, stream type and storage fields. This stub reads only the
            // channel and the two times, and always applies both times as bounds.
            if ((channel == 0 || channel == Integer.parseInt(r[0])) && r[1].compareTo(end) < 0 && r[2].compareTo(begin) > 0) {
                match.add(r);
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        RecorderFrame.put16(b, requestSerial);
        RecorderFrame.put32(b, match.size());
        for (String[] r : match) {
            b.write(Integer.parseInt(r[0]));
            RecorderFrame.putBcd(b, r[1]);
            RecorderFrame.putBcd(b, r[2]);
            b.write(new byte[8], 0, 8);
            b.write(0);
            b.write(0);
            b.write(0);
            RecorderFrame.put32(b, 30 * 60 * 256 * 1024 / 8);
        }
        return b.toByteArray();
    }

    /** One app connected to the recorder. */
    private final class Client implements Runnable {
        private final Socket socket;
        private final Map<String, TreeMap<Integer, byte[]>> partial = new HashMap<>();
        private byte[] terminal = new byte[6];
        volatile boolean loggedIn;

        Client(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                int b;
                while ((b = in.read()) >= 0) {
                    if (b != 0x7e) {
                        frame.write(b);
                        continue;
                    }
                    if (frame.size() > 0) {
                        received(RecorderFrame.parse(frame.toByteArray()));
                    }
                    frame.reset();
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        private void received(RecorderFrame f) {
            if (f == null) {
                return;
            }
            terminal = f.terminal;
            if (f.total > 1) {
                String key = f.msgId + "-" + f.serial;
                TreeMap<Integer, byte[]> parts = partial.get(key);
                if (parts == null) {
                    parts = new TreeMap<>();
                    partial.put(key, parts);
                }
                parts.put(f.number, f.body);
                if (parts.size() < f.total) {
                    return;
                }
                partial.remove(key);
                ByteArrayOutputStream whole = new ByteArrayOutputStream();
                for (byte[] part : parts.values()) {
                    whole.write(part, 0, part.length);
                }
                f.body = whole.toByteArray();
            }
            try {
                answer(this, f);
            } catch (RuntimeException e) {
                // a request too short for its id: answered with result 2 (wrong message)
                send(0x8001, universal(f.serial, f.msgId, 2));
            }
        }

        void send(int msgId, byte[] body) {
            try {
                OutputStream out = socket.getOutputStream();
                synchronized (this) {
                    for (byte[] frame : RecorderFrame.encode(msgId, terminal, serial.incrementAndGet() & 0xffff, body)) {
                        out.write(frame);
                    }
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
