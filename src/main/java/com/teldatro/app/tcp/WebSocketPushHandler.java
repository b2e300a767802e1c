/*
 * Maintains a self-reconnecting push connection: each instance builds its URL from host, port, a
 * path type, the stored user name and the registration key, and hands every incoming text or
 * binary frame to a WebSocketPushListener together with that type. Once open, a repeating task
 * sends the current time in milliseconds as a heartbeat text frame. On failure it waits 5 seconds
 * and reopens with the same request unless cancel or close set isActiveShutdown; those two also
 * stop the heartbeat.
 */
package com.teldatro.app.tcp;

import com.teldatro.app.App;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.streaminglib.common.thread.ScheduledExecutorHelper;

import java.util.concurrent.ScheduledFuture;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketPushHandler extends WebSocketListener {

    private static WebSocketPushHandler INST;
    /**
     * Path types for the two push streams; the chosen one becomes a URL segment and is passed back
     * with each message to the listener.
     */
    public static final String VEHICLE_STATUS="vehicleOnlineStatusPushWs";
    public static final String HOME_STATUS="vehicleStatisticsWs";

    private OkHttpClient client = new OkHttpClient.Builder().build();


    private ConnectStatus status;
    private int port;
    private WebSocket webSocket;
    private String wsUrl;
    private String ip;
    private String type;
    /**
     * Set by cancel and close and cleared by connect; onFailure reconnects only while it is false.
     */
    private boolean isActiveShutdown;
    private WebSocketPushListener webSocketPushListener;


    private ScheduledFuture heartFuture;


    /**
     * 推送会话的连接状态
     */
    public ConnectStatus getStatus() {
        return status;
    }


    public WebSocketPushHandler(String ip, int port, String type, WebSocketPushListener webSocketPushListener) {
        this.ip = ip;
        this.port = port;
        this.type = type;
        this.webSocketPushListener = webSocketPushListener;

        wsUrl = "ws://" + ip + ":" + port + "/" + type + "/" + SpUtils.get("username", "") + "/" + App.regKey;

        L.i("TAG : url=" + wsUrl);
    }


    public void connect() {
        Request request = new Request.Builder()
                .url(wsUrl)
                .build();

        webSocket = client.newWebSocket(request, this);

        status = ConnectStatus.Connecting;
        isActiveShutdown = false;

    }

    public void reConnect() {
        if (webSocket != null) {
            webSocket = client.newWebSocket(webSocket.request(), this);
            // Unlike connect, this does not clear isActiveShutdown, so a shutdown requested
            // meanwhile still stops later retries.
            status = ConnectStatus.Connecting;
        }
    }

    public void send(String str) {
        // Text is dropped while the status is Canceled, which covers heartbeats fired between a
        // failure and the next reconnect.
        if (webSocket != null && status != ConnectStatus.Canceled) {
            L.i("send： " + str);
            webSocket.send(str);
        }
    }


    public void send(ByteString b) {
        if (webSocket != null) {
            L.i("send： " + b);
            webSocket.send(b);
        }
    }


    public void cancel() {
        if (webSocket != null) {
            webSocket.cancel();
            isActiveShutdown = true;
            status = ConnectStatus.Closed;
        }
        // The heartbeat is stopped even when no socket exists.
        stopHeart();
    }

    private void stopHeart() {
        if (heartFuture != null) {
            // cancel(false) lets a heartbeat already running finish, and clearing the field lets
            // the next onOpen schedule a new one.
            heartFuture.cancel(false);
            heartFuture = null;
        }
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            isActiveShutdown = true;
            status = ConnectStatus.Closed;
        }
        stopHeart();
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        L.i("onOpen");
        status = ConnectStatus.Open;
        // The null check stops reconnects, which call onOpen again, from scheduling a second
        // heartbeat task.
        if (heartFuture == null) {
            heartFuture = ScheduledExecutorHelper.execute(() -> {
                try {
                    send(String.valueOf(System.currentTimeMillis()));
                } catch (Exception e) {
                    L.e("send heart error:" + e.getMessage());
                }

            }, 30, 30);
        }

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        webSocketPushListener.onMessage(type, text);
        L.i("onMessage: text=" + text);

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        webSocketPushListener.onMessage(type, bytes);
        L.i("onMessage:bytesLen=" + bytes.toByteArray().length);

    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        status = ConnectStatus.Closing;
        L.i("onClosing=" + reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        L.i("onClosed=" + reason);
        status = ConnectStatus.Closed;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        L.i("onFailure: " + t.toString());
        t.printStackTrace();
        status = ConnectStatus.Canceled;
        try {
            // The 5-second wait blocks the OkHttp callback thread before retrying; a retry that
            // fails comes back here, so attempts repeat every 5 seconds until a shutdown is
            // requested.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!isActiveShutdown) {
            reConnect();
        }

    }
}
