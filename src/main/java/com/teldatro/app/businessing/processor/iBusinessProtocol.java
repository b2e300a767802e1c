/*
 * Holds the protocol constants shared by the business layer: the 0x7e frame delimiter, the 12-byte
 * header length, the GB2312 text charset, message IDs for platform requests and terminal replies,
 * and remote parameter type IDs. As interface fields they are public static final, and the int IDs
 * are compile-time constants, which the decoders in the package list and the grouped buffer use as
 * switch case labels. Some names share a value: RSP_STATUS_INFO and RSP_G_SENSOR are both 0x8C08,
 * and REQ_UNIVERSAL_RESPONSE_CLIENT and RSP_COMMON are both 0x0001. A switch on 0x8C08 therefore
 * cannot tell a status reply from a G-sensor reply.
 */
package com.teldatro.app.businessing.processor;

import java.nio.charset.Charset;

/**
 * 业务层协议常量
 */
public interface iBusinessProtocol {

    //报文分隔符
    static final byte[] FLAG = {0x7e};
    /**
     * Both bytes equal the single FLAG delimiter.
     */
    static final byte[] FLAG1 = {0x7e,0x7e};
    /**
     * Name passed to Charset.forName for STRING_CHARSET; an unsupported name makes that lookup
     * throw when the constants are initialized.
     */
    static final String STRINGCODING = "GB2312";

    //协议数据域packageheader
    public static final int HEADERLEN = 12;        //协议头域长度

    //字符集
    public static final Charset STRING_CHARSET = Charset.forName(iBusinessProtocol.STRINGCODING);

    // 请求报文注册定义


    /***************************************************************************
     平台->车载现实器临时座位控制协议
     *************************************************************************/
    public static final int REQ_REMOTE_BUTTON = 0x0C04;	    //平台->车载现实器视频/文本转播请求(临时座位控制)
    /**
     * Same value as REQ_REMOTE_BUTTON, so code comparing an ID cannot tell the two apart, and they
     * cannot be separate case labels in one switch.
     */
    public static final int REQ_REMOTE_CONTROL = 0x0C04;	//远程控制


    /**
     * Requests in the 0x0Cxx block get replies with bit 0x8000 added, e.g. 0x0C06 | 0x8000 =
     * 0x8C06 for RES_DEVICE_LOG and 0x0C01 to 0x8C01 for login. The media and location pairs go
     * the other way, with request 0x9205 and reply 0x1205.
     */
    public static final int REQ_DEVICE_X_Y = 0x0C05;	//平台->车载终端，车机X\Y轴矫正(设备位置（东西南北方向）矫正)
    public static final int REQ_DEVICE_LOG = 0x0C06;	//平台->车载终端,查询车机记录(设备日志下载)
    public static final int REQ_PARAM_MANAGE = 0x0C07;	//平台->车载设备,参数管理类
    public static final int REQ_DISK_FORMAT = 0x0C08;	//平台->车载设备,硬盘格式化类
    /**
     * Its reply RES_FACE_MANAGE, 0x8C09, is decoded whether it arrives in one package or in
     * several.
     */
    public static final int REQ_FACE_MANAGE = 0x0C09;	//平台->车载终端,人脸管理类

    /***************************************************************************
     共用通用协议
     *************************************************************************/
    //通用应答报文
    public static final int REQ_UNIVERSAL_RESPONSE_CLIENT = 0x0001;	//平台->车载现实器采用业务报文对车载现实器上传的业务报文进行通用应答(注册协议)
    /**
     * Despite the REQ prefix, both package decoders decode this ID as an incoming
     * UniversalResMessage.
     */
    public static final int REQ_UNIVERSAL_RESPONSE_SERVICE = 0x8001;	//平台->车载终端发送对应答执行通用应答

    /***************************************************************************
     心跳协议
     *************************************************************************/
    public static final int REQ_HEART = 2;	//心跳查询
    /***************************************************************************
     车载现实器->平台协议
     *************************************************************************/
    //登录查询
    public static final int REQ_LOGIN = 0x0C01;	    //车载现实器->平台登录注册(登录查询)


    /***************************************************************************
     平台->车载终端获取车机参数
     *************************************************************************/
    public static final int  REQ_QUERY_PARM = 0x0C03;  //平台->车载终端获取车机参数(查询设置参数)
    /**
     * Setting uses 0x0C02 and querying 0x0C03, and the query's reply is RSP_QUERY_PARM 0x8C03.
     */
    public static final int  REQ_SET_PARM = 0x0C02;    //平台->车载终端平台设置车机参数(设置参数)

    /***************************************************************************
     远程设置参数设置，查询参数协议
     *************************************************************************/

    public static final int PARAM_POWER_MANAGE		              = 0xF000			 ;//电源管理
    /**
     * General settings occupy the 0xF0xx block and ADAS settings the 0xF1xx block.
     */
    public static final int PARAM_DATE_LANGUAGE	                  = 0xF001			 ;//日期显示格式及语言设置
    public static final int PARAM_USER_MANAGE	                  = 0xF002			 ;//用户管理
    public static final int PARAM_TERMINAL_INFO	                  = 0xF003			 ;//终端信息
    public static final int PARAM_FUNCTION_SWITCH	              = 0xF004			 ;//功能开关
    /**
     * 0xF006 is declared before 0xF005; lookups go by value, so declaration order carries no
     * meaning.
     */
    public static final int PARAM_LOCAL_SETTING	                  = 0xF006			 ;//本地升级
    public static final int PARAM_CENTRAL_PLATFORM	              = 0xF005			 ;//中心平台
    /**
     * 0xF027, the highest general value, sits beside the central platform entry by meaning, not by
     * number.
     */
    public static final int PARAM_CENTRAL_PLATFORM_CONFIG         = 0xF027			 ;//平台配置
    public static final int PARAM_3G_4G_SETTING	                  = 0xF007			 ;//3G/4G设置
    public static final int PARAM_WIFI_SETTING                    = 0xF008			 ;//Wi-Fi设置
    public static final int PARAM_IPC_SETTING                     = 0xF009			 ;//IPC设置
    public static final int PARAM_FTP_SETTING                     = 0xF00A			 ;//FTP服务器设置
    public static final int PARAM_IO_SETTING                      = 0xF00B 			 ;//设备输入输出事件设置
    public static final int PARAM_SPEED	                          = 0xF00C			 ;//车速设置
    public static final int PARAM_TEMPERATURE	                  = 0xF00D			 ;//温度设置
    public static final int PARAM_ACCELERATION_SPEED	          = 0xF00E			 ;//加速度设置
    public static final int PARAM_VOLTAGE	                      = 0xF00F			 ;//电压报警设置
    public static final int PARAM_MOTION_DETECTION	              = 0xF010			 ;//运动检测
    public static final int PARAM_MAIN_SERIAL_PORT_SETTING	      = 0xF018             ;//主串口设置
    public static final int PARAM_EXTENSION_SERIAL_PORT_SETTING	  = 0xF019             ;//扩展串口设置
    public static final int PARAM_SERIAL_PORT_SETTING	          = 0xF017             ;//串口设置
    public static final int PARAM_SPEAKER_SETTING	              = 0xF016             ;//扬声器
    public static final int PARAM_FUEL_GAUG_SETTING	              = 0xF015             ;//油量
    public static final int PARAM_DISK_MANAGE_SETTING	          = 0xF026             ;//磁盘管理
    /**
     * The three recording settings take consecutive values 0xF023 to 0xF025, and disk management
     * follows at 0xF026.
     */
    public static final int PARAM_RECORD_BASIC_SETTING          = 0xF023	;//录像基本设置
    public static final int PARAM_RECORD_ENCODING_SETTING       = 0xF024	;//录像编码设置
    public static final int PARAM_TIMED_RECORDING_SETTING       = 0xF025	;//录像定时设置

    //----------------以下为ADAS-----------------------------------
    public static final int PARAM_DSM		                      = 0xF100			 ;//DSM疲劳驾驶检测开关设置
    /**
     * Each value from 0xF100 to 0xF109 has one name; top-view DSM 0xF104 is declared after 0xF105.
     */
    public static final int PARAM_ADAS		                      = 0xF101			 ;//ADAS开关
    public static final int PARAM_BSD		                      = 0xF102			 ;//主驾驶盲区监测开关
    public static final int PARAM_BSD2		                      = 0xF103			 ;//副驾驶盲区监测开关
    public static final int PARAM_COV		                      = 0xF105			 ;//俯视开关
    public static final int PARAM_TOP_DSM		                  = 0xF104			 ;//顶视DSM
    public static final int PARAM_ADAS_CALIBRATION		          = 0xF106			 ;//ADAS矫正
    public static final int PARAM_BSD_CALIBRATION		          = 0xF107			 ;//主驾驶盲区监测矫正
    public static final int PARAM_BSD_2_CALIBRATION		          = 0xF108			 ;//副驾驶盲区监测矫正
    public static final int PARAM_FACE_RECOGNITION		          = 0xF109			 ;//人脸识别

    /***************************************************************************
     终端响应平台协议
     *************************************************************************/
    //登录应答
    public static final int RSP_LOGIN = 0x8C01;	//车载现实器发送给平台登陆应答(登录查询)
    // 查询参数结果
    public static final int RSP_QUERY_PARM = 0x8C03;		//车载终端发送给平台出厂信息、运营商信息、服务状态、车机信息、激活状态（查询车机参数）
    // 通用应答
    public static final int RSP_COMMON = 0x0001;	//车载现实器的车机控制状态返回（临时座位控制）
    //位置信息应答
    public static final int RSP_LOCATION = 0x0201;    /*10进制513*/
    // 实时报警状态
    public static final int RSP_STATUS_INFO = 0x8C08;


    // 终端其它注册定义
    //  设备日志下载【查询车机记录(设备日志下载)】
    public static final int RES_DEVICE_LOG = 0x8C06;	//车载现实器发送给平台出厂信息、运营商信息、服务状态、车机信息、激活状态（设备日志下载）
    //  人脸管理【人脸管理类】
    public static final int RES_FACE_MANAGE = 0x8C09;	//车载现实器发送给平台出厂信息、运营商信息、服务状态、车机信息、激活状态（人脸管理类）
    // 三轴加速传感器运动数据
    public static final int RSP_G_SENSOR = 0x8C08;


    //命令
    // 历史音视频列表
    public static final int RSP_MEDIA = 0x1205;    /*10进制4613*/
    // 历史音视频列表查询
    public static final int REQ_MEDIA = 0x9205;
    // 抓拍
    public static final int REQ_CAPTURE = 0x8801;
    // 位置信息查询
    public static final int REQ_LOCATION = 0x8201;
    // 位置信息汇报
    public static final int TRAP_LOCATION = 0x0200;
    // 远程设定参数
    public static final int REQ_SETPARAM = 0x8103;
    // 文本信息下发
    public static final int REQ_TEXT = 0x8300;

}
