// Stand-in for the Baidu map SDK (not served; it needs the vendor's servers): a plain map that keeps the state the
// code gives it and draws markers plainly. Only the members the code calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    String name;
    LatLng position;

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
