// Stand-in for the AMap 3D map SDK (a vendor map that can't draw or load here; see com.teldatro.standin.map.PlainMap): the box around coordinates.
package com.amap.api.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        double minLat = Math.min(southwest.latitude, northeast.latitude);
        double maxLat = Math.max(southwest.latitude, northeast.latitude);
        double minLon = Math.min(southwest.longitude, northeast.longitude);
        double maxLon = Math.max(southwest.longitude, northeast.longitude);
        return point.latitude >= minLat && point.latitude <= maxLat && point.longitude >= minLon && point.longitude <= maxLon;
    }

    public static final class Builder {
        private double minLat = Double.NaN;
        private double minLon;
        private double maxLat;
        private double maxLon;

        public Builder include(LatLng point) {
            if (Double.isNaN(minLat)) {
                minLat = maxLat = point.latitude;
                minLon = maxLon = point.longitude;
            } else {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLon = Math.min(minLon, point.longitude);
                maxLon = Math.max(maxLon, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(minLat)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));
        }
    }
}
