package com.teldatro.app.event;

/**
 * Posted when a location request has ended; the position itself is read from App.
 */
public class LocationEvent {
	private final boolean located;

	public LocationEvent(boolean located) {
		this.located = located;
	}

	public boolean isLocated() {
		return located;
	}
}
