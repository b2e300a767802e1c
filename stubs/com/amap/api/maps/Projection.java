// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): between coordinates and the map view's pixels, for the current camera.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.teldatro.standin.map.PlainMap;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        PointF p = PlainMap.toScreen(point.latitude, point.longitude, camera.target.latitude, camera.target.longitude,
                camera.zoom, width, height);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        double[] c = PlainMap.fromScreen(point.x, point.y, camera.target.latitude, camera.target.longitude,
                camera.zoom, width, height);
        return new LatLng(c[0], c[1]);
    }
}
