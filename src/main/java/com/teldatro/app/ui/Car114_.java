package com.teldatro.app.ui;

/**
 * The car-help (114) entry an ad opens; it shows its title only.
 */
public class Car114_ extends InfoScreen {
	@Override
	protected String title() {
		return "汽车114";
	}

	@Override
	protected void fill() {
		line("汽车114服务");
	}
}
