// Stand-in for the UCloud UVOD player (a vendor SDK that can't run here): the video view. Once started it reads its
// address (HTTP, multipart MJPEG as the stand-in platform serves its video) on its own thread, decodes each JPEG part
// and draws the latest frame over the whole view. It reports PREPARING, PREPARED when the address answers and START
// with the first frame (isPlaying() from then on), and IOERROR when there is no address or it can't be read.
// stopPlayback() and release() end the reading. getCurrentVideoBitmap() is the latest frame while playing, else null.
package com.ucloud.uvod.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ucloud.uvod.UMediaPlayer;
import com.ucloud.uvod.UMediaProfile;
import com.ucloud.uvod.UPlayerStateListener;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UVideoView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UMediaPlayer mediaPlayer = new UMediaPlayer();
    private UMediaProfile mediaProfile;
    private UPlayerStateListener listener;
    private String videoPath;
    private int aspectRatio;
    private boolean playing;
    private Bitmap frame;
    private Reader reader;

    public UVideoView(Context context) {
        super(context);
    }

    public UVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPorfile(UMediaProfile profile) {
        mediaProfile = profile;
    }

    public UMediaProfile getMediaProfile() {
        return mediaProfile;
    }

    public void applyAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setOnPlayerStateListener(UPlayerStateListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public UMediaPlayer getInternalMediaPlayer() {
        return mediaPlayer;
    }

    public void start() {
        endReading();
        if (TextUtils.isEmpty(videoPath)) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onPlayerError(UPlayerStateListener.Error.IOERROR, 0, this);
                }
            });
            return;
        }
        reader = new Reader(videoPath);
        report(reader, UPlayerStateListener.State.PREPARING);
        reader.start();
    }

    public void stopPlayback() {
        boolean wasPlaying = playing;
        endReading();
        if (wasPlaying && listener != null) {
            listener.onPlayerStateChanged(UPlayerStateListener.State.STOP, 0, this);
        }
    }

    public void release(boolean clearTargetState) {
        endReading();
        if (clearTargetState) {
            videoPath = null;
        }
    }

    /** The latest frame while playing, else null. */
    public Bitmap getCurrentVideoBitmap() {
        return playing ? frame : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    private void endReading() {
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
        playing = false;
        frame = null;
        invalidate();
    }

    /** Tells the listener of a state, on the main thread, while the reader is still this view's. */
    private void report(Reader from, UPlayerStateListener.State state) {
        handler.post(() -> {
            if (reader == from && listener != null) {
                listener.onPlayerStateChanged(state, 0, this);
            }
        });
    }

    /** Reads the address: each part's headers, then its Content-Length bytes of JPEG. */
    private final class Reader extends Thread {
        private final String path;
        private volatile HttpURLConnection connection;

        Reader(String path) {
            super("UVideoView " + path);
            this.path = path;
        }

        /** Ends the reading: the blocked read fails and the thread ends. */
        @Override
        public void interrupt() {
            super.interrupt();
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public void run() {
            try {
                connection = (HttpURLConnection) new URL(path).openConnection();
                if (isInterrupted()) {
                    return;
                }
                DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
                report(this, UPlayerStateListener.State.PREPARED);
                int length = -1;
                for (String line; !isInterrupted() && (line = readLine(in)) != null; ) {
                    if (line.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                        length = Integer.parseInt(line.substring(15).trim());
                    } else if (line.isEmpty() && length >= 0) {
                        byte[] jpeg = new byte[length];
                        in.readFully(jpeg);
                        length = -1;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                        handler.post(() -> show(this, bitmap));
                    }
                }
            } catch (IOException | RuntimeException e) {
                handler.post(() -> {
                    if (reader == this && !isInterrupted()) {
                        endReading();
                        if (listener != null) {
                            listener.onPlayerError(UPlayerStateListener.Error.IOERROR, 0, UVideoView.this);
                        }
                    }
                });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private void show(Reader from, Bitmap bitmap) {
        if (reader != from || bitmap == null) {
            return;
        }
        frame = bitmap;
        invalidate();
        if (!playing) {
            playing = true;
            if (listener != null) {
                listener.onPlayerStateChanged(UPlayerStateListener.State.START, 0, this);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) {
                return line.length() > 0 ? line.toString() : null;
            }
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }
}
