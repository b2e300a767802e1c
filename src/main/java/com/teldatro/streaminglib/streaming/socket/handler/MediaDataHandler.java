/*
 * Acts as the end point for each delimited frame: it releases the ByteBuf and does not pass it on,
 * so handlers after it in the pipeline get no channelRead calls.
 */
package com.teldatro.streaminglib.streaming.socket.handler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

public class MediaDataHandler extends ChannelInboundHandlerAdapter{

    @Override
    public void channelRead(ChannelHandlerContext context, Object msg) throws Exception
    {
        // Both branches release the frame once per call, whether it is empty or not, so no buffer
        // is left unreleased.
        ByteBuf output = (ByteBuf) msg;
        if(output.readableBytes() <= 0)
        {
            release(output);
            return;
        }

        release(output);
    }
    private void release(Object msg)
    {
        try
        {
            ReferenceCountUtil.release(msg);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
