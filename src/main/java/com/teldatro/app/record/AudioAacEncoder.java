/*
 * Encodes PCM into AAC LC frames at AudioConfig.sampleRateInHz with 2 channels and 12800 bit/s.
 * start creates and starts the codec, flow encodes one PCM block, and end releases the codec. flow
 * waits without limit for an input buffer. It then takes each output buffer that appears within 10
 * ms and puts a 7-byte ADTS header in front of it, returning all frames found joined into one
 * array.
 */
package com.teldatro.app.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.teldatro.app.utils.L;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioAacEncoder {

    private MediaCodec codec;
    private BufferedOutputStream outputStream;
    private ByteBuffer[] encodeInputBuffers;
    private ByteBuffer[] encodeOutputBuffers;
    private MediaCodec.BufferInfo encodeBufferInfo;

    public void start() {


        try {
            //生成aac格式
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, AudioConfig.sampleRateInHz, 2);
            //比特率：声音中的比特率是指将模拟声音信号转换成数字声音信号后，单位时间内的二进制数据量，是间接衡量音频质量的一个指标
            format.setInteger(MediaFormat.KEY_BIT_RATE, 12800);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            // The whole PCM array given to flow is put into one input buffer, so it must fit in
            // 16384 bytes.
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
            //创建一个AAC的MediaCodec
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (codec == null) {
            L.e("create mediaEncode failed");
            return;
        }
        //启动mediaEncode
        codec.start();


    }


    public byte[] flow(byte[] buffer, int length) {
        byte[] outData = new byte[0];
        encodeInputBuffers = codec.getInputBuffers();
        encodeOutputBuffers = codec.getOutputBuffers();
        encodeBufferInfo = new MediaCodec.BufferInfo();

        // A timeout of -1 blocks until an input buffer is free, so this call can wait
        // indefinitely.
        int inputBufferIndex = codec.dequeueInputBuffer(-1);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = encodeInputBuffers[inputBufferIndex];

            inputBuffer.clear();
            // The whole array is copied in, but only length bytes are declared to the codec.
            inputBuffer.put(buffer);
            codec.queueInputBuffer(inputBufferIndex, 0, length, 0, 0);

        }

        // The timeout is in microseconds, so 10_000 waits up to 10 ms for encoded output.
        int outputBufferIndex = codec.dequeueOutputBuffer(encodeBufferInfo, 10_000);

        while (outputBufferIndex >= 0) {


            //编码后数据的长度
            int outBitsSize = encodeBufferInfo.size;
            //ADTS Header中头部要多出7个长度，我们要手动加上  ACC中的adts_fixed_header中的protection_absent为1，表示没有CRC校验
            int outPacketSize = outBitsSize + 7;

            ByteBuffer outputBuffer = encodeOutputBuffers[outputBufferIndex];

            // Position and limit narrow the buffer to the encoded bytes before they are read.
            outputBuffer.position(encodeBufferInfo.offset);
            outputBuffer.limit(encodeBufferInfo.offset + outBitsSize);

            byte[] packet = new byte[outPacketSize];
            addADTStoPacket(packet, outPacketSize);

            // 编码后的数据存储到packet中，前7位留给ADTS头；packet接在本次已编码的数据之后
            outputBuffer.get(packet, 7, outBitsSize);
            outputBuffer.position(encodeBufferInfo.offset);
            L.i(Arrays.toString(packet));
            // outData grows by one frame each pass; two frames of 20 and 30 bytes give 27 + 37 =
            // 64 bytes.
            outData = Arrays.copyOf(outData, outData.length + outPacketSize);
            System.arraycopy(packet, 0, outData, outData.length - outPacketSize, outPacketSize);

            codec.releaseOutputBuffer(outputBufferIndex, false);
            outputBufferIndex = codec.dequeueOutputBuffer(encodeBufferInfo, 10_000);
        }
        return outData;
    }

    /**
     * 添加ADTS头
     */
    static void addADTStoPacket(byte[] packet, int packetLen) {

        // profile - 1 becomes the 2-bit ADTS object type, so the value 2 is written as 1.
        int profile = 2; // AAC LC
        int freqIdx = 11; // 8000Hz
        int chanCfg = 2; // 双声道

        // fill in ADTS data
        packet[0] = (byte) 0xFF; // 11111111           = syncword
        packet[1] = (byte) 0xF1; // 1111 0 00 1        = syncword MPEG-4 Layer CRC absent
        // With profile 2, freqIdx 11 and chanCfg 2 this is 64 + 44 + 0 = 0x6C; the top channel bit
        // is 0.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // The 13-bit frame length spans bytes 3 to 5; for packetLen 107 this byte is 128 + 0, byte
        // 4 is 107 >> 3 = 13 and byte 5 is (3 << 5) + 0x1F = 127.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        // 0x1F here and 0xFC in byte 6 set all 11 buffer-fullness bits to one and leave the last
        // two bits 0, marking one raw data block.
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    public void end() {
        // codec is set to null, so a second end does nothing; flow after end would fail on the
        // null codec.
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }

    }
}
