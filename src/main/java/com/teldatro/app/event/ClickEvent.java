package com.teldatro.app.event;

/**
 * Posted when an ad is tapped: the kind of tap and the ad's log id.
 */
public class ClickEvent {
	private final int type;
	private final int logId;

	public ClickEvent(int type) {
		this(type, 0);
	}

	public ClickEvent(int type, int logId) {
		this.type = type;
		this.logId = logId;
	}

	public int getType() {
		return type;
	}

	public int getLogId() {
		return logId;
	}
}
