/*
 * Writes encoded audio and video samples into an MPEG-4 file through MediaMuxer. The constructor
 * creates the muxer and addTrack registers tracks. startRecording starts the muxer and fixes the
 * time origin, writeData stamps each sample with the microseconds elapsed since then, and
 * stopRecording finalizes the file. addTrack must come before startRecording, since MediaMuxer
 * accepts tracks only before start.
 */
package com.teldatro.streaminglib.streaming.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import com.teldatro.streaminglib.utils.Logger;

import java.nio.ByteBuffer;

public class Mp4Recorder {
    private static final int FPS = 15;
    private boolean isRecording = false;
    private Thread recordingThread = null;
    private String mp4Path;
    private MediaMuxer mMediaMuxer = null;
    private MediaFormat videoFormat = null;
    private MediaFormat audioFormat = null;
    /**
     * -1 marks a track not yet added.
     */
    private int videoTrackIndex = -1;
    private int audioTrackIndex = -1;
    /**
     * Counts writes since the last negative timestamp and is used only in the log message.
     */
    private int time = 0;
    private MediaCodec.BufferInfo bufferInfo = null;
    private long mBeginMicros;


    public Mp4Recorder(String mp4Path) {
        this.mp4Path = mp4Path;
        try {
            mMediaMuxer = new MediaMuxer(this.mp4Path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            bufferInfo = new MediaCodec.BufferInfo();
        } catch (Exception e) {
            throw new RuntimeException("Failed to create MediaMuxer for " + mp4Path, e);
        }
    }

    public synchronized void addTrack(MediaFormat mediaFormat, boolean isAudioTrack) {
        // Once both indices are set, further calls throw; a repeated call of the same kind adds
        // another muxer track and overwrites the stored index.
        if (audioTrackIndex != -1 && videoTrackIndex != -1) {
            throw new RuntimeException("already add all tracks");
        }
        if (isAudioTrack) {

            audioFormat = mediaFormat;
            audioTrackIndex = mMediaMuxer.addTrack(mediaFormat);

        } else {
            videoFormat = mediaFormat;
            videoTrackIndex = mMediaMuxer.addTrack(mediaFormat);

        }
    }

    public void startRecording() {
        // MediaMuxer needs API 18 (JELLY_BEAN_MR2); on older versions the muxer is released before
        // throwing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isRecording = false;
            mMediaMuxer.release();
            throw new RuntimeException("SDK version is too low.");
        }
        isRecording = true;
        // mBeginMicros holds microseconds, matching presentationTimeUs.
        mBeginMicros = System.nanoTime() / 1000;
        mMediaMuxer.start();
    }

    public void stopRecording() {
        isRecording = false;
        if (mMediaMuxer != null) {
            // After release the muxer can't be restarted, so each file needs a new Mp4Recorder.
            mMediaMuxer.stop();
            mMediaMuxer.release();
        }
    }

    /**
     * write data to muxer
     *
     * @param data
     * @param isAudioTrack
     */
    public synchronized void writeData(byte[] data, boolean isAudioTrack) {
        if (!isRecording) {
            return;
        }
        // Empty samples are dropped.
        if (data.length <= 0) {
            return;
        }
        time += 1;
        int trackIndex = -1;

        bufferInfo.offset = 0;
        bufferInfo.size = data.length;
        // Every sample, audio or video, is marked as a sync frame.
        bufferInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
        // Example: a write 40 ms after startRecording gets presentationTimeUs 40000.
        bufferInfo.presentationTimeUs = System.nanoTime() / 1000 - mBeginMicros;
        // A negative timestamp is logged, the counter reset and the sample dropped.
        if (bufferInfo.presentationTimeUs < 0) {
            Logger.info("size:" + bufferInfo.size + ";time:" + time + ";TimeUs:" + bufferInfo.presentationTimeUs);

            time = 0;
            return;
        }

        ByteBuffer buffer = ByteBuffer.allocate(data.length);
        buffer.put(data);
        if (isAudioTrack) {
            trackIndex = audioTrackIndex;
        } else {
            trackIndex = videoTrackIndex;
        }
        mMediaMuxer.writeSampleData(trackIndex, buffer, bufferInfo);
    }


}
