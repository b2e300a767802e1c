/*
 * Stand-in platform (not part of the app): its websocket port (20015), on Netty.
 *   /vehicleOnlineStatusPushWs/<user>/<tokenHead+token>  text {onlineStatus, vehicleId, internetSignal} on each change
 *   /vehicleStatisticsWs/<user>/<tokenHead+token>        text {vehicleTotal, onlineNum, offlineNum, alertNum}
 *                                                        at once and on each change
 *   /audio/<deviceNum>/<channel>?mediaType=3|2            listen / intercom: binary G.711 A-law, 8 kHz mono,
 *                                                        40 ms a frame (a tone whose pitch tells the channel);
 *                                                        intercom frames from the app are taken and dropped
 * A wrong user or token, or an unknown or offline device, is closed with 1008.
 */
package com.teldatro.standin.platform;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolConfig;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class PushServer {
    private static final int RATE = 8000, FRAME = 320; // 40 ms
    private final StandInPlatform platform;
    private final ChannelGroup statusSubscribers = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final ChannelGroup statisticsSubscribers = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private EventLoopGroup group;
    private Channel server;

    PushServer(StandInPlatform platform) {
        this.platform = platform;
    }

    void start(String host, int port) throws InterruptedException {
        group = new NioEventLoopGroup(2);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                new WebSocketServerProtocolHandler(WebSocketServerProtocolConfig.newBuilder()
                                        .websocketPath("/").checkStartsWith(true).build()),
                                new Session());
                    }
                }).bind(host, port).sync().channel();
    }

    void stop() {
        if (server != null) server.close().syncUninterruptibly();
        if (group != null) group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    void sendStatus(String json) {
        statusSubscribers.writeAndFlush(new TextWebSocketFrame(json));
    }

    void sendStatistics(String json) {
        statisticsSubscribers.writeAndFlush(new TextWebSocketFrame(json));
    }

    private final class Session extends SimpleChannelInboundHandler<WebSocketFrame> {
        private ScheduledFuture<?> audio;

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (!(evt instanceof WebSocketServerProtocolHandler.HandshakeComplete)) {
                super.userEventTriggered(ctx, evt);
                return;
            }
            String[] seg = new QueryStringDecoder(((WebSocketServerProtocolHandler.HandshakeComplete) evt).requestUri())
                    .path().substring(1).split("/");
            if (seg.length == 3 && (seg[0].equals("vehicleOnlineStatusPushWs") || seg[0].equals("vehicleStatisticsWs"))) {
                if (!seg[1].equals(platform.user(seg[2]))) {
                    refuse(ctx);
                } else if (seg[0].equals("vehicleOnlineStatusPushWs")) {
                    statusSubscribers.add(ctx.channel());
                } else {
                    statisticsSubscribers.add(ctx.channel());
                    ctx.writeAndFlush(new TextWebSocketFrame(platform.fleet.statistics().toString()));
                }
            } else if (seg.length == 3 && seg[0].equals("audio")) {
                Fleet.Vehicle v = platform.fleet.vehicle(seg[1]);
                int ch = StandInPlatform.intOf(seg[2]);
                if (v == null || !v.online || ch < 1 || ch > v.channels) {
                    refuse(ctx);
                    return;
                }
                platform.audioSockets.incrementAndGet();
                double hz = 300 + 100 * ch;
                long[] sample = {0};
                audio = ctx.executor().scheduleAtFixedRate(() -> {
                    byte[] alaw = new byte[FRAME];
                    for (int i = 0; i < FRAME; i++, sample[0]++) {
                        alaw[i] = linearToALaw((short) (8000 * Math.sin(2 * Math.PI * hz * sample[0] / RATE)));
                    }
                    ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(alaw)));
                }, 0, 40, TimeUnit.MILLISECONDS);
            } else {
                refuse(ctx);
            }
        }

        private void refuse(ChannelHandlerContext ctx) {
            ctx.writeAndFlush(new CloseWebSocketFrame(1008, "refused")).addListener(f -> ctx.close());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
            // text: the app's heartbeat; binary: the app's intercom voice. Neither needs an answer.
            if (frame instanceof BinaryWebSocketFrame) {
                platform.voiceBytes.addAndGet(frame.content().readableBytes());
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            if (audio != null) {
                audio.cancel(false);
                platform.audioSockets.decrementAndGet();
            }
            super.channelInactive(ctx);
        }
    }

    /** G.711 A-law of one 16-bit sample */
    static byte linearToALaw(short pcm) {
        int sign = pcm >= 0 ? 0x80 : 0;
        int p = pcm >= 0 ? pcm : -pcm;
        if (p > 32635) p = 32635;
        int code;
        if (p < 256) {
            code = p >> 4;
        } else {
            int exponent = 31 - Integer.numberOfLeadingZeros(p) - 7;
            code = exponent << 4 | (p >> (exponent + 3)) & 0x0F;
        }
        return (byte) ((sign | code) ^ 0x55);
    }
}
