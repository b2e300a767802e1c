/*
 * Holds a login reply bound by Jackson to keys "C" to "F", "I" and "J": an error code, a
 * registration key, a user ID, a comma-separated permission list, an expiry flag and the server
 * time.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginInfo {

    @JsonProperty("C")
    private int   ErrorCode ;
    @JsonProperty("D")
    private String  RegKey  ;  //注册码
    @JsonProperty("E")
    private int   UserID  ;     //用户ID
    /**
     * FunIDList stays one string; to get the IDs, split it on commas, so "1,4,9" yields three.
     */
    @JsonProperty("F")
    private String  FunIDList  ; //权限列表 逗号分割
    /**
     * Per its comment, 0 means expired, the reverse of a usual 1-is-true flag; note that an int
     * left unset also reads 0.
     */
    @JsonProperty("I")
    private int IsExpire ;  // 是否过期 0是
    @JsonProperty("J")
    private String ServerTime ;  // 服务器时间

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getRegKey() {
        return RegKey;
    }

    public void setRegKey(String regKey) {
        RegKey = regKey;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getFunIDList() {
        return FunIDList;
    }

    public void setFunIDList(String funIDList) {
        FunIDList = funIDList;
    }

    public int getIsExpire() {
        return IsExpire;
    }

    public void setIsExpire(int isExpire) {
        IsExpire = isExpire;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    /**
     * Prints each name and value with no separator between them, e.g.
     * ErrorCode0;RegKey...;UserID7, and includes the registration key as stored.
     */
    @Override
    public String toString() {
        return "ErrorCode" + ErrorCode + ";" +
                "RegKey" + RegKey  + ";" +
                "UserID" + UserID + ";" +
                "FunIDList" + FunIDList + ";" +
                "IsExpire" + IsExpire + ";" +
                "ServerTime" + ServerTime;
    }
}
