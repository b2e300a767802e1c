/*
 * Holds one vehicle record from the web service as a plain mutable bean. Each attribute has a
 * private field and a getter and setter that read or replace it directly, with no checks or
 * conversion, plus a nested TerminalInfo reference. Numeric IDs are paired with text descriptions
 * (standard, plate color, structure, use type). Dates are kept as strings, so any parsing is up to
 * the caller.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int field at 0, and
 * every String and the terminalInfo reference at null, until a setter runs.
 */
public class VehicleInfo {
    private String Alias;

    /**
     * GroupID and GroupName are set separately, and nothing here keeps the ID and the name in
     * agreement, so change both together when the group changes.
     */
    private int GroupID;

    private String GroupName;

    private String VehicleLicense;

    private String Brand;                   //车辆品牌

    private String Model;                   //车辆型号

    private String VIN;                     //车架号

    /**
     * Held as text rather than a date type, so getInstallTime returns exactly what was passed to
     * setInstallTime, unparsed and unvalidated; the same holds for the other time fields.
     */
    private String InstallTime;             //安装日期

    private String ServerLimitTime;         //服务到期

    /**
     * Pairs with StandardName; like the plate color, structure and use type pairs below, the two
     * are independent fields, and setting one does not touch the other.
     */
    private int StandardID;                 //排放标准ID

    private String StandardName;            //排放标准描述

    /**
     * Stored as a raw int with no meaning given to particular values here; 0 is also what an unset
     * status reads as.
     */
    private int Status;                     //服务状态

    private String Remark;                  //备注信息

    private int PlateColorID;

    private String PlateColor;              //车牌颜色

    private int StructureID;                //车辆类型ID

    private String StructureName;           //车辆类型描述

    private int UseTypeID;                  //车辆用途ID

    private String UseTypeName;             //车辆用途描述

    private String VehicleColor;            //车身颜色

    private int VehicleIconID;              //车辆图标ID

    /**
     * Reads 0 both when never set and when set to 0, so getID alone cannot tell the two apart.
     */
    private int ID;

    private String DrivingLicense;          //行驶证号

    private String DrivingLicenseExpireTime;//行驶证有效期

    private String Certificate;             //营运证号

    private String CertificateExpireTime;   //营运证有效期

    /**
     * getTerminalInfo returns this same reference, so changes made through it are visible in this
     * bean too; it is null until setTerminalInfo runs.
     */
    private TerminalInfo terminalInfo;

    public int getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed to assign the field
     * rather than the parameter; setters with a lower-cased parameter, such as setAlias, assign
     * directly.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getVehicleLicense() {
        return VehicleLicense;
    }

    public void setVehicleLicense(String VehicleLicense) {
        this.VehicleLicense = VehicleLicense;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public int getPlateColorID() {
        return PlateColorID;
    }

    public void setPlateColorID(int plateColorID) {
        PlateColorID = plateColorID;
    }

    public String getPlateColor() {
        return PlateColor;
    }

    public void setPlateColor(String plateColor) {
        PlateColor = plateColor;
    }

    public String getVehicleColor() {
        return VehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        VehicleColor = vehicleColor;
    }

    public int getStructureID() {
        return StructureID;
    }

    public void setStructureID(int structureID) {
        StructureID = structureID;
    }

    public String getStructureName() {
        return StructureName;
    }

    public void setStructureName(String structureName) {
        StructureName = structureName;
    }

    public int getStandardID() {
        return StandardID;
    }

    public void setStandardID(int standardID) {
        StandardID = standardID;
    }

    public String getStandardName() {
        return StandardName;
    }

    public void setStandardName(String standardName) {
        StandardName = standardName;
    }

    public int getUseTypeID() {
        return UseTypeID;
    }

    public void setUseTypeID(int useTypeID) {
        UseTypeID = useTypeID;
    }

    public String getUseTypeName() {
        return UseTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        UseTypeName = useTypeName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getInstallTime() {
        return InstallTime;
    }

    public void setInstallTime(String installTime) {
        InstallTime = installTime;
    }

    public String getServerLimitTime() {
        return ServerLimitTime;
    }

    public void setServerLimitTime(String serverLimitTime) {
        ServerLimitTime = serverLimitTime;
    }

    public int getVehicleIconID() {
        return VehicleIconID;
    }

    public void setVehicleIconID(int vehicleIconID) {
        VehicleIconID = vehicleIconID;
    }

    public String getDrivingLicense() {
        return DrivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        DrivingLicense = drivingLicense;
    }

    public String getDrivingLicenseExpireTime() {
        return DrivingLicenseExpireTime;
    }

    public void setDrivingLicenseExpireTime(String drivingLicenseExpireTime) {
        DrivingLicenseExpireTime = drivingLicenseExpireTime;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String certificate) {
        Certificate = certificate;
    }

    public String getCertificateExpireTime() {
        return CertificateExpireTime;
    }

    public void setCertificateExpireTime(String certificateExpireTime) {
        CertificateExpireTime = certificateExpireTime;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(TerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }
}
