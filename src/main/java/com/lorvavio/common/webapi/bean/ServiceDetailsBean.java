/*
 * Holds a service name with two int ids, TypeId and DetailId, each defaulting to 0, behind plain
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class ServiceDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int TypeId;
    private String ServiceName;
    private int DetailId;
    public int getTypeId() {
        return TypeId;
    }
    public void setTypeId(int typeId) {
        // Field and parameter differ only in case, so no this is needed.
        TypeId = typeId;
    }
    public String getServiceName() {
        return ServiceName;
    }
    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }
    public int getDetailId() {
        return DetailId;
    }
    public void setDetailId(int detailId) {
        DetailId = detailId;
    }
}
