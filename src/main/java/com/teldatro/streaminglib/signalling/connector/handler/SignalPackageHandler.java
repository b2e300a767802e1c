/*
 * The last inbound handler. It maps channel up and down events to the SignallingClientService
 * hooks, closes the channel on exceptions and user events, and passes decoded packages to
 * PackageProcessor. When PackageProcessor returns a ResponseMessage, doService hands it to the
 * notify service if its id is one of the listed ones.
 */
package com.teldatro.streaminglib.signalling.connector.handler;

import com.teldatro.streaminglib.signalling.SignallingClientService;
import com.teldatro.streaminglib.signalling.connector.processor.PackageProcessor;
import com.teldatro.streaminglib.signalling.message.MessagePackage;
import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class SignalPackageHandler extends ChannelInboundHandlerAdapter {
	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		Logger.info("channel is actived");
		SignallingClientService.doConnectedJob();
	}
	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		Logger.info("channel is inactived!");
		SignallingClientService.doDisConnectedJob();
	}
	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		super.channelReadComplete(ctx);
	}
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable e) {
        e.printStackTrace();
        Logger.err("error:"+e.getMessage());
        ctx.close();
    }
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
    	Logger.err("userEvent error"+evt.toString());
        ctx.close();
    }
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		if(msg==null){
			return;
		}
		MessagePackage mpkg=(MessagePackage)msg;
		// A null result means there is nothing to dispatch yet, so nothing happens.
		ResponseMessage message=PackageProcessor.getInstance().putPackage(mpkg);
		if(message!=null){
			doService(message);
		}
	}
	
	private void doService(ResponseMessage msg){
		// All the listed ids go to the same notify service; any other id is dropped without a log.
		switch(msg.getMsgId()){
			case iSignalProtocol.TRAP_ONOFFLINE:
				SignallingClientService.getNotifyService().process(msg);
				break;
			case iSignalProtocol.TRAP_ALARM:
					SignallingClientService.getNotifyService().process(msg);
				break;
			case iSignalProtocol.RSP_MEDIA:
			case iSignalProtocol.TRAP_LOCATION: // the location report that answers a location query
				SignallingClientService.getNotifyService().process(msg);
				break;
		}
	}
}
