/*
 * Holds shared audio settings: mutable DEFAULT_ statics and final constants. In the shown code
 * AudioAacEncoder reads sampleRateInHz. The decoder hard-codes its own 8000 Hz rate, which happens
 * to equal it.
 */
package com.teldatro.app.record;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioConfig {
    /**
     * 流类型
     */
    public static int DEFAULT_STREAMTYPE = AudioManager.STREAM_VOICE_CALL;
    /**
     * 音频源 AudioSource.MIC为主麦（头部小孔），AudioSource.VOICE_CALL为副麦（底部小孔）
     * 内录：AudioSource.REMOTE_SUBMIX
     */
    public static int DEFAULT_AUDIOSOURCE = MediaRecorder.AudioSource.MIC;
    /**
     * 采样率 AudioTrack和AudioRecord的最好采样率应该一致
     */
    public static int DEFAULT_SAMPLERATEINHZ = 8000;
    /**
     * 录音的声道数，单声道
     */
    public static int DEFAULT_CHANNELCONFIG_IN = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 播放的声道数，单声道
     */
    public static int DEFAULT_CHANNELCONFIG_OUT = AudioFormat.CHANNEL_OUT_MONO;
    /**
     * 使用PCM编码，关于PCM的数据大小
     * 在量化深度相同的情况下，采样率越高，声音的质量越好，使用的空间也越多
     * 在采样率相同的情况下，量化深度越大，声音质量越好，使用的空间越大
     * 可使用如下公式计算大概的大小
     * 存储空间（字节/秒）= （采样率 × 量化深度 × 声道数）÷ 8
     * 如：一张光盘(650M)的最大存储时间 =（650 × 1024 × 1024 × 8）÷（44.1K × 16位 × 2声道）= 3789秒（约63分钟）
     */
    public static int DEFAULT_AUDIOFORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 输出流模式
     */
    public static int DEFAULT_MODE = AudioTrack.MODE_STREAM;
    public static final int streamType = AudioManager.STREAM_VOICE_CALL;

    public static final int audioSource = MediaRecorder.AudioSource.MIC;
    /**
     * 0x00000002 has the same value as AudioFormat.ENCODING_PCM_16BIT.
     */
    public static final int audioFormat = 0x00000002;
    /**
     *  采样率： 44100Hz ，  48000Hz ， 16000Hz ，8000Hz
     */
    public static final int sampleRateInHz = 8000;

    // AudioRecord和AudioTrack音频播放流模式的时候需要设置
    public static final int mode = 1;

    /**
     * Encode and decode sizes mirror each other at 8:1; 160 bytes of 16-bit mono PCM at 8000 Hz
     * are 80 samples, or 10 ms.
     */
    public static final int ENCODE_IN_DATA_SIZE = 160;
    public static final int ENCODE_OUT_DATA_SIZE = 20;
    public static final int DECODE_IN_DATA_SIZE = 20;
    public static final int DECODE_OUT_DATA_SIZE = 160;
}
