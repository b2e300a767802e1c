// Stand-in for the AMap trace SDK (a vendor service that can't be reached here): queryProcessedTrace makes no road correction: on the main thread it
// reports the recorded points as the track, with their length in metres and no waiting time; an empty track is
// a failed request.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.teldatro.standin.map.PlainMap;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {

    public static final int TYPE_AMAP = 1;
    public static final int TYPE_GPS = 2;
    public static final int TYPE_BAIDU = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
    }

    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int type, final TraceListener listener) {
        final List<LatLng> points = new ArrayList<>();
        double length = 0;
        for (TraceLocation location : locations) {
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (!points.isEmpty()) {
                LatLng last = points.get(points.size() - 1);
                length += PlainMap.distance(last.latitude, last.longitude, point.latitude, point.longitude);
            }
            points.add(point);
        }
        final int distance = (int) Math.round(length);
        handler.post(() -> {
            if (points.isEmpty()) {
                listener.onRequestFailed(lineID, "empty trace");
                return;
            }
            listener.onTraceProcessing(lineID, 0, points);
            listener.onFinished(lineID, points, distance, 0);
        });
    }
}
