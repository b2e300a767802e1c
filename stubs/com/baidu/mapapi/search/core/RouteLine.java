// Stand-in for the Baidu search SDK (not served; it needs the vendor's servers): no search service is reachable
// here, so each search answers, on the main thread, that nothing was found. Only the members the code calls.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteLine {
    protected final List<LatLng> points = new ArrayList<>();

    public List<LatLng> getPoints() {
        return points;
    }
}
