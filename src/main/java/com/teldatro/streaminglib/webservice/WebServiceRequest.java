/*
 * Builds every client request to the data service and sends it by HTTP POST. Each public method
 * fills a request bean and serializes it to JSON. formatRequest then wraps that JSON in a zipped
 * MessageBody inside an outer WsRequest envelope, and the result is posted to url. The
 * asynchronous methods pass a new WSResponseProcessor so the reply is routed by message type. The
 * Syn/Sync methods return the raw reply string, which queryOrgVehicle decodes with
 * WSResponseProcessor.parseResult. REGKEY and url are shared mutable statics, so changing either
 * affects every later request.
 */
package com.teldatro.streaminglib.webservice;

import com.teldatro.streaminglib.utils.EncryptUtil;
import com.teldatro.streaminglib.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.base.beans.request.GpsReq;
import com.teldatro.streaminglib.webservice.base.beans.request.LoginReq;
import com.teldatro.streaminglib.webservice.base.beans.request.MessageBody;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisAlarmCountReq;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisMediaInfoReq;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisTrackCalReq;
import com.teldatro.streaminglib.webservice.base.beans.request.QueryHisTrackReq;
import com.teldatro.streaminglib.webservice.base.beans.request.VehicleInfoReq;
import com.teldatro.streaminglib.webservice.base.beans.request.WsRequest;
import com.teldatro.streaminglib.webservice.base.beans.response.GroupVehicleData;
import com.teldatro.streaminglib.webservice.http.RcmHttpRequestUtils;
import com.teldatro.streaminglib.webservice.processor.iLoginCallBack;

import java.util.ArrayList;
import java.util.List;

public class WebServiceRequest {

    /**
     * Sent as the regKey of every request except login, which sends an empty string. It is public
     * and not final, so it can be replaced at runtime and the next request uses the new value.
     */
    public static String REGKEY = "YOUR_REG_KEY";

    /**
     * Endpoint for every POST; setIp replaces it as a whole.
     */
    private static String url = "http://203.0.113.10:9004/DataService.svc/GetData";

    /**
     * 设置IP地址
     * @param ip
     */
    public static void setIp(String ip, int port)
    {
        // ip and port are joined as given, with no checks. Only the host and port change; the
        // service path stays the same.
        url = "http://"+ip+":"+port+"/DataService.svc/GetData";
    }

    /**
     * 格式化请求json
     * @param regKey
     * @param transNo
     * @param messageType
     * @param messageBody
     * @return
     * @throws Exception
     */
    private static String formatRequest(String regKey, int transNo, String messageType, String messageBody) throws Exception
    {
        // Inner envelope: the type and the payload JSON are serialized together and zipped with
        // EncryptUtil, so the content can only be read after unzipping.
        MessageBody msb = new MessageBody();
        msb.setRegKey(regKey);
        msb.setTransNo(transNo);
        msb.setMessageType(messageType);
        msb.setMessageBody(messageBody);
        String body = EncryptUtil.zip(JSONHelper.getJson(msb));

        // The outer envelope repeats regKey, transNo and messageType as plain JSON beside the
        // zipped body, so these fields can be read without unzipping. Example: login builds an
        // outer JSON whose messageType is "28673" and whose messageBody is the zipped inner JSON.
        // That inner JSON holds the LoginReq JSON as an escaped string.
        WsRequest wsr = new WsRequest();
        wsr.setRegKey(regKey);
        wsr.setTransNo(transNo);
        wsr.setMessageType(messageType);
        wsr.setMessageBody(body);

        return JSONHelper.getJson(wsr);
    }

    /**
     * 登录
     * @param userName
     * @param password
     * @throws Exception
     */
    public static void login(String userName, String password, iLoginCallBack callBack) throws Exception {
        // Login is the only request with an empty regKey and transNo 0. Its callback goes through
        // doPost into WSResponseProcessor.doSucess, and it is the only request here whose callback
        // is not null.
        LoginReq req = new LoginReq();
        req.setUserName(userName);
        req.setPassword(password);
        String data = JSONHelper.getJson(req);
        // 0x7001+"" turns the int into its decimal text "28673", which WSResponseProcessor reads
        // back with Integer.parseInt.
        data = formatRequest("", 0, 0x7001+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), callBack);
    }

    /**
     * 查询企业车辆车组
     * @throws Exception
     */
    public static void queryOrgStruct() throws Exception {
        // Sends an empty payload, so only the envelope fields carry data. transNo is 1 here, while
        // the other queries send 5.
        String data = formatRequest(WebServiceRequest.REGKEY, 1, 0x7002+"", "");
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * Same request as queryOrgStruct, but doPostSyn returns the reply string instead of
     * dispatching it. That string still needs WSResponseProcessor.parseResult to unzip and unwrap
     * it.
     */
    public static String queryOrgStructSyn() throws Exception {
        String data = formatRequest(WebServiceRequest.REGKEY, 1, 0x7002+"", "");
        return RcmHttpRequestUtils.doPostSyn(WebServiceRequest.url, data);
    }

    /**
     * 查询车辆信息
     * @throws Exception
     */
    public static void queryVehicleInfo(int PageIndex, 				// 第N页
                                                   int PageSize, 				// 页长，即每页最多数据条目
                                                   int GetType, 					// 0-全量,1-增量
                                                   String LastGetTime) throws Exception {				// 为上次查询时间(GetType=1时必填)
        // LastGetTime is copied into the request unchanged whatever GetType is; no check here ties
        // the two together.
        VehicleInfoReq req = new VehicleInfoReq();
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        req.setGetType(GetType);
        req.setLastGetTime(LastGetTime);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7003+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * Same request as queryVehicleInfo, but the raw reply string is returned for the caller to
     * decode.
     */
    public static String queryVehicleInfoSync(int PageIndex, 				// 第N页
                                                   int PageSize, 				// 页长，即每页最多数据条目
                                                   int GetType, 					// 0-全量,1-增量
                                                   String LastGetTime) throws Exception {				// 为上次查询时间(GetType=1时必填)
        VehicleInfoReq req = new VehicleInfoReq();
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        req.setGetType(GetType);
        req.setLastGetTime(LastGetTime);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7003+"", data);
        return RcmHttpRequestUtils.doPostSyn(WebServiceRequest.url, data);
    }

    public static GroupVehicleData queryOrgVehicle(int PageIndex, 				// 第N页
                             int PageSize, 				// 页长，即每页最多数据条目
                             int GetType, 					// 0-全量,1-增量
                             String LastGetTime) throws Exception
    {
        // Runs two blocking requests in order, org structure first and then the vehicle page, and
        // stores each inner body text from parseResult. A field ends up null if its reply envelope
        // cannot be parsed. An exception from either request stops the whole call before anything
        // is returned.
        GroupVehicleData data = new GroupVehicleData();
        data.setGroupData(WSResponseProcessor.parseResult(WebServiceRequest.queryOrgStructSyn()));
        data.setVehicleData(WSResponseProcessor.parseResult(WebServiceRequest.queryVehicleInfoSync(PageIndex, PageSize, GetType, LastGetTime)));

        return data;
    }

    /**
     * 车辆实时GPS信息
     * @throws Exception
     */
    public static void queryGpsInfo(List<String> TerminalIDList				// 终端编号集合(不能为空)
                                    ) throws Exception {
        // The list is serialized as given; its size and contents are not checked before sending.
        GpsReq req = new GpsReq();
        req.setTerminalIDList(TerminalIDList);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7101+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * 车辆历史轨迹信息
     * @throws Exception
     */
    public static void queryHistoryTrackInfo(int TerminalID, 					// 车辆终端的唯一ID(不能为空)
                                             String StartTime,					// 起始时间
                                             String EndTime, 					// 终止时间
                                             int PageIndex, 					// 第N页
                                             int PageSize, 					// 页长,即每页最多数据条目
                                             int MinSpeed, 					// 最小速度，默认值为0 单位km/h
                                             int MaxSpeed) throws Exception {

        // All seven arguments are copied into the request bean unchanged. No range check on the
        // speeds or paging happens here.
        QueryHisTrackReq req = new QueryHisTrackReq();
        req.setTerminalID(TerminalID);
        req.setStartTime(StartTime);
        req.setEndTime(EndTime);
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        req.setMinSpeed(MinSpeed);
        req.setMaxSpeed(MaxSpeed);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7102+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * 车辆历史轨迹日历信息
     * @throws Exception
     */
    public static void queryHistoryTrackCalendarInfo(int TerminalID, 					// 车辆终端的唯一ID(不能为空)
                                                       String StartTime,					// 起始日期 yyyyMMdd
                                                       String EndTime					// 终止日期 yyyyMMdd
                ) throws Exception {
        // StartTime and EndTime are day strings of eight digits and are passed through unchanged.
        QueryHisTrackCalReq req = new QueryHisTrackCalReq();
        req.setTerminalID(TerminalID);
        req.setStartTime(StartTime);
        req.setEndTime(EndTime);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7103+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * 车辆历史多媒体信息
     * @throws Exception
     */
    public static void queryHistoryMediaInfo(List<String> TerminalNoList, 				// 终端编号集合 (不能为空)
                                             String StartTime, 			// 起始日期
                                             String EndTime, 			// 终止日期
                                             List<Integer> ChannelIDList, 		// ChannelID集合(不能为空)
                                             int PageIndex,		// 第N页
                                             int PageSize,			// 查询每页返回的条目数量，最大500
                                             int MediaType,					// 媒体类型 全部:0,图片:1,音频:2,视频:3,文本:4
                                             int MediaFormatCode,				// 多媒体格式编码 不限:0, JPEG:1 (默认为0)
                                             int EventCode,					// 传入报警编码 （8010中）则报警编号参数无效(可为空,默认为0)
                                             String AlarmID) throws Exception {						// 传入报警编号（默认为null）

        // All ten arguments go into the request unchanged. Neither the PageSize limit nor the rule
        // between EventCode and AlarmID is enforced here, so an over-large PageSize reaches the
        // server as is.
        QueryHisMediaInfoReq req = new QueryHisMediaInfoReq();
        req.setTerminalNoList(TerminalNoList);
        req.setStartTime(StartTime);
        req.setEndTime(EndTime);
        req.setChannelIDList(ChannelIDList);
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        req.setMediaType(MediaType);
        req.setMediaFormatCode(MediaFormatCode);
        req.setEventCode(EventCode);
        req.setAlarmID(AlarmID);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7105+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * 车辆历史报警统计
     * @throws Exception
     */
    public static void queryHistoryAlarmCount(List<String> TerminalNoList,   								// 终端编号集合
                                    String StartTime,				// 起始时间
                                    String EndTime,					// 终止时间
                                    List<Integer> AlarmTypeIDList					// 报警类型ID集合(默认为0)
    ) throws Exception {

        // Both alarm statistics queries build the same QueryHisAlarmCountReq. Only the message
        // type differs: "28934" here and "28935" for the monthly variant.
        QueryHisAlarmCountReq req = new QueryHisAlarmCountReq();
        req.setTerminalNoList(TerminalNoList);
        req.setStartTime(StartTime);
        req.setEndTime	(EndTime);
        req.setAlarmTypeIDList(AlarmTypeIDList);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7106+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }

    /**
     * 车辆历史报警按月统计
     * @throws Exception
     */
    public static void queryHistoryAlarmMonthCount(List<String> TerminalNoList,   								// 终端编号集合
                                              String StartTime,				// 起始时间
                                              String EndTime,					// 终止时间
                                              List<Integer> AlarmTypeIDList					// 报警类型ID集合(默认为0)
    ) throws Exception {

        // Differs from queryHistoryAlarmCount only in message type 0x7107, sent as "28935".
        QueryHisAlarmCountReq req = new QueryHisAlarmCountReq();
        req.setTerminalNoList(TerminalNoList);
        req.setStartTime(StartTime);
        req.setEndTime	(EndTime);
        req.setAlarmTypeIDList(AlarmTypeIDList);

        String data = JSONHelper.getJson(req);
        data = formatRequest(WebServiceRequest.REGKEY, 5, 0x7107+"", data);
        RcmHttpRequestUtils.doPost(WebServiceRequest.url, data, new WSResponseProcessor(), null);
    }


    public static void main(String[] args) {
        List<String> li = new ArrayList<String>();
        li.add("010000000001");
        li.add("010000000002");
        li.add("010000000003");
        li.add("010000000004");
    }
}
