/*
 * Decodes one 69-byte channel block: thirteen single-byte settings, a four-byte port, and three
 * fixed-width text areas for an address, a user name and a password. EncodingSettingResMessage
 * calls decode once per channel at a step of 69 bytes, so the offsets here must add up to exactly
 * that step. The byte fields keep Java's signed conversion. The strings come from
 * BitOperator.bytesToString applied to copied slices.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

public class EncodingSettingSubResMessage extends ResponseMessage {
  private int channelType;
  private int encodingFormat;
  private int channel;
  private int mainResolution;
  private int mainFrameRate;
  private int mainPictureQuality;
  private int mainRecordingSwitch;
  private int mainBitRateType;
  private int subResolution;
  private int subFrameRate;
  private int subPictureQuality;
  private int subRecordingSwitch;
  private int subBitRateType;
  private int port=0;
  private String ip="";
  private String userName="";
  private String password="";

  public int getChannelType() {
    return channelType;
  }

  public void setChannelType(int channelType) {
    this.channelType = channelType;
  }

  public int getEncodingFormat() {
    return encodingFormat;
  }

  public void setEncodingFormat(int encodingFormat) {
    this.encodingFormat = encodingFormat;
  }

  public int getChannel() {
    return channel;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public int getMainResolution() {
    return mainResolution;
  }

  public void setMainResolution(int mainResolution) {
    this.mainResolution = mainResolution;
  }

  public int getMainFrameRate() {
    return mainFrameRate;
  }

  public void setMainFrameRate(int mainFrameRate) {
    this.mainFrameRate = mainFrameRate;
  }

  public int getMainPictureQuality() {
    return mainPictureQuality;
  }

  public void setMainPictureQuality(int mainPictureQuality) {
    this.mainPictureQuality = mainPictureQuality;
  }

  public int getMainRecordingSwitch() {
    return mainRecordingSwitch;
  }

  public void setMainRecordingSwitch(int mainRecordingSwitch) {
    this.mainRecordingSwitch = mainRecordingSwitch;
  }

  public int getMainBitRateType() {
    return mainBitRateType;
  }

  public void setMainBitRateType(int mainBitRateType) {
    this.mainBitRateType = mainBitRateType;
  }

  public int getSubResolution() {
    return subResolution;
  }

  public void setSubResolution(int subResolution) {
    this.subResolution = subResolution;
  }

  public int getSubFrameRate() {
    return subFrameRate;
  }

  public void setSubFrameRate(int subFrameRate) {
    this.subFrameRate = subFrameRate;
  }

  public int getSubPictureQuality() {
    return subPictureQuality;
  }

  public void setSubPictureQuality(int subPictureQuality) {
    this.subPictureQuality = subPictureQuality;
  }

  public int getSubRecordingSwitch() {
    return subRecordingSwitch;
  }

  public void setSubRecordingSwitch(int subRecordingSwitch) {
    this.subRecordingSwitch = subRecordingSwitch;
  }

  public int getSubBitRateType() {
    return subBitRateType;
  }

  public void setSubBitRateType(int subBitRateType) {
    this.subBitRateType = subBitRateType;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
  /**
   * Requires bytes to hold index+69 bytes. System.arraycopy throws IndexOutOfBoundsException when
   * a slice runs past the end, and by then the earlier fields have already been set.
   */
  @Override
  public void decode(byte[] bytes,int index) {
    // Offsets 0 to 2 come first, then main-stream settings at 3 to 7 and sub-stream settings at 8
    // to 12, all one byte each.
    this.channelType=bytes[index];
    this.encodingFormat=bytes[index+1];
    this.channel=bytes[index+2];
    this.mainResolution=bytes[index+3];
    this.mainFrameRate=bytes[index+4];
    this.mainPictureQuality=bytes[index+5];
    this.mainRecordingSwitch=bytes[index+6];
    this.mainBitRateType=bytes[index+7];
    this.subResolution=bytes[index+8];
    this.subFrameRate=bytes[index+9];
    this.subPictureQuality=bytes[index+10];
    this.subRecordingSwitch=bytes[index+11];
    this.subBitRateType=bytes[index+12];
    // Four bytes at offsets 13 to 16, so the text areas start at 17.
    this.port=BigBitOperator.fourBytes2Int(bytes[index+13], bytes[index+14], bytes[index+15], bytes[index+16]);
    // Each text slice is copied into its own fresh array, so bytesToString sees only that field's
    // bytes. The address spans offsets 17 to 36.
    byte[] temp=new byte[20];
    System.arraycopy(bytes,index+17,temp,0,20);
    this.ip=BitOperator.bytesToString(temp);
    // A new 16-byte buffer for offsets 37 to 52. Reusing the 20-byte one would pull in four bytes
    // of the next field.
    temp=new byte[16];
    System.arraycopy(bytes,index+37,temp,0,16);
    this.userName=BitOperator.bytesToString(temp);
    temp=new byte[16];
    // Offsets 53 to 68 end the block at 69 bytes. For example, channel 2 therefore starts at
    // index+18+69*2 = index+156 in the caller.
    System.arraycopy(bytes,index+53,temp,0,16);
    this.password=BitOperator.bytesToString(temp);
  }
}
