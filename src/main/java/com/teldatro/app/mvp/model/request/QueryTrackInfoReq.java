/*
 * Holds the filter for a track query: driving, positioning and reporting codes, a start time and
 * an end time as strings, and a list of vehicle IDs. The only constructor takes all six values,
 * and the setters can change any of them afterwards.
 */
package com.teldatro.app.mvp.model.request;

import java.util.List;

public class QueryTrackInfoReq {

    /**
     * The three status and type fields are primitive ints, so they can never be null; an absent
     * filter cannot be shown as null.
     */
    private int drivingState;//营运状态
    private int positioningStatus;//定位状态
    private int reportingType;//上报类型
    private String startTime;//开始时间
    private String endTime;//结束时间
    private List<Integer> vehicleId;

    public QueryTrackInfoReq(int drivingState, int positioningStatus, int reportingType, String startTime, String endTime, List<Integer> vehicleId) {
        this.drivingState = drivingState;
        this.positioningStatus = positioningStatus;
        this.reportingType = reportingType;
        this.startTime = startTime;
        this.endTime = endTime;
        // The list is stored by reference. Later changes to the caller's list show up in this
        // request and in the list that getVehicleId returns.
        this.vehicleId = vehicleId;
    }

    public int getDrivingState() {
        return drivingState;
    }

    public void setDrivingState(int drivingState) {
        this.drivingState = drivingState;
    }

    public int getPositioningStatus() {
        return positioningStatus;
    }

    public void setPositioningStatus(int positioningStatus) {
        this.positioningStatus = positioningStatus;
    }

    public int getReportingType() {
        return reportingType;
    }

    public void setReportingType(int reportingType) {
        this.reportingType = reportingType;
    }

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
