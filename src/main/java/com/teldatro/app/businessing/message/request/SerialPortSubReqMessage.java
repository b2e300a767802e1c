/*
 * Encodes one serial port entry as a single-byte field, a four-byte baud rate and three
 * single-byte line settings.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;
import io.netty.buffer.ByteBuf;

/**
 * One 8-byte serial port entry: peripheral (1), baud rate (4), data bit, stop bit, check digit (1 each).
 */
public class SerialPortSubReqMessage extends ReqMessage {
    private int enable;
    private int baudRate;
    private int dataBit;
    private int stopBit;
    private int checkDigit;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getDataBit() {
        return dataBit;
    }

    public void setDataBit(int dataBit) {
        this.dataBit = dataBit;
    }

    public int getStopBit() {
        return stopBit;
    }

    public void setStopBit(int stopBit) {
        this.stopBit = stopBit;
    }

    public int getCheckDigit() {
        return checkDigit;
    }

    public void setCheckDigit(int checkDigit) {
        this.checkDigit = checkDigit;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The peripheral byte sits at offset 0; only the low 8 bits of each single-byte field are
        // written.
        buf.writeByte(enable);
        // The baud rate needs all four bytes, at offsets 1 to 4: 115200 would not fit in a single
        // byte.
        buf.writeBytes(BigBitOperator.int2FourBytes(baudRate));
        // Data bit, stop bit and check digit follow at offsets 5, 6 and 7.
        buf.writeByte(dataBit);
        buf.writeByte(stopBit);
        buf.writeByte(checkDigit);
    }
}
