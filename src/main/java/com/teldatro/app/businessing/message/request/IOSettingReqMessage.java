/*
 * Encodes an I/O setting request as sixteen sub-entries written back to back into one buffer.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class IOSettingReqMessage extends ReqMessage {

    private List<IOSettingSubReqMessage> ioSettingSubReqMessages = new ArrayList<>();

    public List<IOSettingSubReqMessage> getIoSettingSubReqMessages() {
        return ioSettingSubReqMessages;
    }

    public void setIoSettingSubReqMessages(List<IOSettingSubReqMessage> ioSettingSubReqMessages) {
        this.ioSettingSubReqMessages = ioSettingSubReqMessages;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The count is fixed at 16 rather than taken from the list, so fewer entries make get
        // throw, and entries past the sixteenth are not sent.
        for(int i =0;i<16;i++){
            IOSettingSubReqMessage ioSettingSubReqMessage =  ioSettingSubReqMessages.get(i);
            ioSettingSubReqMessage.encode(buf);
        }
    }

}
