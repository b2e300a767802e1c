/*
 * Holds a flat set of integer settings read from a binary response and fills them all in one pass
 * in decode, which reads 62 consecutive bytes starting at the given index. Single-byte switches
 * and levels are copied straight from the array. Wider values are assembled from four or two bytes
 * through BigBitOperator. Every field has a plain getter and setter, so after decode the object is
 * a passive value holder. No call order is needed beyond decoding before reading.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class DsmResMessage extends ResponseMessage{
  /**
   * Offset 0 of the decoded block. Like every single-byte field here it keeps the byte's signed
   * Java value, so a stored byte of 0xFF reads back as -1 rather than 255.
   */
  private int enable;
  private int alarmVideo;
  private int debugMode;
  private int snapEnable;
  private int associatedChannel;
  /**
   * Filled from the four bytes at offsets 5 to 8 through BigBitOperator.fourBytes2Int, unlike the
   * one-byte fields before it.
   */
  private int delayTime;
  /**
   * Four bytes at offsets 9 to 12, directly after delayTime.
   */
  private int duration;
  private int levelOneAlarmSpeed;
  private int levelTwoAlarmSpeed;
  private int fatigueDriving;
  /**
   * Four bytes at offsets 16 to 19. The thresholds for smoke, call, distraction and driver
   * abnormality are likewise four bytes wide, at offsets 25, 32, 39 and 50, and each is followed
   * at once by a two-byte interval.
   */
  private int fatigueAlarmOpeningThreshold;
  /**
   * Two bytes at offsets 20 and 21, combined by BigBitOperator.twoBytes2Int. The other intervals
   * follow the same two-byte pattern at 29, 36, 43, 54 and 60.
   */
  private int physiologicalFatigueAlarmInterval;
  private int yawn;
  private int closeYourEyes;
  private int smoke;
  private int smokeAlarmOpeningThreshold;
  private int smokingAlarmInterval;
  private int phone;
  private int callAlarmOnThreshold;
  private int callAlarmInterval;
  private int distractionAlarm;
  private int distractionAlarmOnThreshold;
  private int distractionAlarmTriggerInterval;
  private int lookLeft;
  private int lookRight;
  private int raiseYourHead;
  private int bowYourHead;
  private int driverAbnormality;
  private int driverAbnormalAlarmOpeningThreshold;
  private int driverAbnormalAlarmInterval;
  private int driverAlarmFaceNotDetected;
  private int misalignmentOffSeat;
  private int blockingSunglasses;
  private int mouthOcclusion;
  /**
   * Last field of the block, two bytes at offsets 60 and 61, so a full decode needs index+61 to
   * lie inside the array.
   */
  private int shieldingFailureAlarmInterval;

  public int getEnable() {
    return enable;
  }

  public void setEnable(int enable) {
    this.enable = enable;
  }

  public int getAlarmVideo() {
    return alarmVideo;
  }

  public void setAlarmVideo(int alarmVideo) {
    this.alarmVideo = alarmVideo;
  }

  public int getDebugMode() {
    return debugMode;
  }

  public void setDebugMode(int debugMode) {
    this.debugMode = debugMode;
  }

  public int getSnapEnable() {
    return snapEnable;
  }

  public void setSnapEnable(int snapEnable) {
    this.snapEnable = snapEnable;
  }

  public int getAssociatedChannel() {
    return associatedChannel;
  }

  public void setAssociatedChannel(int associatedChannel) {
    this.associatedChannel = associatedChannel;
  }

  public int getDelayTime() {
    return delayTime;
  }

  public void setDelayTime(int delayTime) {
    this.delayTime = delayTime;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getLevelOneAlarmSpeed() {
    return levelOneAlarmSpeed;
  }

  public void setLevelOneAlarmSpeed(int levelOneAlarmSpeed) {
    this.levelOneAlarmSpeed = levelOneAlarmSpeed;
  }

  public int getLevelTwoAlarmSpeed() {
    return levelTwoAlarmSpeed;
  }

  public void setLevelTwoAlarmSpeed(int levelTwoAlarmSpeed) {
    this.levelTwoAlarmSpeed = levelTwoAlarmSpeed;
  }

  public int getFatigueDriving() {
    return fatigueDriving;
  }

  public void setFatigueDriving(int fatigueDriving) {
    this.fatigueDriving = fatigueDriving;
  }

  public int getFatigueAlarmOpeningThreshold() {
    return fatigueAlarmOpeningThreshold;
  }

  public void setFatigueAlarmOpeningThreshold(int fatigueAlarmOpeningThreshold) {
    this.fatigueAlarmOpeningThreshold = fatigueAlarmOpeningThreshold;
  }

  public int getPhysiologicalFatigueAlarmInterval() {
    return physiologicalFatigueAlarmInterval;
  }

  public void setPhysiologicalFatigueAlarmInterval(int physiologicalFatigueAlarmInterval) {
    this.physiologicalFatigueAlarmInterval = physiologicalFatigueAlarmInterval;
  }

  public int getYawn() {
    return yawn;
  }

  public void setYawn(int yawn) {
    this.yawn = yawn;
  }

  public int getCloseYourEyes() {
    return closeYourEyes;
  }

  public void setCloseYourEyes(int closeYourEyes) {
    this.closeYourEyes = closeYourEyes;
  }

  public int getSmoke() {
    return smoke;
  }

  public void setSmoke(int smoke) {
    this.smoke = smoke;
  }

  public int getSmokeAlarmOpeningThreshold() {
    return smokeAlarmOpeningThreshold;
  }

  public void setSmokeAlarmOpeningThreshold(int smokeAlarmOpeningThreshold) {
    this.smokeAlarmOpeningThreshold = smokeAlarmOpeningThreshold;
  }

  public int getSmokingAlarmInterval() {
    return smokingAlarmInterval;
  }

  public void setSmokingAlarmInterval(int smokingAlarmInterval) {
    this.smokingAlarmInterval = smokingAlarmInterval;
  }

  public int getPhone() {
    return phone;
  }

  public void setPhone(int phone) {
    this.phone = phone;
  }

  public int getCallAlarmOnThreshold() {
    return callAlarmOnThreshold;
  }

  public void setCallAlarmOnThreshold(int callAlarmOnThreshold) {
    this.callAlarmOnThreshold = callAlarmOnThreshold;
  }

  public int getCallAlarmInterval() {
    return callAlarmInterval;
  }

  public void setCallAlarmInterval(int callAlarmInterval) {
    this.callAlarmInterval = callAlarmInterval;
  }

  public int getDistractionAlarm() {
    return distractionAlarm;
  }

  public void setDistractionAlarm(int distractionAlarm) {
    this.distractionAlarm = distractionAlarm;
  }

  public int getDistractionAlarmOnThreshold() {
    return distractionAlarmOnThreshold;
  }

  public void setDistractionAlarmOnThreshold(int distractionAlarmOnThreshold) {
    this.distractionAlarmOnThreshold = distractionAlarmOnThreshold;
  }

  public int getDistractionAlarmTriggerInterval() {
    return distractionAlarmTriggerInterval;
  }

  public void setDistractionAlarmTriggerInterval(int distractionAlarmTriggerInterval) {
    this.distractionAlarmTriggerInterval = distractionAlarmTriggerInterval;
  }

  public int getLookLeft() {
    return lookLeft;
  }

  public void setLookLeft(int lookLeft) {
    this.lookLeft = lookLeft;
  }

  public int getLookRight() {
    return lookRight;
  }

  public void setLookRight(int lookRight) {
    this.lookRight = lookRight;
  }

  public int getRaiseYourHead() {
    return raiseYourHead;
  }

  public void setRaiseYourHead(int raiseYourHead) {
    this.raiseYourHead = raiseYourHead;
  }

  public int getBowYourHead() {
    return bowYourHead;
  }

  public void setBowYourHead(int bowYourHead) {
    this.bowYourHead = bowYourHead;
  }

  public int getDriverAbnormality() {
    return driverAbnormality;
  }

  public void setDriverAbnormality(int driverAbnormality) {
    this.driverAbnormality = driverAbnormality;
  }

  public int getDriverAbnormalAlarmOpeningThreshold() {
    return driverAbnormalAlarmOpeningThreshold;
  }

  public void setDriverAbnormalAlarmOpeningThreshold(int driverAbnormalAlarmOpeningThreshold) {
    this.driverAbnormalAlarmOpeningThreshold = driverAbnormalAlarmOpeningThreshold;
  }

  public int getDriverAbnormalAlarmInterval() {
    return driverAbnormalAlarmInterval;
  }

  public void setDriverAbnormalAlarmInterval(int driverAbnormalAlarmInterval) {
    this.driverAbnormalAlarmInterval = driverAbnormalAlarmInterval;
  }

  public int getDriverAlarmFaceNotDetected() {
    return driverAlarmFaceNotDetected;
  }

  public void setDriverAlarmFaceNotDetected(int driverAlarmFaceNotDetected) {
    this.driverAlarmFaceNotDetected = driverAlarmFaceNotDetected;
  }

  public int getMisalignmentOffSeat() {
    return misalignmentOffSeat;
  }

  public void setMisalignmentOffSeat(int misalignmentOffSeat) {
    this.misalignmentOffSeat = misalignmentOffSeat;
  }

  public int getBlockingSunglasses() {
    return blockingSunglasses;
  }

  public void setBlockingSunglasses(int blockingSunglasses) {
    this.blockingSunglasses = blockingSunglasses;
  }

  public int getMouthOcclusion() {
    return mouthOcclusion;
  }

  public void setMouthOcclusion(int mouthOcclusion) {
    this.mouthOcclusion = mouthOcclusion;
  }

  public int getShieldingFailureAlarmInterval() {
    return shieldingFailureAlarmInterval;
  }

  public void setShieldingFailureAlarmInterval(int shieldingFailureAlarmInterval) {
    this.shieldingFailureAlarmInterval = shieldingFailureAlarmInterval;
  }

  /**
   * Reads fixed offsets from index through index+61 with no length check, so the array must hold
   * at least index+62 bytes. Otherwise an ArrayIndexOutOfBoundsException is thrown partway, and
   * the fields assigned before the failing read keep their new values. Offsets are contiguous: for
   * example, fatigueDriving sits at 15 because the two four-byte values before it occupy 5-8 and
   * 9-12, and the two alarm speeds take 13 and 14.
   */
  @Override
  public void decode(byte[] bytes,int index) {
    // Offsets 0 to 4 are five one-byte flags read in field order, each widened from a signed byte.
    this.enable= bytes[index];
    this.alarmVideo=bytes[index+1];
    this.debugMode=bytes[index+2];
    this.snapEnable=bytes[index+3];
    this.associatedChannel=bytes[index+4];
    // Multi-byte values pass their bytes to BigBitOperator in ascending array order. How they
    // combine into one int is decided by that helper.
    this.delayTime= BigBitOperator.fourBytes2Int(bytes[index+5], bytes[index+6], bytes[index+7], bytes[index+8]);
    this.duration=BigBitOperator.fourBytes2Int(bytes[index+9], bytes[index+10], bytes[index+11], bytes[index+12]);
    this.levelOneAlarmSpeed=bytes[index+13];
    this.levelTwoAlarmSpeed=bytes[index+14];
    this.fatigueDriving=bytes[index+15];
    this.fatigueAlarmOpeningThreshold=BigBitOperator.fourBytes2Int(bytes[index+16], bytes[index+17], bytes[index+18], bytes[index+19]);
    this.physiologicalFatigueAlarmInterval=BigBitOperator.twoBytes2Int(bytes[index+20], bytes[index+21]);
    // Offsets 22 to 24 are single bytes, and smoke's threshold then starts at 25.
    this.yawn=bytes[index+22];
    this.closeYourEyes=bytes[index+23];
    this.smoke=bytes[index+24];
    this.smokeAlarmOpeningThreshold=BigBitOperator.fourBytes2Int(bytes[index+25], bytes[index+26], bytes[index+27], bytes[index+28]);
    this.smokingAlarmInterval=BigBitOperator.twoBytes2Int(bytes[index+29], bytes[index+30]);
    this.phone=bytes[index+31];
    this.callAlarmOnThreshold=BigBitOperator.fourBytes2Int(bytes[index+32], bytes[index+33], bytes[index+34], bytes[index+35]);
    this.callAlarmInterval=BigBitOperator.twoBytes2Int(bytes[index+36], bytes[index+37]);
    this.distractionAlarm=bytes[index+38];
    this.distractionAlarmOnThreshold=BigBitOperator.fourBytes2Int(bytes[index+39], bytes[index+40], bytes[index+41], bytes[index+42]);
    this.distractionAlarmTriggerInterval=BigBitOperator.twoBytes2Int(bytes[index+43], bytes[index+44]);
    // Offsets 45 to 49 are five consecutive single bytes before the driver-abnormality threshold
    // at 50.
    this.lookLeft=bytes[index+45];
    this.lookRight=bytes[index+46];
    this.raiseYourHead=bytes[index+47];
    this.bowYourHead=bytes[index+48];
    this.driverAbnormality=bytes[index+49];
    this.driverAbnormalAlarmOpeningThreshold=BigBitOperator.fourBytes2Int(bytes[index+50], bytes[index+51], bytes[index+52], bytes[index+53]);
    this.driverAbnormalAlarmInterval=BigBitOperator.twoBytes2Int(bytes[index+54], bytes[index+55]);
    // Offsets 56 to 59 are single bytes. The final two-byte interval at 60-61 closes the 62-byte
    // block.
    this.driverAlarmFaceNotDetected=bytes[index+56];
    this.misalignmentOffSeat=bytes[index+57];
    this.blockingSunglasses=bytes[index+58];
    this.mouthOcclusion=bytes[index+59];
    this.shieldingFailureAlarmInterval=BigBitOperator.twoBytes2Int(bytes[index+60], bytes[index+61]);

  }
}
