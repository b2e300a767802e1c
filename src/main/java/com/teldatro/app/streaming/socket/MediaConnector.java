/*
 * Keeps one Netty TCP client link to the media server, as a single shared instance. startConnect
 * builds a Bootstrap with the MediaChannelInitializer pipeline, connects, and then blocks the
 * calling thread until that channel closes, shutting its event loop group down on the way out. The
 * connected flag is set by the connect listener and also by the pipeline handler through
 * setConnectStatus, and both send methods write only when that flag is true and a channel exists.
 * reconnect tears down the old link with disConnect before each attempt and calls startConnect
 * again.
 */
package com.teldatro.app.streaming.socket;

import com.teldatro.app.streaming.socket.handler.MediaChannelInitializer;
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

public class MediaConnector {

    /**
     * Created lazily inside the synchronized getInstance, so callers share one connector and its
     * link state.
     */
    private static MediaConnector instance = null;
    private NioEventLoopGroup workerGroup = null;
    private Channel clientChannel = null;
    private ChannelFuture future = null;

    /**
     * Volatile because it is written on the Netty event loop thread (connect listener, pipeline
     * handler) and read by sending threads.
     */
    private volatile boolean isConnect = false;
    private static final int reconnectNum = 5;
    // a second between tries, so the tries span a recorder's restart
    private long reconnectIntervalTime = 1000;

    /**
     * Default target; the setters change it, and a new value is used only at the next
     * startConnect.
     */
    private String VideoServerIP = "203.0.113.10";
    private int VideoServerPort = 9008;

    public static synchronized MediaConnector getInstance() {
        if (instance == null) {
            instance = new MediaConnector();
        }

        return instance;
    }

    public String getVideoServerIP() {
        return VideoServerIP;
    }
    public void setVideoServerIP(String ip) {
        VideoServerIP = ip;
    }
    public int getVideoServerPort() {
        return VideoServerPort;
    }
    public void setVideoServerPort(int port) {
        VideoServerPort = port;
    }

    /**
     * Returns at once when already connected; otherwise it does not return until the new link
     * closes or the connect fails. Any failure is rethrown as a plain Exception carrying only the
     * message. The finally block shuts this call's event loop group down on every exit.
     */
    public synchronized void startConnect() throws Exception {
        if(isConnect) return;
        try {
            workerGroup = new NioEventLoopGroup();

            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(workerGroup);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15000);
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.handler(new MediaChannelInitializer());

            // sync() waits for the connect result and rethrows the connect failure, so a refused
            // connection lands in the catch block after the listener has logged it.
            future = bootstrap.connect(VideoServerIP, VideoServerPort)
                    .addListener((ChannelFutureListener) connectFuture -> {
                        if (connectFuture.isSuccess()) {
                            isConnect = true;
                            clientChannel = connectFuture.channel();
                        } else {
                            isConnect = false;
                            Logger.info("connect to Media server failed!");
                        }
                    }).sync();
            // Blocks here for the whole life of the link.
            future.channel().closeFuture().sync();
        } catch (Exception e) {
            Logger.err("connect 2 Media server failed!");
            throw new Exception(e.getMessage());
        } finally {
            workerGroup.shutdownGracefully();
        }
    }

    /**
     * Each field is null-checked, so this may be called before any connect. Cancelling an already
     * completed future does nothing.
     */
    public void disConnect(){
        if (future != null) {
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

    public boolean isConnected(){
        return isConnect;
    }
    public void setConnectStatus(boolean status){
        isConnect = status;
    }

    /**
     * The bytes are copied into a new buffer. The true result means a write was attempted, not
     * that it succeeded: a failed write is only logged.
     */
    public boolean sendMsgToServer(byte[] msg) throws Exception{
        boolean ret = clientChannel != null && isConnect;
        if (ret) {
            ByteBuf buf = Unpooled.copiedBuffer(msg);
            ChannelFuture f = clientChannel.writeAndFlush(buf).sync();
            if (!f.isSuccess()){
                Logger.err("sendMsgToServer failed."+msg.length);
            }
        }
        return ret;
    }

    /**
     * Netty takes the buffer only when the write is attempted; on a false return it is not
     * written, and the caller still holds its reference.
     */
    public boolean sendMsgToServer(ByteBuf msg) throws Exception{
        boolean ret = clientChannel != null && isConnect;
        if (ret) {
            ChannelFuture f = clientChannel.writeAndFlush(msg).sync();
            if (!f.isSuccess()){
                Logger.err("sendMsgToServer failed."+msg.readableBytes());
            }
        }
        return ret;
    }

    /**
     * At most reconnectNum (5) attempts, stopping early once isConnect is true. Each attempt
     * after the first waits reconnectIntervalTime, and an interrupt during the sleep is ignored.
     */
    public void reconnect() {
        int curNum = 0;
        do {
            // Tries 1 through 5 are counted here. Try 1 runs at once and tries 2 to 5 each sleep
            // 1000 ms first, so five failures take at least 4 s plus the connect time.
            if ( isConnect || curNum>=reconnectNum ) {
                break;
            }
            curNum++;
            Logger.info("连接:第" + curNum + "次");
            try {
                // Frees the channel and event loop group left by the previous attempt, so a new
                // group is not stacked on an old one.
                disConnect();
                try {
                    if (curNum > 1) Thread.sleep(reconnectIntervalTime);
                } catch (InterruptedException e) {
                }
                startConnect();
                // startConnect returns only after the link it made has closed; the disconnect
                // handler starts the next loop, so this one ends here
                return;
            } catch (Exception e) {
                Logger.err("connect to Media server failed:"+e.getMessage());
            }

        } while (true);
        // Reached only when all five attempts threw without the flag becoming true.
        if ( !isConnect ){
            disConnect();
            Logger.err("reconnect to Media server failed,connect stopped!");
        }
    }

}
