// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): the camera moves: to a point, a point and zoom, a zoom, a box (fitted with padding) or by pixels.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.teldatro.standin.map.PlainMap;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double minLat = Math.min(bounds.southwest.latitude, bounds.northeast.latitude);
            double maxLat = Math.max(bounds.southwest.latitude, bounds.northeast.latitude);
            double minLon = Math.min(bounds.southwest.longitude, bounds.northeast.longitude);
            double maxLon = Math.max(bounds.southwest.longitude, bounds.northeast.longitude);
            float zoom = PlainMap.fitZoom(minLat, minLon, maxLat, maxLon, w, h, padding);
            return new CameraPosition(new LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2), zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((c, w, h) -> {
            double[] target = PlainMap.fromScreen(w / 2f + xPixel, h / 2f + yPixel,
                    c.target.latitude, c.target.longitude, c.zoom, w, h);
            return new CameraPosition(new LatLng(target[0], target[1]), c.zoom, c.tilt, c.bearing);
        });
    }
}
