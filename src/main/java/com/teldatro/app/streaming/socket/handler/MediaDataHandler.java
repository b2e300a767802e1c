/*
 * Turns each delimited frame into a MediaPackage and passes it to the next handler. Frames that
 * decode to null, or whose decode throws, are dropped. The incoming buffer is released on every
 * path, because this handler consumes it and never forwards it.
 */
package com.teldatro.app.streaming.socket.handler;

import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.socket.handler.coder.MediaProtocolDecoder;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

public class MediaDataHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        ByteBuf buf = (ByteBuf) msg;
        // An empty frame, such as one between two adjacent delimiters, is released and skipped.
        if (buf.readableBytes() <= 0) {
            release(buf);
            return;
        }
        try {
            MediaPackage pkg = MediaProtocolDecoder.decode(buf);
            if (pkg != null) {
                ctx.fireChannelRead(pkg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.err("decode data error.");
        } finally {
            // The buffer is freed right after decoding, so the decoded package must not keep a
            // view into buf.
            release(buf);
        }
    }

    /**
     * Catches errors from release, such as releasing a buffer whose count is already zero, so they
     * cannot escape channelRead.
     */
    private void release(Object msg){
        try {
            /* 释放引用计数*/
            ReferenceCountUtil.release(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
