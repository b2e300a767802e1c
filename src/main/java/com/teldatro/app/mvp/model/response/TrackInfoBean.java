/*
 * Holds one track query result as a serializable pair: a LocusInfoBean summary of the trip and a
 * list of LocusListBean records, one per reported position. Both nested types are static, so each
 * can be created and serialized without an outer instance. The constructors fill String fields
 * with "" and create an empty list, so a fresh bean returns non-null values from its getters.
 * Getters and setters do no checking or copying: they hand out and store the very references
 * given, and a setter called with null replaces the default.
 */
package com.teldatro.app.mvp.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackInfoBean implements Serializable {

    /**
     * Starts as an empty LocusInfoBean, so getLocusInfo() is non-null until setLocusInfo(null) is
     * called.
     */
    private LocusInfoBean locusInfo;
    /**
     * Starts as an empty, mutable ArrayList; getLocusList() returns this same list, so a caller
     * that adds to it changes this bean's contents.
     */
    private List<LocusListBean> locusList;

    /**
     * Creates the defaults here rather than leaving nulls, so code reading a bean that received no
     * data can still call getters on the summary and iterate the list.
     */
    public TrackInfoBean() {
        locusInfo = new LocusInfoBean();
        locusList = new ArrayList<>();
    }

    public LocusInfoBean getLocusInfo() {
        return locusInfo;
    }

    /**
     * Stores the reference as given; passing null removes the non-null default set by the
     * constructor.
     */
    public void setLocusInfo(LocusInfoBean locusInfo) {
        this.locusInfo = locusInfo;
    }

    public List<LocusListBean> getLocusList() {
        return locusList;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setLocusList(List<LocusListBean> locusList) {
        this.locusList = locusList;
    }

    /**
     * Trip summary: every value except driveMileage is kept as text, so any parsing or unit
     * handling is left to whoever reads it.
     */
    public static class LocusInfoBean implements Serializable {

        private String parkTime;
        private String averageSpeed;
        /**
         * The only numeric summary field; it defaults to 0.0, so an unset mileage reads the same
         * as a real zero.
         */
        private double driveMileage;
        private String topSpeed  ;
        private String startLocation;
        private String driveTime;
        private String endLocation;

        /**
         * Sets all six String fields to "" so getters return non-null text until a setter stores
         * null.
         */
        public LocusInfoBean() {
            this.parkTime = "";
            this.averageSpeed = "";
            this.driveMileage = 0.0;
            this.topSpeed = "";
            this.startLocation = "";
            this.driveTime = "";
            this.endLocation = "";
        }

        public String getParkTime() {
            return parkTime;
        }

        public void setParkTime(String parkTime) {
            this.parkTime = parkTime;
        }


        public String getAverageSpeed() {
            return averageSpeed;
        }

        public void setAverageSpeed(String averageSpeed) {
            this.averageSpeed = averageSpeed;
        }

        public double getDriveMileage() {
            return driveMileage;
        }

        public void setDriveMileage(double driveMileage) {
            this.driveMileage = driveMileage;
        }

        public String getTopSpeed() {
            return topSpeed;
        }

        public void setTopSpeed(String topSpeed) {
            this.topSpeed = topSpeed;
        }

        public String getStartLocation() {
            return startLocation;
        }

        public void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }


        public String getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(String driveTime) {
            this.driveTime = driveTime;
        }

        public String getEndLocation() {
            return endLocation;
        }

        public void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
        }
    }

    /**
     * One position report for a vehicle, carrying device, location, motion, fleet and mileage data
     * as received, with no conversion between fields.
     */
    public static class LocusListBean implements Serializable {

        private String phone;
        private String deviceNum;
        /**
         * Kept as a long, while reportingTime is kept as text; the two are stored independently
         * and never compared or converted here.
         */
        private long positioningTime;
        private String reportingTime;
        private int protocolVersion;
        private double latitude;
        private double longitude;
        private int elevation;
        private int direction;
        private double speed;
        private long reportingInterval;
        private int reportingType;
        private String location;
        private long companyId;
        private String companyName;
        private long motorcadeId;
        private long vehicleId;
        private String licenseNum;
        private int licenseColor;
        private String motorcadeName;
        private double mileage;
        private double tachographSpeed;
        private double todayMileage;
        private int positioningStatus;
        private int drivingState;

        /**
         * Only the seven String fields get "" here; the numeric fields keep Java's defaults of 0
         * or 0.0, so a latitude and longitude of 0.0 on a fresh bean cannot be told apart from
         * real values.
         */
        public LocusListBean() {
            this.phone = "";
            this.deviceNum ="";
            this.reportingTime = "";
            this.location = "";
            this.companyName = "";
            this.licenseNum = "";
            this.motorcadeName = "";
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public long getPositioningTime() {
            return positioningTime;
        }

        public void setPositioningTime(long positioningTime) {
            this.positioningTime = positioningTime;
        }

        public String getReportingTime() {
            return reportingTime;
        }

        public void setReportingTime(String reportingTime) {
            this.reportingTime = reportingTime;
        }

        public int getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getElevation() {
            return elevation;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public long getReportingInterval() {
            return reportingInterval;
        }

        public void setReportingInterval(long reportingInterval) {
            this.reportingInterval = reportingInterval;
        }

        public int getReportingType() {
            return reportingType;
        }

        public void setReportingType(int reportingType) {
            this.reportingType = reportingType;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getMotorcadeId() {
            return motorcadeId;
        }

        public void setMotorcadeId(long motorcadeId) {
            this.motorcadeId = motorcadeId;
        }

        public long getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public int getLicenseColor() {
            return licenseColor;
        }

        public void setLicenseColor(int licenseColor) {
            this.licenseColor = licenseColor;
        }

        public String getMotorcadeName() {
            return motorcadeName;
        }

        public void setMotorcadeName(String motorcadeName) {
            this.motorcadeName = motorcadeName;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getTachographSpeed() {
            return tachographSpeed;
        }

        public void setTachographSpeed(double tachographSpeed) {
            this.tachographSpeed = tachographSpeed;
        }

        public double getTodayMileage() {
            return todayMileage;
        }

        public void setTodayMileage(double todayMileage) {
            this.todayMileage = todayMileage;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        public int getDrivingState() {
            return drivingState;
        }

        public void setDrivingState(int drivingState) {
            this.drivingState = drivingState;
        }
    }
}
