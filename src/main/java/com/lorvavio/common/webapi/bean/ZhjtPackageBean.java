/*
 * Describes a package by name, version, size and description, keeping the version both as text and
 * as an int. Nothing here keeps PackageVersion and PackageVersionNum consistent, so each is
 * whatever was last set.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class ZhjtPackageBean implements  Serializable{
    private static final long serialVersionUID = 6479725573080684275L;
    private String PackageName;
    private String PackageVersion;
    /**
     * Compares numerically, unlike the text version, where "10" sorts before "9". An unset value
     * reads as 0.
     */
    private int PackageVersionNum;
    /**
     * Text, not a byte count, so any arithmetic on it needs parsing first.
     */
    private String PackageSize;
    private String Description;
    public String getPackageName() {
        return PackageName;
    }
    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
    public String getPackageVersion() {
        return PackageVersion;
    }
    public void setPackageVersion(String packageVersion) {
        PackageVersion = packageVersion;
    }
    public int getPackageVersionNum() {
        return PackageVersionNum;
    }
    public void setPackageVersionNum(int packageVersionNum) {
        PackageVersionNum = packageVersionNum;
    }
    public String getPackageSize() {
        return PackageSize;
    }
    public void setPackageSize(String packageSize) {
        PackageSize = packageSize;
    }
    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        Description = description;
    }
}
