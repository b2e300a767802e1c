// Stand-in for the AMap search SDK (a vendor service that can't be reached here): getFromLocationAsyn answers a reverse-geocode on the main thread
// with the coordinates asked, written "lat, lon" (six decimals) as the address, and code 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(format(query.getPoint()))), 1000);
            }
        });
    }

    private static String format(LatLonPoint point) {
        return String.format(Locale.US, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
    }
}
