// Stand-in for the overlay helpers shipped beside the Baidu map SDK (not served): puts a result's points on the
// stand-in map as a line with start and end markers. Only the members the code calls.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.busline.BusLineResult;

public class BusLineOverlay extends RouteOverlay {
    public BusLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(BusLineResult result) {
        points.clear();
    }
}
