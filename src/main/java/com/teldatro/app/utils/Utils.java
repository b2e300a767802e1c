package com.teldatro.app.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

/** Small helpers of the network and audio code. */
public class Utils {

    /**
     * The gateway of the Wi-Fi the phone is on (the recorder's address when on its Wi-Fi), as a
     * dotted string; "" when not on Wi-Fi.
     */
    public static String getWifiRouteIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return "";
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            return "";
        }
        int gateway = dhcpInfo.gateway; // little-endian: the first octet is the lowest byte
        return (gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "." + ((gateway >> 16) & 0xFF) + "." + ((gateway >> 24) & 0xFF);
    }

    /** The first len 16-bit PCM samples as little-endian bytes (2 * len bytes). */
    public static byte[] shortArr2byteArr(short[] shortArr, int len) {
        byte[] bytes = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            bytes[i * 2] = (byte) (shortArr[i] & 0xFF);
            bytes[i * 2 + 1] = (byte) ((shortArr[i] >> 8) & 0xFF);
        }
        return bytes;
    }
}
