/*
 * Stand-in recorder (not part of the app): the factory table of its parameters (0x0C02/0x0C03),
 * one body a parameter id, laid out as the app's request encoders write them.
 */
package com.teldatro.standin.recorder;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class RecorderParams {

    static Map<Integer, byte[]> factory(String host) {
        Map<Integer, byte[]> p = new LinkedHashMap<>();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // 0xF000 power: model, multi-screen, screensaver delay, shutdown delay, boot, shutdown, channel
        b.write(1);
        b.write(3);
        RecorderFrame.put32(b, 10);
        RecorderFrame.put32(b, 30);
        RecorderFrame.putBcd(b, "080000");
        RecorderFrame.putBcd(b, "200000");
        b.write(1);
        p.put(0xF000, take(b));
        // 0xF001 date: format, sync, timeout, language, zone, date, time (the clock at start)
        b.write(new byte[5], 0, 5);
        RecorderFrame.putBcd(b, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        p.put(0xF001, take(b));
        // 0xF002 users: password enable, admin and user password
        b.write(0);
        RecorderFrame.putText(b, "123456", 8);
        RecorderFrame.putText(b, "123456", 8);
        p.put(0xF002, take(b));
        // 0xF003 terminal information
        String[][] info = {{"000000000001", "20"}, {"13800000000", "20"}, {"A12345", "20"}, {"1", "10"}, {"MDVR", "20"},
                {"44", "4"}, {"0300", "6"}, {"F0001", "20"}, {"20260101", "12"}, {"Teldatro", "20"}, {"1", "20"},
                {"TD-MDVR4", "36"}, {"TELD", "20"}, {"TD0001", "36"}, {"", "20"}, {"", "24"}};
        for (String[] f : info) {
            RecorderFrame.putText(b, f[0], Integer.parseInt(f[1]));
        }
        p.put(0xF003, take(b));
        p.put(0xF004, new byte[10]);
        // 0xF005 central platform: server type, 8 platforms of 138, 8 attachment switches
        byte[] central = new byte[1113];
        central[1] = 1;
        p.put(0xF005, central);
        // 0xF006 local network
        b.write(0);
        for (String s : new String[]{host, "255.255.255.0", host, host, "", "00:11:22:33:44:55"}) {
            RecorderFrame.putText(b, s, 20);
        }
        p.put(0xF006, take(b));
        p.put(0xF007, new byte[189]);
        // 0xF008 Wi-Fi: five switches, then the access point's ssid first
        b.write(new byte[5], 0, 5);
        RecorderFrame.putText(b, "MDVR", 20);
        b.write(new byte[172], 0, 172);
        p.put(0xF008, take(b));
        // 0xF00A FTP
        RecorderFrame.put32(b, 21);
        b.write(new byte[104], 0, 104);
        p.put(0xF00A, take(b));
        // 0xF00B IO: 16 inputs of 9
        for (int i = 0; i < 16; i++) {
            RecorderFrame.put16(b, i);
            b.write(new byte[7], 0, 7);
        }
        p.put(0xF00B, take(b));
        p.put(0xF00C, new byte[55]);
        p.put(0xF00D, new byte[15]);
        p.put(0xF00E, new byte[36]);
        p.put(0xF00F, new byte[15]);
        // 0xF010 motion detection: alarm interval, snap switch, snapshots, capture interval, 4 channels
        b.write(10);
        b.write(0);
        RecorderFrame.put16(b, 1);
        RecorderFrame.put32(b, 5);
        b.write(4);
        b.write(new byte[4 * 21], 0, 4 * 21);
        p.put(0xF010, take(b));
        p.put(0xF015, new byte[12]);
        // 0xF016 speakers: 7 functions (channel, priority, speaker), volume
        for (int i = 0; i < 7; i++) {
            b.write(i + 1);
            b.write(0);
            b.write(0);
        }
        b.write(5);
        p.put(0xF016, take(b));
        // 0xF017 serial port names and the peripherals they can drive (read only)
        b.write(2);
        RecorderFrame.putText(b, "RS232", 20);
        RecorderFrame.putText(b, "RS485", 20);
        b.write(3);
        String[] peripherals = {"None", "Fuel sensor", "Card reader"};
        for (int i = 0; i < peripherals.length; i++) {
            b.write(i);
            RecorderFrame.putText(b, peripherals[i], 20);
        }
        p.put(0xF017, take(b));
        // 0xF018 serial ports: count, then peripheral, baud rate, data bit, stop bit, check digit
        b.write(2);
        for (int i = 0; i < 2; i++) {
            b.write(0);
            RecorderFrame.put32(b, 3);
            b.write(8);
            b.write(1);
            b.write(0);
        }
        p.put(0xF018, take(b));
        // 0xF023 recording basics: PAL, record from power-on, audio gain 10, pre-recording 10 s, alarm delay 120 s,
        // alarm files kept 7 days, display 720x576, OSD time, plate and channel
        b.write(0);
        b.write(0);
        b.write(10);
        RecorderFrame.put32(b, 10);
        RecorderFrame.put32(b, 120);
        b.write(7);
        b.write(0);
        RecorderFrame.put32(b, 0x0007);
        p.put(0xF023, take(b));
        // 0xF024 encoding: 4 channels, audio format, 16 channel switches, 4 channel blocks of 69
        b.write(4);
        b.write(0);
        for (int i = 0; i < 16; i++) {
            b.write(i < 4 ? 1 : 0);
        }
        b.write(new byte[4 * 69], 0, 4 * 69);
        p.put(0xF024, take(b));
        p.put(0xF025, new byte[96]);
        // 0xF026 disks: use and priority of 4
        for (int i = 0; i < 4; i++) {
            b.write(1);
            b.write(i);
        }
        p.put(0xF026, take(b));
        // 0xF027 platform types (read only): count, then type (2) and name (32)
        b.write(2);
        RecorderFrame.put16(b, 0);
        RecorderFrame.putText(b, "JT/T 808", 32);
        RecorderFrame.put16(b, 1);
        RecorderFrame.putText(b, "JT/T 1078", 32);
        p.put(0xF027, take(b));
        int[][] ai = {{0xF100, 62}, {0xF101, 37}, {0xF102, 16}, {0xF103, 16}, {0xF104, 28}, {0xF105, 14},
                {0xF106, 29}, {0xF107, 102}, {0xF108, 102}, {0xF109, 6}};
        for (int[] a : ai) {
            p.put(a[0], new byte[a[1]]);
        }
        // the calibrations' camera channels (first byte): ADAS on 1, BSD on 2, BSD 2 on 3
        p.get(0xF106)[0] = 1;
        p.get(0xF107)[0] = 2;
        p.get(0xF108)[0] = 3;
        return p;
    }

    private static byte[] take(ByteArrayOutputStream b) {
        byte[] out = b.toByteArray();
        b.reset();
        return out;
    }
}
