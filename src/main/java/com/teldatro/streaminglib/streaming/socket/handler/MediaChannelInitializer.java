/*
 * Builds the inbound pipeline for each media socket in this order: idle detection, splitting of
 * the byte stream on the protocol FLAG delimiter, the data handler, then the package handler.
 */
package com.teldatro.streaminglib.streaming.socket.handler;

import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;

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

    // 分隔符
    private final ByteBuf delimiter = Unpooled.copiedBuffer(iMediaProtocol.FLAG);

    @Override
    protected void initChannel(SocketChannel socketChannel) throws Exception {
        ChannelPipeline pipeline= socketChannel.pipeline();

        // Fires an idle event after 180 seconds without reads, or after 30 seconds without writes
        // or without any traffic; MediaPackageHandler closes the connection on any such user
        // event.
        pipeline.addLast(new IdleStateHandler(60*3, 30, 30, TimeUnit.SECONDS));

        // A frame longer than 102400 bytes before a delimiter raises TooLongFrameException, which
        // reaches exceptionCaught; the delimiter itself is stripped from each frame.
        pipeline.addLast("framer", new DelimiterBasedFrameDecoder(100*1024, delimiter));
        pipeline.addLast(new MediaDataHandler());
        pipeline.addLast(new MediaPackageHandler());
    }
}
