/*
 * Holds one map entry in lowercase field names and adds read-only aliases, id, title, address,
 * longitude and latitude, computed from the same fields. The aliases store nothing: each one reads
 * entid, entname, entaddress or entpoint at call time, so a setter call shows up in its alias at
 * once. The coordinates are split out of entpoint by UrlUtil.parseCoordinate on every call.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class MapDataJasonBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int entid;
    private String entname;
    private String entpoint;
    private String entimg;
    private String entaddress;
    /**
     * Kept apart from entpoint. Neither getLongitude nor getLatitude reads this field.
     */
    private String endpointbd;
    private String entworktime;
    private String entservice;
    private String entprice;
    private String entphone;
    private String entdistance;
    /**
     * An int flag. This class puts no range on it, so any value the source sends is kept as is.
     */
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

    public String getEntphone() {
        return entphone;
    }

    public void setEntphone(String entphone) {
        this.entphone = entphone;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getEntpoint() {
        return entpoint;
    }

    public void setEntpoint(String entpoint) {
        this.entpoint = entpoint;
    }

    public String getEntimg() {
        return entimg;
    }
    public void setEntimg(String entimg) {
        this.entimg = entimg;
    }
    public String getEntaddress() {
        return entaddress;
    }
    public void setEntaddress(String entaddress) {
        this.entaddress = entaddress;
    }
    public String getEntservice() {
        return entservice;
    }
    public void setEntservice(String entservice) {
        this.entservice = entservice;
    }
    public String getEntprice() {
        return entprice;
    }
    public void setEntprice(String entprice) {
        this.entprice = entprice;
    }
    public String getEntdistance() {
        return entdistance;
    }
    public void setEntdistance(String entdistance) {
        this.entdistance = entdistance;
    }
    public String getEndpointbd() {
        return endpointbd;
    }
    public void setEndpointbd(String endpointbd) {
        this.endpointbd = endpointbd;
    }
    public String getEntworktime() {
        return entworktime;
    }
    public void setEntworktime(String entworktime) {
        this.entworktime = entworktime;
    }
    public int getIsfreeclean(){
        return isfreeclean;
    }
    public void setIsfreeclean(int isfreeclean){
        this.isfreeclean=isfreeclean;
    }
    /**
     * Reads the same field as getId, so setEntid also changes what getId returns.
     */
    public int getEntid() {
        return entid;
    }
    public void setEntid(int entid) {
        this.entid = entid;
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

    /** The shop's id, name, address and coordinates (of entpoint, "lon,lat") under the names the lists read. */
    public int getId() {
        // No field of its own: a change made through setEntid appears here.
        return entid;
    }

    public String getTitle() {
        return entname;
    }

    public String getAddress() {
        return entaddress;
    }

    public String getLongitude() {
        // Nothing is cached. Each call parses the current entpoint again. The boolean argument is
        // the only difference from getLatitude, and what comes back for a missing or malformed
        // point is decided inside parseCoordinate.
        return com.lorvavio.common.util.UrlUtil.parseCoordinate(true, entpoint);
    }

    public String getLatitude() {
        return com.lorvavio.common.util.UrlUtil.parseCoordinate(false, entpoint);
    }
}
