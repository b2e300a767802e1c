/*
 * Keeps one process-wide Netty TCP connection to the media server, reached through getInstance.
 * startConnect connects to the configured address with a 15-second timeout, then blocks the
 * calling thread until the channel closes and shuts its event loop group down on the way out. A
 * listener on the connect future sets isConnect and clientChannel, which both sendMsgToServer
 * overloads check before writing. reconnect tears down and retries startConnect a fixed number of
 * times.
 */
package com.teldatro.streaminglib.streaming.socket;

import com.teldatro.streaminglib.streaming.socket.handler.MediaChannelInitializer;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * @Description 媒体服务连接器
 */
public class MediaConnector {
    private static MediaConnector instance;
    private NioEventLoopGroup workerGroup = null;
    private Channel clientChannel = null;
    private ChannelFuture future = null;
    /**
     * Volatile because the connect listener writes it on a Netty event loop thread while sender
     * threads read it.
     */
    private volatile boolean isConnect =false;
    /**
     * Zero, so reconnect sleeps for no time between teardown and retry.
     */
    private long reconnectIntervalTime = 0;
    private String VideoServerIP = "203.0.113.10";
    private int VideoServerPort = 9008 ;
    /**
     * The most attempts reconnect makes.
     */
    private static final int reconnectNum = 1 ;


    /**
     * Lazily created; synchronized so concurrent first calls get the same instance.
     */
    public synchronized static MediaConnector getInstance() {
        if (instance == null) {
            instance = new MediaConnector();
        }
        return instance;
    }

    public String getVideoServerIP() {
        return VideoServerIP;
    }

    /**
     * Takes effect at the next startConnect.
     */
    public void setVideoServerIP(String videoServerIP) {
        VideoServerIP = videoServerIP;
    }

    public int getVideoServerPort() {
        return VideoServerPort;
    }

    public void setVideoServerPort(int videoServerPort) {
        VideoServerPort = videoServerPort;
    }

    public synchronized  void startConnect() throws Exception{



        // Returns at once when connected; because the method is synchronized and blocks for the
        // connection's lifetime, a second caller waits on the monitor until the first connection
        // ends.
        if (isConnect) {
            return;
        }
        try {
            workerGroup = new NioEventLoopGroup();
            // sync makes a failed connect throw here, skipping the close wait and going to the
            // catch.
            future = new Bootstrap()
                    .group(workerGroup)
                    .option(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15 * 1000)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .channel(NioSocketChannel.class)
                    .handler(new MediaChannelInitializer())
                    .connect(VideoServerIP, VideoServerPort)
                    .addListener(new ChannelFutureListener() {
                        @Override
                        public void operationComplete(ChannelFuture future) throws Exception {
                            if (future.isSuccess()) {
                                isConnect = true;
                                clientChannel = future.channel();
                                Logger.info("connect to Media server success!");
                            } else {
                                isConnect = false;
                                Logger.info("connect to Media server failed!");
                            }
                        }
                    }).sync();



            // blocks until the connection is closed
            future.channel().closeFuture().sync();
        } catch (Exception e) {
            Logger.err("connect 2 Media server failed!");
            // Rethrows with the message only, so callers see no cause or original type.
            throw new Exception(e.getMessage());
        } finally {
            // Runs on close and failure alike, so each startConnect call leaves its own group shut
            // down.
            workerGroup.shutdownGracefully();
        }


    }

    public void disConnect() {
        if (future != null) {
            // Each step is null- or state-checked, so this can run before any connect or after a
            // failed one.
            future.cancel(true);
        }
        if (clientChannel != null && clientChannel.isOpen()) {
            clientChannel.close();
        }
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
        }
    }

    public Channel getClientChannel() {
        return clientChannel;
    }

    public boolean isConnected() {
        return isConnect;
    }

    public void setConnectStatus(boolean isStatus){
        this.isConnect=isStatus;
    }

    public boolean sendMsgToServer(byte[] msg) throws Exception {
        // Writes only while a channel exists and the listener has marked the connection up;
        // otherwise returns false without sending.
        boolean isSend = (clientChannel != null && isConnect);
        if (isSend) {
            // copiedBuffer copies msg, so the caller may reuse the array after the call.
            ByteBuf buf = Unpooled.copiedBuffer(msg);
            // sync blocks until the write completes and rethrows a failed write to the caller.
            ChannelFuture cf = clientChannel.writeAndFlush(buf).sync();
            if (!cf.isSuccess()) {
                Logger.err("sendMsgToServer failed." + msg.length);
            }
        }
        return isSend;
    }

    public boolean sendMsgToServer(ByteBuf buf) throws Exception {
        boolean isSend = (clientChannel != null && isConnect);
        if (isSend) {
            // The buffer is handed to Netty, which releases it after writing.
            ChannelFuture cf = clientChannel.writeAndFlush(buf).sync();
            if (!cf.isSuccess()) {
                Logger.err("sendMsgToServer failed." + buf.readableBytes());
            }
        }
        return isSend;
    }


    public void  reconnect(){
        boolean isreconnect=false;
        int i = 0;
        // With reconnectNum 1 this makes one attempt; the condition is checked again after
        // startConnect returns or throws.
        while(!isConnect && i< reconnectNum){
            i++;
            Logger.info("连接:第"+i+"次");
            isreconnect=true;
            try {
                disConnect();
                try {
                    Thread.sleep(reconnectIntervalTime);
                } catch ( InterruptedException e) {

                }
                startConnect();

            } catch ( Exception e) {
                Logger.err("connect to Media server failed:" + e.getMessage());
            }
        }
        // Only when an attempt was made and the connection is still down is everything torn down
        // again.
        if(!isConnect&&isreconnect){
            disConnect();
            Logger.err("reconnect to Media server failed,connect stopped!");
        }


    }

}
