package com.teldatro.app;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the state the screens share.
 */
public class App extends Application {
    private static App instance;

    /** true after a device (recorder) login, false after a server (platform) login */
    public static boolean isLoginDevice;
    /** the platform's token with its head, sent as the Authorization header */
    public static String regKey = "";
    /** set when the language was switched, so the login screen restarts itself once */
    public static boolean setLanguage;
    /** km to miles: the factor the screens multiply speeds and distances by when the unit is miles */
    public static double scale = 0.6213712;
    public static List<Object> CarList = new ArrayList<>();
    public static List<Object> OnLineCar = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FlowManager.init(this);
    }
}
