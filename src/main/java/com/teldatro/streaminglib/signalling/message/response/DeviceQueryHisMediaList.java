/*
 * Decodes a resource-list reply into a count and a list of 28-byte media records, with the message
 * ID set to RSP_MEDIA on construction.
 */
package com.teldatro.streaminglib.signalling.message.response;

import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.utils.BigBitOperator;

import java.util.ArrayList;
import java.util.List;

public class DeviceQueryHisMediaList extends ResponseMessage{

     //总个数
    private int number;

    private List<DeviceQueryHisMedia> list=new ArrayList<>();

    public DeviceQueryHisMediaList() {
        super.setMsgId(iSignalProtocol.RSP_MEDIA);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<DeviceQueryHisMedia> getList() {
        return list;
    }

    public void setList(List<DeviceQueryHisMedia> list) {
        this.list = list;
    }

    @Override
    public void decode(byte[] bytes, int start) {
        // A null array, a negative offset or fewer than 6 bytes from start leaves number at 0 and
        // the list untouched; otherwise the count is read from start+2 to start+5.
        if(bytes==null || start<0 || bytes.length<start+6){
            number=0;
            return;
        }
        this.number=BigBitOperator.fourBytes2Int(bytes[start+2],bytes[start+3],
                bytes[start+4],bytes[start+5]);
        if(number==0){
            return;
        }
        start+=6;
        // Only whole records count: 62 bytes after the header give 62/28 = 2, so at most two
        // entries are decoded even if number is larger, and number keeps the header value.
        int available=(bytes.length-start)/28;
        DeviceQueryHisMedia deviceQueryHisMedia;
        for (int i = 0; i < this.number && i < available; i++) {
            deviceQueryHisMedia=new DeviceQueryHisMedia();
            deviceQueryHisMedia.decode(bytes,start+i*28);
            list.add(deviceQueryHisMedia);
        }

    }
}
