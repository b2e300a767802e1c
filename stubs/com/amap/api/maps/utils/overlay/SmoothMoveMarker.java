// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): a marker that moves along points at an even speed over the total
// duration. setPoints puts the marker at the first point; startSmoothMove moves it (again from the start once
// it has arrived), turned along its way, telling the move listener the metres left after each step, 0.0 on
// arrival; stopMove pauses it. The steps run on the main thread, every 50 ms.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.teldatro.standin.map.PlainMap;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    /**
     * This stub calls move on the main thread after each 50 ms step, unlike AMap's
     * SmoothMoveMarker, which calls it from its own worker thread.
     */
    public interface MoveListener {
        void move(double distance);
    }

    private static final long STEP_MS = 50;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private final List<LatLng> points = new ArrayList<>();
    private double[] cumulative = new double[0];
    private long totalDurationMs = 10000;
    private long elapsedMs;
    private long resumedAt;
    private boolean moving;
    private Marker marker;
    private MoveListener moveListener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            long elapsed = elapsedMs + SystemClock.uptimeMillis() - resumedAt;
            double total = cumulative.length > 0 ? cumulative[cumulative.length - 1] : 0;
            double fraction = totalDurationMs <= 0 ? 1 : Math.min(1.0, (double) elapsed / totalDurationMs);
            placeAt(total * fraction);
            if (fraction >= 1.0) {
                moving = false;
                elapsedMs = totalDurationMs;
                if (moveListener != null) {
                    moveListener.move(0.0);
                }
                return;
            }
            if (moveListener != null) {
                moveListener.move(total - total * fraction);
            }
            handler.postDelayed(this, STEP_MS);
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        cumulative = new double[this.points.size()];
        for (int i = 1; i < this.points.size(); i++) {
            LatLng a = this.points.get(i - 1);
            LatLng b = this.points.get(i);
            cumulative[i] = cumulative[i - 1] + PlainMap.distance(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        elapsedMs = 0;
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        }
        placeAt(0);
    }

    /** seconds */
    public void setTotalDuration(int duration) {
        totalDurationMs = duration * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public Marker getMarker() {
        return marker;
    }

    public void startSmoothMove() {
        if (moving || points.isEmpty()) {
            return;
        }
        if (elapsedMs >= totalDurationMs) {
            elapsedMs = 0;
        }
        moving = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.post(step);
    }

    public void stopMove() {
        if (moving) {
            elapsedMs += SystemClock.uptimeMillis() - resumedAt;
            moving = false;
        }
        handler.removeCallbacks(step);
    }

    public void destroy() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    private void placeAt(double along) {
        if (marker == null || points.isEmpty()) {
            return;
        }
        int i = 1;
        while (i < points.size() - 1 && cumulative[i] < along) {
            i++;
        }
        if (points.size() == 1) {
            marker.setPosition(points.get(0));
            return;
        }
        LatLng a = points.get(i - 1);
        LatLng b = points.get(i);
        double segment = cumulative[i] - cumulative[i - 1];
        double t = segment <= 0 ? 1 : Math.max(0, Math.min(1, (along - cumulative[i - 1]) / segment));
        marker.setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                a.longitude + (b.longitude - a.longitude) * t));
        // the heading, clockwise from north; AMap's rotate angle turns the other way
        double heading = Math.toDegrees(Math.atan2(b.longitude - a.longitude, b.latitude - a.latitude));
        marker.setRotateAngle((float) (360 - heading) % 360);
    }
}
