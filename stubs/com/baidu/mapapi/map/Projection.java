// Stand-in for the Baidu map SDK (not served; it needs the vendor's servers): a plain map that keeps the state the
// code gives it and draws markers plainly. Only the members the code calls.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Web-Mercator-like projection around the map's centre: 256 px per tile, 2^zoom tiles round the world. */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double scale() {
        return 256 * Math.pow(2, map.status.zoom) / 360.0;
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng c = map.status.target;
        double s = scale();
        return new LatLng(c.latitude - (p.y - map.height() / 2.0) / s, c.longitude + (p.x - map.width() / 2.0) / s);
    }

    public Point toScreenLocation(LatLng ll) {
        LatLng c = map.status.target;
        double s = scale();
        return new Point((int) Math.round(map.width() / 2.0 + (ll.longitude - c.longitude) * s),
                (int) Math.round(map.height() / 2.0 - (ll.latitude - c.latitude) * s));
    }
}
