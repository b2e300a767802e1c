/*
 * Follows the life cycle of the connection to the media server. On connect it marks MediaConnector
 * as connected and starts the heartbeat; on disconnect it marks it as disconnected and asks for a
 * reconnect. Errors and user events close all streams through StreamingService and then close the
 * channel, which in turn leads to channelInactive and the reconnect.
 */
package com.teldatro.streaminglib.streaming.socket.handler;

import com.teldatro.streaminglib.streaming.StreamingService;
import com.teldatro.streaminglib.streaming.controller.StreamController;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.processor.iStreamProcessor;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.socket.MediaConnector;
import com.teldatro.streaminglib.streaming.socket.dispatcher.MediaPackageDispatcher;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class MediaPackageHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {

        // 更新状态。
        MediaConnector connector = MediaConnector.getInstance();
        connector.setConnectStatus(true);
        StreamingService.sendHeartPeriod();
        Logger.info("connected to Media server.");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.info("disConnected from Media server.");
        
        // 更新状态并重连
        MediaConnector.getInstance().setConnectStatus(false);
        MediaConnector.getInstance().reconnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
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
        // Closing the channel leads to channelInactive, which sets the status to false and
        // reconnects.
        ctx.close();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event type is not checked, so any user event, including the idle events from
        // IdleStateHandler, ends the session.
        StreamingService.closeAll();
        Logger.err("userEvent error");
        ctx.close();
    }

    private void doService(MediaPackage mp){
        // 找出在哪个channel
        int mediaChannelType = 5;
        int packageType = mp.getPackageType();
        if(packageType == MediaConstWords.frameType.IFRAME
                || packageType == MediaConstWords.frameType.PFRAME
                || packageType == MediaConstWords.frameType.BFRAME){
            mediaChannelType = 1;
        }else if(packageType == MediaConstWords.frameType.AUDIO){
            mediaChannelType = 3;
        }
        iStreamProcessor processor = StreamController.getInstance().getMediaChannel(mp.getSimNo(), mp.getChannel(), mediaChannelType);
        if(processor != null) {
            processor.putPackage(mp);
        }
    }


    private void doService1(MediaPackage mp) {
        // Queues the package instead, so delivery happens on the dispatcher's thread, and this
        // call blocks while the 600-entry queue is full.
        MediaPackageDispatcher.getInstance().putPackage(mp);
    }
}
