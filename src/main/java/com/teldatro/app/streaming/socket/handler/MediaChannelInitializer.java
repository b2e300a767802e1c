/*
 * Builds each new channel's inbound pipeline. Idle detection comes first, then the stream is split
 * into frames at the protocol FLAG delimiter, each frame is decoded into a MediaPackage, and the
 * package is routed. The order matters because each handler consumes the type that the handler
 * before it produces.
 */
package com.teldatro.app.streaming.socket.handler;

import com.teldatro.app.streaming.protocol.iMediaProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class MediaChannelInitializer extends ChannelInitializer<SocketChannel> {

    private int WRITE_WAIT_SECONDS = 10;
    private int READ_WAIT_SECONDS = 13;

    private final ByteBuf delimiter = Unpooled.copiedBuffer( iMediaProtocol.FLAG );

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();
        // 空闲检测：读空闲180秒，写空闲和读写空闲30秒时触发空闲事件
        pipeline.addLast(new IdleStateHandler(180L, 30L, 30L, TimeUnit.SECONDS));
        // The delimiter is stripped from each frame. If 512*1024 = 524288 bytes arrive without a
        // delimiter, the decoder throws TooLongFrameException, which reaches exceptionCaught in
        // MediaPackageHandler.
        pipeline.addLast("framer", new DelimiterBasedFrameDecoder(512*1024, delimiter));

        pipeline.addLast(new MediaDataHandler());
        pipeline.addLast(new MediaPackageHandler());
    }

}
