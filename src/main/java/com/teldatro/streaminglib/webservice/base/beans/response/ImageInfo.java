/*
 * Holds one media record: terminal number and ID, time, position, speed, three int codes and a
 * channel, plus a URL and an alarm ID as strings. It has no Jackson annotations and no logic
 * beyond its accessors and a toString that prints every field.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

public class ImageInfo {

    private String TerminalNo;//车牌号
    private int TerminalID;
    private String Time;
    private double Longitude;
    private double Latitude;
    /**
     * Speed is a double here, while GpsInfo stores it as an int in tenths of km/h; no unit is
     * stated for this field, so check the source before mixing the two.
     */
    private double Speed;
    /**
     * MediaType, MediaFormatCode and EventCode share their names with the filters in
     * QueryHisMediaInfoReq, whose comments list the codes. Here they start at 0 rather than -1,
     * and so does ChannelID.
     */
    private int MediaType = 0;
    private int MediaFormatCode = 0;
    private int EventCode = 0;
    private int ChannelID = 0;
    private String ImageUrl;
    private String AlarmID;

    public String getTerminalNo() {
        return TerminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        TerminalNo = terminalNo;
    }

    public int getTerminalID() {
        return TerminalID;
    }

    public void setTerminalID(int terminalID) {
        TerminalID = terminalID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getSpeed() {
        return Speed;
    }

    public void setSpeed(double speed) {
        Speed = speed;
    }

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public int getMediaFormatCode() {
        return MediaFormatCode;
    }

    public void setMediaFormatCode(int mediaFormatCode) {
        MediaFormatCode = mediaFormatCode;
    }

    public int getEventCode() {
        return EventCode;
    }

    public void setEventCode(int eventCode) {
        EventCode = eventCode;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int channelID) {
        ChannelID = channelID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getAlarmID() {
        return AlarmID;
    }

    public void setAlarmID(String alarmID) {
        AlarmID = alarmID;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not, e.g. TerminalNo='T1', ChannelID=2;
     * a null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ImageInfo{" +
                "TerminalNo='" + TerminalNo + '\'' +
                ", TerminalID=" + TerminalID +
                ", Time='" + Time + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", Speed=" + Speed +
                ", MediaType=" + MediaType +
                ", MediaFormatCode=" + MediaFormatCode +
                ", EventCode=" + EventCode +
                ", ChannelID=" + ChannelID +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", AlarmID='" + AlarmID + '\'' +
                '}';
    }
}
