/*
 * Request that carries camera placement values for one channel. encode writes a fixed layout in
 * this order: the channel as one byte, six vehicle and camera measurements as four bytes each, and
 * the point X and Y as two bytes each. That makes 1 + 6×4 + 2×2 = 29 bytes. The receiver reads
 * fields by position, so changing the order or any field's width changes the wire format.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class AdasCalibrationReqMessage extends ReqMessage {
	private int channel;
	private int vehicleLength;
	private int vehicleWidth;
	private int heightOfCameraFromGround;
	private int distanceBetweenCameraAndVehicleCenter;
	private int distanceBetweenLensAndFrontTire;
	private int distanceFromCameraToFrontBumper;
	private int pointX;
	private int pointY;

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getVehicleLength() {
		return vehicleLength;
	}

	public void setVehicleLength(int vehicleLength) {
		this.vehicleLength = vehicleLength;
	}

	public int getVehicleWidth() {
		return vehicleWidth;
	}

	public void setVehicleWidth(int vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}

	public int getHeightOfCameraFromGround() {
		return heightOfCameraFromGround;
	}

	public void setHeightOfCameraFromGround(int heightOfCameraFromGround) {
		this.heightOfCameraFromGround = heightOfCameraFromGround;
	}

	public int getDistanceBetweenCameraAndVehicleCenter() {
		return distanceBetweenCameraAndVehicleCenter;
	}

	public void setDistanceBetweenCameraAndVehicleCenter(int distanceBetweenCameraAndVehicleCenter) {
		this.distanceBetweenCameraAndVehicleCenter = distanceBetweenCameraAndVehicleCenter;
	}

	public int getDistanceBetweenLensAndFrontTire() {
		return distanceBetweenLensAndFrontTire;
	}

	public void setDistanceBetweenLensAndFrontTire(int distanceBetweenLensAndFrontTire) {
		this.distanceBetweenLensAndFrontTire = distanceBetweenLensAndFrontTire;
	}

	public int getDistanceFromCameraToFrontBumper() {
		return distanceFromCameraToFrontBumper;
	}

	public void setDistanceFromCameraToFrontBumper(int distanceFromCameraToFrontBumper) {
		this.distanceFromCameraToFrontBumper = distanceFromCameraToFrontBumper;
	}

	public int getPointX() {
		return pointX;
	}

	public void setPointX(int pointX) {
		this.pointX = pointX;
	}

	public int getPointY() {
		return pointY;
	}

	public void setPointY(int pointY) {
		this.pointY = pointY;
	}

	@Override
	public void encode(ByteBuf buffer) throws Exception {
		// Netty's writeByte keeps only the low 8 bits, so a channel of 257 is written as 1.
		buffer.writeByte(channel);
		// The four-byte conversions come from BigBitOperator; all six measurements use the same
		// conversion so their byte order matches.
		buffer.writeBytes(BigBitOperator.int2FourBytes(vehicleLength));
		buffer.writeBytes(BigBitOperator.int2FourBytes(vehicleWidth));
		buffer.writeBytes(BigBitOperator.int2FourBytes(heightOfCameraFromGround));
		buffer.writeBytes(BigBitOperator.int2FourBytes(distanceBetweenCameraAndVehicleCenter));
		buffer.writeBytes(BigBitOperator.int2FourBytes(distanceBetweenLensAndFrontTire));
		buffer.writeBytes(BigBitOperator.int2FourBytes(distanceFromCameraToFrontBumper));
		// The point coordinates take two bytes each, unlike the four-byte measurements before
		// them.
		buffer.writeBytes(BigBitOperator.int2TwoBytes(pointX));
		buffer.writeBytes(BigBitOperator.int2TwoBytes(pointY));
	}
}
