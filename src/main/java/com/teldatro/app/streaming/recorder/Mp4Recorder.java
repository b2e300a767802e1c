/*
 * Muxes samples that are already encoded into an MP4 file through MediaMuxer. The order of calls
 * is: construct, which opens the muxer on the path, then addTrack for each stream, startRecording,
 * writeData per sample, and stopRecording once. Each sample's timestamp is measured with
 * System.nanoTime from startRecording, not taken from the data, and every sample is flagged as a
 * key frame.
 */
package com.teldatro.app.streaming.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.nio.ByteBuffer;

public class Mp4Recorder {
    private boolean isRecording = false;
    private Thread recordingThread = null;
    private MediaMuxer mMediaMuxer = null;
    private MediaFormat videoFormat = null;
    private MediaFormat audioFormat = null;
    /**
     * -1 means no track has been added; writeData uses the index as it stands.
     */
    private int videoTrackIndex = -1;
    private int audioTrackIndex = -1;
    private long mBeginMicros ;
    private int time =0;
    private MediaCodec.BufferInfo bufferInfo =null;
    private String mp4Path;
    private static final int FPS = 15;
    public Mp4Recorder(String path) {
        this.mp4Path = path;
        try {
            mMediaMuxer = new MediaMuxer(mp4Path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            bufferInfo = new MediaCodec.BufferInfo();
        }catch (Exception e){
            // Wraps the checked IOException from MediaMuxer so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    public synchronized void addTrack(MediaFormat mediaFormat, boolean isAudio){
        // Once both indexes are set, any further call throws.
        if (audioTrackIndex != -1 && videoTrackIndex != -1) {
            throw new RuntimeException("already add all tracks");
        }
        if (isAudio) {
            audioFormat = mediaFormat;
            audioTrackIndex = mMediaMuxer.addTrack(audioFormat);
        } else {
            videoFormat = mediaFormat;
            videoTrackIndex = mMediaMuxer.addTrack(videoFormat);
        }
    }
    public void startRecording() {
        // MediaMuxer needs API 18 (JELLY_BEAN_MR2); below that the muxer is released and this
        // instance cannot record.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isRecording = false;
            mMediaMuxer.release();
            throw new RuntimeException("SDK version is too low.");
        }
        isRecording = true;
        // The microsecond base, e.g. 5,000,000,000 ns gives 5,000,000 µs; each sample subtracts
        // it.
        mBeginMicros = System.nanoTime() / 1000;
        // Every track must be added before this call, because MediaMuxer rejects addTrack after
        // start.
        mMediaMuxer.start();
    }
    public void stopRecording(){
        isRecording = false;
        if (mMediaMuxer != null) {
            try {
                // stop throws IllegalStateException when the muxer was never started or holds no
                // samples; finally still releases it.
                mMediaMuxer.stop();//结束
            } finally {
                mMediaMuxer.release();//释放
                mMediaMuxer = null;
            }
        }
    }
    public void writeData(byte[]  data, boolean bAudio){
        // Returns without writing before startRecording and after stopRecording.
        if (!isRecording) {
            return;
        }
        if (data.length<=0){
            return;
        }
        time++;
        bufferInfo.offset = 0;
        bufferInfo.size = data.length;
        bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
        // A sample written 2.5 s after startRecording gets presentationTimeUs 2,500,000.
        bufferInfo.presentationTimeUs = System.nanoTime() / 1000 - mBeginMicros;
        // A negative time drops the sample and resets the counter.
        if (bufferInfo.presentationTimeUs<0){
            time = 0;
            return;
        }
        // writeSampleData reads size bytes from bufferInfo.offset, so the buffer's position after
        // put does not matter.
        ByteBuffer byteBufferOutput = ByteBuffer.allocate(data.length);
        byteBufferOutput.put(data);

        // When the chosen kind was never added, the index is -1.
        int track = bAudio? audioTrackIndex : videoTrackIndex;

        mMediaMuxer.writeSampleData(track, byteBufferOutput, bufferInfo);

    }
}
