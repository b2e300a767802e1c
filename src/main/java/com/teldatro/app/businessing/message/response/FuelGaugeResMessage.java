/*
 * Decodes twelve bytes as three consecutive four-byte integers for tank capacity, length and width
 * through BigBitOperator.fourBytes2Int. The getters and setters only expose those values.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class FuelGaugeResMessage extends ResponseMessage {
  private int fuelTankCapacity;
  private int fuelTankLength;
  private int fuelTankWidth;

  public int getFuelTankCapacity() {
    return fuelTankCapacity;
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

  /**
   * Declared after the length and width accessors, but it sets the field that decode fills first,
   * at offset 0.
   */
  public void setFuelTankCapacity(int fuelTankCapacity) {
    this.fuelTankCapacity = fuelTankCapacity;
  }

  /**
   * Offsets 0, 4 and 8 each start one value, so the array must hold at least index+12 bytes or an
   * ArrayIndexOutOfBoundsException is thrown.
   */
  @Override
  public void decode(byte[] bytes,int index) {
    this.fuelTankCapacity= BigBitOperator.fourBytes2Int(bytes[index], bytes[index+1], bytes[index+2], bytes[index+3]);
    this.fuelTankLength=BigBitOperator.fourBytes2Int(bytes[index+4], bytes[index+5], bytes[index+6], bytes[index+7]);
    this.fuelTankWidth=BigBitOperator.fourBytes2Int(bytes[index+8], bytes[index+9], bytes[index+10], bytes[index+11]);
  }
}
