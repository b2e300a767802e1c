/*
 * Builds and sends the signalling requests: each method fills a message object with its id, a SIM
 * number, a fresh serial number from SerialNoGenerator and its own fields, encodes it with
 * SignalProtocolEncoder and passes the bytes to the SignalConnector singleton. Messages that carry
 * only a header go through encodeEmpty, the rest through encodeMessage. Every public method is
 * static synchronized, so requests from different threads are built and sent one at a time under
 * the class lock, and the private PTZ helpers run inside that lock through their public wrappers.
 * Apart from login, each request is dropped when the connector reports no connection, and encoding
 * or send failures reach the caller as exceptions.
 */
package com.teldatro.streaminglib.signalling;

import com.teldatro.streaminglib.signalling.connector.SignalConnector;
import com.teldatro.streaminglib.signalling.connector.handler.coder.SignalProtocolEncoder;
import com.teldatro.streaminglib.signalling.message.request.ClientLoginMessage;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZAperture;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZFocal;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZLight;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZRotate;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZWiper;
import com.teldatro.streaminglib.signalling.message.request.DevicePTZZoom;
import com.teldatro.streaminglib.signalling.message.request.DeviceQueryMediaList;
import com.teldatro.streaminglib.signalling.message.request.DeviceSetParam;
import com.teldatro.streaminglib.signalling.message.request.EmptyMessage;
import com.teldatro.streaminglib.signalling.message.request.param.DevicePowerOn;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

public class SignalingRequestHelper {
    /**************************** about client and device **********************************/

    public static synchronized void sendClientLogin() throws Exception {

        // Called from SignallingClientService.doConnectedJob just after the link comes up, so
        // unlike the other requests it does not check isConnected; it uses a literal message id, a
        // fixed SIM number rather than a device's, and the registration key stored by
        // SignallingClientService.connect.
        ClientLoginMessage message = new ClientLoginMessage();
        message.setMsgId(35585);
        message.setSimNo("00000000000");
        message.setRegKey(SignallingClientService.getRegKey());
        message.setVersion("1.0");
        message.setSerialNo(SerialNoGenerator.generator());

        // An exception from encoding or sending propagates to doConnectedJob, which then drops the
        // link instead of starting the heartbeat.
        byte[] msg = SignalProtocolEncoder.encodeMessage(message);
        SignalConnector.getInstance().sendMsgToServer(msg);
        Logger.info("send login :" + ByteUtil.toHexString(msg, msg.length));

    }


    public static synchronized void sendClientHeart() throws Exception {
        // While disconnected the heartbeat is skipped without a log line; the schedule keeps
        // firing, so the next tick tries again.
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        EmptyMessage message = new EmptyMessage();
        message.setMsgId(iSignalProtocol.REQ_HEART);
        message.setSimNo("00000000000");
        message.setSerialNo(SerialNoGenerator.generator());

        // A heartbeat has no body, so only the header is encoded, and unlike most requests it is
        // not written to the log in hex.
        byte[] msg = SignalProtocolEncoder.encodeEmpty(message);
        SignalConnector.getInstance().sendMsgToServer(msg);

    }

    /**
     * Asks the device identified by simNo for its location; header only, carrying the REQ_LOCATION
     * id.
     */
    public static synchronized void sendDeviceQueryLocation(String simNo) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        EmptyMessage message = new EmptyMessage();
        message.setMsgId(iSignalProtocol.REQ_LOCATION);
        message.setSimNo(simNo);
        message.setSerialNo(SerialNoGenerator.generator());

        byte[] msg = SignalProtocolEncoder.encodeEmpty(message);
        SignalConnector.getInstance().sendMsgToServer(msg);
        Logger.info("sendDeviceQueryLocation :" + ByteUtil.toHexString(msg, msg.length));

    }

    /**
     * Capture request for the device simNo; header only like the location query, and sent without
     * a log line.
     */
    public static synchronized void sendDeviceCapture(String simNo) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        EmptyMessage message = new EmptyMessage();
        message.setMsgId(iSignalProtocol.REQ_CAPTURE);
        message.setSimNo(simNo);
        message.setSerialNo(SerialNoGenerator.generator());

        byte[] msg = SignalProtocolEncoder.encodeEmpty(message);
        SignalConnector.getInstance().sendMsgToServer(msg);

    }

    /**
     * Queries the device's stored media on channel between beginTime and endTime, filtered by
     * alarmFlag, media type, bit type and storage; all values go into the message as given, and
     * their wire format is left to DeviceQueryMediaList and the encoder.
     */
    public static synchronized void sendDeviceMediaList(String simNo, byte channel, String beginTime, String endTime, byte[] alarmFlag,
                                                        byte mediaType, byte bitType, byte storage) throws Exception {

        // Unlike the heartbeat and PTZ requests, a missing connection is logged here before the
        // request is dropped.
        if (!SignalConnector.getInstance().isConnected()) {
            Logger.err("connect to Signaling server failed!");
            return;
        }

        DeviceQueryMediaList mediaList = new DeviceQueryMediaList();
        mediaList.setMsgId(iSignalProtocol.REQ_MEDIA);
        mediaList.setSimNo(simNo);
        mediaList.setSerialNo(SerialNoGenerator.generator());
        mediaList.setChannel(channel);
        mediaList.setBeginTime(beginTime);
        mediaList.setEndTime(endTime);
        mediaList.setAlarmFlage(alarmFlag);
        mediaList.setMediaType(mediaType);
        mediaList.setStorage(storage);
        mediaList.setBitType(bitType);

        byte[] msg = SignalProtocolEncoder.encodeMessage(mediaList);
        SignalConnector.getInstance().sendMsgToServer(msg);
        Logger.info("sendDeviceMediaList :" + ByteUtil.toHexString(msg, msg.length));

    }

    /**************************** PTZ **********************************/
    private static void PTZRotate(String simNo, byte channel, byte direction) throws Exception {
        // Shared body of the five rotate wrappers below, which pass the direction code: up 1, down
        // 2, left 3, right 4, stop 5. It is not synchronized itself but runs under the class lock
        // held by its caller.
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZRotate ptz = new DevicePTZRotate();
        ptz.setMsgId(iSignalProtocol.REQ_PTZ_ROTATE);
        ptz.setSimNo(simNo);
        ptz.setSerialNo(SerialNoGenerator.generator());
        ptz.setChannel(channel);
        ptz.setDirection(direction);
        // Speed is fixed at 0x10 for every direction, stop included; callers cannot choose it.
        ptz.setSpeed((byte)0x10);
        byte[] ptzData = SignalProtocolEncoder.encodeMessage(ptz);
        SignalConnector.getInstance().sendMsgToServer(ptzData);
        Logger.info("PTZRotate :" + ByteUtil.toHexString(ptzData, ptzData.length));
    }

    public static synchronized void PTZUp(String simNo, byte channel) throws Exception {
        PTZRotate(simNo, channel, (byte) 1);
    }

    public static synchronized void PTZDown(String simNo,byte channel) throws Exception {
        PTZRotate(simNo, channel, (byte) 2);
    }

    public static synchronized void PTZLeft(String simNo,byte channel) throws Exception {
        PTZRotate(simNo, channel, (byte) 3);
    }

    public static synchronized void PTZRight(String simNo,byte channel) throws Exception {
        PTZRotate(simNo, channel, (byte) 4);
    }

    /**
     * Stop is sent as direction 5 in the same rotate message, not under a separate message id.
     */
    public static synchronized void PTZStop(String simNo,byte channel) throws Exception {
        PTZRotate(simNo, channel, (byte) 5);
    }

    /**
     * Aperture adjustment on channel; PTZApertureBig passes 0 and PTZApertureSmall passes 1.
     */
    private static void PTZAperture(String simNo, byte channel, byte aperture) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZAperture paperture = new DevicePTZAperture();
        paperture.setMsgId(iSignalProtocol.REQ_PTZ_APERTURE);
        paperture.setSimNo(simNo);
        paperture.setSerialNo(SerialNoGenerator.generator());
        paperture.setChannel(channel);
        paperture.setAperture(aperture);
        byte[] paptureData = SignalProtocolEncoder.encodeMessage(paperture);
        SignalConnector.getInstance().sendMsgToServer(paptureData);
        Logger.info("PTZAperture :" + ByteUtil.toHexString(paptureData, paptureData.length));

    }

    public static synchronized void PTZApertureBig(String simNo, byte channel) throws Exception {
        PTZAperture(simNo, channel, (byte) 0);
    }

    public static synchronized void PTZApertureSmall(String simNo, byte channel) throws Exception {
        PTZAperture(simNo, channel, (byte) 1);
    }

    /**
     * Focal adjustment with the same coding as aperture: 0 from PTZFocalBig, 1 from PTZFocalSmall.
     */
    private static void PTZFocal(String simNo,byte channel,  byte focal) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZFocal pfocal = new DevicePTZFocal();
        pfocal.setMsgId(iSignalProtocol.REQ_PTZ_FOCAL);
        pfocal.setSimNo(simNo);
        pfocal.setSerialNo(SerialNoGenerator.generator());
        pfocal.setChannel(channel);
        pfocal.setFocal(focal);
        byte[] pfocalData = SignalProtocolEncoder.encodeMessage(pfocal);
        SignalConnector.getInstance().sendMsgToServer(pfocalData);
        Logger.info("PTZFocal :" + ByteUtil.toHexString(pfocalData, pfocalData.length));
    }

    public static synchronized void PTZFocalBig(String simNo,byte channel) throws Exception {
        PTZFocal(simNo, channel, (byte) 0);
    }

    public static synchronized void PTZFocalSmall(String simNo,byte channel) throws Exception {
        PTZFocal(simNo, channel, (byte) 1);
    }


    /**
     * Wiper switch; here 1 means on (PTZWiperOpen) and 0 means off (PTZWiperClose).
     */
    private static void PTZWiper(String simNo, byte channel, byte open) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZWiper pwiper = new DevicePTZWiper();
        pwiper.setMsgId(iSignalProtocol.REQ_PTZ_WIPER);
        pwiper.setSimNo(simNo);
        pwiper.setSerialNo(SerialNoGenerator.generator());
        pwiper.setChannel(channel);
        pwiper.setOpen(open);
        byte[] pwiperData = SignalProtocolEncoder.encodeMessage(pwiper);
        SignalConnector.getInstance().sendMsgToServer(pwiperData);
        Logger.info("PTZWiper :" + ByteUtil.toHexString(pwiperData, pwiperData.length));
    }

    public static synchronized void PTZWiperOpen(String simNo,byte channel) throws Exception {
        PTZWiper(simNo, channel, (byte) 1);
    }

    public static synchronized void PTZWiperClose(String simNo,byte channel) throws Exception {
        PTZWiper(simNo, channel, (byte)0);
    }

    /**
     * Light switch with the same 1 on, 0 off coding as the wiper, under its own id REQ_PTZ_LIGHT.
     */
    private static void PTZLight(String simNo, byte channel, byte open) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZLight light = new DevicePTZLight();
        light.setMsgId(iSignalProtocol.REQ_PTZ_LIGHT);
        light.setSimNo(simNo);
        light.setSerialNo(SerialNoGenerator.generator());
        light.setChannel(channel);
        light.setOpen(open);
        byte[] lightData = SignalProtocolEncoder.encodeMessage(light);
        SignalConnector.getInstance().sendMsgToServer(lightData);
        Logger.info("PTZLight :" + ByteUtil.toHexString(lightData, lightData.length));
    }

    public static synchronized void PTZLightOpen(String simNo, byte channel) throws Exception {
        PTZLight(simNo, channel, (byte) 1);
    }

    public static synchronized void PTZLightClose(String simNo, byte channel) throws Exception {
        PTZLight(simNo, channel, (byte)0);
    }

    /**
     * Zoom adjustment: PTZZoomBig sends 0 and PTZZoomSmall sends 1.
     */
    private static void PTZZoom(String simNo, byte channel,  byte zoom) throws Exception {
        if (!SignalConnector.getInstance().isConnected()){
            return;
        }
        DevicePTZZoom pzoom = new DevicePTZZoom();
        pzoom.setMsgId(iSignalProtocol.REQ_PTZ_ZOOM);
        pzoom.setSimNo(simNo);
        pzoom.setSerialNo(SerialNoGenerator.generator());
        pzoom.setChannel(channel);
        pzoom.setZoom(zoom);
        byte[] pzoomData = SignalProtocolEncoder.encodeMessage(pzoom);
        SignalConnector.getInstance().sendMsgToServer(pzoomData);
        Logger.info("PTZZoom :" + ByteUtil.toHexString(pzoomData, pzoomData.length));
    }

    public static  synchronized void PTZZoomBig(String simNo, byte channel) throws Exception {
        PTZZoom(simNo, channel, (byte)0);
    }

    public static synchronized void PTZZoomSmall(String simNo, byte channel) throws Exception {
        PTZZoom(simNo, channel, (byte)1);
    }

    /**************************** about param **********************************/

    public static synchronized void sendDevicePowerOn(String simNo, byte powerModel, byte viewLayout, int imageDuration, int videoDuration, String imageTime, String videoTime )
            throws Exception{

        // Sends one set-parameter request holding a single DevicePowerOn entry; when disconnected
        // the failure is logged and nothing is sent.
        if (!SignalConnector.getInstance().isConnected()) {
            Logger.err("connect to Signaling server failed!");
            return;
        }
        DeviceSetParam setParam = new DeviceSetParam();
        setParam.setMsgId(iSignalProtocol.REQ_SETPARAM);
        setParam.setSimNo(simNo);
        setParam.setSerialNo(SerialNoGenerator.generator());

        // The arguments are stored as follows: imageDuration becomes the screen delay,
        // videoDuration the power-off delay, imageTime the power-on time and videoTime the
        // power-off time.
        DevicePowerOn powerOnParam = new DevicePowerOn();
        powerOnParam.setPowerModel(powerModel);
        powerOnParam.setViewLayout(viewLayout);
        powerOnParam.setScreenDelay(imageDuration);
        powerOnParam.setPowerOffDelay(videoDuration);
        powerOnParam.setPowerOnTime(imageTime);
        powerOnParam.setPowerOffTime(videoTime);
        // Only this one entry is attached, so the encoded set-param request carries a single
        // parameter.
        setParam.addParam(powerOnParam);

        byte [] msg = SignalProtocolEncoder.encodeMessage(setParam);
        SignalConnector.getInstance().sendMsgToServer(msg);
        // The whole encoded frame, header included, is logged in hex under the set-param label.
        Logger.info("sendDeviceSetParam :" + ByteUtil.toHexString(msg, msg.length));
    }

}
