/*
 * Collects a channel number, an attribute code, a speed value and the corner coordinates of three
 * four-sided areas, then serializes them into a Netty ByteBuf when encode is called. Callers fill
 * the fields through the setters and then call encode, which reads every field once and writes
 * them in one fixed order: two single bytes, then 25 values passed through
 * BigBitOperator.int2FourBytes. Nothing is validated or derived. Unset fields are encoded as their
 * Java default of zero, so a blank object still produces a full frame.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 盲区标定
 */
public class BsdCalibrationReqMessage extends ReqMessage {

	//视频通道
	private int channel;
	
	//盲区属性
	private int blindAreaAttribute;
	
	//报警触发速度
	private int alarmOpeningSpeed;
	
	//右上角X
	private int oneRightTopX;
	/**
	 * Remaining corners of the first area. Each corner is an X/Y pair, and the corners run
	 * right-top, left-top, left-bottom, right-bottom. Encode writes them in that same order, X
	 * before Y.
	 */
	private int oneRightTopY;
	private int oneLeftTopX;
	private int oneLeftTopY;
	private int oneLeftBottomX;
	private int oneLeftBottomY;
	private int oneRightBottomX;
	private int oneRightBottomY;
	
	/**
	 * Second area, with the same corner order as the first. Its eight values are written
	 * immediately after the first area's eight.
	 */
	private int twoRightTopX;
	private int twoRightTopY;
	private int twoLeftTopX;
	private int twoLeftTopY;
	private int twoLeftBottomX;
	private int twoLeftBottomY;
	private int twoRightBottomX;
	private int twoRightBottomY;
	
	/**
	 * Third area, with the same corner order. Its values are the last part of the encoded body.
	 */
	private int threeRightTopX;
	private int threeRightTopY;
	private int threeLeftTopX;
	private int threeLeftTopY;
	private int threeLeftBottomX;
	private int threeLeftBottomY;
	private int threeRightBottomX;
	private int threeRightBottomY;
	
	
	/**
	 * The accessors below only read or store the field. Nothing here checks ranges, so whatever a
	 * caller sets reaches encode unchanged.
	 */
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public int getBlindAreaAttribute() {
		return blindAreaAttribute;
	}
	public void setBlindAreaAttribute(int blindAreaAttribute) {
		this.blindAreaAttribute = blindAreaAttribute;
	}
	public int getAlarmOpeningSpeed() {
		return alarmOpeningSpeed;
	}
	public void setAlarmOpeningSpeed(int alarmOpeningSpeed) {
		this.alarmOpeningSpeed = alarmOpeningSpeed;
	}
	public int getOneRightTopX() {
		return oneRightTopX;
	}
	public void setOneRightTopX(int oneRightTopX) {
		this.oneRightTopX = oneRightTopX;
	}
	public int getOneRightTopY() {
		return oneRightTopY;
	}
	public void setOneRightTopY(int oneRightTopY) {
		this.oneRightTopY = oneRightTopY;
	}
	public int getOneLeftTopX() {
		return oneLeftTopX;
	}
	public void setOneLeftTopX(int oneLeftTopX) {
		this.oneLeftTopX = oneLeftTopX;
	}
	public int getOneLeftTopY() {
		return oneLeftTopY;
	}
	public void setOneLeftTopY(int oneLeftTopY) {
		this.oneLeftTopY = oneLeftTopY;
	}
	public int getOneLeftBottomX() {
		return oneLeftBottomX;
	}
	public void setOneLeftBottomX(int oneLeftBottomX) {
		this.oneLeftBottomX = oneLeftBottomX;
	}
	public int getOneLeftBottomY() {
		return oneLeftBottomY;
	}
	public void setOneLeftBottomY(int oneLeftBottomY) {
		this.oneLeftBottomY = oneLeftBottomY;
	}
	public int getOneRightBottomX() {
		return oneRightBottomX;
	}
	public void setOneRightBottomX(int oneRightBottomX) {
		this.oneRightBottomX = oneRightBottomX;
	}
	public int getOneRightBottomY() {
		return oneRightBottomY;
	}
	public void setOneRightBottomY(int oneRightBottomY) {
		this.oneRightBottomY = oneRightBottomY;
	}
	public int getTwoRightTopX() {
		return twoRightTopX;
	}
	public void setTwoRightTopX(int twoRightTopX) {
		this.twoRightTopX = twoRightTopX;
	}
	public int getTwoRightTopY() {
		return twoRightTopY;
	}
	public void setTwoRightTopY(int twoRightTopY) {
		this.twoRightTopY = twoRightTopY;
	}
	public int getTwoLeftTopX() {
		return twoLeftTopX;
	}
	public void setTwoLeftTopX(int twoLeftTopX) {
		this.twoLeftTopX = twoLeftTopX;
	}
	public int getTwoLeftTopY() {
		return twoLeftTopY;
	}
	public void setTwoLeftTopY(int twoLeftTopY) {
		this.twoLeftTopY = twoLeftTopY;
	}
	public int getTwoLeftBottomX() {
		return twoLeftBottomX;
	}
	public void setTwoLeftBottomX(int twoLeftBottomX) {
		this.twoLeftBottomX = twoLeftBottomX;
	}
	public int getTwoLeftBottomY() {
		return twoLeftBottomY;
	}
	public void setTwoLeftBottomY(int twoLeftBottomY) {
		this.twoLeftBottomY = twoLeftBottomY;
	}
	public int getTwoRightBottomX() {
		return twoRightBottomX;
	}
	public void setTwoRightBottomX(int twoRightBottomX) {
		this.twoRightBottomX = twoRightBottomX;
	}
	public int getTwoRightBottomY() {
		return twoRightBottomY;
	}
	public void setTwoRightBottomY(int twoRightBottomY) {
		this.twoRightBottomY = twoRightBottomY;
	}
	public int getThreeRightTopX() {
		return threeRightTopX;
	}
	public void setThreeRightTopX(int threeRightTopX) {
		this.threeRightTopX = threeRightTopX;
	}
	public int getThreeRightTopY() {
		return threeRightTopY;
	}
	public void setThreeRightTopY(int threeRightTopY) {
		this.threeRightTopY = threeRightTopY;
	}
	public int getThreeLeftTopX() {
		return threeLeftTopX;
	}
	public void setThreeLeftTopX(int threeLeftTopX) {
		this.threeLeftTopX = threeLeftTopX;
	}
	public int getThreeLeftTopY() {
		return threeLeftTopY;
	}
	public void setThreeLeftTopY(int threeLeftTopY) {
		this.threeLeftTopY = threeLeftTopY;
	}
	public int getThreeLeftBottomX() {
		return threeLeftBottomX;
	}
	public void setThreeLeftBottomX(int threeLeftBottomX) {
		this.threeLeftBottomX = threeLeftBottomX;
	}
	public int getThreeLeftBottomY() {
		return threeLeftBottomY;
	}
	public void setThreeLeftBottomY(int threeLeftBottomY) {
		this.threeLeftBottomY = threeLeftBottomY;
	}
	public int getThreeRightBottomX() {
		return threeRightBottomX;
	}
	public void setThreeRightBottomX(int threeRightBottomX) {
		this.threeRightBottomX = threeRightBottomX;
	}
	public int getThreeRightBottomY() {
		return threeRightBottomY;
	}
	public void setThreeRightBottomY(int threeRightBottomY) {
		this.threeRightBottomY = threeRightBottomY;
	}
	
	
	/**
	 * Appends the whole body to out with no length prefix, count or separator, so the receiver can
	 * tell the fields apart only by position. Inserting, removing or reordering any write shifts
	 * every field after it. The body is 2 single-byte writes followed by 25 int2FourBytes writes:
	 * the speed plus 3 areas of 4 corners of 2 coordinates each.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		// ByteBuf.writeByte keeps only the low 8 bits of its int argument, so channel and
		// blindAreaAttribute must fit in 0 to 255. For example, a channel of 257 would go out as
		// 1.
		out.writeByte(this.channel);
		out.writeByte(this.blindAreaAttribute);
		// From here to the end, every value goes through BigBitOperator.int2FourBytes. The speed
		// comes first, between the attribute byte and the first area's corners.
		out.writeBytes(BigBitOperator.int2FourBytes(this.alarmOpeningSpeed));
		// First area: eight values, X before Y for each corner, in right-top, left-top,
		// left-bottom, right-bottom order. This matches the field declarations, but the receiver
		// depends on this write order, not on the declarations.
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneRightTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneRightTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneLeftTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneLeftTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneLeftBottomX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneLeftBottomY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneRightBottomX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.oneRightBottomY));
		// Second area, written with the same corner pattern as the first.
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoRightTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoRightTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoLeftTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoLeftTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoLeftBottomX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoLeftBottomY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoRightBottomX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.twoRightBottomY));
		// Third area, written with the same corner pattern again.
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeRightTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeRightTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeLeftTopX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeLeftTopY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeLeftBottomX));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeLeftBottomY));
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeRightBottomX));
		// Final value of the body. Anything the caller writes to out after encode returns follows
		// this coordinate directly.
		out.writeBytes(BigBitOperator.int2FourBytes(this.threeRightBottomY));
	}


}
