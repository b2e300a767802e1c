/*
 * Unpacks a fixed 29-byte calibration record, starting at offset, into plain int fields with
 * getters and setters. The record is one leading channel byte, then six four-byte values, then two
 * two-byte point coordinates, read in that fixed order. BigBitOperator combines the multi-byte
 * values, so their byte order is whatever that helper applies. Each field sits at a fixed distance
 * from offset, so inserting or resizing one field shifts every later offset.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class AdasCalibrationResMessage extends ResponseMessage {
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

    /**
     * Reads bytes offset through offset + 28 and nothing beyond. An array shorter than that throws
     * ArrayIndexOutOfBoundsException partway through, after the earlier fields have already been
     * overwritten.
     */
    @Override
    public void decode(byte[] content, int offset) {
        // The channel is copied from a signed byte, so raw values 0x80 to 0xFF become -128 to -1
        // rather than 128 to 255.
        channel = content[offset];
        // Each four-byte field starts four bytes after the previous one: length at 1, width at 5,
        // camera height at 9, centre distance at 13, lens-to-tire distance at 17 and bumper
        // distance at 21, with the last one ending at 24.
        vehicleLength = BigBitOperator.fourBytes2Int(content[offset + 1], content[offset + 2], content[offset + 3], content[offset + 4]);
        vehicleWidth = BigBitOperator.fourBytes2Int(content[offset + 5], content[offset + 6], content[offset + 7], content[offset + 8]);
        heightOfCameraFromGround = BigBitOperator.fourBytes2Int(content[offset + 9], content[offset + 10], content[offset + 11], content[offset + 12]);
        distanceBetweenCameraAndVehicleCenter = BigBitOperator.fourBytes2Int(content[offset + 13], content[offset + 14], content[offset + 15], content[offset + 16]);
        distanceBetweenLensAndFrontTire = BigBitOperator.fourBytes2Int(content[offset + 17], content[offset + 18], content[offset + 19], content[offset + 20]);
        distanceFromCameraToFrontBumper = BigBitOperator.fourBytes2Int(content[offset + 21], content[offset + 22], content[offset + 23], content[offset + 24]);
        // The two point coordinates take two bytes each, at 25 to 26 and 27 to 28, which closes
        // the 29-byte record.
        pointX = BigBitOperator.twoBytes2Int(content[offset + 25], content[offset + 26]);
        pointY = BigBitOperator.twoBytes2Int(content[offset + 27], content[offset + 28]);
    }
}
