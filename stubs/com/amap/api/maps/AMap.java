// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): the map. It keeps its markers, lines and camera, draws them on its
// MapView, reports the map loaded once the view has a size, and a tapped marker to the marker-click listener (when
// that returns false, or there is none, the marker's info window is shown if it has a title).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.teldatro.standin.map.PlainMap;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private String mapLanguage = "zh_cn";
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean loaded;
    private int markerCount;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
        refresh();
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /**
     * Only stored in this stub. The SDK's map starts locating the device when this is enabled,
     * draws the location dot and reports each fix to the location-change listener. Here nothing
     * locates, and that listener is never called.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Told once, after the map view first has a size; at once (posted) when that has already happened. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    void onViewSized() {
        if (!loaded) {
            loaded = true;
            handler.post(() -> {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            });
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++markerCount), options);
        synchronized (markers) {
            markers.add(marker);
        }
        refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        synchronized (polylines) {
            polylines.add(polyline);
        }
        refresh();
        return polyline;
    }

    public void removeMarker(Marker marker) {
        synchronized (markers) {
            markers.remove(marker);
        }
        refresh();
    }

    public void removePolyline(Polyline polyline) {
        synchronized (polylines) {
            polylines.remove(polyline);
        }
        refresh();
    }

    /** Every marker on the map, in the order added. */
    public List<Marker> getMapScreenMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    public void clear() {
        synchronized (markers) {
            markers.clear();
        }
        synchronized (polylines) {
            polylines.clear();
        }
        refresh();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera, view.mapWidth(), view.mapHeight());
        refresh();
        if (cameraChangeListener != null) {
            final CameraPosition position = camera;
            handler.post(() -> {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            });
        }
    }

    /**
     * The camera jumps at once in this stub. The SDK animates the move over time, and its camera
     * listener hears of the steps in between.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight());
    }

    /** Metres a pixel spans at the camera's centre. */
    public float getScalePerPixel() {
        int w = view.mapWidth();
        int h = view.mapHeight();
        double[] a = PlainMap.fromScreen(w / 2f, h / 2f, camera.target.latitude, camera.target.longitude, camera.zoom, w, h);
        double[] b = PlainMap.fromScreen(w / 2f + 1, h / 2f, camera.target.latitude, camera.target.longitude, camera.zoom, w, h);
        return (float) PlainMap.distance(a[0], a[1], b[0], b[1]);
    }

    /** A tap on the view: the top marker under it goes to the listener. */
    boolean onTap(Marker marker) {
        if (marker == null) {
            return false;
        }
        boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!handled && marker.getTitle() != null) {
            marker.showInfoWindow();
        }
        return true;
    }

    public void refresh() {
        view.postInvalidate();
    }
}
