/*
 * Decodes an online/offline notice into a count and a list of DeviceOnLine records, with the
 * message ID set to TRAP_ONOFFLINE on construction.
 */
package com.teldatro.streaminglib.signalling.message.trap;

import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;

import java.util.ArrayList;
import java.util.List;

public class DeviceOnLineList extends ResponseMessage {

        //总个数
        private int number=0;

        private List<DeviceOnLine> list=new ArrayList<>();

        public DeviceOnLineList() {
                super.setMsgId(iSignalProtocol.TRAP_ONOFFLINE);
        }

        public int getNumber() {
                return number;
        }

        public void setNumber(int number) {
                this.number = number;
        }

        public List<DeviceOnLine> getList() {
                return list;
        }

        public void setList(List<DeviceOnLine> list) {
                this.list = list;
        }


        @Override
        public void decode(byte[] bytes, int start) {
                if(bytes==null || start<0 || bytes.length<=start){
                        number=0;
                        return;
                }
                // The count is one unsigned byte: the mask gives 0 to 255 instead of a negative
                // value for bytes of 0x80 and up.
                number=bytes[start]&0xFF;
                if(number==0){
                        return;
                }

                start+=1;
                DeviceOnLine deviceOnLine;
                // Records sit 20 bytes apart but each decode reads only 13, so an entry is taken
                // only if its 13 bytes fit. From start 0 with 54 bytes, entries at 1, 21 and 41
                // all fit, the last ending at byte 54.
                for (int i = 0; i < this.number && start+i*20+13 <= bytes.length; i++) {
                        deviceOnLine=new DeviceOnLine();
                        deviceOnLine.decode(bytes,start+i*20);
                        list.add(deviceOnLine);
                }
        }
}
