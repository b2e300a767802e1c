/*
 * DBFlow model for the saved-file records: the @Table annotation links it to AppDatabase, and
 * BaseModel supplies save, update, delete and exists on an instance. Each column is a plain field
 * with a getter and setter, and nothing is checked on the way in. The date is split into integer
 * year, month and day columns beside a time string, so a query can match on any one date part.
 */
package com.teldatro.app.db.table;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.teldatro.app.db.AppDatabase;

/**
 * 档案（截图、录像）记录: one row per saved file, keyed by its path. ArchiveInfo_Table maps it.
 */
@Table(database = AppDatabase.class)
public class ArchiveInfo extends BaseModel {

    /**
     * Being the primary key, a second record saved with the same path lands on the existing row
     * rather than adding a new one.
     */
    @PrimaryKey
    private String path;

    @Column
    private String licenseNum;

    @Column
    private int type;

    @Column
    private int year;

    @Column
    private int month;

    @Column
    private int day;

    @Column
    private String time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
