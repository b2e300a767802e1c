package com.teldatro.app.utils;

import android.os.Build;

/**
 * The phone's brand, model and Android version, sent in the User-Agent header.
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
