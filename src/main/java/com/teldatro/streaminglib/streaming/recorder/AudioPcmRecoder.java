/*
 * Captures 16-bit mono PCM from the microphone on a background thread, either appending it to a
 * file or passing each buffer through G711Helper.encode and sending it as a TalkAudioPackage via
 * LiveStreamingRequestService. startRecording and startTalking each build an AudioRecord, set the
 * volatile isRecording flag and start a worker that loops while the flag holds. stopRecording only
 * clears the flag, and the worker itself stops and releases the recorder. Both workers use the
 * same recorder, bufferSize and thread fields, so a new session overwrites those of any running
 * one.
 */
package com.teldatro.streaminglib.streaming.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;

import com.teldatro.streaminglib.streaming.LiveStreamingRequestService;
import com.teldatro.streaminglib.streaming.message.TalkAudioPackage;
import com.teldatro.streaminglib.streaming.player.G711Helper;
import com.teldatro.streaminglib.utils.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioPcmRecoder {
    private AudioRecord recorder = null;
    /**
     * Volatile so the worker thread sees the write from stopRecording and leaves its loop.
     */
    private volatile boolean isRecording = false;

    private Thread recordingThread = null;

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int RECORDER_SAMPLERATE = 4000;
    private static final int RECORDER_CHANNELS_IN = AudioFormat.CHANNEL_IN_MONO;
    private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private String simNo;
    private int channel;
    private static final String TAG = "VoiceRecord";
    private int bufferSize = 0;
    /**
     * Static, so package numbers keep rising across every instance and session; getAndIncrement
     * wraps to negative after Integer.MAX_VALUE.
     */
    private static AtomicInteger pkgCountor = new AtomicInteger(0) ;
    private int sampleRateInHz;

    public AudioPcmRecoder(String simNo, int channel,int sampleRateInHz) {
        this.simNo = simNo;
        this.channel = channel;
        this.sampleRateInHz=sampleRateInHz;
        // Computed once from the requested rate; AudioRecord returns a negative error code here
        // for an unsupported rate or format, which the start methods check.
        bufferSize = getMinBufferSize();
        System.out.println("getMinBufferSize:" + bufferSize);

    }

    public int getMinBufferSize(){
        return   AudioRecord.getMinBufferSize(sampleRateInHz,RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING);
    }


    public void startRecording() {
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Logger.info("Bad Value for ");
        }

        if ((bufferSize == AudioRecord.ERROR)) {
            Logger.info("Bad Value for operties");
        }

        // The AudioRecord buffer is exactly the minimum size, and each read in the workers asks
        // for that many bytes.
        recorder = new AudioRecord(AUDIO_SOURCE, sampleRateInHz, RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING, bufferSize);
        recorder.startRecording();
        // Set before the worker starts so its first loop check passes.
        isRecording = true;
        recordingThread = new Thread(new Runnable() {
            public void run() {
                writeAudioDataToFile();
            }
        }, "AudioRecorder Thread");

        recordingThread.start();

    }


    public void startTalking(){

        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Logger.info("Bad Value for ");
        }

        if ((bufferSize == AudioRecord.ERROR)) {
            Logger.info("Bad Value for operties");
        }

        recorder = new AudioRecord(AUDIO_SOURCE, sampleRateInHz, RECORDER_CHANNELS_IN, RECORDER_AUDIO_ENCODING, bufferSize);
        recorder.startRecording();
        isRecording = true;
        recordingThread = new Thread(new Runnable() {
            public void run() {
                send2Server();
            }
        }, "AudioRecorder Thread");

        recordingThread.start();
    }


    private void writeAudioDataToFile() {
        // Fixed output path; FileOutputStream truncates any existing file there.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/smx/abc.pcm";
        byte data[] = new byte[bufferSize];

        FileOutputStream fop = null;
        try {
            fop = new FileOutputStream(filePath);
            while (isRecording) {
                // read the data into the buffer and append it to the file
                fop.write(data, 0, Math.max(recorder.read(data, 0, bufferSize), 0));
            }
            // Cleanup runs on the worker after the flag clears, so the recorder is never stopped
            // while its own read is in progress.
            if (null != recorder) {
                isRecording = false;
                recorder.stop();
                recorder.release();
                recorder = null;
                recordingThread = null;
            }
            fop.close();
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
                if (null != fop) fop.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Returns at once; the worker notices the cleared flag after its current read and does the
     * release.
     */
    public void stopRecording() throws IOException {
        isRecording = false;
    }

    private void send2Server(){

        byte data[] = new byte[bufferSize];
        // des has the same length as data, and the package declares bufferSize bytes of it as
        // payload.
        byte[] des =new byte[data.length];
        try {
            while (isRecording) {
                recorder.read (data, 0, bufferSize);

                G711Helper.encode(data,0,bufferSize,des);
                TalkAudioPackage tap = new TalkAudioPackage();
                // (short) 0xFE is 254.
                tap.setMsgId((short) 0xFE);
                tap.setSimNo(simNo);
                tap.setChannel((byte) channel);
                tap.setDataLength(bufferSize);
                tap.setData(des);
                tap.setTimestamp(System.currentTimeMillis());
                // Each package takes the next number from the shared counter.
                tap.setPkgNo(pkgCountor.getAndIncrement());
                LiveStreamingRequestService.sendTalkAudioData(tap);
            }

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
     * Prints the minimum AudioRecord buffer size for 8000 Hz, mono, 16-bit.
     */
    public static void main(String[] args) {

        System.out.println(AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
    }
}
