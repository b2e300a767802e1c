// Stand-in for the overlay helpers shipped beside the Baidu map SDK (not served): puts a result's points on the
// stand-in map as a line with start and end markers. Only the members the code calls.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay extends RouteOverlay {
    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        points.clear();
        if (line != null) points.addAll(line.getPoints());
    }
}
