/*
 * Holds one map entry's data as plain fields behind getters and setters, with no logic beyond
 * storing values. Point, distance and price are kept as the text they arrived as, and the number
 * and praise fields as ints. Because serialVersionUID is fixed at 1, Java serialization does not
 * reject a stream when fields are added or removed; a missing field simply reads back as its
 * default.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class MapDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int EntId;
    private String EntName;
    private String EntPoint;
    private String EntImg;
    private String EntAddress;
    private String EntService;
    private String EntPrice;
    private String EntDistance;
    /**
     * Starts at 0, the same value an int field gets anyway, so the initialiser changes nothing.
     */
    private int EntOrder=0;
    private int isfreeclean;
    private int npraise;
    private int ncommen;
    private int norder;

    public int getNorder() {
        return norder;
    }

    public void setNorder(int norder) {
        this.norder = norder;
    }


    public int getEntOrder() {
        return EntOrder;
    }

    public void setEntOrder(int entOrder) {
        // Field and parameter differ only in case, and Java is case-sensitive, so the assignment
        // reaches the field without this.
        EntOrder = entOrder;
    }

    public int getIsfreeclean() {
        return isfreeclean;
    }

    public void setIsfreeclean(int isfreeclean) {
        this.isfreeclean = isfreeclean;
    }

    public int getNpraise() {
        return npraise;
    }

    public void setNpraise(int npraise) {
        this.npraise = npraise;
    }

    public int getNcommen() {
        return ncommen;
    }

    public void setNcommen(int ncommen) {
        this.ncommen = ncommen;
    }

    public int getEntId() {
        return EntId;
    }
    public void setEntId(int entId) {
        EntId = entId;
    }
    public String getEntName() {
        return EntName;
    }
    public void setEntName(String entName) {
        EntName = entName;
    }

    public String getEntPoint() {
        return EntPoint;
    }

    public void setEntPoint(String entPoint) {
        EntPoint = entPoint;
    }

    public String getEntImg() {
        return EntImg;
    }

    public void setEntImg(String entImg) {
        EntImg = entImg;
    }

    public String getEntAddress() {
        return EntAddress;
    }
    public void setEntAddress(String entAddress) {
        EntAddress = entAddress;
    }

    public String getEntService() {
        return EntService;
    }

    public void setEntService(String entService) {
        EntService = entService;
    }

    public String getEntPrice() {
        return EntPrice;
    }

    public void setEntPrice(String entPrice) {
        EntPrice = entPrice;
    }

    /**
     * The distance is text, so ordering entries by it needs parsing first: as strings, "10" sorts
     * before "9".
     */
    public String getEntDistance() {
        return EntDistance;
    }

    public void setEntDistance(String entDistance) {
        EntDistance = entDistance;
    }


}
