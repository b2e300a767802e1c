/*
 * Device location report whose decode reads no bytes and sets no fields.
 */
package com.teldatro.streaminglib.signalling.message.trap;

import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;

/**
 * 设备位置信息上报
 */
public class DeviceLocation extends ResponseMessage {

    @Override
    public void decode(byte[] bytes, int start) {
    }
}
