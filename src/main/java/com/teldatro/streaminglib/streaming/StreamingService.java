/*
 * Holds the media server credentials and drives the shared MediaConnector. connect stores the
 * address and credentials, then reconnects on a ThreadPoolHelper worker so the caller does not
 * block. Once sendHeartPeriod is called, a single-thread scheduler sends an empty HEART message
 * every 30 seconds, and close stops that scheduler before disconnecting. The live and playback
 * request services read the stored username and password when they build open requests.
 */
package com.teldatro.streaminglib.streaming;

import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.streaming.socket.MediaConnector;
import com.teldatro.streaminglib.streaming.socket.handler.coder.MediaProtocolEncoder;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 媒体服务
 **/
public class StreamingService {

    /**
     * sendHeartPeriod replaces this executor on every call. The earlier executor is shut down
     * first, and close shuts down the current one.
     */
    private static ScheduledExecutorService mScheduledExecutorService=
            Executors.newSingleThreadScheduledExecutor();

    /**
     * Heartbeat interval in seconds; the first beat comes 20 seconds after scheduling, then the
     * next ones at 50, 80 and so on.
     */
    private static final int HEARTPERIOD=30;
    private static String username;
    private static String password;

    /**
     * The credentials are stored before the reconnect is queued, so they are already in place by
     * the time any connection can succeed.
     */
    public static void connect(String ip, int port, String username, String password){
        StreamingService.username=username;
        StreamingService.password=password;
         final MediaConnector connector = MediaConnector.getInstance();
         connector.setVideoServerIP(ip);
         connector.setVideoServerPort(port);
        ThreadPoolHelper.submit(new Callable() {
            @Override
            public String call() {
                connector.reconnect();
                return "";
            }
        });
    }

    public static synchronized void reconnect(){
        final MediaConnector connector = MediaConnector.getInstance();
        ThreadPoolHelper.submit(new Callable() {
            @Override
            public String call() {
                connector.reconnect();
                return "";
            }
        });
    }

    public static synchronized void close(){
        mScheduledExecutorService.shutdownNow();
        MediaConnector.getInstance().disConnect();
    }

    public static synchronized void sendHeartPeriod() {

        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService =Executors.newSingleThreadScheduledExecutor();
        mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                // The catch stops one failed send from ending the schedule, since
                // scheduleAtFixedRate suppresses all later runs once a task throws.
                try {
                    byte[] bytes = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.HEART);
                    MediaConnector.getInstance().sendMsgToServer(bytes);
                } catch (Exception e) {
                    Logger.err("send heart error:"+e.getMessage());
                }
            }
        }, 20, HEARTPERIOD, TimeUnit.SECONDS);

    }

    /**
     * Sends the same CLOSEMEDIA frame as LiveStreamingRequestService.sendCloseAll, but without a
     * connected check; any failure is only logged.
     */
    public static void closeAll(){
        try {
            byte[] bytes = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.CLOSEMEDIA);
            MediaConnector.getInstance().sendMsgToServer(bytes);
        } catch (Exception e) {
            Logger.err("closeAll error:"+e.getMessage());
        }
    }

    public static void showData(byte[] content){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < content.length; i++) {
            sb.append(content[i]);
            sb.append("|");
        }
    }

    /**
     * Null until connect has been called.
     */
    public static String getUsername() {
        return username;
    }

    public static String getPassword() {
        return password;
    }

    public static void main(String[] args)  throws Exception{
    }
}
