/*
 * A serializable holder for three texts, with plain getters and setters and no checks. Lists of it
 * are stored through CarInfoHistory, so every field must stay serializable.
 */
package com.lorvavio.common.model;

import java.io.Serializable;

/**
 * 车辆信息: the plate, frame and engine numbers of a car queried for violations.
 */
public class CarInfo implements Serializable {
	/**
	 * The id is fixed, so saved histories keep reading back. A mismatch would make CacheManager's
	 * read fail, and it turns that failure into null and deletes the file.
	 */
	private static final long serialVersionUID = 1L;

	private String plateNumber;
	private String frameNumber;
	private String engineNumber;

	public String getPlateNumber() { return plateNumber; }
	public void setPlateNumber(String plateNumber) { this.plateNumber = plateNumber; }
	public String getFrameNumber() { return frameNumber; }
	public void setFrameNumber(String frameNumber) { this.frameNumber = frameNumber; }
	public String getEngineNumber() { return engineNumber; }
	public void setEngineNumber(String engineNumber) { this.engineNumber = engineNumber; }
}
