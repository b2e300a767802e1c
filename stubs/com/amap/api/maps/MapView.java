// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap):
// the map view. It draws its AMap plainly (markers, lines, the camera in the corner; a marker's rotate angle turns
// it anticlockwise) and passes taps on markers to the map; the lifecycle calls are kept for the callers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.teldatro.standin.map.PlainMap;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Marker> drawnMarkers = new ArrayList<>();
    private final List<RectF> drawnBounds = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub. The SDK's MapView needs the host to forward
     * them so it can create, pause, save and release its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : 480;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : 800;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onViewSized();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        CameraPosition camera = map.getCameraPosition();
        double cLat = camera.target.latitude;
        double cLon = camera.target.longitude;
        PlainMap.drawBackground(canvas, w, h, "AMap", cLat, cLon, camera.zoom, paint);
        List<Polyline> lines;
        synchronized (map.polylines) {
            lines = new ArrayList<>(map.polylines);
        }
        for (Polyline line : lines) {
            if (!line.isVisible()) {
                continue;
            }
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
        for (Marker marker : map.getMapScreenMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            PointF p = PlainMap.toScreen(marker.getPosition().latitude, marker.getPosition().longitude, cLat, cLon, camera.zoom, w, h);
            // This stub's info window is only the title text drawn beside the marker. The SDK's
            // default window also shows the snippet, and an info-window adapter set on the map can
            // replace it.
            String info = marker.isInfoWindowShown() ? marker.getTitle() : null;
            RectF bounds = PlainMap.drawMarker(canvas, marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null,
                    p.x, p.y, -marker.getRotateAngle(), marker.getAnchorU(), marker.getAnchorV(), info, paint);
            drawnMarkers.add(marker);
            drawnBounds.add(bounds);
        }
    }

    private Marker markerAt(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        List<Marker> markers = map.getMapScreenMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            int index = drawnMarkers.indexOf(marker);
            RectF bounds;
            if (index >= 0) {
                bounds = drawnBounds.get(index);
            } else {
                PointF p = PlainMap.toScreen(marker.getPosition().latitude, marker.getPosition().longitude,
                        camera.target.latitude, camera.target.longitude, camera.zoom, mapWidth(), mapHeight());
                bounds = new RectF(p.x - 20, p.y - 40, p.x + 20, p.y);
            }
            RectF touch = new RectF(bounds);
            touch.inset(-8, -8);
            if (touch.contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Only taps do anything here. On the SDK's map, dragging and pinching pan and zoom the camera,
     * but here those events go to the plain View and the camera does not move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            return map.onTap(markerAt(event.getX(), event.getY()));
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
