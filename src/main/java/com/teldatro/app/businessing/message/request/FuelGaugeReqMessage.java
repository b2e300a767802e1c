/*
 * Carries three fuel-tank figures and writes them as three consecutive int2FourBytes values, in
 * capacity, length and width order, with no flag or header bytes.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 油箱规格
 */
public class FuelGaugeReqMessage extends ReqMessage{

    private int fuelTankCapacity;

    private int fuelTankLength;

    private int fuelTankWidth;

    public int getFuelTankCapacity() {
        return fuelTankCapacity;
    }

    public void setFuelTankCapacity(int fuelTankCapacity) {
        this.fuelTankCapacity = fuelTankCapacity;
    }

    public int getFuelTankLength() {
        return fuelTankLength;
    }

    public void setFuelTankLength(int fuelTankLength) {
        this.fuelTankLength = fuelTankLength;
    }

    public int getFuelTankWidth() {
        return fuelTankWidth;
    }

    public void setFuelTankWidth(int fuelTankWidth) {
        this.fuelTankWidth = fuelTankWidth;
    }

    @Override
    public void encode(ByteBuf byteBuf) throws Exception {
        // The receiver tells the three values apart only by position, so swapping these writes
        // would silently swap their meaning; no unit is carried in the message.
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(fuelTankCapacity));
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(fuelTankLength));
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(fuelTankWidth));
    }
}
