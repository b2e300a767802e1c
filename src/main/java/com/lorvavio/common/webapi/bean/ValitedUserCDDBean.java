/*
 * Carries the result of a user check: message, token, user type, several int flags and counts,
 * nested user and car beans, a user id, a welcome address and a screen flag. Each accessor stores
 * or returns its field as is. Two accessor pairs, getIsShowGift/setIsShowGift and
 * getIsshowgift/setIsshowgift, both read and write the single isshowgift field. screen_max is
 * public, so it can be changed directly without its setter.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class ValitedUserCDDBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String message;
    private String token;
    private String usertype;
    private int isshowgift;
    private int channel;
    private String cookieIds;
    private int isgetwz;
    private int isuploadlicense;
    private int ischecklicense;

    private int wznum;
    private int couponnum;
    /**
     * Nested beans that stay null unless set; reading through them needs a null check.
     */
    private UserInfoBean userinfo;
    private CarInfoBean carinfo;
    private int userid;
    /**
     * Explicitly null, the same as the default, so a missing welcome address reads as null.
     */
    private String welcome_url=null;
    /**
     * Public and boxed. It starts false, but setScreen_max(null) or direct assignment can make it
     * null, and unboxing a null throws NullPointerException.
     */
    public Boolean screen_max=false;

    public Boolean getScreen_max() {
        return screen_max;
    }

    public void setScreen_max(Boolean screen_max) {
        this.screen_max = screen_max;
    }

    public String getWelcome_url() {
        return welcome_url;
    }

    public void setWelcome_url(String welcome_url) {
        this.welcome_url = welcome_url;
    }

    /**
     * Reads the same field as getIsshowgift. A value written through either setter is seen by both
     * getters.
     */
    public int getIsShowGift() {
        return isshowgift;
    }

    public void setIsShowGift(int isshowgift) {
        this.isshowgift = isshowgift;
    }


    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getWznum() {
        return wznum;
    }

    public void setWznum(int wznum) {
        this.wznum = wznum;
    }

    public int getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(int couponnum) {
        this.couponnum = couponnum;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public CarInfoBean getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(CarInfoBean carinfo) {
        this.carinfo = carinfo;
    }

    public String getCookieIds() {
        return cookieIds;
    }

    public void setCookieIds(String cookieIds) {
        this.cookieIds = cookieIds;
    }

    public int getIsgetwz() {
        return isgetwz;
    }

    public void setIsgetwz(int isgetwz) {
        this.isgetwz = isgetwz;
    }

    public int getIsuploadlicense() {
        return isuploadlicense;
    }

    public void setIsuploadlicense(int isuploadlicense) {
        this.isuploadlicense = isuploadlicense;
    }

    public int getIschecklicense() {
        return ischecklicense;
    }

    public void setIschecklicense(int ischecklicense) {
        this.ischecklicense = ischecklicense;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public int getIsshowgift() {
        return isshowgift;
    }

    public void setIsshowgift(int isshowgift) {
        this.isshowgift = isshowgift;
    }


    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
