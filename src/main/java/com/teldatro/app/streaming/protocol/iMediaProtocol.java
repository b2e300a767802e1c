/*
 * Holds the protocol constants: GBK as the string charset, a four-byte flag, a 28-byte header
 * length, and nested codes for control actions, message ids and close types.
 */
package com.teldatro.app.streaming.protocol;

public interface iMediaProtocol {
    String STRINGCODING = "GBK";
    byte[] FLAG = { 0x30, 0x31, 0x63, 0x64 };
    int HEADERLEN = 28;

    interface controllerType {
        byte CLOSEMEDIA = 0x0;//关闭音视频
        byte CHANGESTREAM = 0x1;//切换码流
        byte PAUSE = 0x2;// 暂停
        byte RESUME = 0x3;//继续
        byte CLOSETALK = 0x4; //关闭广播喊话双向通话
    }
    interface messageId {
        /**
         * Ids are typed short, but each value here fits in one byte.
         */
        short CTRLLIVE = (short) 0xfb;//实时音视频控制
        short REQLIVE = (short) 0xfd; //请求音视频
        short CTRLPLAYBACK = (short) 0xf7; //回放控制
        short REQPLAYBACK = (short) 0xf8; //请求回放
        short CLOSEMEDIA = (short) 0xfc;// 关闭音视频
        short HEART = (short) 0xfc; //心跳
    }
    interface closeMediaType {
        byte ALL = 0; //关闭全部
        byte AUDIO = 1;
        byte VIDEO = 2; //关闭视频
    }
}
