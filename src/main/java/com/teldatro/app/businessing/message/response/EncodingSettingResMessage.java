/*
 * Decodes a header holding a channel count, an audio format and sixteen per-channel enable bytes.
 * It then hands one 69-byte block per channel to EncodingSettingSubResMessage and collects the
 * results in order. Both lists are created with the object and decode only appends to them, so
 * decoding the same instance twice doubles their contents.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

public class EncodingSettingResMessage extends ResponseMessage {
  private int maxChannel;
  private int audioFormat;
  private List<Integer> physicalChannelEnableSwitchs=new ArrayList<>();
  private List<EncodingSettingSubResMessage> encodingSettingSubResMessages=new ArrayList<>();

  public int getMaxChannel() {
    return maxChannel;
  }

  public void setMaxChannel(int maxChannel) {
    this.maxChannel = maxChannel;
  }

  public int getAudioFormat() {
    return audioFormat;
  }

  public void setAudioFormat(int audioFormat) {
    this.audioFormat = audioFormat;
  }

  /**
   * Returns the same list as getPhysicalChannelEnableSwitchs. Both setter pairs replace the single
   * underlying field.
   */
  public List<Integer> getPhysicalChannelEnableSwitch() {
    return physicalChannelEnableSwitchs;
  }

  public void setPhysicalChannelEnableSwitch(
      List<Integer> physicalChannelEnableSwitchs) {
    this.physicalChannelEnableSwitchs = physicalChannelEnableSwitchs;
  }

  public List<Integer> getPhysicalChannelEnableSwitchs() {
    return physicalChannelEnableSwitchs;
  }

  public void setPhysicalChannelEnableSwitchs(
      List<Integer> physicalChannelEnableSwitchs) {
    this.physicalChannelEnableSwitchs = physicalChannelEnableSwitchs;
  }

  public List<EncodingSettingSubResMessage> getEncodingSettingSubResMessages() {
    return encodingSettingSubResMessages;
  }

  public void setEncodingSettingSubResMessages(
      List<EncodingSettingSubResMessage> encodingSettingSubResMessages) {
    this.encodingSettingSubResMessages = encodingSettingSubResMessages;
  }

  @Override
  public void decode(byte[] bytes,int index) {
    // Read as a signed byte, so a stored value of 0x80 or above becomes negative and the channel
    // loop below runs zero times.
    this.maxChannel=bytes[index];
    this.audioFormat=bytes[index+1];
    // Bytes index+2 through index+17 give exactly sixteen entries, whatever the value of
    // maxChannel.
    for(int i=index+2;i<index+18;i++){
      byte b=bytes[i];
      physicalChannelEnableSwitchs.add((int)b);
    }
    // each channel block is 69 bytes, following the 18-byte header
    for(int i=0;i<maxChannel;i++){
      EncodingSettingSubResMessage subResMessage=new EncodingSettingSubResMessage();
      subResMessage.decode(bytes,index+18+69*i);
      encodingSettingSubResMessages.add(subResMessage);
    }

  }
}
