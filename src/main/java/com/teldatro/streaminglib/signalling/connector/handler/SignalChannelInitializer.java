/*
 * Builds each new socket channel's inbound pipeline: a read-idle timer, a splitter on the protocol
 * flag bytes, a handler that decodes frames, then the message dispatcher. The framer must come
 * before SignalDataHandler, which expects one whole frame per ByteBuf.
 */
package com.teldatro.streaminglib.signalling.connector.handler;

import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

// 通过实现 ChannelInitializer 接口， 实现 initChannel，自定义初始化策略
public class SignalChannelInitializer extends ChannelInitializer<SocketChannel> {
    private int WRITE_WAIT_SECONDS = 10;
    private int READ_WAIT_SECONDS = 13;
    /**
     * Made once per initializer and shared by every channel it sets up; startConnect creates a new
     * initializer on each call.
     */
    private final ByteBuf delimiter =Unpooled.copiedBuffer(iSignalProtocol.FLAG);
    private final ByteBuf delimiter1 =Unpooled.copiedBuffer(iSignalProtocol.FLAG1);

    @Override
    protected void initChannel(SocketChannel sc) throws Exception {
        // 获取此 Channel 的 ChannelPipeline
        ChannelPipeline ph = sc.pipeline();
        // After 180 seconds with no reads an IdleStateEvent fires, and SignalPackageHandler closes
        // the channel on any user event.
        ph.addLast(new IdleStateHandler(60*3,0,0, TimeUnit.SECONDS));//3分钟未读到数据则触发空闲事件

        // The flags are stripped, so the next handler gets only the escaped bytes between them; a
        // frame over 4096 bytes raises an exception instead.
        ph.addLast("framer",new DelimiterBasedFrameDecoder(4096, delimiter,delimiter1));
        ph.addLast(new SignalDataHandler());
        ph.addLast(new SignalPackageHandler());
    }

}
