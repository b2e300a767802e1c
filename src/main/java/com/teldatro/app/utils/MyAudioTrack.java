/*
 * Wraps one AudioTrack: init builds and starts it, the playAudioTrack overloads write PCM samples,
 * and release stops and frees it. Writes before init or after release are ignored.
 */
package com.teldatro.app.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/** Plays 16-bit PCM audio (talk and listen) through a streaming AudioTrack. */
public class MyAudioTrack {
    private final int frequency;
    private final int channel;
    /**
     * Passed where AudioTrack expects an AudioFormat encoding constant.
     */
    private final int sampBit;
    private AudioTrack audioTrack;

    public MyAudioTrack(int frequency, int channel, int sampBit) {
        this.frequency = frequency;
        this.channel = channel;
        this.sampBit = sampBit;
    }

    public void init() {
        // Releasing first means a second init replaces the old track instead of leaving it
        // playing.
        release();
        // The channel may be given as an input or an output stereo mask; any other value plays as
        // mono.
        int channelOut = (channel == AudioFormat.CHANNEL_IN_STEREO || channel == AudioFormat.CHANNEL_OUT_STEREO)
                ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        // getMinBufferSize returns a negative error code for unsupported parameters. The max with
        // 2048 below then still gives a positive size.
        int minBufSize = AudioTrack.getMinBufferSize(frequency, channelOut, sampBit);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channelOut, sampBit,
                Math.max(minBufSize, 2048), AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    public void playAudioTrack(byte[] data, int offset, int length) {
        // Null or empty data, or a missing track, is dropped without an error.
        if (audioTrack != null && data != null && length > 0) {
            audioTrack.write(data, offset, length);
        }
    }

    public void playAudioTrack(short[] data, int offset, int length) {
        if (audioTrack != null && data != null && length > 0) {
            audioTrack.write(data, offset, length);
        }
    }

    public void release() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            // Clearing the field makes a repeated release do nothing and makes later writes be
            // ignored.
            audioTrack = null;
        }
    }
}
