package com.teldatro.streaminglib.signalling.message.request.param;

/**
 * 终端参数
 * One parameter of a set-param request: its id, and its whole block as encode() writes it.
 */
public abstract class DeviceParam {
    private int paramId;

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public abstract byte[] encode();
}
