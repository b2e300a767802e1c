/*
 * Captures microphone audio at 8 kHz, mono, 16-bit on one background thread, converts each chunk
 * to G.711 and sends it over the intercom WebSocket behind a 26-byte header. startRecord stores
 * the socket and SIM number, replaces the executor and runs startRecording, which keeps reading
 * until the socket is neither Open nor Connecting, or until onDestroy clears the shared
 * isRecording flag. The recording loop creates, stops and releases the AudioRecord, while
 * onDestroy only stops it if it is still set. In this file calculateVolume is used only to log a
 * 0–10 loudness level for each chunk.
 */
package com.teldatro.app.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.teldatro.app.tcp.ConnectStatus;
import com.teldatro.app.tcp.G711Converter;
import com.teldatro.app.tcp.WebSocketIntercomHandler;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.MyAudioTrack;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

 public class AudioRecordManager {
    private AudioRecord audioRecord;
    /**
     * Volatile because onDestroy clears it from another thread while the recording loop reads it
     * before each chunk.
     */
    private volatile boolean isRecording = false;
    private static final String TAG = AudioRecordManager.class.getName();

    AacEncode aacEncode;
    File file;
    private int pkgNo;
    private WebSocketIntercomHandler webSocket;
    private String simNo;
    /**
     * Resets the package counter before each recording, so every session numbers its packets from
     * 0.
     */
    private Runnable recordAudioRun = new Runnable() {
        public void run() {
            pkgNo = 0;
            startRecording();
        }
    };


    AudioEncoder audioEncoder = null;


    private MyAudioTrack mPlayer;
    FileOutputStream outputStream;
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public void startRecord(WebSocketIntercomHandler webSocket, String simNo) {

        this.webSocket = webSocket;
        this.simNo = simNo;
        // shutdown does not interrupt a task that is already running; it only stops the old
        // executor from taking new tasks.
        mExecutorService.shutdown();
        mExecutorService = Executors.newSingleThreadExecutor();
        mExecutorService.execute(recordAudioRun);

    }

    private void startRecording() {
        // The minimum buffer size is used as the size of each read chunk, and the recorder gets
        // twice that, so it can hold two chunks between reads.
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes * 2);
        byte[] audioData = new byte[bufferSizeInBytes];
        audioRecord.startRecording();
        isRecording = true;
        while (isRecording) {
            int readResult = audioRecord.read(audioData, 0, audioData.length);
            // This check comes after the read, so a chunk read just as the socket leaves Open is
            // dropped and the recorder is then released. Chunks read while the socket is still
            // connecting are dropped too, and recording goes on. The status is read once: the socket
            // opens on another thread, and Connecting then Open read apart would end the recording.
            ConnectStatus status = webSocket == null ? null : webSocket.getStatus();
            if (status != ConnectStatus.Open && status != ConnectStatus.Connecting) {
                isRecording = false;
            } else if (status == ConnectStatus.Open) {
                try {
                    // Loudness is computed over the whole buffer, not only the bytes this read
                    // filled.
                    L.i("音量=" + calculateVolume(audioData, 16));
                    // Each 16-bit PCM sample becomes one G.711 byte, so the payload is half the
                    // bytes read; for example, 640 bytes read give 320 payload bytes and a
                    // 346-byte packet. A negative read result gives a negative array size here,
                    // which the empty catch swallows, so that chunk is dropped.
                    int pcmdatalen = readResult / 2;

                    byte[] packageData = new byte[26 + pcmdatalen];

                    // Offsets 0 to 5 hold fixed header bytes that never change from packet to
                    // packet.
                    packageData[0] = 0x30;
                    packageData[1] = 0x31;
                    packageData[2] = 0x63;
                    packageData[3] = 0x64;

                    packageData[4] = BigBitOperator.int2Byte(0x81);
                    packageData[5] = BigBitOperator.int2Byte(0x86);
                    // The package number goes in offsets 6 and 7, and the counter is bumped after
                    // it is written, so the first packet carries 0.
                    byte[] packageNo = BigBitOperator.int2TwoBytes(pkgNo);
                    packageData[6] = packageNo[0];
                    packageData[7] = packageNo[1];
                    // Wraps the counter to 0 before it can overflow past Integer.MAX_VALUE; the
                    // next packet then carries 1.
                    if (pkgNo >= Integer.MAX_VALUE)
                        pkgNo = 0;
                    pkgNo++;

                    // The SIM number's BCD bytes are copied from offset 8, and offsets 14 and 15
                    // are written after this copy.
                    byte[] sim = BCD8421Operater.string2Bcd(simNo);
                    System.arraycopy(sim, 0, packageData, 8, sim.length);

                    packageData[14] = 0x01;
                    packageData[15] = 0x30;

                    // The send-time timestamp in milliseconds is copied from offset 16.
                    byte[] time = BigBitOperator.long2Bytes(System.currentTimeMillis());
                    System.arraycopy(time, 0, packageData, 16, time.length);

                    byte[] g711a = new byte[pcmdatalen];
                    // Encodes exactly the readResult bytes this read produced, not the whole
                    // buffer.
                    G711Converter.encode(audioData, 0, readResult, g711a);

                    System.arraycopy(g711a, 0, packageData, 26, g711a.length);
                    // Offsets 24 and 25 hold the payload length, not the length of the whole
                    // packet; in the 640-byte example above this is 320.
                    byte[] bPkgLength = BigBitOperator.int2TwoBytes(g711a.length);
                    System.arraycopy(bPkgLength, 0, packageData, 24, bPkgLength.length);

                    webSocket.send(ByteString.of(packageData));


                } catch (Exception e) {
                }
            }

        }
        // The recorder is released and nulled here once the loop ends, so a later onDestroy sees
        // null and skips its stop call.
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        isRecording = false;
    }

    /**
     * <p>计算分贝数</p>
     *
     * @param audioData 音频数据
     * @param bitDepth  音频的位深度 8 or  16
     * @return 音量等级 0 ~ 10
     */
    public static int calculateVolume(byte[] audioData, int bitDepth) {
        int length = audioData.length;
        int volume = 0;
        int[] samples;
        if (bitDepth == 8) {
            samples = new int[length];

            for (int i = 0; i < length; i++) {
                samples[i] = audioData[i];
            }
        } else if (bitDepth == 16) {
            // 16-bit samples are read little-endian: the low byte first, then the high byte.
            int sampleCount = length / 2;
            samples = new int[sampleCount];

            for (int i = 0; i < sampleCount; i++) {
                int offset = i * 2;
                int low = audioData[offset];
                int high = audioData[offset + 1];
                if (low < 0) {
                    low += 256;
                }

                short lowPart = (short) (low + 0);
                if (high < 0) {
                    high += 256;
                }

                // Casting to short restores the sign; for example, bytes 0x00 and 0x80 give 0 +
                // 128·256 = 32768, which becomes −32768.
                samples[i] = (short) (lowPart + (high << 8));
            }
        } else {
            // Any bit depth other than 8 or 16 leaves samples null, so the method returns 0; empty
            // input also returns 0.
            samples = null;
        }

        if (samples != null && samples.length != 0) {
            float sum = 0.0F;
            float squareSum = 0.0F;

            for (int i = 0; i < samples.length; i++) {
                squareSum += (float) (samples[i] * samples[i]);
            }

            float squareMean = squareSum / samples.length;

            for (int i = 0; i < samples.length; i++) {
                sum += (float) samples[i];
            }

            float mean = sum / samples.length;
            int maxAmplitude = (int) (Math.pow(2.0D, bitDepth - 1) - 1.0D);
            // Mean square minus the square of the mean gives the variance, so its square root is
            // the standard deviation. For example, a deviation of 1000 gives 1000·10·√2 ≈ 14142.
            double amplitude = Math.sqrt(squareMean - mean * mean) * 10.0D * Math.sqrt(2.0D);
            double max = maxAmplitude;
            // Continuing the example: 14142 / 32767 ≈ 0.43, log10(1.43) ≈ 0.155, times 10 is 1.55,
            // truncated to level 1.
            int level = (int) (Math.log10(amplitude / max + 1.0D) * 10.0D);
            if (level >= 0) {
                volume = level;
            }

            // A full-scale signal gives a ratio near 14, which makes a level of about 11, so the
            // result is capped at 10.
            if (volume > 10) {
                volume = 10;
            }
        }
        return volume;
    }

    /**
     * Clears the flag first so the loop exits after its current read; shutdownNow also interrupts
     * the worker thread.
     */
    public void onDestroy() {
        try {
            isRecording = false;
            mExecutorService.shutdownNow();

            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }


}
