/*
 * Defines constants for signalling frames: the flag bytes, the header length, the GBK text
 * charset, and the request, response and trap message ids.
 */
package com.teldatro.streaminglib.signalling.protocol;

import java.nio.charset.Charset;

public interface iSignalProtocol{
   /**
    * Fixed header size in bytes.
    */
   int HEADERLEN=12;
   /* frames defined */
   byte[] FLAG={0x7e};
   byte[] FLAG1={0x7e,0x7e};
   String STRINGCODING="GBK";
   /**
    * Resolved once when the interface is initialised; Charset.forName throws if the platform does
    * not support GBK.
    */
   Charset STRING_CHARSET=Charset.forName(STRINGCODING);
   /* messages defined */
   int REQ_TEXT=0x8300;              //文本信息下发
   int REQ_HEART=0x8b00;             //保活包
   int REQ_LOGIN=0x8b01;             //登录服务器
   int REQ_LOCATION=0x8201;          //定位信息查询
   int REQ_SETPARAM=0x8103;          //设置参数
   int REQ_CAPTURE=0x8801;           //摄像头立即拍摄
   int REQ_ALARMHANDLE=0x8b08;       //报警应答
   int REQ_SUBSCRIBE=0x8b03;         //订阅
   /* ----------------------------------------*/
   int REQ_PTZ_ROTATE=0x9301;//云台旋转
   int REQ_PTZ_FOCAL=0x9302;//云台调整焦距控制
   int REQ_PTZ_APERTURE=0x9303;//云台调整光圈控制
   int REQ_PTZ_WIPER=0x9304;//云台雨刷控制
   int REQ_PTZ_LIGHT=0x9305;//云台补光灯控制
   int REQ_PTZ_ZOOM=0x9306;//云台变倍控制
   /* ---------------------获取信息---------------------------*/
   int REQ_MEDIA=0x9205;                              //获取媒体资源列表


   /* ----------------------------------------*/


   int RSP_COMMON=0x1;               //通用响应
   /**
    * Each response id is its request id with the 0x8000 bit cleared, e.g. 0x8201 gives 0x0201,
    * 0x8b01 gives 0x0b01 and 0x9205 gives 0x1205.
    */
   int RSP_LOCATION=0x0201;          //位置查询应答
   int RSP_LOGIN=0xb01;              //登录应答
   int RSP_MEDIA=0x1205;             //资源列表应答

   /* ----------------------------------------*/

   int TRAP_LOCATION =0x0200;          //定位信息接收
   int TRAP_LOGOUT   =0x0b02;          //注销
   int TRAP_ONOFFLINE=0x0b04;          //上下线通知
   int TRAP_ALARM=0x0b06;                //报警通知推送
   int TRAP_IMAGE=0x0b07;               //摄像头拍摄

}
