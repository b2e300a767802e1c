/*
 * Stand-in platform (not part of the app): a small fleet platform for the app's server mode, on the
 * address in the system property "standin.host" (default 127.0.0.1):
 *   20011  the HTTP API under /vehicle-operation/api/ (envelope {code, message, data}; every call but
 *          login needs the Authorization header = tokenHead + token from login, else code 401) and
 *          the legacy web-service envelope posted to "/";
 *   20015  websockets: /vehicleOnlineStatusPushWs/<user>/<token> and /vehicleStatisticsWs/<user>/<token>
 *          push online-status changes and statistics; /audio/<deviceNum>/<channel> streams G.711 A-law
 *          (listen and intercom, the addresses realtimeUrl hands out);
 *   20003  alarm pictures and videos, live and recorded video (MJPEG), under the paths the API names.
 * Users: admin / 123456 and guest / guest. Run alone: java ... com.teldatro.standin.platform.StandInPlatform
 * Tests: new StandInPlatform().start() ... stop().
 */
package com.teldatro.standin.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Serves the API and media from two HttpServers that start() puts on one cached thread pool,
 * starts the PushServer, and schedules a timer that flips vehicle 202 online or offline every
 * standin.pushPeriod seconds (default 20) and pushes its status and the statistics. Requests to
 * "/" go to the legacy envelope. Under the API prefix, each request is logged to received and
 * login is served without a token. Any other call needs an Authorization value present in sessions
 * before call() dispatches on the rest of the path. A RuntimeException or ParseException is
 * answered with HTTP 200 and code 400 in the body, and stop() null-checks each part.
 */
public class StandInPlatform {
    public static final int API_PORT = 20011, PUSH_PORT = 20015, MEDIA_PORT = 20003;
    static final String PREFIX = "/vehicle-operation/api/";
    static final String TOKEN_HEAD = "Bearer ";

    private static final Map<String, String> USERS = new HashMap<>();

    static {
        USERS.put("admin", "123456");
        USERS.put("guest", "guest");
    }

    final String host;
    final Fleet fleet = new Fleet();
    /** what the app asked for, one "op?query body" a call, for tests to read */
    public final List<String> received = java.util.Collections.synchronizedList(new ArrayList<>());
    /** bytes of intercom voice the app sent over the audio websockets, for tests to read */
    public final java.util.concurrent.atomic.AtomicLong voiceBytes = new java.util.concurrent.atomic.AtomicLong();
    /** audio websockets (listen, intercom) open now, for tests to read */
    public final java.util.concurrent.atomic.AtomicInteger audioSockets = new java.util.concurrent.atomic.AtomicInteger();
    /** Authorization value (tokenHead + token) to user name */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private HttpServer api, media;
    private ExecutorService pool;
    private ScheduledExecutorService timer;
    private PushServer push;
    private MediaServer mediaServer;

    public StandInPlatform() {
        this(System.getProperty("standin.host", "127.0.0.1"));
    }

    public StandInPlatform(String host) {
        this.host = host;
    }

    public static void main(String[] args) throws Exception {
        StandInPlatform p = new StandInPlatform().start();
        System.out.println("stand-in platform on " + p.host + ": API " + API_PORT + ", push " + PUSH_PORT
                + ", media " + MEDIA_PORT + "; users admin/123456, guest/guest");
        Thread.currentThread().join();
    }

    public StandInPlatform start() throws Exception {
        pool = Executors.newCachedThreadPool();
        api = HttpServer.create(new InetSocketAddress(host, API_PORT), 0);
        api.createContext("/", this::api);
        api.setExecutor(pool);
        mediaServer = new MediaServer(this);
        media = HttpServer.create(new InetSocketAddress(host, MEDIA_PORT), 0);
        media.createContext("/", mediaServer::serve);
        media.setExecutor(pool);
        push = new PushServer(this);
        push.start(host, PUSH_PORT);
        api.start();
        media.start();
        // every period one vehicle goes offline or comes back online, and the subscribers are told
        long period = Long.getLong("standin.pushPeriod", 20);
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleAtFixedRate(this::toggleOnline, period, period, TimeUnit.SECONDS);
        return this;
    }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        if (api != null) api.stop(0);
        if (media != null) media.stop(0);
        if (push != null) push.stop();
        if (pool != null) pool.shutdownNow();
    }

    /** the user a token (with its head) belongs to, or null */
    String user(String authorization) {
        return authorization == null ? null : sessions.get(authorization);
    }

    private int toggles;

    private void toggleOnline() {
        Fleet.Vehicle v = fleet.vehicle(202);
        v.online = !v.online;
        if (!v.online) v.lastSeen = System.currentTimeMillis();
        v.signal = v.online ? 18 + (++toggles % 10) : 0;
        JsonObject o = new JsonObject();
        o.addProperty("onlineStatus", v.online ? 1 : 0);
        o.addProperty("vehicleId", v.id);
        o.addProperty("internetSignal", v.signal);
        push.sendStatus(o.toString());
        push.sendStatistics(fleet.statistics().toString());
    }

    // ---- the HTTP API ----

    private void api(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            boolean zh = Fleet.isZh(ex.getRequestHeaders().getFirst("Accept-Language"));
            JsonObject reply;
            if (path.equals("/")) {
                reply = legacy(body, zh);
            } else if (!path.startsWith(PREFIX)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            } else {
                String op = path.substring(PREFIX.length());
                String q = ex.getRequestURI().getRawQuery();
                received.add(op + (q == null ? "" : "?" + q) + " " + body);
                String user = user(ex.getRequestHeaders().getFirst("Authorization"));
                if (op.equals("login")) {
                    reply = login(body, zh);
                } else if (user == null) {
                    reply = fail(401, zh ? "登录已失效，请重新登录" : "Your login has expired, please log in again");
                } else {
                    reply = call(op, ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Authorization"), zh);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | java.text.ParseException e) {
            JsonObject r = fail(400, "bad request: " + e);
            send(ex, 200, "application/json;charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject login(String body, boolean zh) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String username = str(req, "username"), password = str(req, "password");
        if (username == null || password == null || !password.equals(USERS.get(username))) {
            return fail(500, zh ? "用户名或密码错误" : "Wrong username or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(TOKEN_HEAD + token, username);
        JsonObject data = new JsonObject();
        data.addProperty("tokenHead", TOKEN_HEAD);
        data.addProperty("token", token);
        data.addProperty("username", username);
        return ok(data);
    }

    private JsonObject call(String op, String query, String body, String auth, boolean zh) throws java.text.ParseException {
        Fleet f = fleet;
        long now = System.currentTimeMillis();
        switch (op) {
            case "logout":
                sessions.remove(auth);
                return ok(null);
            case "vehicleAllTreeList":
                return ok(f.tree(zh));
            case "vehicleStatistics":
                return ok(f.statistics());
            case "realtime/vehicleGps": {
                JsonArray out = new JsonArray();
                for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
                    Fleet.Vehicle v = f.vehicle(id.getAsInt());
                    if (v != null) out.add(f.position(v, zh));
                }
                return ok(out);
            }
            case "alarm/preview/analyze": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                return ok(f.alarmsPerMonth(Fleet.parse(str(req, "startTime"), 0), Fleet.parse(str(req, "endTime"), now)));
            }
            case "alarm/realtime/alarm/num": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                return ok(f.alarmsPerType(Fleet.parse(str(req, "startTime"), 0), Fleet.parse(str(req, "endTime"), now), zh));
            }
            case "alarm/realtime/list": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                Set<Integer> ids = new HashSet<>();
                if (req.has("vehicleId") && req.get("vehicleId").isJsonArray()) {
                    for (JsonElement e : req.getAsJsonArray("vehicleId")) ids.add(e.getAsInt());
                }
                Set<String> types = new HashSet<>();
                if (req.has("alarmType") && req.get("alarmType").isJsonArray()) {
                    for (JsonElement e : req.getAsJsonArray("alarmType")) types.add(e.getAsString());
                }
                JsonArray out = new JsonArray();
                for (Fleet.Alarm a : f.alarmsBetween(Fleet.parse(str(req, "startTime"), 0), Fleet.parse(str(req, "endTime"), now), ids, types)) {
                    out.add(f.alarmLog(a, zh));
                }
                return ok(out);
            }
            case "locus/vehicleGps/list":
                return track(JsonParser.parseString(body).getAsJsonObject(), zh);
            case "vedio/monitor/realtimeUrl":
                return realtimeUrl(query(query), zh);
            case "panTilt/revolve":
            case "panTilt/control": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                Fleet.Vehicle v = f.vehicle(str(req, "deviceNum"));
                int ch = req.has("channelNo") ? req.get("channelNo").getAsInt() : 0;
                if (v == null || ch < 1 || ch > v.channels) return fail(500, zh ? "设备或通道不存在" : "No such device or channel");
                if (!v.online) return fail(500, zh ? "设备不在线" : "The device is offline");
                return ok(null);
            }
            case "vedio/monitor/control":
                return ok(null);
            case "playback/video/list":
                return replayList(JsonParser.parseString(body).getAsJsonObject(), zh);
            case "playback/video/play":
                return replayUrl(JsonParser.parseString(body).getAsJsonObject(), zh);
            default:
                return fail(404, (zh ? "接口不存在: " : "No such call: ") + op);
        }
    }

    private JsonObject track(JsonObject req, boolean zh) throws java.text.ParseException {
        long from = Fleet.parse(str(req, "startTime"), 0), to = Fleet.parse(str(req, "endTime"), System.currentTimeMillis());
        JsonObject info = new JsonObject();
        JsonArray list = new JsonArray();
        double top = 0, sum = 0, first = 0, last = 0;
        int n = 0;
        String startLoc = "", endLoc = "";
        if (req.has("vehicleId") && req.get("vehicleId").isJsonArray()) {
            for (JsonElement id : req.getAsJsonArray("vehicleId")) {
                Fleet.Vehicle v = fleet.vehicle(id.getAsInt());
                if (v == null) continue;
                for (Fleet.Fix p : fleet.track(v, from, to)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("deviceNum", v.deviceNum);
                    o.addProperty("phone", v.deviceNum);
                    o.addProperty("positioningTime", p.time);
                    o.addProperty("reportingTime", Fleet.time(p.time));
                    o.addProperty("latitude", p.lat);
                    o.addProperty("longitude", p.lon);
                    o.addProperty("direction", p.direction);
                    o.addProperty("speed", p.speed);
                    o.addProperty("mileage", p.mileage);
                    o.addProperty("location", Fleet.place(p.lat, p.lon, zh));
                    o.addProperty("vehicleId", v.id);
                    o.addProperty("licenseNum", v.license);
                    o.addProperty("motorcadeId", v.groupId);
                    o.addProperty("positioningStatus", 1);
                    o.addProperty("drivingState", 1);
                    o.addProperty("reportingType", 1);
                    list.add(o);
                    if (n == 0) {
                        first = p.mileage;
                        startLoc = Fleet.place(p.lat, p.lon, zh);
                    }
                    last = p.mileage;
                    endLoc = Fleet.place(p.lat, p.lon, zh);
                    top = Math.max(top, p.speed);
                    sum += p.speed;
                    n++;
                }
            }
        }
        JsonObject locusInfo = new JsonObject();
        locusInfo.addProperty("parkTime", "0");
        locusInfo.addProperty("averageSpeed", String.valueOf(n == 0 ? 0 : Math.round(sum / n * 10) / 10.0));
        locusInfo.addProperty("driveMileage", Math.round((last - first) * 10) / 10.0);
        locusInfo.addProperty("topSpeed", String.valueOf(top));
        locusInfo.addProperty("startLocation", startLoc);
        locusInfo.addProperty("endLocation", endLoc);
        locusInfo.addProperty("driveTime", String.valueOf(n == 0 ? 0 : (to - from) / Fleet.MINUTE));
        info.add("locusInfo", locusInfo);
        info.add("locusList", list);
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "success");
        r.addProperty("data", zip(info.toString()));
        return r;
    }

    private JsonObject realtimeUrl(Map<String, String> q, boolean zh) {
        Fleet.Vehicle v = fleet.vehicle(q.getOrDefault("deviceNum", ""));
        int ch = intOf(q.get("physicalChannel")), media = intOf(q.get("mediaType")), stream = intOf(q.get("streamType"));
        if (v == null || ch < 1 || ch > v.channels) return fail(500, zh ? "设备或通道不存在" : "No such device or channel");
        if (!v.online) return fail(500, zh ? "设备不在线" : "The device is offline");
        String url;
        if (media == 2 || media == 3) {
            url = "http://" + host + ":" + PUSH_PORT + "/audio/" + v.deviceNum + "/" + ch + "?mediaType=" + media;
        } else {
            url = "http://" + host + ":" + MEDIA_PORT + "/live/" + v.deviceNum + "/" + ch + "/" + stream + ".mjpeg";
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "success");
        r.addProperty("data", url);
        return r;
    }

    private JsonObject replayList(JsonObject req, boolean zh) throws java.text.ParseException {
        Fleet.Vehicle v = fleet.vehicle(req.has("vehicleId") ? req.get("vehicleId").getAsInt() : -1);
        if (v == null) return fail(500, zh ? "车辆不存在" : "No such vehicle");
        int stream = req.has("streamType") ? req.get("streamType").getAsInt() : 1;
        int storage = req.has("storageType") ? req.get("storageType").getAsInt() : 0;
        int channel = req.has("channelNum") ? req.get("channelNum").getAsInt() : 0;
        long from = Fleet.parse(str(req, "startTime"), 0), to = Fleet.parse(str(req, "endTime"), System.currentTimeMillis());
        JsonArray files = new JsonArray();
        for (long[] r : fleet.recordings(v, from, to, channel)) {
            JsonObject o = new JsonObject();
            o.addProperty("channelNum", r[0]);
            o.addProperty("startTime", Fleet.time(r[1]));
            o.addProperty("endTime", Fleet.time(r[2]));
            o.addProperty("alarmSign", "0");
            o.addProperty("resourceType", 0);
            o.addProperty("streamType", stream);
            o.addProperty("storageType", storage);
            o.addProperty("fileSize", (r[2] - r[1]) / 1000 * (stream == 2 ? 32_000 : 128_000));
            files.add(o);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("vehicleId", v.id);
        bean.addProperty("simNum", v.deviceNum);
        bean.add("deviceFileDetails", files);
        JsonArray out = new JsonArray();
        out.add(bean);
        return ok(out);
    }

    private JsonObject replayUrl(JsonObject req, boolean zh) throws java.text.ParseException {
        Fleet.Vehicle v = fleet.vehicle(str(req, "simNum") == null ? "" : str(req, "simNum"));
        int ch = req.has("channelNum") && !req.get("channelNum").isJsonNull() ? req.get("channelNum").getAsInt() : 0;
        if (v == null || ch < 1 || ch > v.channels) return fail(500, zh ? "设备或通道不存在" : "No such device or channel");
        long from = Fleet.parse(str(req, "startTime"), 0), to = Fleet.parse(str(req, "endTime"), 0);
        if (to <= from || fleet.recordings(v, from, to, ch).isEmpty()) return fail(500, zh ? "该时段没有录像" : "No recording in this period");
        if (!v.online) return fail(500, zh ? "设备不在线" : "The device is offline");
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "success");
        r.addProperty("data", "http://" + host + ":" + MEDIA_PORT + "/playback/" + v.deviceNum + "/" + ch + "/"
                + Fleet.stamp(from) + "-" + Fleet.stamp(to) + ".mjpeg");
        return r;
    }

    /**
     * The legacy web-service envelope: {regKey, transNo, messageType, messageBody = zip(MessageBody
     * {A type, B transNo, C regKey, BS body})}. Type 28933 (0x7105, media query) is answered with
     * type 8453 (0x2105) and BS = {"ImageList": [...]}, in the same envelope beside "code".
     */
    private JsonObject legacy(String body, boolean zh) throws java.text.ParseException {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String regKey = str(req, "regKey");
        if (user(regKey) == null) return fail(401, zh ? "登录已失效，请重新登录" : "Your login has expired, please log in again");
        JsonObject msg = JsonParser.parseString(unzip(str(req, "messageBody"))).getAsJsonObject();
        if (!"28933".equals(str(msg, "A"))) return fail(404, (zh ? "不支持的消息类型: " : "Unsupported message type: ") + str(msg, "A"));
        JsonObject q = JsonParser.parseString(str(msg, "BS")).getAsJsonObject();
        Set<String> terminals = new HashSet<>();
        if (q.has("A") && q.get("A").isJsonArray()) for (JsonElement e : q.getAsJsonArray("A")) terminals.add(e.getAsString());
        Set<Integer> channels = new HashSet<>();
        if (q.has("D") && q.get("D").isJsonArray()) for (JsonElement e : q.getAsJsonArray("D")) channels.add(e.getAsInt());
        int page = q.has("E") ? q.get("E").getAsInt() : 0, size = q.has("F") ? q.get("F").getAsInt() : 50;
        int mediaType = q.has("G") ? q.get("G").getAsInt() : -1;
        String alarmId = q.has("J") && !q.get("J").isJsonNull() ? q.get("J").getAsString() : null;
        List<JsonObject> images = new ArrayList<>();
        for (Fleet.Alarm a : fleet.alarmsBetween(Fleet.parse(str(q, "B"), 0), Fleet.parse(str(q, "C"), Long.MAX_VALUE), null, null)) {
            if (!terminals.isEmpty() && !terminals.contains(a.v.license) && !terminals.contains(a.v.deviceNum)) continue;
            if (alarmId != null && !alarmId.equals(a.no)) continue;
            Fleet.Fix p = fleet.fix(a.v, a.time);
            for (String[] file : fleet.alarmFiles(a)) {
                int type = file[0].equals("4") ? 0 : 2, ch = Integer.parseInt(file[1]);
                if (mediaType >= 0 && mediaType != type) continue;
                if (!channels.isEmpty() && !channels.contains(ch)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("TerminalNo", a.v.license);
                o.addProperty("TerminalID", a.v.id);
                o.addProperty("Time", Fleet.time(a.time));
                o.addProperty("Longitude", p.lon);
                o.addProperty("Latitude", p.lat);
                o.addProperty("Speed", p.speed);
                o.addProperty("MediaType", type);
                o.addProperty("MediaFormatCode", type == 0 ? 0 : 5);
                o.addProperty("EventCode", 3);
                o.addProperty("ChannelID", ch);
                o.addProperty("ImageUrl", "http://" + host + ":" + MEDIA_PORT + "/" + file[2]);
                o.addProperty("AlarmID", a.no);
                images.add(o);
            }
        }
        JsonArray list = new JsonArray();
        int from = size > 0 ? page * size : 0, to = size > 0 ? Math.min(images.size(), from + size) : images.size();
        for (int i = from; i < to; i++) list.add(images.get(i));
        JsonObject bs = new JsonObject();
        bs.add("ImageList", list);
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "success");
        r.addProperty("A", "8453");
        r.add("B", msg.get("B"));
        r.addProperty("C", regKey);
        r.addProperty("BS", bs.toString());
        return r;
    }

    // ---- helpers ----

    static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", "success");
        if (data != null) r.add("data", data);
        return r;
    }

    static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** gzip then Base64, the platform's packing of large bodies */
    static String zip(String s) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(s.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String unzip(String s) {
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(s)))) {
            return new String(readAll(gz), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("not gzip and Base64", e);
        }
    }
}
