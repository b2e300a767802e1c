/*
 * Decodes a six-byte block: two signed single bytes for the switch and sensitivity, then a
 * four-byte interval at offsets 2 to 5 built by BigBitOperator.fourBytes2Int.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class FaceRecognitionResMessage extends ResponseMessage {
  private int enable;
  private int sensitivity;
  private int faceRecognitionInterval;

  public int getEnable() {
    return enable;
  }

  public void setEnable(int enable) {
    this.enable = enable;
  }

  public int getSensitivity() {
    return sensitivity;
  }

  public void setSensitivity(int sensitivity) {
    this.sensitivity = sensitivity;
  }

  public int getFaceRecognitionInterval() {
    return faceRecognitionInterval;
  }

  public void setFaceRecognitionInterval(int faceRecognitionInterval) {
    this.faceRecognitionInterval = faceRecognitionInterval;
  }

  /**
   * Needs bytes up to index+5, and no length check is made before reading.
   */
  @Override
  public void decode(byte[] bytes,int index) {
    this.enable=bytes[index];
    this.sensitivity=bytes[index+1];
    this.faceRecognitionInterval=BigBitOperator.fourBytes2Int(bytes[index+2], bytes[index+3], bytes[index+4], bytes[index+5]);
  }
}
