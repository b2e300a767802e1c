/*
 * Integer codes that tag events posted on the app's event bus; HttpRequestUtils sends
 * EVENT_TOKEN_INVALID when a response body carries code 401.
 */
package com.teldatro.app.event;

public class EventCode {


    /**
     * Codes are matched by number, so each must be unique; 5, 20 and 21 are not assigned in this
     * class.
     */
    public static final int EVENT_RESET_DEVICE_LIST = 1;
    public static final int EVENT_UPDATA_DEVICE_LIST = 2;
    public static final int EVENT_OPEN_DRAWER = 3;
    public static final int EVENT_CLOSE_DRAWER = 4;

    public static final int EVENT_UPDATA_PIE = 6;   //更新日志中的饼状图
    public static final int EVENT_UPDATA_ALARM_LOG = 7;   //更新主页中的报警日志
    public static final int EVENT_UPDATA_DATA_ANALYSIS = 8; //更新主页中数据统计
    public static final int EVENT_UPDATA_DATA_REPLAY = 9;   //更新回放

    public static final int EVENT_UPDATA_NO_DATA_REPLAY = 10;   //更新没有回放的信息


    public static final int EVENT_UPDATA_ONLINE_STATUS = 11;   //更新在线状态

    public static final int EVENT_UPDATA_USER_MANAGE = 12;   //更新用户管理信息

    public static final int EVENT_UNIVERSAL_RESPONSE_SERVICE = 13;   //响应通用业务

    public static final int EVENT_UPDATA_PLATFORM_CONFIG = 14;   //更新平台配置

    public static final int EVENT_UPDATA_G_SENSOR = 15;   //更新G-sensor

    public static final int EVENT_UPDATA_ENCODING_SETTING = 16;   //更新编码配置

    public static final int EVENT_MONOTOR = 17;   //通道状态的更改

    public static final int EVENT_DEVICE = 18;  //设备状态的更改

    public static final int EVENT_DRAWER_UPDATA = 19;  //更新抽屉数据


    /**
     * Sent together with a TokenInvalidEvent that holds the tip text chosen by HttpRequestUtils.
     */
    public static final int EVENT_TOKEN_INVALID = 22;  //Token失效



}
