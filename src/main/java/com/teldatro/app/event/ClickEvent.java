package com.teldatro.app.event;

/**
 * Posted when an ad is tapped: the kind of tap and the ad's log id.
 */
public class ClickEvent {
	private final int type;
	private final String logId;

	public ClickEvent(int type) {
		this(type, null);
	}

	public ClickEvent(int type, String logId) {
		this.type = type;
		this.logId = logId;
	}

	public int getType() {
		return type;
	}

	public String getLogId() {
		return logId;
	}
}
