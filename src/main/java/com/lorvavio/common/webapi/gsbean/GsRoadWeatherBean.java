/*
 * Serializable record of one weather entry for a road, holding a time, a road name, weather text,
 * minimum and maximum temperatures, a tip and an enabled flag. GsGetRoadWeatherBean carries a list
 * of these records through getGsRoadWeatherBean.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsRoadWeatherBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Time;
	private String RoadName;
	private String Weather;// 天气情况
	/**
	 * Temperatures are Strings, so a numeric comparison needs parsing; compared as text, "10"
	 * sorts before "9".
	 */
	private String MinTemper;// 最小温度
	/**
	 * Nothing ties this to MinTemper, so a maximum lower than the minimum is stored unchanged.
	 */
	private String MaxTemper;
	private String Tip;// 天气提醒
	private boolean Enabled;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		Time = time;
	}
	public String getRoadName() {
		return RoadName;
	}
	public void setRoadName(String roadName) {
		RoadName = roadName;
	}
	public String getWeather() {
		return Weather;
	}
	public void setWeather(String weather) {
		Weather = weather;
	}
	public String getMinTemper() {
		return MinTemper;
	}
	public void setMinTemper(String minTemper) {
		MinTemper = minTemper;
	}
	public String getMaxTemper() {
		return MaxTemper;
	}
	public void setMaxTemper(String maxTemper) {
		MaxTemper = maxTemper;
	}
	public String getTip() {
		return Tip;
	}
	public void setTip(String tip) {
		Tip = tip;
	}
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}

}
