/*
 * Plays G.711 A-law audio for one channel, identified by simNo and channel. putPackage queues
 * packages only while playing. start clears the queue, starts the track and launches a player
 * thread tagged with a new generation. That thread decodes each package to PCM and plays it. stop
 * clears playing, so the thread ends at its next loop check. Frame and byte counters feed getCount
 * until reCount resets them.
 */
package com.teldatro.app.streaming.processor;

import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.player.AudioTrackComponent;
import com.teldatro.app.streaming.player.G711Codec;
import com.teldatro.app.streaming.processor.buffer.AudioFrameFIFOBuffer;
import com.teldatro.app.streaming.processor.interceptor.VideoFlowData;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.utils.Logger;

/**
 * The one audio pipeline shared by live audio and talk: G.711 A-law packages are queued as they
 * arrive, and a player thread decodes them to PCM for the AudioTrackComponent while playing.
 */
public class AudioStreamProcessor implements iStreamProcessor {
    private static final String processorType = "audio";
    private final AudioTrackComponent trackComponent;
    private final AudioFrameFIFOBuffer FIFOBuffer = new AudioFrameFIFOBuffer();
    private volatile boolean playing = false;
    /**
     * Each start raises this number, so a player thread from an earlier start also ends once its
     * captured value no longer matches.
     */
    private volatile int generation = 0;
    // Before the first channel, the one that openAudioChannel closes is channel 0 of an empty
    // SIM number, in the form the encoder writes for messages without one.
    private String simNo = "000000000000";
    private int channel = 0;
    private int frameCount = 0;
    private double bytesCount = 0;

    public AudioStreamProcessor(AudioTrackComponent trackComponent) {
        this.trackComponent = trackComponent;
    }

    public boolean isSameChannel(String simNo, int channel) {
        // The null check keeps a cleared simNo from matching anything.
        return this.channel == channel && this.simNo != null && this.simNo.equals(simNo);
    }

    @Override
    public synchronized void start() {
        if (playing) {
            return;
        }
        // Packages left from an earlier session are dropped so playback starts with fresh audio.
        FIFOBuffer.removeAll();
        trackComponent.start();
        final int gen = ++generation;
        // playing is set before the thread is scheduled, so putPackage begins queueing at once.
        playing = true;
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                playAudio(gen);
            }
        });
    }

    private void playAudio(int gen) {
        // The PCM buffer only grows, and it is reused across packages of equal or smaller size.
        short[] pcm = new short[0];
        while (playing && gen == generation) {
            MediaPackage pack = FIFOBuffer.getFrame();
            if (pack == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt ends this player thread.
                    return;
                }
                continue;
            }
            // A-law has one byte per sample, so a 160-byte package decodes to 160 shorts.
            int len = pack.getData().length;
            if (pcm.length < len) {
                pcm = new short[len];
            }
            G711Codec.G711aDecoder(pcm, pack.getData(), 0, len);
            try {
                // A failed play is logged and the loop goes on with the next package.
                trackComponent.play(pcm, len);
            } catch (Exception e) {
                Logger.err("audio play error:" + e.getMessage());
            }
        }
    }

    /**
     * Packages are kept only while playing.
     */
    @Override
    public void putPackage(MediaPackage pack) {
        if (!playing || pack.getData() == null) {
            return;
        }
        frameCount++;
        bytesCount += pack.getData().length;
        try {
            FIFOBuffer.addFrame(pack);
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    @Override
    public synchronized void stop() {
        // The player thread sees this flag at its next check, after the current package or a 10 ms
        // sleep.
        playing = false;
        trackComponent.stop();
        FIFOBuffer.removeAll();
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public int getBitStream() {
        // Audio reports no bit stream and no times, and resetTimes does nothing.
        return 0;
    }

    @Override
    public VideoFlowData getCount() {
        // Returns a new object holding the counts since the last reCount.
        VideoFlowData data = new VideoFlowData();
        data.setFrameCount(frameCount);
        data.setByteCount(bytesCount);
        return data;
    }

    @Override
    public void reCount() {
        frameCount = 0;
        bytesCount = 0;
    }

    @Override
    public int getTimes() {
        return 0;
    }

    @Override
    public void resetTimes() {
    }

    @Override
    public String getProcessorType() {
        return processorType;
    }
}
