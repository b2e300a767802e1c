/*
 * Holds four fleet-wide counts as read-only ints; with no setters or constructor here, a count
 * that is never filled stays 0.
 */
package com.teldatro.app.mvp.model.response;

/**
 * The fleet's counts: all vehicles, online, offline, and alarms.
 */
public class VehicleStatusBean {
    private int vehicleTotal;
    private int onlineNum;
    private int offlineNum;
    private int alertNum;

    public int getVehicleTotal() {
        return vehicleTotal;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOfflineNum() {
        return offlineNum;
    }

    public int getAlertNum() {
        return alertNum;
    }
}
