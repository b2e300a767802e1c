package com.teldatro.app.map;

import com.amap.api.maps.model.LatLng;
import com.teldatro.app.mvp.model.response.VehicleListBean;

/**
 * A point the ClusterOverlay groups: a vehicle at its (already corrected) map position.
 */
public interface ClusterItem {

    LatLng getPosition();

    VehicleListBean.MotorcadesBean.VehiclesBean getVehiclesBean();
}
