/*
 * Decodes ADTS-framed AAC to PCM and plays it through a MyAudioTrack. prepare must run first,
 * directly or through start, which ignores its result. It builds the player at 8000 Hz stereo
 * 16-bit and an AAC LC decoder that expects ADTS headers. Each decode call offers one chunk
 * without waiting, then drains every output buffer that is ready into the player. findHead and
 * isHead locate the 0xFF 0xF1 sync bytes in a received stream, addADTStoPacket puts the encoder's
 * header in front of a raw packet, and stop releases the player and then the decoder.
 */
package com.teldatro.app.record;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.teldatro.app.utils.L;
import com.teldatro.app.utils.MyAudioTrack;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AACDecoderUtil {
    private static final String TAG = "AACDecoderUtil";
    private static final int KEY_SAMPLE_RATE = 8000;
    private static final int KEY_CHANNEL_COUNT = 2;
    private MediaCodec mDecoder;
    private MyAudioTrack mPlayer;
    /**
     * Counts decode calls that found no output ready, going back to 0 instead of overflowing once
     * it reaches Integer.MAX_VALUE.
     */
    private int count = 0;

    public void start() {
        prepare();
    }
    public boolean prepare() {
        mPlayer = new MyAudioTrack(8000,AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        mPlayer.init();
        try {
            mDecoder = MediaCodec.createDecoderByType("audio/mp4a-latm");

            MediaFormat format = new MediaFormat();

            //设置MIME
            format.setString(MediaFormat.KEY_MIME,"audio/mp4a-latm");

            //设置声道数
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT,KEY_CHANNEL_COUNT);

            //设置音频采样率
            format.setInteger(MediaFormat.KEY_SAMPLE_RATE,KEY_SAMPLE_RATE);

            // 如果这个值没有设置或者设置为0 那么每一次传递进来得数据都当做一个完整的音频帧 解码器内部不会隔离音频数据
            format.setInteger(MediaFormat.KEY_IS_ADTS, 1);

            //设置AAC编码档次
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            format.setByteBuffer("", ByteBuffer.wrap(new byte[]{}));

             mDecoder.configure(format, null, null, 0);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when configure did not throw; a false return leaves the decoder unstarted.
        if (mDecoder == null) {
            return false;
        }

        mDecoder.start();
        return true;
    }

    public void decode(byte[] data, int offset, int length) {
        ByteBuffer[] inputBuffers = mDecoder.getInputBuffers();
        ByteBuffer[] outputBuffers = mDecoder.getOutputBuffers();
        try {
            // A zero timeout means no waiting, so when no input buffer is free the chunk is not
            // queued and is lost.
            int inputBufIndex = mDecoder.dequeueInputBuffer(0);

            if (inputBufIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                inputBuffer.clear();
                inputBuffer.put(data, offset, length);
                // Only length bytes from offset are queued, with presentation time 0 and no flags.
                mDecoder.queueInputBuffer(inputBufIndex, 0, length, 0, 0);
            }

            MediaCodec.BufferInfo bufInfo = new MediaCodec.BufferInfo();
            // Output is also polled without waiting, so decoded audio from this chunk may come out
            // on a later call.
            int outputBufferIndex = mDecoder.dequeueOutputBuffer(bufInfo, 0);

            if (outputBufferIndex < 0){
                if(count>=Integer.MAX_VALUE){
                    count=0;
                }else{
                    count=count+1;
                }
                L.e(""+count);
            }

            // Every ready output buffer is drained in this call, so several frames can be played
            // at once.
            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                // Exactly bufInfo.size bytes are copied, read from the buffer's current position.
                byte[] outData = new byte[bufInfo.size];
                outputBuffer.get(outData);
                outputBuffer.clear();
                mPlayer.playAudioTrack(outData, 0, outData.length);
                // The buffer goes back to the codec only after the copy reaches the player; later
                // dequeues depend on this release.
                mDecoder.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = mDecoder.dequeueOutputBuffer(bufInfo, 0);

            }
        } catch (Exception e) {
            L.e(TAG+e.toString());
            e.printStackTrace();
        }

    }

    public int getCount() {
        return count;
    }

    /**
     * Scans from offset up to len for an ADTS sync pair and returns -1 if none is found. For
     * example, with data {0x00, 0xFF, 0xF1}, offset 0 and len 3, index 0 fails, index 1 matches
     * and 1 is returned.
     */
    public int findHead(byte data[], int offset, int len) {
        int index = offset;
        while (index < len && !isHead(data, index)) {
            index++;
        }
        if (index == len) return -1;
        return index;
    }
    public static byte[] addADTStoPacket(byte[] packet, int packetLen, int adts) {
        // the encoder's ADTS header, whose AAC LC, 8000 Hz and 2 channels are as the decoder is set up
        byte[] bytes = new byte[7];
        // The header's frame length covers the 7 header bytes too, so a 100-byte packet is written
        // into a 107-byte frame whose header encodes 107.
        AudioAacEncoder.addADTStoPacket(bytes, packetLen + 7);
        byte[] frame = new byte[packetLen + 7];
        System.arraycopy(bytes, 0, frame, 0, 7);
        System.arraycopy(packet, 0, frame, 7, packetLen);

        return frame;
    }
    public boolean isHead(byte data[], int offset) {
        // Reads data[offset + 1] as well, so the caller must leave one byte past offset.
        return data[offset] == (byte) 0xff && data[offset + 1] == (byte) 0xF1;
    }
    public void stop() {
        // Exceptions from releasing are caught and printed so stop never throws to the caller.
        try {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            if (mDecoder != null) {
                mDecoder.stop();
                mDecoder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
