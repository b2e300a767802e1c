// Stand-in for the Baidu map SDK (not served; it needs the vendor's servers): a plain map that keeps the state the
// code gives it and draws markers plainly. Only the members the code calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final float zoomBy;

    MapStatusUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus status) {
        float z = zoom != null ? zoom : status.zoom + zoomBy;
        z = Math.max(3f, Math.min(21f, z));
        return new MapStatus(target != null ? target : status.target, z);
    }
}
