/*
 * Mutable holder for one track point, set field by field. Time and location are kept as display
 * strings and the numbers as given, with no conversion.
 */
package com.teldatro.app.mvp.model;

/**
 * One point of a played-back track as the track panel shows it.
 */
public class TrackBean {
    /**
     * Latitude and longitude are kept as separate plain doubles; no range is checked, so any value
     * set comes back unchanged.
     */
    private double lat;
    private double lon;
    private String time;
    private double speed;
    private double mile;
    private String location;
    private float angle;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getMile() {
        return mile;
    }

    public void setMile(double mile) {
        this.mile = mile;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
