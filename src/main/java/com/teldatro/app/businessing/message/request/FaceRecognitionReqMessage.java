/*
 * Encodes the face recognition setting as a parameter body: two single-byte fields followed by a
 * four-byte interval.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;
import io.netty.buffer.ByteBuf;

/**
 * 人脸识别 0xF109, 6 bytes: enable (1), sensitivity (1), interval (4).
 */
public class FaceRecognitionReqMessage extends ReqMessage {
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

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // writeByte keeps only the low 8 bits, so a sensitivity of 300 would go out as 44; keep
        // enable and sensitivity within 0 to 255.
        buf.writeByte(enable);
        buf.writeByte(sensitivity);
        // The interval takes the last four bytes, offsets 2 to 5.
        buf.writeBytes(BigBitOperator.int2FourBytes(faceRecognitionInterval));
    }
}
