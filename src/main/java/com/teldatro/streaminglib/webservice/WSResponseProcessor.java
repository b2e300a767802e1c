/*
 * Decodes a server reply and routes its payload by message type. The reply string is unzipped with
 * EncryptUtil and parsed into a MessageBody envelope, and its numeric type picks the processor
 * that gets the inner body text. Only the login branch also passes on the registration key and the
 * caller's callback. parseResult decodes replies the same way for the synchronous request path but
 * only returns the inner body.
 */
package com.teldatro.streaminglib.webservice;

import com.teldatro.streaminglib.utils.EncryptUtil;
import com.teldatro.streaminglib.utils.JSONHelper;
import com.teldatro.streaminglib.utils.Logger;
import com.teldatro.streaminglib.webservice.base.iProtocol;
import com.teldatro.streaminglib.webservice.base.beans.request.MessageBody;
import com.teldatro.streaminglib.webservice.processor.LoginProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryGpsInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryGroupInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryAlarmCountProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryAlarmMonthCountProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryAlarmProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryMediaInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryTrackCalInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryHistoryTrackInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.QueryVehicleInfoProcessor;
import com.teldatro.streaminglib.webservice.processor.iLoginCallBack;

public class WSResponseProcessor extends ResponseProcessor {

    @Override
    public void doFailure(String msg) {
    }

    @Override
    public void doTokenError() {
    }

    @Override
    public void doSucess(String msg, iLoginCallBack callBack) {

        // unZip reverses the zip applied in WebServiceRequest.formatRequest. If the reply does not
        // parse, getObjectFromJson gives null and the method returns without doing anything.
        MessageBody messageBody = (MessageBody)JSONHelper.getObjectFromJson(EncryptUtil.unZip(msg), MessageBody.class);

        if (messageBody == null) return;

        // The type arrives as decimal text, so a request built with 0x7001+"" carries "28673". A
        // non-numeric value throws NumberFormatException out of this method, because nothing here
        // catches it.
        int messageType = Integer.parseInt(messageBody.getMessageType());
        String body = messageBody.getMessageBody();

        switch (messageType)
        {
            case iProtocol.Response.LOGIN: // 登录
                // This is the only branch that receives the reply's registration key and the
                // callback; every other processor gets null as its second argument.
                LoginProcessor.process(messageBody.getRegKey(), body, callBack);
                break;
            case iProtocol.Response.QUERYORG: // 查询企业车辆车组
                QueryGroupInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYVEHICLE: // 查询车辆信息
                QueryVehicleInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYGPS: // 车辆实时GPS信息
                QueryGpsInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISTRACK: // 车辆历史轨迹信息
                QueryHistoryTrackInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISTRACKCALENDAR: // 车辆历史轨迹日历信息
                QueryHistoryTrackCalInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISALARM: // 车辆历史报警信息（8010头）
                QueryHistoryAlarmProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISMEDIA: // 车辆历史多媒体信息
                QueryHistoryMediaInfoProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISALARMCOUNT: // 车辆历史报警统计
                QueryHistoryAlarmCountProcessor.process(body, null);
                break;
            case iProtocol.Response.QUERYHISALARMMONTHCOUNT: // 车辆历史报警按月统计
                QueryHistoryAlarmMonthCountProcessor.process(body, null);
                break;
            // Unknown types are printed straight to standard output rather than through Logger, so
            // closeLog does not silence this line.
            default:
                System.out.println("other");
                break;
        }

    }

    /**
     * Called by WebServiceRequest.queryOrgVehicle on synchronous replies. It logs the raw reply,
     * decodes it as doSucess does, and returns only the inner body text, or null if the envelope
     * cannot be parsed.
     */
    public static String parseResult(String msg)
    {
        Logger.info("run: " + msg);

        MessageBody messageBody = (MessageBody)JSONHelper.getObjectFromJson(EncryptUtil.unZip(msg), MessageBody.class);

        if (messageBody == null) return null;

        int messageType = Integer.parseInt(messageBody.getMessageType());

        return messageBody.getMessageBody();
    }

}
