/*
 * The overlay installs itself as the map's camera and marker-click listener. Every request to
 * recluster goes through requestAssign, which posts at most one pending pass to the main thread.
 * assignClusters copies the points under a lock, groups them greedily, then rebuilds every marker.
 * mClusterItems is shared with other threads and always accessed under its own lock. mClusters and
 * mMarkers are touched only on the main thread.
 */
package com.teldatro.app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the points of an AMap view into clusters: points closer together than clusterSize pixels at
 * the current zoom share one marker, drawn by the ClusterRender with the number of points on it.
 * The clusters are worked out again whenever the camera settles and when points are added; a tap on
 * a cluster's marker goes to the ClusterClickListener with the cluster's points.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    /**
     * When the caller passes a list, that same list is kept and changed here; it also serves as
     * the lock for every read and write.
     */
    private final List<ClusterItem> mClusterItems;
    private final List<Cluster> mClusters = new ArrayList<>();
    /**
     * Markers now on the map; each pass removes all of them before adding the new ones.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    /** pixels: points nearer than this on screen share a cluster */
    private final int mClusterSize;
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    /** the plate whose single-vehicle marker keeps its info window shown */
    private String mShowMarkerTitle;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from posting a pass until it starts, so a burst of requests yields one pass.
     */
    private boolean mPending;
    private boolean mDestroyed;
    /**
     * The flag is cleared before assigning, so a point added during the pass schedules one more
     * pass.
     */
    private final Runnable mAssign = () -> {
        mPending = false;
        assignClusters();
    };

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        // A null list becomes an empty one, so later adds and clears need no null check.
        mClusterItems = clusterItems != null ? clusterItems : new ArrayList<>();
        mClusterSize = clusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        // The first pass is posted, not run, so a renderer or listener set right after
        // construction on the main thread is in place before markers are drawn.
        requestAssign();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Only read when markers are built, so a new title takes effect on the next pass.
     */
    public void setShowMarkerTitle(String title) {
        mShowMarkerTitle = title;
    }

    public void addClusterItem(ClusterItem item) {
        synchronized (mClusterItems) {
            mClusterItems.add(item);
        }
        requestAssign();
    }

    /** Takes every point and marker away. */
    public void removeCluster() {
        synchronized (mClusterItems) {
            mClusterItems.clear();
        }
        // Markers are removed on the main thread, like every other marker change here.
        mHandler.post(this::clearMarkers);
    }

    public void onDestroy() {
        // Set first so requestAssign stops posting; removeCallbacksAndMessages then drops queued
        // passes and queued marker clears, so markers are cleared directly, which needs the main
        // thread.
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        clearMarkers();
        synchronized (mClusterItems) {
            mClusterItems.clear();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The grouping distance depends on zoom, so points are regrouped once the camera stops.
        requestAssign();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            // True is returned in every case, so the click is counted as handled by this listener.
            return true;
        }
        Object object = marker.getObject();
        if (object instanceof Cluster) {
            // A copy is passed so the listener cannot alter the cluster's own list.
            mClusterClickListener.onClick(marker, new ArrayList<>(((Cluster) object).items));
        }
        return true;
    }

    /** Points may be added from any thread and in bursts: the clusters are worked out once, on the main thread. */
    private void requestAssign() {
        if (mDestroyed || mPending) {
            return;
        }
        mPending = true;
        mHandler.post(mAssign);
    }

    private void assignClusters() {
        if (mDestroyed) {
            return;
        }
        // The pixel threshold becomes metres at the current zoom: 2.5 m per pixel with a cluster
        // size of 80 gives 200 m.
        double distance = mAMap.getScalePerPixel() * mClusterSize;
        mClusters.clear();
        List<ClusterItem> items;
        synchronized (mClusterItems) {
            items = new ArrayList<>(mClusterItems);
        }
        // Greedy grouping: each point joins the existing cluster whose first point is nearest and
        // strictly closer than the threshold, otherwise it starts a new cluster. With 200 m, B 150
        // m from A joins A, but C 300 m from A starts its own cluster even when only 150 m from B.
        for (ClusterItem item : items) {
            Cluster nearest = null;
            double best = distance;
            for (Cluster cluster : mClusters) {
                double d = metres(cluster.center, item.getPosition());
                if (d < best) {
                    best = d;
                    nearest = cluster;
                }
            }
            if (nearest == null) {
                nearest = new Cluster(item.getPosition());
                mClusters.add(nearest);
            }
            nearest.items.add(item);
        }
        clearMarkers();
        for (Cluster cluster : mClusters) {
            addMarker(cluster);
        }
    }

    private void addMarker(Cluster cluster) {
        MarkerOptions options = new MarkerOptions()
                .position(cluster.center)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon(cluster.items.size())));
        String plate = null;
        // Only a single-vehicle cluster gets the plate as its title.
        if (cluster.items.size() == 1 && cluster.items.get(0).getVehiclesBean() != null) {
            plate = cluster.items.get(0).getVehiclesBean().getLicenseNum();
            options.title(plate);
        }
        Marker marker = mAMap.addMarker(options);
        // The marker carries its cluster so onMarkerClick can find its points.
        marker.setObject(cluster);
        // Markers are rebuilt on every pass, so the chosen plate's info window is shown again each
        // time; equals is false while no title is set.
        if (plate != null && plate.equals(mShowMarkerTitle)) {
            marker.showInfoWindow();
        }
        mMarkers.add(marker);
    }

    private void clearMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /** The renderer's picture; a cluster of several shows its count on it. */
    private Bitmap icon(int count) {
        Drawable drawable = mClusterRender != null ? mClusterRender.getDrawAble(count) : null;
        float density = mContext.getResources().getDisplayMetrics().density;
        int size;
        // A single point uses the drawable's own size, squared to the larger side; anything else
        // is 40 dp, which is 120 px at density 3.
        if (count == 1 && drawable != null && drawable.getIntrinsicWidth() > 0) {
            size = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            size = (int) (40 * density);
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        } else {
            // Without a drawable, a filled circle is drawn instead.
            paint.setColor(Color.rgb(0, 135, 253));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        if (count > 1) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(15 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            // Ascent is negative, so subtracting half of descent plus ascent centres the digits
            // vertically.
            canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine on a 6371 km sphere; min(1, ...) keeps rounding error from pushing asin past
        // 1, which would give NaN.
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Points that share a marker, centred on the first of them. */
    private static class Cluster {
        final LatLng center;
        final List<ClusterItem> items = new ArrayList<>();

        Cluster(LatLng center) {
            this.center = center;
        }
    }
}
