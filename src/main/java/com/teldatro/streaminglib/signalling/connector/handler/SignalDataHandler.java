/*
 * Turns each delimited frame into a MessagePackage through SignalProtocolDecoder.decode and
 * forwards only that object. Because the raw ByteBuf is consumed here and not passed on, this
 * handler releases it.
 */
package com.teldatro.streaminglib.signalling.connector.handler;

import com.teldatro.streaminglib.signalling.connector.handler.coder.SignalProtocolDecoder;
import com.teldatro.streaminglib.signalling.message.MessagePackage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

public class SignalDataHandler extends ChannelInboundHandlerAdapter {
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        MessagePackage mp=null;
        ByteBuf readBuf=(ByteBuf)msg;
        if(readBuf.readableBytes()<=0){
        	return;
        }
        // Decode errors are caught and printed so that one bad frame does not close the channel; a
        // null result is dropped.
        try {
        	mp=SignalProtocolDecoder.decode(readBuf);
        	if(mp!=null){
            	ctx.fireChannelRead(mp);
            }
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("decode data error.");
		} finally {
			// Release runs in finally so that the frame is freed on success, null and error alike.
			release(readBuf);
		}
    }
    private void release(Object event){
        try {
        	ReferenceCountUtil.release(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
