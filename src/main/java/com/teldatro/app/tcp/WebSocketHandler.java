/*
 * Keeps one shared WebSocket session whose incoming binary frames are G.711 A-law audio, decoded
 * to 16-bit PCM and played on an 8000 Hz mono track. getInstance returns the single instance with
 * its URL updated, connect opens the socket, and the OkHttp callbacks move the status through
 * Open, Closing and Closed. A failure not preceded by a local cancel or close posts
 * WebSocketClosedEvent(2) on the EventBus.
 */
package com.teldatro.app.tcp;

import android.media.AudioFormat;

import com.teldatro.app.event.WebSocketClosedEvent;
import com.teldatro.app.record.AACDecoderUtil;
import com.teldatro.app.record.AudioRecordManager;
import com.teldatro.app.streaming.player.G711Codec;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.MyAudioTrack;
import com.teldatro.app.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketHandler extends WebSocketListener {
    private static final String TAG = "WebSocketHandler ";

    private static WebSocketHandler INST;
    private OkHttpClient client = new OkHttpClient.Builder()
            .build();
    private WebSocket webSocket;
    private String wsUrl;
    private ConnectStatus status;
    private MyAudioTrack mPlayer;
    private AACDecoderUtil aacDecoderUtil;
    File file;
    FileOutputStream outputStream;


    /**
     * 录音会话的连接状态
     */
    public ConnectStatus getStatus() {
        return status;
    }


    private WebSocketHandler(String url) {
        this.wsUrl = url;
        L.i("url=" + url);
    }

    public static WebSocketHandler getInstance(String url) {

        // The instance is created once; later calls only replace wsUrl, which takes effect at the
        // next connect and does not affect a socket already open.
        if (INST == null) {
            synchronized (WebSocketHandler.class) {
                INST = new WebSocketHandler(url);
            }
        }
        INST.wsUrl = url;
        return INST;
    }

    public void connect() {
        Request request = new Request.Builder()
                .url(wsUrl)
                .build();


        // The handler itself is passed as the listener, so every callback below updates this same
        // instance.
        webSocket = client.newWebSocket(request, this);

        status = ConnectStatus.Connecting;
    }

    public void reConnect() {
        if (webSocket != null) {
            // Reuses the previous request, so a URL set through getInstance since then is not
            // used, and the status is left unchanged.
            webSocket = client.newWebSocket(webSocket.request(), this);
        }
    }

    public void send(String str) {
        if (webSocket != null) {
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
            // Status is set before cancelling so that onFailure, if the cancel raises it, sees
            // Closed and posts no event.
            status = ConnectStatus.Closed;
            webSocket.cancel();
        }
    }

    public void close() {
        if (webSocket != null) {
            // 1000 is the normal-closure code; status becomes Closed at once, and the later
            // callbacks set Closing and then Closed again.
            webSocket.close(1000, null);
            status = ConnectStatus.Closed;
        }
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        L.i("onOpen");
        status = ConnectStatus.Open;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        L.i("onMessage: text=" + text);

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        byte[] audioByteArr = bytes.toByteArray();
        L.i("onMessage:bytesLen=" + audioByteArr.length);
        try {
            // The player is created on the first audio frame and kept for later frames.
            if (mPlayer == null) {
                mPlayer = new MyAudioTrack(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                mPlayer.init();
            }
            int len = audioByteArr.length;
            // A-law stores one sample per byte, so a 160-byte frame yields 160 samples, which is
            // 20 ms at 8000 Hz.
            short[] audioArr = new short[len];

            G711Codec.G711aDecoder(audioArr, audioByteArr, 0, len);

            int vol = AudioRecordManager.calculateVolume(Utils.shortArr2byteArr(audioArr, len), 16);

            L.i("音量=" + vol);

            // Frames whose computed volume is 1 or less are dropped instead of played.
            if (vol > 1) {
                mPlayer.playAudioTrack(audioArr, 0, len);
            }


        } catch (Exception e) {
            L.e("audioTrackErr=" + e.getMessage());
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        status = ConnectStatus.Closing;
        L.i("onClosing");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        L.i("onClosed");
        status = ConnectStatus.Closed;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        L.i("onFailure: " + t.toString());
        t.printStackTrace();
        // a socket cancelled by the user (status Closed) is not reported as lost
        boolean closedByUser = status == ConnectStatus.Closed;
        status = ConnectStatus.Canceled;
        if (!closedByUser) {
            EventBus.getDefault().post(new WebSocketClosedEvent(2));
        }
    }
}
