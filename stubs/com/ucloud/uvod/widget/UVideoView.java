// Stand-in for the UCloud UVOD player (a vendor SDK that can't run here): the video view. It keeps the address it is given and, once
// started, reports PREPARING, PREPARED and START to the listener and shows the address plainly (white text on
// dark grey) as its picture; with no address, start() reports IOERROR. getCurrentVideoBitmap() is that picture
// while playing, else null.
package com.ucloud.uvod.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ucloud.uvod.UMediaPlayer;
import com.ucloud.uvod.UMediaProfile;
import com.ucloud.uvod.UPlayerStateListener;

public class UVideoView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UMediaPlayer mediaPlayer = new UMediaPlayer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UMediaProfile mediaProfile;
    private UPlayerStateListener listener;
    private String videoPath;
    private int aspectRatio;
    private boolean playing;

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
        final String path = videoPath;
        if (TextUtils.isEmpty(path)) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onPlayerError(UPlayerStateListener.Error.IOERROR, 0, this);
                }
            });
            return;
        }
        playing = true;
        invalidate();
        handler.post(() -> {
            if (!playing || !path.equals(videoPath)) {
                return;
            }
            if (listener != null) {
                listener.onPlayerStateChanged(UPlayerStateListener.State.PREPARING, 0, this);
                listener.onPlayerStateChanged(UPlayerStateListener.State.PREPARED, 0, this);
                listener.onPlayerStateChanged(UPlayerStateListener.State.START, 0, this);
            }
        });
    }

    public void stopPlayback() {
        boolean wasPlaying = playing;
        playing = false;
        invalidate();
        if (wasPlaying && listener != null) {
            listener.onPlayerStateChanged(UPlayerStateListener.State.STOP, 0, this);
        }
    }

    public void release(boolean clearTargetState) {
        playing = false;
        if (clearTargetState) {
            videoPath = null;
        }
        invalidate();
    }

    /** The picture shown while playing, else null. */
    public Bitmap getCurrentVideoBitmap() {
        if (!playing) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 320), Math.max(getHeight(), 180), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawPicture(canvas, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playing) {
            drawPicture(canvas, getWidth(), getHeight());
        }
    }

    private void drawPicture(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.rgb(40, 40, 40));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        String text = "\u25b6 " + videoPath;
        // long addresses are cut to the width, in as many lines as it takes
        float lineHeight = paint.getTextSize() * 1.3f;
        int lines = 0;
        int start = 0;
        while (start < text.length() && lines < 4) {
            int count = paint.breakText(text, start, text.length(), true, width - 8, null);
            if (count <= 0) {
                break;
            }
            start += count;
            lines++;
        }
        float y = height / 2f - lineHeight * (lines - 1) / 2f;
        start = 0;
        for (int i = 0; i < lines; i++) {
            int count = paint.breakText(text, start, text.length(), true, width - 8, null);
            canvas.drawText(text, start, start + count, width / 2f, y, paint);
            start += count;
            y += lineHeight;
        }
    }
}
