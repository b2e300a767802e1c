// Stand-in for Google Play services maps (its map renderer comes from the Play services app, which can't run here;
// see com.teldatro.standin.map.PlainMap): the view of a SupportMapFragment. It draws its GoogleMap plainly
// (markers, lines, the camera in the corner) and passes taps on markers to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.teldatro.standin.map.PlainMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Maps view: it draws markers and lines, and handles taps only. Drags and
 * pinches never pan or zoom the camera, unlike a Google Maps view.
 */
final class GoogleMapView extends View {

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Marker> drawnMarkers = new ArrayList<>();
    private final List<RectF> drawnBounds = new ArrayList<>();

    GoogleMapView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.attach(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        CameraPosition camera = map.getCameraPosition();
        double cLat = camera.target.latitude;
        double cLon = camera.target.longitude;
        PlainMap.drawBackground(canvas, w, h, "Google Maps", cLat, cLon, camera.zoom, paint);
        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            float[] xy = new float[points.size() * 2];
            for (int i = 0; i < points.size(); i++) {
                PointF p = PlainMap.toScreen(points.get(i).latitude, points.get(i).longitude, cLat, cLon, camera.zoom, w, h);
                xy[2 * i] = p.x;
                xy[2 * i + 1] = p.y;
            }
            PlainMap.drawLine(canvas, xy, line.getColor(), line.getWidth(), paint);
        }
        drawnMarkers.clear();
        drawnBounds.clear();
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            PointF p = PlainMap.toScreen(marker.getPosition().latitude, marker.getPosition().longitude, cLat, cLon, camera.zoom, w, h);
            String info = marker.isInfoWindowShown() ? marker.getTitle() : null;
            RectF bounds = PlainMap.drawMarker(canvas, marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null,
                    p.x, p.y, marker.getRotation(), marker.getAnchorU(), marker.getAnchorV(), info, paint);
            drawnMarkers.add(marker);
            drawnBounds.add(bounds);
        }
    }

    private Marker markerAt(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        List<Marker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            int index = drawnMarkers.indexOf(marker);
            RectF bounds;
            if (index >= 0) {
                bounds = new RectF(drawnBounds.get(index));
            } else {
                PointF p = PlainMap.toScreen(marker.getPosition().latitude, marker.getPosition().longitude,
                        camera.target.latitude, camera.target.longitude, camera.zoom, map.width(), map.height());
                bounds = new RectF(p.x - 20, p.y - 40, p.x + 20, p.y);
            }
            bounds.inset(-8, -8);
            if (bounds.contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            // Any down-then-up counts as a tap, however far the finger moved. A tap away from
            // every marker leaves info windows open here, whereas Google Maps closes the open one.
            return map.onTap(markerAt(event.getX(), event.getY()));
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
