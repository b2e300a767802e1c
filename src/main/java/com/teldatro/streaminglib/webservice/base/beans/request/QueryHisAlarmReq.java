/*
 * Holds a time span and a list of integer ids with no Jackson annotations, so each JSON key comes
 * from its getter name; renaming a getter or setter changes the key the server receives.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import java.util.List;

/**
 * Body of the alarm list query by vehicle (Jackson): {"startTime", "endTime", "vehicleId": [...]}.
 */
public class QueryHisAlarmReq {
    private String startTime;
    private String endTime;
    private List<Integer> vehicleId;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(List<Integer> vehicleId) {
        this.vehicleId = vehicleId;
    }
}
