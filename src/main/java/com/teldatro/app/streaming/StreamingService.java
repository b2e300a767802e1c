/*
 * Manages the connection to the media server and its heartbeat through the MediaConnector
 * singleton. connect sets the server address and then reconnects on a ThreadPoolHelper thread, and
 * reconnect repeats that without changing the address; both return before the connection is made.
 * sendHeartPeriod starts a fixed-rate heartbeat on a static scheduler, which close shuts down
 * before disconnecting. closeAll sends a close-all message without checking the connection and
 * logs failures instead of throwing them.
 */
package com.teldatro.app.streaming;

import com.teldatro.app.streaming.protocol.iMediaProtocol;
import com.teldatro.app.streaming.socket.MediaConnector;
import com.teldatro.app.streaming.socket.handler.coder.MediaProtocolEncoder;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StreamingService {
    private static String password;
    private static String username;
    /**
     * Replaced by sendHeartPeriod and shut down by close; a later sendHeartPeriod call creates a
     * fresh one, so heartbeats can restart after close.
     */
    private static ScheduledExecutorService mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * The heartbeat period, in seconds.
     */
    private static final int HEARTPERIOD = 30;

    // 开始连接到媒体服务器
    public static void connect(final String ip, final int port) {
        final MediaConnector connector = MediaConnector.getInstance();
        connector.setVideoServerIP(ip);
        connector.setVideoServerPort(port);
        // The connection work runs on a pool thread, so connect returns at once and any connection
        // failure is not reported to the caller.
        ThreadPoolHelper.submit(new Callable<String>() {
            @Override
            public String call() {
                connector.reconnect();
                return "";
            }
        });
    }

    // 重连方法
    public static synchronized void reconnect() {
        final MediaConnector connector = MediaConnector.getInstance();

        ThreadPoolHelper.submit(new Callable<String>() {
            @Override
            public String call() {
                connector.reconnect();
                return "";
            }
        });
    }

    // 关闭连接
    public static synchronized void close() {
        // The heartbeat is stopped before disconnecting, so no heartbeat is sent after the
        // disconnect call.
        mScheduledExecutorService.shutdownNow();
        MediaConnector connector = MediaConnector.getInstance();
        connector.disConnect();
    }

    //发送心跳
    public static synchronized void sendHeartPeriod() {
        // Each call shuts the previous scheduler down and creates a new one.
        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // The heartbeat does not check isConnected; a failed send is only logged, and
                    // the schedule keeps running.
                    byte[] data = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.HEART);
                    MediaConnector conn = MediaConnector.getInstance();

                    conn.sendMsgToServer(data);
                } catch (Exception e) {
                    Logger.err("send heart error:" + e.getMessage());

                }
            }
        }, HEARTPERIOD - 10, HEARTPERIOD, TimeUnit.SECONDS);
    }

    /**
     * Unlike LiveStreamingRequestService.sendCloseAll, this sends the same CLOSEMEDIA message
     * without a connection check and swallows errors after logging them.
     */
    public static void closeAll() {
        try {
            byte[] data = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.CLOSEMEDIA);
            MediaConnector conn = MediaConnector.getInstance();
            conn.sendMsgToServer(data);
        } catch (Exception e) {
            Logger.err("closeAll error:" + e.getMessage());

        }
    }

    // 拼接消息数据，结果未输出
    public static void showData(byte[] data) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            str.append(data[i]);
            str.append("|");
        }


    }

    public static String getUsername() {
        return username;
    }

    public static String getPassword() {
        return password;
    }

    public static void main(String[] args) throws Exception {


    }
}
