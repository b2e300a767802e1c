/*
 * Holds the server address and every REST endpoint URL as mutable statics. The class initializer
 * builds each endpoint from the starting base URL. setApi later rebuilds the base from a new IP
 * and the current PORT and then rewrites the same endpoint list. Callers should therefore read the
 * fields after setApi rather than cache them earlier. The three device and notification port
 * fields are left as they are.
 */
package com.teldatro.app.http;

public class Api {
    /**
     * setApi overwrites this; the starting URL below is written out on its own and does not read
     * IP.
     */
    public static String IP = "192.168.0.222";
    /**
     * setApi keeps this value, so changing PORT before calling setApi changes the port of every
     * rebuilt endpoint.
     */
    public static String PORT = "20011";
    /**
     * Base for all endpoint fields; the static block appends each path to it once, when the class
     * loads.
     */
    public static String URL = "http://203.0.113.1:20011";
    public static int NOTIFY_SERVICE_PORT = 20015;//通讯端口
    public static int MEDIA_PORT_DEVICE = 9008;//通讯端口
    /**
     * Separate base on the fixed port 20003 with a trailing slash; setApi rebuilds it from the new
     * IP but never from PORT.
     */
    public static String URL_ALARM_PREFIX = "http://203.0.113.1:20003/";
    /**
     * Like the two ports above, this is not touched by setApi.
     */
    public static int PORT_DEVICE = 9003;

    /**
     * These are empty only until the static block runs, which happens before any other code can
     * read the class, so readers always see full URLs.
     */
    public static String URL_LOGIN = "";
    public static String URL_LOGOUT = "";
    public static String URL_GET_VEHICLE_ALL_TREE_LIST = "";
    public static String URL_GET_VEHICLE_STATUS = "";
    public static String URL_GET_VEHICLE_GPS_INFO = "";
    public static String URL_GET_MONITOR_INFO = "";
    public static String URL_CAMERA_REVOLVE = "";
    public static String URL_CAMERA_CONTROL = "";
    public static String URL_GPS_TRACK = "";
    public static String URL_REPLAY_LIST = "";
    public static String URL_REPLAY_URL = "";
    public static String URL_ALARM = "";
    public static String URL_ALARM_PROPORTION = "";
    public static String URL_ACTIVE_SECURITY_ALARM_LIST = "";
    public static String URL_CLOSE_CONTROL = "";

    static { 
          // The field initializers come earlier in the text and run first, so URL already holds
          // its starting value when these paths are appended.
          URL_LOGIN = URL + "/vehicle-operation/api/login";
          URL_LOGOUT = URL + "/vehicle-operation/api/logout";
          URL_GET_VEHICLE_ALL_TREE_LIST = URL + "/vehicle-operation/api/vehicleAllTreeList";
          URL_GET_VEHICLE_STATUS = URL + "/vehicle-operation/api/vehicleStatistics";
          URL_GET_VEHICLE_GPS_INFO = URL + "/vehicle-operation/api/realtime/vehicleGps";
          URL_GET_MONITOR_INFO = URL + "/vehicle-operation/api/vedio/monitor/realtimeUrl";
          URL_CAMERA_REVOLVE = URL + "/vehicle-operation/api/panTilt/revolve";
          URL_CAMERA_CONTROL = URL + "/vehicle-operation/api/panTilt/control";
          URL_GPS_TRACK = URL + "/vehicle-operation/api/locus/vehicleGps/list";
          URL_REPLAY_LIST = URL + "/vehicle-operation/api/playback/video/list";
          URL_REPLAY_URL = URL + "/vehicle-operation/api/playback/video/play";
          URL_ALARM = URL + "/vehicle-operation/api/alarm/preview/analyze";
          URL_ALARM_PROPORTION = URL + "/vehicle-operation/api/alarm/realtime/alarm/num";
          URL_ACTIVE_SECURITY_ALARM_LIST = URL + "/vehicle-operation/api/alarm/realtime/list";
          URL_CLOSE_CONTROL = URL + "/vehicle-operation/api/vedio/monitor/control";
    }
    public static void setApi(String ip) {
        IP = ip;
        URL = "http://" + IP + ":" + PORT;
        URL_ALARM_PREFIX = "http://" + IP + ":20003/";
        URL_LOGIN = URL + "/vehicle-operation/api/login";
        URL_LOGOUT = URL + "/vehicle-operation/api/logout";
        URL_GET_VEHICLE_ALL_TREE_LIST = URL + "/vehicle-operation/api/vehicleAllTreeList";
        URL_GET_VEHICLE_STATUS = URL + "/vehicle-operation/api/vehicleStatistics";
        URL_GET_VEHICLE_GPS_INFO = URL + "/vehicle-operation/api/realtime/vehicleGps";
        URL_GET_MONITOR_INFO = URL + "/vehicle-operation/api/vedio/monitor/realtimeUrl";
        URL_CAMERA_REVOLVE = URL + "/vehicle-operation/api/panTilt/revolve";
        URL_CAMERA_CONTROL = URL + "/vehicle-operation/api/panTilt/control";
        URL_GPS_TRACK = URL + "/vehicle-operation/api/locus/vehicleGps/list";
        URL_REPLAY_LIST = URL + "/vehicle-operation/api/playback/video/list";
        URL_REPLAY_URL = URL + "/vehicle-operation/api/playback/video/play";
        URL_ALARM = URL + "/vehicle-operation/api/alarm/preview/analyze";
        URL_ALARM_PROPORTION = URL + "/vehicle-operation/api/alarm/realtime/alarm/num";
        URL_ACTIVE_SECURITY_ALARM_LIST = URL + "/vehicle-operation/api/alarm/realtime/list";
        URL_CLOSE_CONTROL = URL + "/vehicle-operation/api/vedio/monitor/control";

    }

}
