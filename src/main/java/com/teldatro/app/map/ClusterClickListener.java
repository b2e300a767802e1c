package com.teldatro.app.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told of a tap on a cluster's marker, with the points the cluster holds.
 */
public interface ClusterClickListener {

    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
