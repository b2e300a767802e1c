// Stand-in for Google Play services maps (its map renderer comes from the Play services app, which can't run here;
// see com.teldatro.standin.map.PlainMap): the map. It keeps its markers, lines and camera, draws them on its
// SupportMapFragment's view, and reports a tapped marker to the marker-click listener (when that returns false, or
// there is none, the marker's info window is shown if it has a title).
package com.google.android.gms.maps;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Maps map object: markers and lines sit in two lists, each locked on its
 * own, and every change calls refresh so the attached view redraws; the camera is a plain value
 * that moves replace.
 */
public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerClickListener markerClickListener;
    private int markerCount;
    private View view;

    GoogleMap() {
    }

    void attach(View view) {
        this.view = view;
    }

    int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : 480;
    }

    int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : 800;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + (markerCount++), options);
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
    public List<Marker> getMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    List<Polyline> getPolylines() {
        synchronized (polylines) {
            return new ArrayList<>(polylines);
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
        camera = update.move.apply(camera);
        refresh();
    }

    /**
     * Jumps at once, as moveCamera does, unlike Google Maps, which animates the camera to its new
     * position.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    boolean onTap(Marker marker) {
        if (marker == null) {
            return false;
        }
        boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        // An unhandled tap only opens the info window here; Google Maps would also move the camera
        // to centre the marker.
        if (!handled && marker.getTitle() != null) {
            marker.showInfoWindow();
        }
        return true;
    }

    public void refresh() {
        if (view != null) {
            view.postInvalidate();
        }
    }
}
