/*
 * Receives decoded packages from a Netty pipeline, turns each one into a response message through
 * the package processor, and hands replies to the rest of the app as events. Connection state
 * drives the business service. Activation stores the channel in the connector and starts the
 * connected job. Deactivation runs the disconnected job and posts a DisconnectEvent. Errors and
 * any user event close the channel, which leads back into the inactive path. doService picks a
 * branch by message id, and for parameter-query replies by parameter id, then publishes either an
 * Event with a code through EventBusUtil or the bare object on the default greenrobot EventBus.
 */
package com.teldatro.app.businessing.handle;

import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessClientService;
import com.teldatro.app.businessing.connector.BusinessConnector;
import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.message.response.AccelerationSpeedResMessage;
import com.teldatro.app.businessing.message.response.AdasCalibrationResMessage;
import com.teldatro.app.businessing.message.response.AdasResMessage;
import com.teldatro.app.businessing.message.response.BasicSettingResMessage;
import com.teldatro.app.businessing.message.response.BsdCalibrationResMessage;
import com.teldatro.app.businessing.message.response.BsdResMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformConfigResMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformResMessage;
import com.teldatro.app.businessing.message.response.CovResMessage;
import com.teldatro.app.businessing.message.response.DateSettingResMessage;
import com.teldatro.app.businessing.message.response.DeviceLogResMessage;
import com.teldatro.app.businessing.message.response.DeviceQueryHisMediaListResMessage;
import com.teldatro.app.businessing.message.response.DeviceQueryHisMediaSubResMessage;
import com.teldatro.app.businessing.message.response.DiskManageResMessage;
import com.teldatro.app.businessing.message.response.DsmResMessage;
import com.teldatro.app.businessing.message.response.EncodingSettingResMessage;
import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.message.response.FaceRecognitionResMessage;
import com.teldatro.app.businessing.message.response.FtpSettingResMessage;
import com.teldatro.app.businessing.message.response.FuelGaugeResMessage;
import com.teldatro.app.businessing.message.response.FunctionSwitchResMessage;
import com.teldatro.app.businessing.message.response.GSensorResMessage;
import com.teldatro.app.businessing.message.response.IOSettingResMessage;
import com.teldatro.app.businessing.message.response.LocalSettingResMessage;
import com.teldatro.app.businessing.message.response.MotionDetectionResMessage;
import com.teldatro.app.businessing.message.response.Net3g4gSettingResMessage;
import com.teldatro.app.businessing.message.response.PowerMangerResMessage;
import com.teldatro.app.businessing.message.response.QuerySettingParamResMessage;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.app.businessing.message.response.SerialPortNameResMessage;
import com.teldatro.app.businessing.message.response.SerialPortSetResMessage;
import com.teldatro.app.businessing.message.response.SpeakerSettingResMessage;
import com.teldatro.app.businessing.message.response.SpeedResMessage;
import com.teldatro.app.businessing.message.response.TemperatureResMessage;
import com.teldatro.app.businessing.message.response.TerminalInfoResMessage;
import com.teldatro.app.businessing.message.response.TimedRecordingResMessage;
import com.teldatro.app.businessing.message.response.TopDsmResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.message.response.UserSettingResMessage;
import com.teldatro.app.businessing.message.response.VoltageResMessage;
import com.teldatro.app.businessing.message.response.WifiSettingResMessage;
import com.teldatro.app.businessing.processor.PackageProcessor;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.DisconnectEvent;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.event.LoginSuccessEvent;
import com.teldatro.app.mvp.model.ReplayBean;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields of its own, so all connection state this handler touches lives in
 * BusinessConnector and BusinessClientService; the handler only reacts to Netty callbacks and
 * forwards results to them.
 */
public class BusinessPackageHandler extends ChannelInboundHandlerAdapter {

    /**
     * Netty calls this when the channel becomes active; together with channelInactive below it
     * brackets one connection's life for the business client.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("channel is actived");
        // Runs each time a channel becomes active, so once per successful connection. The login
        // goes on this channel: the connect listener that also sets it may run only after this.
        BusinessConnector.getInstance().setClientChannel(ctx.channel());
        // The channel is stored on the line above before this job starts, so anything the job
        // sends can already find it in the connector.
        BusinessClientService.doConnectedJob();
    }

    /**
     * Netty calls this when the connection closes, whether the server dropped it or
     * exceptionCaught or userEventTriggered closed it from this handler.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("channel is inactived!");
        // The disconnected job runs before the DisconnectEvent is posted, so by the time
        // default-bus subscribers hear of the drop, the service has already handled it.
        BusinessClientService.doDisConnectedJob();
        EventBus.getDefault().post(new DisconnectEvent());
    }

    /**
     * Adds nothing: the superclass call forwards the read-complete signal to the next inbound
     * handler, the same as not overriding the method.
     */
    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    /**
     * Any exception raised in this pipeline's inbound path lands here, including a failed cast in
     * channelRead or doService; the handler does not try to recover and always closes the
     * connection.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        Logger.err("error:" + cause.getMessage());
        // Closing an active channel makes Netty fire channelInactive, so the disconnected job and
        // the DisconnectEvent follow from this line.
        ctx.close();
    }

    /**
     * Treats every user event as a failure, whatever its type: it is logged as an error and the
     * connection is closed. The event is not passed on with super, so later handlers in the
     * pipeline never see it.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        Logger.err("userEvent error" + evt.toString());
        // Uses the same close path as exceptionCaught, ending in channelInactive.
        ctx.close();
    }

    /**
     * 接收服务端发送的业务
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {

        // A null read is dropped without logging or any call to the processor.
        if (msg == null) {
            return;
        }
        // The handlers before this one must deliver MessagePackage objects; anything else fails
        // this cast, and the ClassCastException goes to exceptionCaught, which closes the channel.
        MessagePackage mp = (MessagePackage) msg;

        // putPackage builds the response message from the package. When it returns null, nothing
        // is published and the notify service is not called for this read.
        ResponseMessage message = PackageProcessor.getInstance().putPackage(mp);

        // The message is never forwarded with ctx.fireChannelRead, so this handler ends the
        // inbound path for business packages.
        if (message != null) {
            doService(message);
        }

    }



    /**
     * Dispatches on the message id. Each case casts or decodes to a concrete message type and
     * publishes it. A cast assumes the processor built the class that matches the id; if it did
     * not, the exception goes up through channelRead to exceptionCaught and closes the channel.
     */
    private void doService(ResponseMessage message) {


        // The outer id is also stamped onto every message decoded in the parameter branch, so
        // those messages carry the query-reply id rather than their parameter id.
        int msgid = message.getMsgId();

        switch (msgid) {

            //历史记录列表
            case iBusinessProtocol.RSP_MEDIA: {
                // History query reply: each sub-entry is copied field by field into a ReplayBean,
                // and the list is sent as one event.
                DeviceQueryHisMediaListResMessage listResMessage= (DeviceQueryHisMediaListResMessage) message;
                List<DeviceQueryHisMediaSubResMessage> deviceQueryHisMediaSubResMessageList=listResMessage.getList();

                  // Prints the entry count to standard output, not through Logger like the rest of
                  // this handler.
                  System.out.println("历史音视频资源:"+deviceQueryHisMediaSubResMessageList.size());

                // A new list is built for each reply, so every event carries its own list and not
                // one shared between replies.
                List<ReplayBean> replayBeanList=new ArrayList<>();

                // An empty list sends the no-data event, which has no payload, instead of an empty
                // list. For example, 3 entries give one data event carrying 3 beans, while 0
                // entries give only the no-data event.
                if(deviceQueryHisMediaSubResMessageList.size()>0){
                    for(DeviceQueryHisMediaSubResMessage bean:deviceQueryHisMediaSubResMessageList){
                        ReplayBean replayBean=new ReplayBean();
                        // Every bean gets the same localized name from the app's string resources;
                        // entries differ only by the fields copied below.
                        replayBean.setName(HT.get().getApplication().getString(R.string.str_local_video));
                        replayBean.setChannel(bean.getChannel());
                        replayBean.setBeginTime(bean.getBeginTime());
                        replayBean.setEndTime(bean.getEndTime());
                        replayBean.setBitType(bean.getBitType());
                        replayBean.setFileSize(bean.getFileSize());
                        replayBean.setMediaType(bean.getMediaType());
                        replayBean.setStorageType(bean.getStorageType());
                        replayBeanList.add(replayBean);
                    }

                    // Sent once after the loop with the whole list, not once per entry.
                    EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_DATA_REPLAY, replayBeanList));
                }else {

                    EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_NO_DATA_REPLAY));
                }

            }
            break;

            //鉴权信息
            case iBusinessProtocol.RSP_LOGIN:
                // The service receives the login reply before LoginSuccessEvent is posted on the
                // default bus.
                BusinessClientService.getNotifyService().process(message);

                EventBus.getDefault().post(new LoginSuccessEvent());
                // already passed to the notify service: once is enough (twice opened two main screens)
                return;
            //通用应答
            case iBusinessProtocol.REQ_UNIVERSAL_RESPONSE_SERVICE:
                // The universal reply is published twice: wrapped in an Event with its own code
                // through EventBusUtil, and as the bare object on the default bus. Subscribers on
                // either route receive it.
                UniversalResMessage universalResMessage = (UniversalResMessage) message;
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE, universalResMessage));
                EventBus.getDefault().post(universalResMessage);
                break;
            // Parameter-query reply: the outer message carries a parameter id, a size and a raw
            // parameter list that is decoded into a type chosen by that id.
            case iBusinessProtocol.RSP_QUERY_PARM: {
                QuerySettingParamResMessage querySettingParamResMessage = (QuerySettingParamResMessage) message;
                int paramId = querySettingParamResMessage.getParamId();
                int size = querySettingParamResMessage.getSize();
                // With size 0 the case is left before any decode, so no event is sent for that
                // reply.
                if (size == 0) {
                    break;
                }

                // Each branch below follows the same four steps: create the typed message, stamp
                // it with the outer msgid, decode the parameter list from offset 0, then publish.
                // A new parameter needs a new case with these steps and its message class.
                switch (paramId) {

                    //加速度
                    case iBusinessProtocol.PARAM_ACCELERATION_SPEED:
                        AccelerationSpeedResMessage msg = new AccelerationSpeedResMessage();
                        msg.setMsgId(msgid);
                        msg.decode(querySettingParamResMessage.getParamList(), 0);
                        // Many branches use the literal code 12 for their Event. Because they
                        // share it, a subscriber can tell them apart only by the payload's class,
                        // since msgid is the same for all of them.
                        EventBusUtil.sendEvent(new Event<>(12, msg));
                        break;


                    case iBusinessProtocol.PARAM_WIFI_SETTING:
                        WifiSettingResMessage wifiSettingResMessage = new WifiSettingResMessage();
                        wifiSettingResMessage.setMsgId(msgid);
                        wifiSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, wifiSettingResMessage));

                        break;
                    //用户设置
                    case iBusinessProtocol.PARAM_USER_MANAGE:
                        UserSettingResMessage userSettingResMessage = new UserSettingResMessage();
                        userSettingResMessage.setMsgId(msgid);
                        userSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, userSettingResMessage));
                        break;

                    //平台配置
                    case iBusinessProtocol.PARAM_CENTRAL_PLATFORM_CONFIG:
                        CentralPlatformConfigResMessage centralPlatformConfigResMessage = new CentralPlatformConfigResMessage();
                        centralPlatformConfigResMessage.setMsgId(msgid);
                        centralPlatformConfigResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        // Platform config has its own event code rather than 12, so subscribers of
                        // code 12 do not receive it.
                        EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_PLATFORM_CONFIG, centralPlatformConfigResMessage));
                        break;

                    //中心平台
                    case iBusinessProtocol.PARAM_CENTRAL_PLATFORM:
                        CentralPlatformResMessage centralPlatformResMessage = new CentralPlatformResMessage();
                        centralPlatformResMessage.setMsgId(msgid);
                        centralPlatformResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, centralPlatformResMessage));
                        break;

                    //功能开关
                    case iBusinessProtocol.PARAM_FUNCTION_SWITCH:
                        FunctionSwitchResMessage functionSwitchResMessage = new FunctionSwitchResMessage();
                        functionSwitchResMessage.setMsgId(msgid);
                        functionSwitchResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, functionSwitchResMessage));
                        break;
                    //本地存储
                    case iBusinessProtocol.PARAM_LOCAL_SETTING:
                        LocalSettingResMessage localSettingResMessage = new LocalSettingResMessage();
                        localSettingResMessage.setMsgId(msgid);
                        localSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, localSettingResMessage));
                        break;


                    //网络 3G/4G
                    case iBusinessProtocol.PARAM_3G_4G_SETTING:
                        Net3g4gSettingResMessage net3g4gSettingResMessage = new Net3g4gSettingResMessage();
                        net3g4gSettingResMessage.setMsgId(msgid);
                        net3g4gSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, net3g4gSettingResMessage));
                        break;

                    //电源管理
                    case iBusinessProtocol.PARAM_POWER_MANAGE:
                        PowerMangerResMessage powerMangerResMessage = new PowerMangerResMessage();
                        powerMangerResMessage.setMsgId(msgid);
                        powerMangerResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, powerMangerResMessage));
                        break;

                    //日期设置
                    case iBusinessProtocol.PARAM_DATE_LANGUAGE:
                        DateSettingResMessage dateSettingResMessage = new DateSettingResMessage();
                        dateSettingResMessage.setMsgId(msgid);
                        dateSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, dateSettingResMessage));
                        break;

                    //终端信息
                    case iBusinessProtocol.PARAM_TERMINAL_INFO:
                        TerminalInfoResMessage terminalInfoResMessage = new TerminalInfoResMessage();
                        terminalInfoResMessage.setMsgId(msgid);
                        terminalInfoResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, terminalInfoResMessage));
                        break;

                    //FTP 设置
                    case iBusinessProtocol.PARAM_FTP_SETTING:
                        FtpSettingResMessage ftpSettingResMessage = new FtpSettingResMessage();
                        ftpSettingResMessage.setMsgId(msgid);
                        ftpSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        // FTP settings skip the Event wrapper and go on the default bus as the
                        // bare object, so a subscriber must take FtpSettingResMessage itself.
                        EventBus.getDefault().post(ftpSettingResMessage);
                        break;

                    //IO
                    case iBusinessProtocol.PARAM_IO_SETTING:
                        IOSettingResMessage ioSettingResMessage = new IOSettingResMessage();
                        ioSettingResMessage.setMsgId(msgid);
                        ioSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, ioSettingResMessage));
                        break;

                    //速度
                    case iBusinessProtocol.PARAM_SPEED:
                        SpeedResMessage speed = new SpeedResMessage();
                        speed.setMsgId(msgid);
                        speed.decode(querySettingParamResMessage.getParamList(), 0);
                        // Speed, temperature, voltage and the other code-12 branches differ only
                        // in the class that decodes the parameter list.
                        EventBusUtil.sendEvent(new Event<>(12, speed));
                        break;

                    //温度
                    case iBusinessProtocol.PARAM_TEMPERATURE:
                        TemperatureResMessage temperatureResMessage = new TemperatureResMessage();
                        temperatureResMessage.setMsgId(msgid);
                        temperatureResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, temperatureResMessage));
                        break;

                    //电压
                    case iBusinessProtocol.PARAM_VOLTAGE:
                        VoltageResMessage voltageResMessage = new VoltageResMessage();
                        voltageResMessage.setMsgId(msgid);
                        voltageResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, voltageResMessage));
                        break;

                    //运动检测
                    case iBusinessProtocol.PARAM_MOTION_DETECTION:
                        MotionDetectionResMessage motionDetectionResMessage = new MotionDetectionResMessage();
                        motionDetectionResMessage.setMsgId(msgid);
                        motionDetectionResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, motionDetectionResMessage));
                        break;

                    //油量
                    case iBusinessProtocol.PARAM_FUEL_GAUG_SETTING:
                        FuelGaugeResMessage fuelGaugeResMessage = new FuelGaugeResMessage();
                        fuelGaugeResMessage.setMsgId(msgid);
                        fuelGaugeResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, fuelGaugeResMessage));
                        break;

                    //扬声器设置
                    case iBusinessProtocol.PARAM_SPEAKER_SETTING:
                        SpeakerSettingResMessage speakerSettingResMessage = new SpeakerSettingResMessage();
                        speakerSettingResMessage.setMsgId(msgid);
                        speakerSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, speakerSettingResMessage));
                        break;

                    //串口设置（232串口）
                    case iBusinessProtocol.PARAM_SERIAL_PORT_SETTING:
                        // This id decodes into SerialPortNameResMessage, while the next case,
                        // which has the same comment, uses SerialPortSetResMessage; the two ids
                        // give different classes on the default bus.
                        SerialPortNameResMessage serialPortNameResMessage = new SerialPortNameResMessage();
                        serialPortNameResMessage.setMsgId(msgid);
                        serialPortNameResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(serialPortNameResMessage);
                        break;

                    //串口设置（232串口）
                    case iBusinessProtocol.PARAM_MAIN_SERIAL_PORT_SETTING:
                        SerialPortSetResMessage serialPortSetResMessage = new SerialPortSetResMessage();
                        serialPortSetResMessage.setMsgId(msgid);
                        serialPortSetResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(serialPortSetResMessage);
                        break;

                    //基本设置
                    case iBusinessProtocol.PARAM_RECORD_BASIC_SETTING:
                        BasicSettingResMessage basicSettingResMessage = new BasicSettingResMessage();
                        basicSettingResMessage.setMsgId(msgid);
                        basicSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, basicSettingResMessage));
                        break;

                    //编码设置
                    case iBusinessProtocol.PARAM_RECORD_ENCODING_SETTING:
                        EncodingSettingResMessage encodingSettingResMessage = new EncodingSettingResMessage();
                        encodingSettingResMessage.setMsgId(msgid);
                        encodingSettingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        // Encoding settings get their own event code instead of 12.
                        EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_ENCODING_SETTING, encodingSettingResMessage));
                        break;

                    //定时录像设置
                    case iBusinessProtocol.PARAM_TIMED_RECORDING_SETTING:
                        TimedRecordingResMessage timedRecordingResMessage = new TimedRecordingResMessage();
                        timedRecordingResMessage.setMsgId(msgid);
                        timedRecordingResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, timedRecordingResMessage));
                        break;


                    //硬盘管理
                    case iBusinessProtocol.PARAM_DISK_MANAGE_SETTING:

                        DiskManageResMessage diskManageResMessage = new DiskManageResMessage();
                        diskManageResMessage.setMsgId(msgid);
                        diskManageResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBusUtil.sendEvent(new Event<>(12, diskManageResMessage));
                        break;

                    //检测开关(驾驶员状态监测系统参数)
                    case iBusinessProtocol.PARAM_DSM:
                        // From here to the face-recognition branch, each decoded message is posted
                        // bare on the default bus; none of these goes through EventBusUtil.
                        DsmResMessage dsmSwitchResMessage = new DsmResMessage();
                        dsmSwitchResMessage.setMsgId(msgid);
                        dsmSwitchResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(dsmSwitchResMessage);

                        break;

                    //高级驾驶辅助功能（高级驾驶辅助功能系统）
                    case iBusinessProtocol.PARAM_ADAS:
                        AdasResMessage adasResMessage = new AdasResMessage();
                        adasResMessage.setMsgId(msgid);
                        adasResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(adasResMessage);
                        break;


                    //盲区监测参数设置
                    case iBusinessProtocol.PARAM_BSD:
                    case iBusinessProtocol.PARAM_BSD2: {
                        // Both BSD ids decode into BsdResMessage with the same msgid, so nothing
                        // set here records which of the two ids arrived.
                        BsdResMessage bsdResMessage = new BsdResMessage();
                        bsdResMessage.setMsgId(msgid);
                        bsdResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(bsdResMessage);
                    }
                    break;


                    // The top DSM parameter has its own class, separate from DsmResMessage above,
                    // and is posted bare as well.
                    case iBusinessProtocol.PARAM_TOP_DSM: {
                        TopDsmResMessage topDsmResMessage = new TopDsmResMessage();
                        topDsmResMessage.setMsgId(msgid);
                        topDsmResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(topDsmResMessage);
                    }
                    break;


                    //视角盲区报警功能
                    case iBusinessProtocol.PARAM_COV: {
                        CovResMessage covResMessage = new CovResMessage();
                        covResMessage.setMsgId(msgid);
                        covResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(covResMessage);
                      }
                      break;


                   //高级驾驶辅助功能系统标定参数
                    case iBusinessProtocol.PARAM_ADAS_CALIBRATION: {
                        AdasCalibrationResMessage adasCalibrationResMessage = new AdasCalibrationResMessage();
                        adasCalibrationResMessage.setMsgId(msgid);
                        adasCalibrationResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(adasCalibrationResMessage);


                    }
                    break;



                    //盲区检测系统标定参数
                      case iBusinessProtocol.PARAM_BSD_CALIBRATION:
                      case iBusinessProtocol.PARAM_BSD_2_CALIBRATION:
                    {
                        // Both calibration ids share BsdCalibrationResMessage and the outer msgid,
                        // so nothing set here shows which id it was decoded from.
                        BsdCalibrationResMessage bsdCalibrationResMessage = new BsdCalibrationResMessage();
                        bsdCalibrationResMessage.setMsgId(msgid);
                        bsdCalibrationResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(bsdCalibrationResMessage);

                      }
                     break;


                    //人脸识别配置
                    case iBusinessProtocol.PARAM_FACE_RECOGNITION:
                    {
                        // Face-recognition configuration is decoded here; the face-manage reply
                        // further down arrives already typed and skips decoding.
                        FaceRecognitionResMessage faceRecognitionResMessage = new FaceRecognitionResMessage();
                        faceRecognitionResMessage.setMsgId(msgid);
                        faceRecognitionResMessage.decode(querySettingParamResMessage.getParamList(), 0);
                        EventBus.getDefault().post(faceRecognitionResMessage);


                    }
                      break;

                    // An unknown parameter id decodes nothing and sends no event.
                    default:
                        break;
                }
            }

            break;

            //日志
            case iBusinessProtocol.RES_DEVICE_LOG: {

                // Device-log and face-manage replies arrive already typed from the processor and
                // are posted unchanged on the default bus, with no Event wrapper.
                DeviceLogResMessage deviceLogResMessage=(DeviceLogResMessage)message;
                EventBus.getDefault().post(deviceLogResMessage);

                break;
            }

            //G-Sensor
            case iBusinessProtocol.RSP_G_SENSOR: {
                // The G-Sensor reply is wrapped in an Event with its own code and sent through
                // EventBusUtil.
                GSensorResMessage gSensorResMessage = (GSensorResMessage) message;
                EventBusUtil.sendEvent(new Event<>(EventCode.EVENT_UPDATA_G_SENSOR, gSensorResMessage));
            }
            break;

            //人脸管理
            case iBusinessProtocol.RES_FACE_MANAGE: {
                FaceManageResMessage faceManageResMessage =(FaceManageResMessage)message;
                EventBus.getDefault().post(faceManageResMessage);
            }
            break;

            // An unknown message id publishes nothing in this switch.
            default:
                break;

        }
        // This runs for every message that reaches doService, whatever case matched, except the
        // 35841 reply, which its own branch has passed to the service. That includes unknown ids
        // and size-0 parameter replies.
        BusinessClientService.getNotifyService().process(message);
    }

}
