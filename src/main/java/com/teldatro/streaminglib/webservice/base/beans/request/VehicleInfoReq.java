/*
 * Holds paging values and a last-fetch time text; Jackson writes them under the annotated keys
 * PageIndex, PageSize, GetType and LastGetTime.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleInfoReq {

    /**
     * The int fields default to 0 and are written even when never set, since a primitive cannot be
     * left out as null.
     */
    @JsonProperty(value = "PageIndex")
    private int pageIndex;
    @JsonProperty(value = "PageSize")
    private int pageSize;
    @JsonProperty(value = "GetType")
    private int getType;
    @JsonProperty(value = "LastGetTime")
    private String lastGetTime;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public String getLastGetTime() {
        return lastGetTime;
    }

    public void setLastGetTime(String lastGetTime) {
        this.lastGetTime = lastGetTime;
    }
}
