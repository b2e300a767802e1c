/*
 * Describes one alarm record as Gson reads it from JSON: the vehicle, company and fleet it belongs
 * to, where and when the alarm happened, its handling state, the driver, and a list of attached
 * media files. Each field is bound to a JSON key by @SerializedName. Both this class and its
 * nested file entry implement Serializable, which Java serialization of a record with its file
 * list requires. Missing primitive keys leave 0 or 0.0 and missing object keys leave null, except
 * for solveTime, which starts as a non-null string.
 */
package com.teldatro.app.mvp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlarmLogInfo implements Serializable {

    /**
     * The keys match the field names exactly. The annotations keep the JSON keys fixed even if a
     * field is renamed or a naming policy is set on the Gson instance.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("deviceNum")
    private String deviceNum;
    /**
     * alarmId is a primitive int, so a missing or null alarmId key reads as 0, and that cannot be
     * told apart from a real ID of 0.
     */
    @SerializedName("alarmId")
    private int alarmId;
    @SerializedName("companyId")
    private int companyId;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("motorcadeId")
    private int motorcadeId;
    @SerializedName("vehicleId")
    private int vehicleId;
    @SerializedName("licenseNum")
    private String licenseNum;
    /**
     * licenseColor is an int code, and this class has no mapping from it to a colour.
     */
    @SerializedName("licenseColor")
    private int licenseColor;
    @SerializedName("motorcadeName")
    private String motorcadeName;
    /**
     * alarmType is a String here, while AlarmCountMonthInfo holds the alarm type as an int and
     * AlarmInfoReq filters by Integer IDs. Matching records across these classes needs a
     * conversion, for example from "3" to 3.
     */
    @SerializedName("alarmType")
    private String alarmType;
    @SerializedName("alarmLevel")
    private int alarmLevel;
    /**
     * Longitude and latitude are doubles that default to 0.0. A record whose JSON lacks them
     * places the alarm at 0.0, 0.0 instead of marking the position unknown.
     */
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("alarmStatus")
    private int alarmStatus;
    /**
     * vehicleStatus is a String while alarmStatus and solveStatus are ints, so vehicleStatus is
     * compared as text.
     */
    @SerializedName("vehicleStatus")
    private String vehicleStatus;
    /**
     * This int, like startMileage, endMileage and frontSpeed, makes Gson fail the whole parse with
     * a syntax error if the JSON sends a fractional number such as 12.5.
     */
    @SerializedName("alarmSpeed")
    private int alarmSpeed;
    @SerializedName("location")
    private String location;
    /**
     * startTime is kept as the exact text that was sent; no date parsing happens here.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("startMileage")
    private int startMileage;
    @SerializedName("endMileage")
    private int endMileage;
    @SerializedName("solveStatus")
    private int solveStatus;
    /**
     * solveTime starts as a non-null string, and Gson only replaces it when the key is present. An
     * absent key keeps the initial value, but an explicit JSON null sets the field to null, so
     * getSolveTime can still return null.
     */
    @SerializedName("solveTime")
    private String solveTime = "";
    /**
     * fileNum is read from its own key, and nothing here ties it to the size of asAlarmFiles.
     */
    @SerializedName("fileNum")
    private int fileNum;
    @SerializedName("frontSpeed")
    private int frontSpeed;
    @SerializedName("alarmNo")
    private String alarmNo;
    @SerializedName("alarmSource")
    private int alarmSource;
    /**
     * The driver fields are plain Strings copied from the JSON, and any of them is null when its
     * key is missing.
     */
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverPhone")
    private String driverPhone;
    @SerializedName("driverLicenseNum")
    private String driverLicenseNum;
    /**
     * Gson learns the element type, AsAlarmFilesBean, from the generic field type. An absent key
     * leaves the list null, not empty.
     */
    @SerializedName("asAlarmFiles")
    private List<AsAlarmFilesBean> asAlarmFiles;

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

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getMotorcadeId() {
        return motorcadeId;
    }

    public void setMotorcadeId(int motorcadeId) {
        this.motorcadeId = motorcadeId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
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

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public int getAlarmSpeed() {
        return alarmSpeed;
    }

    public void setAlarmSpeed(int alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(int startMileage) {
        this.startMileage = startMileage;
    }

    public int getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(int endMileage) {
        this.endMileage = endMileage;
    }

    public int getSolveStatus() {
        return solveStatus;
    }

    public void setSolveStatus(int solveStatus) {
        this.solveStatus = solveStatus;
    }

    public String getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(String solveTime) {
        this.solveTime = solveTime;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getFrontSpeed() {
        return frontSpeed;
    }

    public void setFrontSpeed(int frontSpeed) {
        this.frontSpeed = frontSpeed;
    }

    public String getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public int getAlarmSource() {
        return alarmSource;
    }

    public void setAlarmSource(int alarmSource) {
        this.alarmSource = alarmSource;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverLicenseNum() {
        return driverLicenseNum;
    }

    public void setDriverLicenseNum(String driverLicenseNum) {
        this.driverLicenseNum = driverLicenseNum;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record.
     */
    public List<AsAlarmFilesBean> getAsAlarmFiles() {
        return asAlarmFiles;
    }

    public void setAsAlarmFiles(List<AsAlarmFilesBean> asAlarmFiles) {
        this.asAlarmFiles = asAlarmFiles;
    }


    /**
     * This is a static nested class, so it holds no reference to an enclosing AlarmLogInfo. Gson
     * can create entries on their own, and serializing one entry does not pull in its parent
     * record.
     */
    public static class AsAlarmFilesBean implements Serializable {

        @SerializedName("fileId")
        private int fileId;
        @SerializedName("vehicleId")
        private int vehicleId;
        /**
         * Fields typed Object take whatever JSON value arrives. With Gson's default handling a
         * number becomes a Double (12 becomes 12.0), a string becomes a String, an object a Map,
         * an array a List, and null stays null. Callers must check the runtime type before
         * casting.
         */
        @SerializedName("companyId")
        private Object companyId;
        @SerializedName("channelNum")
        private int channelNum;
        @SerializedName("simNum")
        private String simNum;
        @SerializedName("fileType")
        private int fileType;
        @SerializedName("fileName")
        private String fileName;
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("fileDuration")
        private Object fileDuration;
        /**
         * fileSize is an int, so a value above Integer.MAX_VALUE (2147483647) fails the parse
         * instead of wrapping.
         */
        @SerializedName("fileSize")
        private int fileSize;
        @SerializedName("resourceType")
        private int resourceType;
        @SerializedName("streamType")
        private Object streamType;
        @SerializedName("storageType")
        private Object storageType;
        @SerializedName("startTime")
        private Object startTime;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("fileFormat")
        private Object fileFormat;
        @SerializedName("fileEvent")
        private Object fileEvent;
        /**
         * This alarmNo and the outer record's alarmNo are both Strings. Any comparison between
         * them must use equals, not ==, because Gson creates separate String instances.
         */
        @SerializedName("alarmNo")
        private String alarmNo;
        @SerializedName("alarmType")
        private String alarmType;
        /**
         * alarmInfoType is an int while the alarmType beside it is a String. They are separate
         * keys, and nothing here derives one from the other.
         */
        @SerializedName("alarmInfoType")
        private int alarmInfoType;
        @SerializedName("description")
        private Object description;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createBy")
        private Object createBy;
        /**
         * createTime and fileTime are Strings, but startTime and endTime above are Object. Those
         * two may arrive as a String, a Double or null, depending on the JSON.
         */
        @SerializedName("fileTime")
        private String fileTime;

        public int getFileId() {
            return fileId;
        }

        public void setFileId(int fileId) {
            this.fileId = fileId;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }

        public String getSimNum() {
            return simNum;
        }

        public void setSimNum(String simNum) {
            this.simNum = simNum;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Returns the raw Object from Gson; see the companyId comment for how its runtime type
         * depends on the JSON.
         */
        public Object getFileDuration() {
            return fileDuration;
        }

        public void setFileDuration(Object fileDuration) {
            this.fileDuration = fileDuration;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public Object getStreamType() {
            return streamType;
        }

        public void setStreamType(Object streamType) {
            this.streamType = streamType;
        }

        public Object getStorageType() {
            return storageType;
        }

        public void setStorageType(Object storageType) {
            this.storageType = storageType;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(Object fileFormat) {
            this.fileFormat = fileFormat;
        }

        public Object getFileEvent() {
            return fileEvent;
        }

        public void setFileEvent(Object fileEvent) {
            this.fileEvent = fileEvent;
        }

        public String getAlarmNo() {
            return alarmNo;
        }

        public void setAlarmNo(String alarmNo) {
            this.alarmNo = alarmNo;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public int getAlarmInfoType() {
            return alarmInfoType;
        }

        public void setAlarmInfoType(int alarmInfoType) {
            this.alarmInfoType = alarmInfoType;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getFileTime() {
            return fileTime;
        }

        public void setFileTime(String fileTime) {
            this.fileTime = fileTime;
        }

        /**
         * getCompanyId returns Object, unlike the outer class's int companyId. An id of 12 in the
         * JSON comes back as Double 12.0, so read it with ((Number) value).intValue() after an
         * instanceof check.
         */
        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }
    }



}
