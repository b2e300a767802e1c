package com.teldatro.app.streaming.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the decoded device audio: 8000 Hz mono 16-bit PCM through an AudioTrack in stream mode.
 */
public class AudioTrackComponent {
    private static final int SAMPLE_RATE = 8000;
    private final int bufferSize;
    private AudioTrack audioTrack = null;

    /**
     * @param bufferSize AudioTrack buffer in bytes, raised to the platform minimum when smaller
     */
    public AudioTrackComponent(int bufferSize) {
        int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        this.bufferSize = Math.max(bufferSize, min);
    }

    public synchronized void start() {
        if (audioTrack == null) {
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        }
        audioTrack.play();
    }

    /** Writes len samples, as the 16-bit little-endian bytes the track is set up for. */
    public synchronized void play(short[] pcm, int len) {
        if (audioTrack != null) {
            byte[] bytes = new byte[len * 2];
            for (int i = 0; i < len; i++) {
                bytes[2 * i] = (byte) pcm[i];
                bytes[2 * i + 1] = (byte) (pcm[i] >> 8);
            }
            audioTrack.write(bytes, 0, bytes.length);
        }
    }

    public synchronized void stop() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
