/*
 * Encodes a face-recognition management request as a type byte. Only when the type is 2 or 3 does
 * it append three GB2312 text fields of 32, 24 and 24 bytes for name, job number and qualification
 * number.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 人脸识别管理
 */
public class FaceManageReqMessage extends ReqMessage{

    /**
     * For any type other than 2 or 3 only this single byte is sent, so the string fields may stay
     * null then.
     */
    private int type;

    private String name;

    private String jobNumber;

    private String qualificationNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    @Override
    public void encode(ByteBuf byteBuf) throws Exception {
        byteBuf.writeByte(type);
        // 0x03 is simply 3, so the test accepts types 2 and 3. Both need all three strings
        // non-null, and each width counts GB2312 bytes, two per Chinese character.
        if (type == 0x03 || type == 2){
            byteBuf.writeBytes(BitOperator.rightPad(name.getBytes("GB2312"), 32, (byte) 0));
            byteBuf.writeBytes(BitOperator.rightPad(jobNumber.getBytes("GB2312"), 24, (byte) 0));
            byteBuf.writeBytes(BitOperator.rightPad(qualificationNumber.getBytes("GB2312"), 24, (byte) 0));
        }
    }
}
