/*
 * Encodes a device parameter-setting body: a one-byte parameter count, followed by each
 * parameter's own encoded bytes in list order.
 */
package com.teldatro.streaminglib.signalling.message.request;

import com.teldatro.streaminglib.signalling.message.request.param.DeviceParam;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class DeviceSetParam extends ReqMessage {
    private List<DeviceParam> paramList = new ArrayList<>();
    private int paramNumber = 0;

    public List<DeviceParam> getParamList() {
        return paramList;
    }

    public void setParamList(List<DeviceParam> paramList) {
        this.paramList = paramList;
    }

    public int getParamNumber() {
        return paramNumber;
    }

    public void setParamNumber(int paramNumber) {
        this.paramNumber = paramNumber;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        // A null or empty list writes a single zero byte. paramNumber is overwritten from the list
        // size on every encode, so a value set beforehand is never sent.
        if(paramList == null || paramList.size() == 0){
            paramNumber = 0;
            out.writeByte(0);
        }else{
            paramNumber = paramList.size();
            out.writeByte(paramNumber);
            for(int i=0;i<paramList.size();i++){
                DeviceParam param = paramList.get(i);
                out.writeBytes(param.encode());
            }
        }
    }

    /**
     * addParam
     * 添加参数
     */
    public void addParam(DeviceParam param) {
        // Null parameters are dropped here, so encode never meets one that was added through this
        // method.
        if(param!=null){
            paramList.add(param);
        }
    }
}
