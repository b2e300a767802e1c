// Stand-in for the overlay helpers shipped beside the Baidu map SDK (not served): puts a result's points on the
// stand-in map as a line with start and end markers. Only the members the code calls.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap baiduMap;
    private final List<Overlay> added = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    /** The points to centre on in zoomToSpan. */
    protected abstract List<LatLng> getPoints();

    public final void addToMap() {
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) return;
        for (OverlayOptions o : options) added.add(baiduMap.addOverlay(o));
    }

    public final void removeFromMap() {
        for (Overlay o : added) o.remove();
        added.clear();
    }

    public void zoomToSpan() {
        List<LatLng> points = getPoints();
        if (points == null || points.isEmpty()) return;
        double lat = 0, lon = 0;
        for (LatLng p : points) {
            lat += p.latitude;
            lon += p.longitude;
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat / points.size(), lon / points.size())));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return added.contains(marker);
    }
}
