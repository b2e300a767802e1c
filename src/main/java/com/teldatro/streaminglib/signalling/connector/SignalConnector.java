/*
 * A TCP client for the signalling server, whose address is set through the setters and whose port
 * defaults to 9005. startConnect builds a Netty bootstrap with the SignalChannelInitializer
 * pipeline, connects, and blocks the calling thread until that channel closes. reconnect calls
 * disConnect to clear the old channel and event loop group, then retries startConnect up to five
 * times; it stops early once connected or once the closed flag is set. sendMsgToServer writes
 * through the channel that the connect listener stored. The isConnect flag is shared by the event
 * loop listener, reconnect and outside callers through setConnectStatus.
 */
package com.teldatro.streaminglib.signalling.connector;

import com.teldatro.streaminglib.signalling.connector.handler.SignalChannelInitializer;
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

/** 便携设备tcp客户端
 */
public class SignalConnector {
	/**
	 * Created lazily under the class lock by getInstance; the public constructor still lets other
	 * instances be made.
	 */
	private static SignalConnector instance=null;
	private EventLoopGroup workerGroup = null;
	private Channel clientChannel = null;
	private ChannelFuture future = null;
	/**
	 * Set true only by a successful connect listener or by setConnectStatus; startConnect returns
	 * at once while it is true.
	 */
	private boolean isConnect = false;
	// set by close: no more tries until the next connect
	private volatile boolean closed = false;

	/**
	 * Upper bound on tries within one reconnect call.
	 */
	private final int reconnectNum = 5;
	// a second between tries, so the tries span a recorder's restart
	private final long reconnectIntervalTime = 1000L;
	private String VideoServerIP = "";
	private int VideoServerPort = 9005;
	
	public static synchronized SignalConnector getInstance() {
		if (instance == null) {
			instance = new SignalConnector();
		}
		return instance;
	}

	public SignalConnector() {
	}

	public String getVideoServerIP() {
		return VideoServerIP;
	}
	public void setVideoServerIP(String videoServerIP) {
		this.VideoServerIP = videoServerIP;
	}
	public int getVideoServerPort() {
		return VideoServerPort;
	}
	public void setVideoServerPort(int videoServerPort) {
		this.VideoServerPort = videoServerPort;
	}
	/**开启客户端Socket服务(线程)**/
	public synchronized void startConnect() throws Exception{
		// The method is synchronized and only returns after the link closes, so a concurrent
		// caller waits the whole session and then sees the current flag.
		if(isConnect){
			return;
		}
		// A new group is made on every call because the previous one is shut down at the end of
		// the prior call or by disConnect.
		workerGroup = new NioEventLoopGroup();

		try {
			Bootstrap bootstrap = new Bootstrap();
			bootstrap.group(workerGroup) 
					.option(ChannelOption.TCP_NODELAY, true)
					.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
					.option(ChannelOption.SO_KEEPALIVE, true)
					.channel(NioSocketChannel.class)
					.handler(new SignalChannelInitializer());
			// The listener runs on the event loop and publishes the channel and flag; sync()
			// rethrows a failed connect, so the catch block below handles refused or timed-out
			// connects.
			future = bootstrap.connect(VideoServerIP,VideoServerPort).addListener(new ChannelFutureListener() {
					@Override
					public void operationComplete(ChannelFuture future) throws Exception {
						if (future.isSuccess()) {
							isConnect = true;
							clientChannel = future.channel();
							Logger.info("connect to signaling server success!");
						} else {
							isConnect = false;
							Logger.info("connect to server failed!");
						}
					}
				}).sync();
			// This blocks until the channel closes, so startConnect lasts for the whole session.
			future.channel().closeFuture().sync();
			workerGroup.shutdownGracefully();
		} catch (Exception e) {
			Logger.err("connect to server failed:" + e.getMessage());
			isConnect = false;
			throw new Exception(e.getMessage());
		} finally {
			workerGroup.shutdownGracefully();
		}
	}

	/**
	 * Each step checks for null or an already closed or shut down state, so this can run before
	 * any connect or twice in a row; it leaves the closed flag untouched.
	 */
	public void disConnect() {
		if (future != null)
			future.cancel(true);
		if (clientChannel != null) {
			if (clientChannel.isOpen())
				clientChannel.close();
		}
		if (workerGroup != null) {
			if (workerGroup.isShutdown()!=true)
				workerGroup.shutdownGracefully();
		}
		isConnect = false;
	}
	
	public Channel getClientChannel() {
		return clientChannel;
	}
	
	public boolean isConnected(){
		return isConnect;
	}
	
	public void setConnectStatus(boolean connectstatus){
		isConnect=connectstatus;
	}

	public void setClosed(boolean closed){
		this.closed=closed;
	}

	/**
	 * The result only says whether a channel was stored, not whether the write succeeded; the
	 * caller blocks until the write completes.
	 */
	public boolean sendMsgToServer(byte[] data)throws Exception{
		boolean hasChannel = clientChannel != null;
		if (hasChannel) {
			ByteBuf frame = Unpooled.copiedBuffer(data);
			boolean writeable=clientChannel.writeAndFlush(frame).sync().isSuccess();
			if(!writeable){
				Logger.err("sendMsgToServer failed."+data.length);
			}
		}
		return hasChannel;
	}
	//重连机制
	public void reconnect() {
		int count = 0;
		Logger.info("");
		// Trace with every try throwing: try 1 starts at once, tries 2 to 5 each wait one second
		// first, so about four seconds pass before the loop ends at count 5.
		while (!isConnect && !closed && count < reconnectNum) {
			++count;
			Logger.info(""+ count +""+ Thread.currentThread().getName());
			try {
				// Clears the previous channel and group so that each try starts from a fresh event
				// loop group.
				disConnect();
				try {
					if (count > 1) Thread.sleep(reconnectIntervalTime);
				} catch (InterruptedException e) {
				}
				// Checked again after the pause so that a close made during the wait stops the
				// try.
				if (closed) break;
				startConnect();
				// startConnect returns only after the link it made has closed; the disconnect
				// handler starts the next loop, so this one ends here
				return;
			} catch (Exception e) {
				Logger.err(""+ count + ""+ e.getMessage());
			}
		}
		// Reached only when tries ran out, closed was set, or the loop never ran because the
		// client was already connected.
		if (!isConnect) {
			disConnect(); 
			Logger.err("reconnect to server failed,connect stopped!");
		}else{
			Logger.info(""+ count +"");
		}
	}
}
