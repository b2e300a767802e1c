/*
 * Jackson names the JSON keys after the getters, so renaming a getter changes the request body.
 * Until set, both strings are null and loginType is 0.
 */
package com.teldatro.app.mvp.model.request;

/**
 * Body of the platform login (Jackson): {"username", "password", "loginType"}.
 */
public class LoginReq {
    private String username;
    private String password;
    private int loginType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
