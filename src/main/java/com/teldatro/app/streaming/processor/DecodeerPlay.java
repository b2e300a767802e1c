package com.teldatro.app.streaming.processor;

import android.view.SurfaceHolder;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.player.H264SPSPaser;
import com.teldatro.app.streaming.player.VideoDecoder;
import com.teldatro.app.streaming.processor.buffer.MediaPackageGroupedBuffer;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

/**
 * Plays the video packages that reach a screen directly (through EventBus) on that screen's
 * surface: packages are joined into frames, the first I frame configures a decoder, and every
 * frame from then on is decoded. Setting isSpsParsed to false makes the next I frame start a
 * fresh decoder.
 */
public class DecodeerPlay {
    public volatile boolean isSpsParsed = false;
    private SurfaceHolder holder = null;
    private VideoDecoder decoder = null;
    private final MediaPackageGroupedBuffer groupedBuffer = new MediaPackageGroupedBuffer();

    public DecodeerPlay() {
    }

    public void init(SurfaceHolder holder) {
        this.holder = holder;
    }

    public synchronized void play(MediaPackage mp) {
        if (mp.getPackageType() > MediaConstWords.frameType.BFRAME) {
            return;
        }
        MediaFrame frame = groupedBuffer.addPackage(mp);
        if (frame == null) {
            return;
        }
        byte[] data = frame.getData();
        if (!isSpsParsed) {
            if (frame.getFrameType() != MediaConstWords.frameType.IFRAME) {
                return;
            }
            byte[][] spsAndPps = H264SPSPaser.getSps(data);
            if (spsAndPps[0] == null || spsAndPps[1] == null) {
                return;
            }
            try {
                if (decoder != null) {
                    decoder.release();
                }
                decoder = new VideoDecoder();
                decoder.init(100, 15, 1);
                decoder.configure(spsAndPps[0], spsAndPps[1], holder == null ? null : holder.getSurface());
                decoder.start();
                isSpsParsed = true;
            } catch (Exception e) {
                Logger.err("decoder init error:" + e.getMessage());
                return;
            }
        }
        decoder.decode(data, data.length, frame.getTimestamp());
    }

    public synchronized void stop() {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        groupedBuffer.clearBuffer();
        isSpsParsed = false;
    }
}
