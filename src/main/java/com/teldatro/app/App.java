package com.teldatro.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.lorvavio.common.webapi.ApiClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    // ---- the car-services screens (com.teldatro.app.ui and its base classes) ----

    /** Set when the position could not be had and the default city stands in for it. */
    public boolean useDefaultLocation;
    private static ApiClient apiClient;
    private RequestQueue requestQueue;
    private String city;

    /** The car-services web-API client, one for the app, made with the logged-in user of "app_share". */
    public static synchronized ApiClient getApiClient() {
        if (apiClient == null) {
            SharedPreferences prefs = instance.carPrefs();
            apiClient = new ApiClient(instance, prefs.getString("mobile", ""), prefs.getString("token", ""),
                    instance.getCity());
        }
        return apiClient;
    }

    /** The same client under the names the screens use. */
    public static ApiClient getApi() {
        return getApiClient();
    }

    public static ApiClient getWebApi() {
        return getApiClient();
    }

    private SharedPreferences carPrefs() {
        return getSharedPreferences("app_share", Context.MODE_PRIVATE);
    }

    /** The last position MyBaseMapActivity stored (LAST_GEO_LAT, LAST_GEO_LON, LAST_GEO_CITY). */
    public static BDLocation getLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(instance.getLatitude());
        location.setLongitude(instance.getLongitude());
        location.setCity(instance.getCity());
        return location;
    }

    public Double getLatitude() {
        return parse(carPrefs().getString("LAST_GEO_LAT", ""));
    }

    public Double getLongitude() {
        return parse(carPrefs().getString("LAST_GEO_LON", ""));
    }

    private static Double parse(String value) {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /** The city chosen or located last; empty before any. */
    public String getCity() {
        if (city == null || city.length() == 0) {
            city = carPrefs().getString("LAST_GEO_CITY", "");
        }
        return city;
    }

    public String getCityName() {
        return getCity();
    }

    public void setCity(String city) {
        this.city = city;
    }

    /** The address of the last position, when one was stored (MyBaseMapActivity stores none). */
    public String getAddress() {
        return carPrefs().getString("LAST_GEO_ADDRESS", "");
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
