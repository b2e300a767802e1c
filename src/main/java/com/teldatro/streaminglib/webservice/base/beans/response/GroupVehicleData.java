/*
 * Pairs a group string with a vehicle string, each stored and returned as given, with no parsing,
 * checks or link between the two.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

public class GroupVehicleData {
    private String groupData;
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
