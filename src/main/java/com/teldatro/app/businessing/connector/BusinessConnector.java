/*
 * Holds one process-wide TCP client connection to the video server, built on a Netty bootstrap
 * whose pipeline comes from BusinessChannelInitializer. startConnect blocks the caller for the
 * life of the connection and shuts its event loop group down when it ends. reconnect repeats
 * disConnect, a pause and startConnect on the calling thread. The connection flag and channel are
 * shared mutable fields, also settable from outside through setConnectStatus and setClientChannel.
 */
package com.teldatro.app.businessing.connector;

import com.teldatro.app.businessing.handle.BusinessChannelInitializer;
import com.teldatro.app.utils.L;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class BusinessConnector {
	
	/**
	 * Created on the first getInstance call; the synchronized getter keeps two threads from each
	 * creating one.
	 */
	private static BusinessConnector instance;
	
	private EventLoopGroup workerGroup = null;  
	private Channel clientChannel = null;
	private ChannelFuture future = null;  
	private boolean isConnect = false;
	/**
	 * reconnect only calls startConnect while this is true, and it starts out true.
	 */
	private boolean isActiveDisconnect = true;	//是否主动断开连接
	private final int reconnectNum = 10;
	/**
	 * Pause in milliseconds before each reconnect attempt, so ten failed attempts spend at least
	 * ten seconds sleeping.
	 */
	private final long reconnectIntervalTime = 1000;
	private String VideoServerIP = "203.0.113.44";
	private int VideoServerPort = 9005;
	
	public static synchronized BusinessConnector getInstance(){
		if(instance==null)
			instance = new BusinessConnector();
		
		return instance;
	}
	
	public String getVideoServerIP() {
		return VideoServerIP;
	}
	
	public void setVideoServerIP(String videoServerIP) {
		VideoServerIP = videoServerIP;
	}
	
	public int getVideoServerPort() {
		return VideoServerPort;
	}
	
	public boolean isActiveDisconnect() {
		return isActiveDisconnect;
	}
	
	public void setActiveDisconnect(boolean isActiveDisconnect) {
		this.isActiveDisconnect = isActiveDisconnect;
	}
	
	public void setVideoServerPort(int videoServerPort) {
		VideoServerPort = videoServerPort;
	}
	
    /**
     * Returns at once when already connected. Otherwise it blocks until the channel closes, so
     * callers needing their thread back must run it elsewhere. A failed connect is rethrown as a
     * plain Exception carrying only the message.
     */
    public synchronized void startConnect() throws Exception{
    	if(this.isConnect)
    		return;
    	
    	// A new group per call, because every exit path below shuts this one down.
    	workerGroup = new NioEventLoopGroup();
        try {  
            Bootstrap b = new Bootstrap();  
            b.group(workerGroup)
            	.option(ChannelOption.TCP_NODELAY, true)
            	.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
            	.option(ChannelOption.SO_KEEPALIVE, true)
                .channel(NioSocketChannel.class)
                .handler(new BusinessChannelInitializer());
            		
            // The listener sets isConnect and clientChannel; it may run after channelActive, which
            // sets the channel first. sync() rethrows a failed connect, so the catch block handles it.
            this.future = b.connect(this.VideoServerIP, this.VideoServerPort)
            	.addListener(new ChannelFutureListener() {
    				@Override
    				public void operationComplete(ChannelFuture future) throws Exception {
    					if(future.isSuccess()) {
    						isConnect = true;
    						clientChannel = future.channel();
    						Logger.info("connect to signaling server success!");
    					}
    					else {
    						isConnect = false;
    						Logger.info("connect to server failed!");
    					}
    				}
    			})
            	.sync();
            
            // blocks until the connection is closed
            this.future.channel().closeFuture().sync() ; 
            workerGroup.shutdownGracefully();
        } catch (Exception e) {  
        	Logger.err("connect to server failed:"+e.getMessage());
        	// Clearing the flag keeps reconnect looping after a failed attempt.
        	isConnect = false;
        	throw new Exception(e.getMessage());
        }	finally {
        	workerGroup.shutdownGracefully();
        }
        
    }
    
    /**
     * Cancels the connect future, which has no effect once it has completed. Closes the open
     * channel, which also releases a thread blocked in startConnect on closeFuture, and shuts the
     * group down. Clears isConnect but leaves clientChannel pointing at the closed channel.
     */
    public void disConnect() {
    	if(this.future!=null) {
    		this.future.cancel(true);
    	}
    	
    	if(this.clientChannel!=null&&this.clientChannel.isOpen()) {
    		this.clientChannel.close();
    	}
    	
    	if(this.workerGroup!=null&&!this.workerGroup.isShutdown()) {
    		this.workerGroup.shutdownGracefully();
    	}
    	
    	this.isConnect = false;
    }
    
    public Channel getClientChannel() {
		return clientChannel;
	}
    
    public void setClientChannel(Channel clientChannel) {
		this.clientChannel = clientChannel;
	}
    
    public boolean isConnected() {
		return this.isConnect;
	}
    
    public void setConnectStatus(boolean connected) {
		this.isConnect = connected;
	}
    
    /**
     * Returns true whenever a channel is set. It blocks until the write completes, and sync()
     * rethrows a failed write to the caller.
     */
    public boolean sendMsgToServer(byte[] sendMsg) throws Exception {
    	boolean isSendSuccess = false;
		if(this.clientChannel != null) {
			isSendSuccess = true;
		}
		L.i("sendHex="+ BigBitOperator.bytesTohex(sendMsg));
		if(isSendSuccess) {
			// The bytes are copied into a new buffer, so the caller may reuse the array after the
			// call.
			ByteBuf buf = Unpooled.copiedBuffer(sendMsg);
			 ChannelFuture future = this.clientChannel.writeAndFlush(buf);
	            // 等待写入完成
			if(future.sync().isSuccess()) {
				L.i("sendHex="+ BigBitOperator.bytesTohex(sendMsg));
			}
			else {
				Logger.err("sendMsgToServer failed."+sendMsg.length);
			}
		}
		
		return isSendSuccess;
	}
    
    /**
     * Loops until isConnect reads true after an attempt. When isActiveDisconnect is false, each
     * pass only disconnects and sleeps. A successful startConnect does not return until that
     * connection closes.
     */
    public void reconnect() {
    	Logger.info("开始重连");
    	int count = 0;
    	while(!this.isConnect) {
    		// At Integer.MAX_VALUE the next count is 0 rather than wrapping to a negative value.
    		count = count >= Integer.MAX_VALUE ? 0 : ++count;
            Logger.info("重连连接:第" + count + "次--" + Thread.currentThread().getName());
            try {
            	disConnect();
				// An interrupt during the pause is swallowed, so the loop goes on to the next
				// attempt with the interrupt flag cleared.
				try {
	                Thread.sleep(reconnectIntervalTime);
	            } catch (InterruptedException e) {
	            }

	            if(this.isActiveDisconnect)
	            			this.startConnect();
			} catch (Exception e) {
				Logger.err("重连第" + count + "次连接失败:" + e.getMessage());
			}    		
    	}
    }
}
