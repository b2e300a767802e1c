/*
 * Pairs two String payloads, group data and vehicle data. Neither field is initialized, so each
 * getter returns null until its setter is called.
 */
package com.teldatro.app.mvp.model.response;

public class GroupVehicleData {

    private  String groupData;

    private String vehicleData;


    public String getGroupData() {
        return groupData;
    }

    public void setGroupData(String groupData) {
        this.groupData = groupData;
    }

    public String getVehicleData() {
        return vehicleData;
    }

    public void setVehicleData(String vehicleData) {
        this.vehicleData = vehicleData;
    }


}
