/*
 * Captures 16-bit mono microphone PCM with AudioRecord, at the sample rate passed to the
 * constructor, on a background thread. startRecording writes the raw PCM to a file, and
 * startTalking passes each buffer through G711Helper.encode and sends it as a TalkAudioPackage for
 * the given sim and channel. Both loops run while isRecording stays true, and stopRecording only
 * clears that flag. The worker thread then stops and releases the recorder itself.
 */
package com.teldatro.app.streaming.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;

import com.teldatro.app.streaming.LiveStreamingRequestService;
import com.teldatro.app.streaming.message.TalkAudioPackage;
import com.teldatro.app.streaming.player.G711Helper;
import com.teldatro.streaminglib.utils.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioPcmRecoder {
    private static final String TAG = "VoiceRecord";
    private static final int RECORDER_SAMPLERATE = 4000;
    private static final int RECORDER_CHANNELS_IN = AudioFormat.CHANNEL_IN_MONO;
    private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    /**
     * Static and shared by every instance, so package numbers keep rising from 0 across talk
     * sessions and instances.
     */
    private static AtomicInteger pkgCountor = new AtomicInteger(0);
    private AudioRecord recorder = null;
    /**
     * volatile, so the worker thread sees the write made by stopRecording without locking.
     */
    private volatile boolean isRecording = false;
    private Thread recordingThread = null;
    /**
     * The platform minimum in bytes, or a negative error code; both loops read this many bytes at
     * a time.
     */
    private int bufferSize = 0;
    private String simNo;
    private int channel;
    private int sampleRateInHz;

    public AudioPcmRecoder(String simNo, int channel, int sampleRateInHz) {
        this.simNo = simNo;
        this.channel = channel;
        this.sampleRateInHz = sampleRateInHz;
        // Computed once, since sampleRateInHz is fixed after construction.
        bufferSize = getMinBufferSize();
    }

    public int getMinBufferSize() {
        return AudioRecord.getMinBufferSize(this.sampleRateInHz, RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING);
    }

    public void startRecording() {
        // Error codes are only logged; the code goes on to create the AudioRecord with the same
        // value.
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Logger.info("Bad Value for ");
        }
        if (bufferSize == AudioRecord.ERROR) {
            Logger.info("Bad Value for operties");
        }
        recorder = new AudioRecord(AUDIO_SOURCE, sampleRateInHz, RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING, bufferSize); //这里就是AudioRecord
        recorder.startRecording();// 开始 AudioRecord 录制音频
        isRecording = true;// 用于 recording 在线程中指示开始
        // The thread reads the shared recorder and bufferSize fields, so both must be set before
        // it starts.
        recordingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeAudioDataToFile();
            }
        }, "AudioRecorder Thread");//为录制音频创建线程
        recordingThread.start();//启动录制音频线程
    }

    /**
     * The setup matches startRecording, but the worker encodes and sends each buffer instead of
     * writing it to a file.
     */
    public void startTalking() {
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Logger.info("Bad Value for ");
        }
        if (bufferSize == AudioRecord.ERROR) {
            Logger.info("Bad Value for operties");
        }
        recorder = new AudioRecord(AUDIO_SOURCE, sampleRateInHz, RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING, bufferSize);//这里就是AudioRecord录制音频对象
        recorder.startRecording();//开始 AudioRecord 录制音频
        isRecording = true;// 用于 recording 在线程中指示开始
        recordingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                send2Server();
            }
        }, "AudioRecorder Thread");
        recordingThread.start();
    }

    private void writeAudioDataToFile() {
        // The path is fixed, so each recording overwrites the last one; FileOutputStream does not
        // create the smx directory, so a missing directory throws and the catch below ends the
        // recording.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/smx/" + "abc.pcm";
        byte data[] = new byte[bufferSize];
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(filePath);
            while (isRecording) {
                // Writes only the byte count this read returned, not the whole buffer, and nothing
                // when the read returns an error code.
                os.write(data, 0, Math.max(recorder.read(data, 0, bufferSize), 0));
            }
            //避免AudioRecord的内部泄露
            if (null != recorder) {
                // Cleanup runs on the worker thread once the loop exits, so stopRecording returns
                // before the recorder is released.
                isRecording = false;
                recorder.stop();
                recorder.release();
                recorder = null;
                recordingThread = null;
            }
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A file that can't be opened or written ends the recording: the microphone is
            // released and the file closed here too.
            if (null != recorder) {
                isRecording = false;
                recorder.stop();
                recorder.release();
                recorder = null;
                recordingThread = null;
            }
            try {
                if (null != os) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Only clears the flag; the worker finishes its current read, leaves the loop and releases the
     * recorder.
     */
    public void stopRecording() throws IOException {
        isRecording = false;
    }

    private void send2Server() {
        byte data[] = new byte[bufferSize];
        // Half the PCM buffer, one output byte per two-byte sample, e.g. 640 PCM bytes give 320
        // encoded bytes.
        byte dataEncoder[] = new byte[bufferSize / 2];
        try {
            while (isRecording) {
                // Each pass encodes and sends the full bufferSize bytes.
                recorder.read(data, 0, bufferSize);
                G711Helper.encode(data, 0, bufferSize, dataEncoder);
                TalkAudioPackage talkPackage = new TalkAudioPackage();
                // 0xFD is the same value as iMediaProtocol.messageId.REQLIVE.
                talkPackage.setMsgId((short) 0xFD);
                talkPackage.setSimNo(simNo);
                talkPackage.setChannel((byte) channel);
                talkPackage.setDataLength(dataEncoder.length);
                talkPackage.setData(dataEncoder);
                talkPackage.setTimestamp(System.currentTimeMillis());
                // getAndIncrement numbers the packages 0, 1, 2 and so on, without gaps between
                // threads.
                talkPackage.setPkgNo(pkgCountor.getAndIncrement());
                LiveStreamingRequestService.sendTalkAudioData(talkPackage);
            }
            //避免AudioRecord的内部泄露
            if (null != recorder) {
                isRecording = false;
                recorder.stop();
                recorder.release();
                recorder = null;
                recordingThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A packet that can't be sent ends talking, so the microphone is released here too.
            if (null != recorder) {
                isRecording = false;
                recorder.stop();
                recorder.release();
                recorder = null;
                recordingThread = null;
            }
        }
    }
    /**
     * Prints the minimum buffer size for 8000 Hz mono 16-bit PCM, the rate given in
     * MediaConstWords.AudioPcmPara.
     */
    public static void main(String[] args){
        System.out.println(AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT));
    }
}
