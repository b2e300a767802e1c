/*
 * Decodes each inbound frame with BusinessProtocolDecoder and passes any non-null MessagePackage
 * to the next handler, releasing the frame buffer on every path.
 */
package com.teldatro.app.businessing.handle;

import com.teldatro.app.businessing.handle.coder.BusinessProtocolDecoder;
import com.teldatro.app.businessing.message.MessagePackage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

public class BusinessDataHandler extends ChannelInboundHandlerAdapter {  

	@Override  
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {  
		// The cast relies on the framer ahead of this handler passing only ByteBufs.
		ByteBuf in = (ByteBuf) msg;
		if(in.readableBytes() <=0) {
			release(in);
			return;
		}

		MessagePackage mp = null;
		try {//解码
			mp = BusinessProtocolDecoder.decode(in);

			if(mp!=null) {
				ctx.fireChannelRead(mp);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}finally {
			release(in);
		}
		
	}  

	/**
	 * Release failures, such as on an already freed buffer, are printed rather than propagated.
	 */
	private void release(Object obj) {
		try {
			ReferenceCountUtil.release(obj);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
