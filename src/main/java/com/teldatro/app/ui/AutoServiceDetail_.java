package com.teldatro.app.ui;

/**
 * A car-service store from the service list: "navigation" holds "lat,lng,title,address".
 */
public class AutoServiceDetail_ extends InfoScreen {
	@Override
	protected String title() {
		return "服务详情";
	}

	@Override
	protected void fill() {
		String[] parts = extra("navigation").split(",", 4);
		line(parts.length > 2 ? parts[2] : "");
		line(parts.length > 3 ? parts[3] : "");
		if (parts.length > 1) {
			line(parts[0] + ", " + parts[1]);
		}
	}
}
