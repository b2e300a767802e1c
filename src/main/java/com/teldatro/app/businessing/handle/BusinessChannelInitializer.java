/*
 * Builds the pipeline for each new client channel: a read-idle watcher, a frame splitter,
 * BusinessDataHandler to turn each frame into a MessagePackage, then BusinessPackageHandler to
 * receive it. The order matters because each handler consumes the previous one's output.
 */
package com.teldatro.app.businessing.handle;

import com.teldatro.app.businessing.processor.iBusinessProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class BusinessChannelInitializer extends ChannelInitializer<SocketChannel> {

	private int WRITE_WAIT_SECONDS = 10;
    private int READ_WAIT_SECONDS = 13;
	/**
	 * A frame ends at whichever of the two delimiters gives the shorter frame, and the decoder
	 * strips the delimiter by default.
	 */
	private final ByteBuf delimiter = Unpooled.copiedBuffer(iBusinessProtocol.FLAG);
	private final ByteBuf delimiter1 = Unpooled.copiedBuffer(iBusinessProtocol.FLAG1);

	@Override
	protected void initChannel(SocketChannel ch) throws Exception {
		ChannelPipeline pipeline = ch.pipeline();
		// read idle 180 seconds, no write or all idle timeout
		pipeline.addLast(new IdleStateHandler(180,0,0, TimeUnit.SECONDS));
		// If 4096 bytes arrive without a delimiter, the decoder raises TooLongFrameException and
		// discards that data.
		pipeline.addLast("framer", new DelimiterBasedFrameDecoder(4096, delimiter,delimiter1));

		// 反序列化
		pipeline.addLast(new BusinessDataHandler());
		// 自定义业务消息包处理handler
		pipeline.addLast(new BusinessPackageHandler());
	}

}
