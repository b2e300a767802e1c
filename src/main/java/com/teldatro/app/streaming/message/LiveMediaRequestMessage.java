/*
 * Holds the parameters of a live media request and encodes them as five single bytes: channel,
 * media type, bit stream, resolution and encoding format, in that order.
 */
package com.teldatro.app.streaming.message;

import io.netty.buffer.ByteBuf;

public class LiveMediaRequestMessage extends RequestMessage {
    private byte mediaType;
    /**
     * bitStream is 0 unless set, so that value is encoded by default.
     */
    private byte bitStream = 0;
    private int vgaResolution;
    private int vgaEncodingFormat;

    public byte getMediaType() {
        return mediaType;
    }

    public void setMediaType(byte mediaType) {
        this.mediaType = mediaType;
    }

    public byte getBitStream() {
        return bitStream;
    }

    public void setBitStream(byte bitStream) {
        this.bitStream = bitStream;
    }

    public int getVgaResolution() {
        return vgaResolution;
    }

    public void setVgaResolution(int vgaResolution) {
        this.vgaResolution = vgaResolution;
    }

    public int getVgaEncodingFormat() {
        return vgaEncodingFormat;
    }

    public void setVgaEncodingFormat(int vgaEncodingFormat) {
        this.vgaEncodingFormat = vgaEncodingFormat;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(super.getChannel());
        out.writeByte(mediaType);
        out.writeByte(bitStream);
        // writeByte keeps only the low eight bits of an int, so a resolution or format above 255
        // wraps; for example, 257 is written as 1.
        out.writeByte(vgaResolution);
        out.writeByte(vgaEncodingFormat);
    }
}
