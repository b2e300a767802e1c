/*
 * Stand-in platform (not part of the app): the fleet the stand-in fleet platform holds and the
 * queries it answers from it. Groups, vehicles with channels, positions that move with the clock,
 * online states that change, alarms with pictures and videos over the last 90 days, GPS tracks and
 * recorded files over the last 7 days. Everything is computed from the time and the vehicle asked
 * for; the only state that changes is the online state (see StandInPlatform's push timer).
 */
package com.teldatro.standin.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class Fleet {
    static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** alarm type: key (what filters use), Chinese name, English name */
    static final String[][] ALARM_TYPES = {
            {"forwardCollision", "前向碰撞预警", "Forward collision warning"},
            {"laneDeparture", "车道偏离预警", "Lane departure warning"},
            {"fatigueDriving", "疲劳驾驶报警", "Fatigue driving"},
            {"phoneCall", "接打电话报警", "Phone call while driving"},
            {"smoking", "抽烟报警", "Smoking while driving"},
            {"distractedDriving", "分神驾驶报警", "Distracted driving"},
            {"overspeed", "超速报警", "Overspeed"},
    };
    private static final String[][] CHANNEL_NAMES = {{"前方", "Front"}, {"车内", "Cabin"}, {"后方", "Rear"}, {"侧方", "Side"},
            {"驾驶员", "Driver"}, {"车门", "Door"}, {"货厢", "Cargo"}, {"倒车", "Reversing"}};
    /** places named in positions: Chinese, English, latitude, longitude */
    private static final Object[][] PLACES = {
            {"深圳市福田区", "Futian, Shenzhen", 22.541, 114.055},
            {"深圳市南山区", "Nanshan, Shenzhen", 22.533, 113.930},
            {"深圳市罗湖区", "Luohu, Shenzhen", 22.548, 114.131},
            {"深圳市宝安区", "Bao'an, Shenzhen", 22.555, 113.883},
            {"深圳市龙华区", "Longhua, Shenzhen", 22.657, 114.045},
    };

    static final class Group {
        final int id, parentId;
        final String zh, en;

        Group(int id, int parentId, String zh, String en) {
            this.id = id;
            this.parentId = parentId;
            this.zh = zh;
            this.en = en;
        }
    }

    static final class Vehicle {
        final int id, groupId, channels;
        final String license, deviceNum, driver;
        final double lat0, lon0, radius, periodHours, phase;
        volatile boolean online;
        volatile long lastSeen;
        volatile int signal;

        Vehicle(int id, int groupId, String license, String deviceNum, String driver, int channels,
                double lat0, double lon0, double radius, double periodHours, boolean online, long lastSeen) {
            this.id = id;
            this.groupId = groupId;
            this.license = license;
            this.deviceNum = deviceNum;
            this.driver = driver;
            this.channels = channels;
            this.lat0 = lat0;
            this.lon0 = lon0;
            this.radius = radius;
            this.periodHours = periodHours;
            this.phase = id * 1.3;
            this.online = online;
            this.lastSeen = lastSeen;
            this.signal = online ? 20 + id % 10 : 0;
        }

        /** km/h while it drives */
        double cruise() {
            return 2 * Math.PI * radius * 111.32 / periodHours;
        }
    }

    static final class Alarm {
        final int id, type, level, channel;
        final String no;
        final Vehicle v;
        final long time;

        Alarm(int id, Vehicle v, long time, int type, int level, int channel) {
            this.id = id;
            this.v = v;
            this.time = time;
            this.type = type;
            this.level = level;
            this.channel = channel;
            this.no = String.format(Locale.ROOT, "AL%s%04d", stamp(time), id);
        }
    }

    /** a position of a vehicle at a time */
    static final class Fix {
        long time;
        double lat, lon, speed, mileage;
        int direction;
    }

    final long start = System.currentTimeMillis();
    final List<Group> groups = new ArrayList<>();
    final List<Vehicle> vehicles = new ArrayList<>();
    final List<Alarm> alarms = new ArrayList<>();

    Fleet() {
        groups.add(new Group(1, 0, "泰达物流", "Teldatro Logistics"));
        groups.add(new Group(2, 1, "城市公交", "City buses"));
        groups.add(new Group(3, 1, "货运车队", "Freight trucks"));
        vehicles.add(new Vehicle(101, 1, "粤B10101", "013800000101", "Li Wei", 2, 22.541, 114.055, 0.030, 1.0, true, 0));
        vehicles.add(new Vehicle(201, 2, "粤B20201", "013800000201", "Wang Fang", 4, 22.533, 113.960, 0.040, 2.0, true, 0));
        vehicles.add(new Vehicle(202, 2, "粤B20202", "013800000202", "Zhang Min", 4, 22.548, 114.100, 0.035, 1.5, false, start - 5 * HOUR));
        vehicles.add(new Vehicle(301, 3, "粤B30301", "013800000301", "Chen Jie", 8, 22.600, 113.900, 0.060, 2.5, true, 0));
        vehicles.add(new Vehicle(302, 3, "粤B30302", "013800000302", "Liu Yang", 1, 22.640, 114.040, 0.050, 3.0, false, start - 2 * DAY));
        int id = 1;
        for (Vehicle v : vehicles) {
            Random r = new Random(v.id);
            long end = v.online ? start - 10 * MINUTE : v.lastSeen;
            for (long t = start - 90 * DAY + r.nextInt(12) * HOUR; t < end; t += 6 * HOUR + r.nextInt(12 * 60) * MINUTE) {
                alarms.add(new Alarm(id++, v, t, r.nextInt(ALARM_TYPES.length), 1 + r.nextInt(2), 1 + r.nextInt(v.channels)));
            }
        }
        alarms.sort((a, b) -> Long.compare(b.time, a.time));
    }

    Vehicle vehicle(int id) {
        for (Vehicle v : vehicles) if (v.id == id) return v;
        return null;
    }

    /** by device number (also the SIM number the player sends) or licence */
    Vehicle vehicle(String num) {
        for (Vehicle v : vehicles) if (v.deviceNum.equals(num) || v.license.equals(num)) return v;
        return null;
    }

    /** the last moment a vehicle reported: now while online, else when it went offline */
    long lastReport(Vehicle v) {
        return v.online ? System.currentTimeMillis() : v.lastSeen;
    }

    /** vehicles drive round a loop; offline ones stand where they were last seen */
    Fix fix(Vehicle v, long t) {
        boolean parked = t >= lastReport(v) && !v.online;
        t = Math.min(t, lastReport(v));
        Fix f = new Fix();
        f.time = t;
        double a = v.phase + 2 * Math.PI * (t / (v.periodHours * HOUR));
        f.lat = v.lat0 + v.radius * Math.sin(a);
        f.lon = v.lon0 + v.radius * Math.cos(a) / Math.cos(Math.toRadians(v.lat0));
        f.speed = parked ? 0 : Math.round(v.cruise() * 10) / 10.0;
        f.direction = (int) Math.round((Math.toDegrees(Math.atan2(-Math.sin(a), Math.cos(a))) + 360) % 360);
        f.mileage = Math.round((200_000 + v.cruise() * (t - start) / (double) HOUR) * 10) / 10.0;
        return f;
    }

    static String place(double lat, double lon, boolean zh) {
        Object[] best = PLACES[0];
        double bd = Double.MAX_VALUE;
        for (Object[] p : PLACES) {
            double d = Math.hypot(lat - (double) p[2], lon - (double) p[3]);
            if (d < bd) {
                bd = d;
                best = p;
            }
        }
        return (String) best[zh ? 0 : 1];
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t));
    }

    static String stamp(long t) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(t));
    }

    /** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null or empty gives dflt */
    static long parse(String s, long dflt) throws ParseException {
        if (s == null || s.trim().isEmpty()) return dflt;
        s = s.trim();
        String pattern = s.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.ROOT).parse(s).getTime();
    }

    static String typeName(int type, boolean zh) {
        return ALARM_TYPES[type][zh ? 1 : 2];
    }

    // ---- JSON of the REST API ----

    JsonObject position(Vehicle v, boolean zh) {
        Fix f = fix(v, System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("vehicleId", v.id);
        o.addProperty("latitude", f.lat);
        o.addProperty("longitude", f.lon);
        o.addProperty("speed", f.speed);
        o.addProperty("direction", f.direction);
        o.addProperty("positioningTime", time(f.time));
        o.addProperty("location", place(f.lat, f.lon, zh));
        o.addProperty("communicationSignal", v.signal);
        return o;
    }

    JsonObject tree(boolean zh) {
        JsonObject o = new JsonObject();
        o.add("motorcades", groupsUnder(0, zh));
        return o;
    }

    private JsonArray groupsUnder(int parentId, boolean zh) {
        JsonArray arr = new JsonArray();
        for (Group g : groups) {
            if (g.parentId != parentId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("motorcadeId", g.id);
            o.addProperty("motorcadeName", zh ? g.zh : g.en);
            o.addProperty("parentId", g.parentId);
            int[] counts = new int[2];
            count(g.id, counts);
            o.addProperty("count", counts[0]);
            o.addProperty("onlineCount", counts[1]);
            JsonArray vs = new JsonArray();
            for (Vehicle v : vehicles) {
                if (v.groupId != g.id) continue;
                JsonObject jv = new JsonObject();
                jv.addProperty("vehicleId", v.id);
                jv.addProperty("licenseNum", v.license);
                jv.addProperty("deviceNum", v.deviceNum);
                jv.addProperty("onlineStatus", v.online ? 1 : 0);
                JsonObject pos = position(v, zh);
                jv.addProperty("latitude", pos.get("latitude").getAsDouble());
                jv.addProperty("longitude", pos.get("longitude").getAsDouble());
                JsonArray chs = new JsonArray();
                for (int c = 1; c <= v.channels; c++) {
                    JsonObject ch = new JsonObject();
                    ch.addProperty("physicalChannel", String.valueOf(c));
                    ch.addProperty("channelName", CHANNEL_NAMES[c - 1][zh ? 0 : 1]);
                    chs.add(ch);
                }
                jv.add("deviceChannelList", chs);
                jv.add("devicePosition", pos);
                vs.add(jv);
            }
            o.add("vehicles", vs);
            o.add("motorcades", groupsUnder(g.id, zh));
            arr.add(o);
        }
        return arr;
    }

    /** vehicles and online vehicles in a group and its sub-groups */
    private void count(int groupId, int[] counts) {
        for (Vehicle v : vehicles) {
            if (v.groupId == groupId) {
                counts[0]++;
                if (v.online) counts[1]++;
            }
        }
        for (Group g : groups) if (g.parentId == groupId) count(g.id, counts);
    }

    JsonObject statistics() {
        int online = 0;
        for (Vehicle v : vehicles) if (v.online) online++;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int today = alarmsBetween(c.getTimeInMillis(), Long.MAX_VALUE, null, null).size();
        JsonObject o = new JsonObject();
        o.addProperty("vehicleTotal", vehicles.size());
        o.addProperty("onlineNum", online);
        o.addProperty("offlineNum", vehicles.size() - online);
        o.addProperty("alertNum", today);
        return o;
    }

    /** newest first; vehicleIds / typeKeys null or empty = all */
    List<Alarm> alarmsBetween(long from, long to, Collection<Integer> vehicleIds, Collection<String> typeKeys) {
        List<Alarm> out = new ArrayList<>();
        for (Alarm a : alarms) {
            if (a.time < from || a.time > to) continue;
            if (vehicleIds != null && !vehicleIds.isEmpty() && !vehicleIds.contains(a.v.id)) continue;
            if (typeKeys != null && !typeKeys.isEmpty() && !typeKeys.contains(ALARM_TYPES[a.type][0])) continue;
            out.add(a);
        }
        return out;
    }

    /** alarms per month "yyyy-MM" over the months the span touches */
    JsonArray alarmsPerMonth(long from, long to) {
        Map<String, Integer> months = new LinkedHashMap<>();
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from);
        c.set(Calendar.DAY_OF_MONTH, 1);
        while (c.getTimeInMillis() <= to) {
            months.put(ym.format(c.getTime()), 0);
            c.add(Calendar.MONTH, 1);
        }
        for (Alarm a : alarmsBetween(from, to, null, null)) months.merge(ym.format(new Date(a.time)), 1, Integer::sum);
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, Integer> e : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", e.getKey());
            o.addProperty("count", String.valueOf(e.getValue()));
            arr.add(o);
        }
        return arr;
    }

    /** alarms per type, most frequent first */
    JsonArray alarmsPerType(long from, long to, boolean zh) {
        int[] n = new int[ALARM_TYPES.length];
        for (Alarm a : alarmsBetween(from, to, null, null)) n[a.type]++;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < n.length; i++) order.add(i);
        order.sort((a, b) -> n[b] - n[a]);
        JsonArray arr = new JsonArray();
        for (int i : order) {
            JsonObject o = new JsonObject();
            o.addProperty("key", ALARM_TYPES[i][0]);
            o.addProperty("key_c", typeName(i, zh));
            o.addProperty("num", n[i]);
            arr.add(o);
        }
        return arr;
    }

    /** the pictures (resourceType 4) and the video (2) an alarm left, as paths on the media port */
    List<String[]> alarmFiles(Alarm a) {
        List<String[]> files = new ArrayList<>();
        for (int c = 1; c <= Math.min(2, a.v.channels); c++) files.add(new String[]{"4", String.valueOf(c), "alarm/" + a.no + "/ch" + c + ".jpg"});
        files.add(new String[]{"2", String.valueOf(a.channel), "alarm/" + a.no + "/ch" + a.channel + ".mjpeg"});
        return files;
    }

    Alarm alarm(String no) {
        for (Alarm a : alarms) if (a.no.equals(no)) return a;
        return null;
    }

    JsonObject alarmLog(Alarm a, boolean zh) {
        Fix f = fix(a.v, a.time);
        Group g = null;
        for (Group x : groups) if (x.id == a.v.groupId) g = x;
        boolean solved = a.time < start - 2 * DAY;
        JsonObject o = new JsonObject();
        o.addProperty("phone", a.v.deviceNum);
        o.addProperty("deviceNum", a.v.deviceNum);
        o.addProperty("alarmId", a.id);
        o.addProperty("companyId", 1);
        o.addProperty("companyName", zh ? groups.get(0).zh : groups.get(0).en);
        o.addProperty("motorcadeId", a.v.groupId);
        o.addProperty("vehicleId", a.v.id);
        o.addProperty("licenseNum", a.v.license);
        o.addProperty("licenseColor", 1);
        o.addProperty("motorcadeName", g == null ? "" : zh ? g.zh : g.en);
        o.addProperty("alarmType", typeName(a.type, zh));
        o.addProperty("alarmLevel", a.level);
        o.addProperty("longitude", f.lon);
        o.addProperty("latitude", f.lat);
        o.addProperty("alarmStatus", 1);
        o.addProperty("vehicleStatus", zh ? "行驶" : "Driving");
        o.addProperty("alarmSpeed", (int) f.speed);
        o.addProperty("location", place(f.lat, f.lon, zh));
        o.addProperty("startTime", time(a.time));
        o.addProperty("startMileage", (int) f.mileage);
        o.addProperty("endMileage", (int) f.mileage);
        o.addProperty("solveStatus", solved ? 1 : 0);
        o.addProperty("solveTime", solved ? time(a.time + HOUR) : "");
        List<String[]> files = alarmFiles(a);
        o.addProperty("fileNum", files.size());
        o.addProperty("frontSpeed", 0);
        o.addProperty("alarmNo", a.no);
        o.addProperty("alarmSource", 1);
        o.addProperty("driverName", a.v.driver);
        o.addProperty("driverPhone", "1380000" + a.v.id);
        o.addProperty("driverLicenseNum", "DL" + a.v.deviceNum.substring(6));
        JsonArray fa = new JsonArray();
        int n = 0;
        for (String[] file : files) {
            JsonObject jf = new JsonObject();
            jf.addProperty("fileId", a.id * 10 + n++);
            jf.addProperty("channelNum", Integer.parseInt(file[1]));
            jf.addProperty("simNum", a.v.deviceNum);
            jf.addProperty("fileType", Integer.parseInt(file[0]) == 4 ? 0 : 2);
            jf.addProperty("fileName", file[2].substring(file[2].lastIndexOf('/') + 1));
            jf.addProperty("filePath", file[2]);
            jf.addProperty("fileSize", Integer.parseInt(file[0]) == 4 ? 24_000 : 1_200_000);
            jf.addProperty("resourceType", Integer.parseInt(file[0]));
            jf.addProperty("alarmNo", a.no);
            jf.addProperty("alarmType", typeName(a.type, zh));
            jf.addProperty("createTime", time(a.time + MINUTE));
            jf.addProperty("fileTime", time(a.time));
            fa.add(jf);
        }
        o.add("asAlarmFiles", fa);
        return o;
    }

    /** the track between two times, one point a minute (or fewer for long spans) */
    List<Fix> track(Vehicle v, long from, long to) {
        List<Fix> out = new ArrayList<>();
        from = Math.max(from, start - 7 * DAY);
        to = Math.min(to, lastReport(v));
        if (to < from) return out;
        long step = Math.max(MINUTE, (to - from) / 2000 / MINUTE * MINUTE);
        for (long t = from; t <= to; t += step) out.add(fix(v, t));
        return out;
    }

    /** recorded files: 30-minute files on every channel over the last 7 days until last report */
    List<long[]> recordings(Vehicle v, long from, long to, int channel) {
        List<long[]> out = new ArrayList<>();
        long first = start - 7 * DAY, last = lastReport(v);
        long half = 30 * MINUTE;
        long t0 = Math.max(from, first) / half * half;
        for (long t = t0; t < Math.min(to, last); t += half) {
            long end = Math.min(t + half, last);
            if (end <= from || end <= first) continue;
            for (int c = 1; c <= v.channels; c++) {
                if (channel == 0 || channel == c) out.add(new long[]{c, t, end});
            }
        }
        return out;
    }

    static boolean isZh(String acceptLanguage) {
        return acceptLanguage != null && acceptLanguage.toLowerCase(Locale.ROOT).startsWith("zh");
    }
}
