/*
 * Holds the driver-monitoring alarm settings as plain int fields and serializes them into a Netty
 * ByteBuf when encode is called. Most values go out as single bytes. Delays, durations and
 * per-alarm thresholds go through BigBitOperator.int2FourBytes, and per-alarm intervals go through
 * int2TwoBytes. Nothing is validated and nothing has a default beyond Java's zero, so an unset
 * field is still written, as zero. The receiver reads by position, so the write sequence in encode
 * defines the layout; the field declarations follow that same sequence.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 驾驶员报警设置
 */
public class DsmReqMessage extends ReqMessage{


    /**
     * First byte of the payload. Like every single-byte field here it goes through
     * ByteBuf.writeByte, which keeps only the low eight bits, so 256 encodes as 0 and 300 as 44.
     */
    private int enable;

    private int alarmVideo;

    private int debugMode;

    private int snapEnable;

    /**
     * Written as one byte right after the snap switch, so only 0 to 255 survive intact; the int
     * type gives no range check.
     */
    private int associatedChannel;

    /**
     * Written through int2FourBytes right after the associated channel byte. With duration it
     * forms the only pair of four-byte values ahead of the alarm groups.
     */
    private int delayTime;

    private int duration;

    /**
     * The two speed fields sit back to back as single bytes between duration and the fatigue
     * switch, and a speed above 255 wraps silently.
     */
    private int levelOneAlarmSpeed;

    private int levelTwoAlarmSpeed;

    /**
     * Opens the fatigue group: a one-byte switch, then a four-byte threshold, then a two-byte
     * interval. The smoking, call, distraction and driver-abnormality groups repeat this switch,
     * threshold and interval shape.
     */
    private int fatigueDriving;

    private int fatigueAlarmOpeningThreshold;

    /**
     * Closes the fatigue group as two bytes through int2TwoBytes, unlike the four-byte threshold
     * written just before it.
     */
    private int physiologicalFatigueAlarmInterval;

    /**
     * yawn and closeYourEyes are written after the fatigue interval, not beside the fatigue
     * switch, so moving them would shift every later byte.
     */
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

    /**
     * lookLeft, lookRight, raiseYourHead and bowYourHead follow the distraction interval as four
     * single bytes, ahead of the driver-abnormality switch.
     */
    private int lookLeft;

    private int lookRight;

    private int raiseYourHead;

    private int bowYourHead;

    private int driverAbnormality;

    private int driverAbnormalAlarmOpeningThreshold;

    private int driverAbnormalAlarmInterval;

    /**
     * The face-not-detected, off-seat, sunglasses and mouth flags are four single bytes placed
     * after the driver-abnormality interval and before the final two-byte field.
     */
    private int driverAlarmFaceNotDetected;

    private int misalignmentOffSeat;

    private int blockingSunglasses;

    private int mouthOcclusion;

    /**
     * Last value written, as two bytes through int2TwoBytes, closing the payload.
     */
    private int shieldingFailureAlarmInterval;

    public int getEnable() {
        return enable;
    }

    /**
     * Setters store values unchecked, and the only range limit comes from truncation to the
     * field's wire width at encode time.
     */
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
     * Appends at the buffer's current writer index without writing any length or type byte of its
     * own. Swapping two writes of different widths would misalign every following field for the
     * receiver, and any exception from the helpers reaches the caller through throws Exception.
     */
    @Override
    public void encode(ByteBuf byteBuf) throws Exception {
        byteBuf.writeByte(enable);
        byteBuf.writeByte(alarmVideo);
        byteBuf.writeByte(debugMode);
        byteBuf.writeByte(snapEnable);
        byteBuf.writeByte(associatedChannel);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(delayTime));
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(duration));
        byteBuf.writeByte(levelOneAlarmSpeed);
        byteBuf.writeByte(levelTwoAlarmSpeed);
        byteBuf.writeByte(fatigueDriving);
        // Each alarm threshold is four bytes and each alarm interval two, so the groups line up as
        // switch, threshold, interval.
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(fatigueAlarmOpeningThreshold));
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(physiologicalFatigueAlarmInterval));
        byteBuf.writeByte(yawn);
        byteBuf.writeByte(closeYourEyes);
        byteBuf.writeByte(smoke);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(smokeAlarmOpeningThreshold));
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(smokingAlarmInterval));
        byteBuf.writeByte(phone);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(callAlarmOnThreshold));
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(callAlarmInterval));
        byteBuf.writeByte(distractionAlarm);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(distractionAlarmOnThreshold));
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(distractionAlarmTriggerInterval));
        byteBuf.writeByte(lookLeft);
        byteBuf.writeByte(lookRight);
        byteBuf.writeByte(raiseYourHead);
        byteBuf.writeByte(bowYourHead);
        byteBuf.writeByte(driverAbnormality);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(driverAbnormalAlarmOpeningThreshold));
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(driverAbnormalAlarmInterval));
        byteBuf.writeByte(driverAlarmFaceNotDetected);
        byteBuf.writeByte(misalignmentOffSeat);
        byteBuf.writeByte(blockingSunglasses);
        byteBuf.writeByte(mouthOcclusion);
        byteBuf.writeBytes(BigBitOperator.int2TwoBytes(shieldingFailureAlarmInterval));
    }
}
