/*
 * Last handler in the pipeline. It reports link state to MediaConnector, closes the streaming
 * session on errors and user events, and routes each decoded MediaPackage to its stream processor
 * on the event loop thread. channelActive marks the link connected and starts heartbeats.
 * channelInactive marks it disconnected and calls reconnect, so a new connect runs inside this
 * callback.
 */
package com.teldatro.app.streaming.socket.handler;

import com.teldatro.app.streaming.StreamingService;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.processor.iStreamProcessor;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.socket.MediaConnector;
import com.teldatro.app.streaming.socket.dispatcher.MediaPackageDispatcher;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.greenrobot.eventbus.EventBus;

public class MediaPackageHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        MediaConnector.getInstance().setConnectStatus(true);
        StreamingService.sendHeartPeriod();
        Logger.info("connected to Media server.");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("disConnected from Media server.");
        MediaConnector.getInstance().setConnectStatus(false);
        // reconnect calls startConnect, which blocks until the new link closes, so this callback
        // does not return while the new link is alive.
        MediaConnector.getInstance().reconnect();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        StreamingService.closeAll();
        cause.printStackTrace();
        Logger.err("error:" + cause.getMessage());
        ctx.close();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception{
        StreamingService.closeAll();
        Logger.err("userEvent error");
        ctx.close();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast assumes MediaDataHandler forwards only MediaPackage objects.
        if ( msg == null ){
            return;
        }
        MediaPackage pack = (MediaPackage)msg;

        doService( pack );
    }

    /**
     * Same type mapping as DispatcherRunner. For example, an AUDIO package goes to stream type 3.
     * When no processor matches, the package is posted on the default EventBus only when its
     * channel is above 18: channel 19 is posted, channel 18 is dropped.
     */
    private void doService(MediaPackage mp) {
        int streamType ;

        int packType = mp.getPackageType();

        // 包类型映射到流类型：0/1/2 -> 1，3 -> 3，其余 -> 5
        switch (packType){
            case MediaConstWords.frameType.IFRAME :
            case MediaConstWords.frameType.PFRAME :
            case MediaConstWords.frameType.BFRAME :
                streamType = 1;
                break;
            case MediaConstWords.frameType.AUDIO :
                streamType = 3;
                break;
            default:
                streamType = 5;
        }

        iStreamProcessor pp;
        String simNo = mp.getSimNo();
        int channel = mp.getChannel();

        StreamController ctrl = StreamController.getInstance();
        pp = ctrl.getMediaChannel(simNo,channel,streamType);
        if ( pp != null ){
            pp.putPackage(mp);
        } else {
            if ( channel > 18 ) {
                EventBus.getDefault().post(mp);
            }
        }
    }

    /**
     * Hands the package to the dispatcher queue for DispatcherRunner instead of routing it on the
     * event loop thread, and blocks if the queue is full.
     */
    private void doService1(MediaPackage mp) {
        MediaPackageDispatcher.getInstance().putPackage(mp);
    }

}
