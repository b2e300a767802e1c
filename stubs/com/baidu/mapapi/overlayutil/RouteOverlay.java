// Stand-in for the overlay helpers shipped beside the Baidu map SDK (not served): puts a result's points on the
// stand-in map as a line with start and end markers. Only the members the code calls.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A line through points, with a start and an end marker. */
abstract class RouteOverlay extends OverlayManager {
    protected final List<LatLng> points = new ArrayList<>();

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (points.isEmpty()) return options;
        if (points.size() > 1) options.add(new PolylineOptions().points(points));
        options.add(new MarkerOptions().position(points.get(0)).icon(getStartMarker()));
        options.add(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker()));
        return options;
    }

    @Override
    protected List<LatLng> getPoints() {
        return points;
    }
}
