/*
 * Request body with a user name and password; Jackson writes them under the capitalised keys
 * UserName and Password from the annotations rather than under the field names.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginReq {

    @JsonProperty(value = "UserName")
    private String userName;
    @JsonProperty(value = "Password")
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
