/*
 * Read-only vehicle point: the position and vehicle bean given at construction are returned
 * unchanged.
 */
package com.teldatro.app.map;

import com.amap.api.maps.model.LatLng;
import com.teldatro.app.mvp.model.response.VehicleListBean;

/**
 * One vehicle on the AMap view, as the clustering sees it.
 */
public class RegionItem implements ClusterItem {
    private final LatLng mLatLng;
    private final String mTitle;
    private final VehicleListBean.MotorcadesBean.VehiclesBean vehiclesBean;

    public RegionItem(LatLng latLng, String title, VehicleListBean.MotorcadesBean.VehiclesBean vehiclesBean) {
        mLatLng = latLng;
        mTitle = title;
        this.vehiclesBean = vehiclesBean;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    /**
     * ClusterItem does not declare this; the overlay takes marker titles from the vehicle bean's
     * plate instead.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public VehicleListBean.MotorcadesBean.VehiclesBean getVehiclesBean() {
        return vehiclesBean;
    }
}
