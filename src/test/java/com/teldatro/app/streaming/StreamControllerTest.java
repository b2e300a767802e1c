package com.teldatro.app.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.os.Environment;
import android.view.SurfaceView;

import com.teldatro.app.http.Api;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.streaming.socket.MediaConnector;
import com.teldatro.standin.recorder.RecorderMediaServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Live video, playback and talk through StreamController against the stand-in recorder's media
 * side. Robolectric's MediaCodec decodes nothing, so the test looks at what reaches the decoder.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamControllerTest {
    private static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    private static final String SIM = "013800000001";
    private static RecorderMediaServer server;

    /**
     * Copy-on-write lists, so the polling test can iterate them while other threads append.
     */
    private final List<byte[]> decoderInput = new CopyOnWriteArrayList<>();
    private final List<MediaFormat> decoderFormats = new CopyOnWriteArrayList<>();
    private final List<String> speeds = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        // Registers the fake decoder for AVC with 64 KiB input and output buffers. Only input and
        // configuration are observed, and nothing is written to the output.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
                        // Copies each input buffer's remaining bytes, one entry per queued access
                        // unit.
                        byte[] frame = new byte[in.remaining()];
                        in.get(frame);
                        decoderInput.add(frame);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                        decoderFormats.add(format);
                    }
                }));
        // Starts the server only when no test has started it, or after one stopped it.
        if (server == null) {
            server = new RecorderMediaServer(HOST, Api.MEDIA_PORT_DEVICE);
            server.start();
        }
        // Connecting again while connected is skipped, and a fresh connect waits until the link
        // reports connected.
        if (!MediaConnector.getInstance().isConnected()) {
            StreamController.getInstance().connect(HOST, Api.MEDIA_PORT_DEVICE);
            await("connected", () -> MediaConnector.getInstance().isConnected());
        }
    }

    @AfterClass
    public static void stopRecorder() {
        // Also called mid-test to cut the recorder off. It sets server to null so a later @Before
        // starts it anew.
        if (server != null) server.stop();
        server = null;
    }

    private VideoPlayComponent component() {
        VideoPlayComponent component = new VideoPlayComponent();
        // The surface view uses the Robolectric application as its context.
        component.setSurfaceView(new SurfaceView(RuntimeEnvironment.getApplication()));
        // Each speed text the component reports is kept for the speed assertion.
        component.setFlowScorer(speeds::add);
        return component;
    }

    @Test
    public void liveChannelBringsWholeFramesToTheDecoderAndReportsTheSpeed() throws Exception {
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openVideoChannel(SIM, 1, (byte) 0, component()));
        // Waits for at least one SPS-led input and 10 inputs in all.
        await("an I frame and the P frames after it", () -> iFrames() >= 1 && decoderInput.size() >= 10);
        // A speed such as "12.5kps" matches. "0.0kps" and "05.0kps" do not, because the integer
        // part must start with 1-9.
        await("a speed above zero", () -> speeds.stream().anyMatch(s -> s.matches("[1-9]\\d*\\.\\dkps")));
        ctrl.closeVideoChannel(SIM, 1);
        await("the recorder stops", () -> !server.isSendingVideo(1));

        // the decoder was configured from the SPS/PPS of the first I frame: 4x3 macroblocks
        assertEquals(64, decoderFormats.get(0).getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(48, decoderFormats.get(0).getInteger(MediaFormat.KEY_HEIGHT));
        // each input is one whole access unit: an I frame (SPS, PPS, IDR: 12 I_PCM macroblocks of
        // 384 bytes, sent in five packets) or a P frame (one slice), never parts or two at once
        for (byte[] frame : decoderInput) {
            List<Integer> nals = nalTypes(frame);
            // An input led by an SPS (type 7) must be exactly SPS, PPS, IDR (7, 8, 5). At more
            // than 12 × 384 = 4608 bytes it must hold the whole IDR, not just its first packet.
            if (nals.get(0) == 7) {
                assertEquals(java.util.Arrays.asList(7, 8, 5), nals);
                assertTrue(frame.length > 12 * 384);
            } else {
                // Any other input must be exactly one non-IDR slice (type 1).
                assertEquals(Collections.singletonList(1), nals);
            }
        }
        // each frame is decoded once: the stream's first I frame does not come twice in a row
        for (int i = 1; i < decoderInput.size(); i++) {
            // Two identical consecutive inputs would mean one frame was handed to the decoder
            // twice.
            assertFalse("input " + i + " repeats the one before", Arrays.equals(decoderInput.get(i - 1), decoderInput.get(i)));
        }
    }

    @Test
    public void channelsAbove16ReachTheirOwnProcessor() throws Exception {
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openVideoChannel(SIM, 17, (byte) 0, component()));
        // The channel is registered right after opening, before any frame arrives.
        assertNotNull(ctrl.getMediaChannel(SIM, 17, 1));
        await("channel 17's frames reach the decoder", () -> iFrames() >= 1);
        ctrl.closeVideoChannel(SIM, 17);
        await("the recorder stops", () -> !server.isSendingVideo(17));
    }

    @Test
    public void playbackRangeOpensPausesResumesAndCloses() throws Exception {
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openVodVideoChannel(SIM, 2, (byte) 0, "240101080000", "240101080020", component()));
        await("recorded frames reach the decoder", () -> iFrames() >= 1);
        ctrl.pauseVodVideoChannel(SIM, 2);
        // Pausing must reach the recorder, which then reports channel 2 as paused.
        await("paused", () -> server.isPlaybackPaused(2));
        ctrl.resumeVodVideoChannel(SIM, 2);
        await("resumed", () -> server.isSendingVideo(2));
        ctrl.closeVodVideoChannel(SIM, 2);
        // After close the recorder neither sends nor holds the channel paused, and the controller
        // no longer holds it.
        await("the recorder stops", () -> !server.isSendingVideo(2) && !server.isPlaybackPaused(2));
        assertNull(ctrl.getMediaChannel(SIM, 2, 1));
    }

    @Test
    public void liveChannelIsRecordedToAnMp4File() throws Exception {
        StreamController ctrl = StreamController.getInstance();
        // The MP4 goes to the app's cache folder.
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ch3.mp4");
        assertTrue(ctrl.openVideoChannel(SIM, 3, (byte) 0, component()));
        // Recording starts only once the decoder has been configured from the stream.
        await("the decoder is configured", () -> !decoderFormats.isEmpty());
        assertTrue(ctrl.openRecord(SIM, 3, mp4.getPath()));
        // Lets frames flow into the recording for half a second before it is closed.
        Thread.sleep(500);
        assertTrue(ctrl.closeRecord(SIM, 3));
        ctrl.closeVideoChannel(SIM, 3);
        // The file is checked after the channel closes, by polling until it has any bytes.
        await("the file is written", () -> mp4.length() > 0);
    }

    @Test
    public void closingLiveVideoAfterTheRecorderWentAwayReleasesItsProcessor() throws Exception {
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openVideoChannel(SIM, 5, (byte) 0, component()));
        await("frames reach the decoder", () -> iFrames() >= 1);
        stopRecorder(); // the recorder leaves the network, so the close request can't go out
        // Only once the link is down does the close run, so its request cannot be sent.
        await("the link is down", () -> !MediaConnector.getInstance().isConnected());
        ctrl.closeVideoChannel(SIM, 5);
        // Even so, the controller must drop the channel.
        assertNull(ctrl.getMediaChannel(SIM, 5, 1));
    }

    @Test
    public void liveAudioIsDecodedToTheAudioTrack() throws Exception {
        List<byte[]> played = new CopyOnWriteArrayList<>();
        // Every PCM buffer written to an AudioTrack is kept in order.
        ShadowAudioTrack.addAudioDataListener((track, pcm, format) -> played.add(pcm));
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openAudioChannel(SIM, 4));
        await("audio reaches the track", () -> played.size() >= 3);
        ctrl.closeAudioChannel(SIM, 4);
        // 320 A-law bytes a packet become 320 samples of the recorder's tone, not silence
        byte[] pcm = played.get(1);
        // 320 samples of 2 bytes each.
        assertEquals(640, pcm.length);
        int peak = 0;
        // Rebuilds each little-endian 16-bit sample: the masked low byte plus the signed high byte
        // shifted up. The largest magnitude must exceed 4000, which silence would not.
        for (int i = 0; i < pcm.length; i += 2) peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8))));
        assertTrue("peak " + peak, peak > 4000);
    }

    @Test
    public void talkPacketsStateTheirG711PayloadLength() throws Exception {
        // The PCM buffer size for 8 kHz mono 16-bit. Halving it gives the expected G.711 payload,
        // for example 640 PCM bytes giving 320 payload bytes.
        int pcmBytes = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openTalkChannel(SIM, 1));
        await("talk packets reach the recorder", () -> server.getTalkPackets() >= 3);
        ctrl.closeTalkChannel(SIM, 1);
        // one G.711 byte per 16-bit sample, and the recorder found every packet where the
        // previous one's length said it would be
        assertEquals(Collections.singleton(pcmBytes / 2), server.getTalkPayloadLengths());
        assertEquals(0, server.getBadPackets());
    }

    @Test
    public void recordedAudioGoesOnAfterAFailedRead() throws Exception {
        // The path the recorder writes to. Its folder is created here so the file can open.
        File pcm = new File(Environment.getExternalStorageDirectory(), "smx/abc.pcm");
        pcm.getParentFile().mkdirs();
        AtomicInteger reads = new AtomicInteger();
        // the first read fails with an error code, as AudioRecord reports one; the rest bring audio
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Only the first read returns the error code. Later reads wait 20 ms and fill the
                // whole request, and an interrupt returns 0 bytes.
                if (reads.getAndIncrement() == 0) return AudioRecord.ERROR_INVALID_OPERATION;
                try { Thread.sleep(20); } catch (InterruptedException e) { return 0; }
                return size;
            }
        });
        try {
            StreamController ctrl = StreamController.getInstance();
            assertTrue(ctrl.openRecordAudio(SIM, 1));
            // The file grows only if recording carried on past the failed first read.
            await("audio after the failed read reaches the file", () -> pcm.length() > 0);
            ctrl.closeRecordAudio(SIM, 1);
        } finally {
            // Clearing the source keeps the failing first read away from later tests.
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void recordingAudioWithoutItsFolderLetsGoOfTheMicrophone() throws Exception {
        File smx = new File(Environment.getExternalStorageDirectory(), "smx");
        // The file is removed first, because File.delete cannot remove a folder that still has
        // contents.
        new File(smx, "abc.pcm").delete();
        smx.delete(); // the file can't be opened
        StreamController ctrl = StreamController.getInstance();
        assertTrue(ctrl.openRecordAudio(SIM, 1));
        // Reads the controller's private recorder field, then that object's own recorder field.
        // Null there means the microphone was let go.
        Object pcmRecorder = field(ctrl, "recorder");
        await("the microphone is released", () -> field(pcmRecorder, "recorder") == null);
        ctrl.closeRecordAudio(SIM, 1);
    }

    @Test
    public void talkReleasesTheMicrophoneWhenTheLinkDrops() throws Exception {
        List<AudioRecord> mics = new CopyOnWriteArrayList<>();
        // Called for each AudioRecord created. Each distinct one is kept once, and the returned
        // source uses the default read behaviour.
        ShadowAudioRecord.setSourceProvider(mic -> {
            if (!mics.contains(mic)) mics.add(mic);
            return new ShadowAudioRecord.AudioRecordSource() { };
        });
        try {
            StreamController ctrl = StreamController.getInstance();
            assertTrue(ctrl.openTalkChannel(SIM, 6));
            await("the microphone is read", () -> !mics.isEmpty());
            stopRecorder(); // the link drops, so sending the next talk packet fails
            // Every microphone the talk opened must end uninitialized, i.e. released.
            await("the microphone is released", () -> mics.stream().allMatch(mic -> mic.getState() == AudioRecord.STATE_UNINITIALIZED));
            ctrl.closeTalkChannel(SIM, 6);
        } finally {
            ShadowAudioRecord.clearSource();
        }
    }

    /**
     * Reads a private field by name. getDeclaredField looks only at the runtime class itself, not
     * its superclasses, and a lookup failure fails the test.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts inputs whose fifth byte has NAL type 7. This assumes a 4-byte start code: for 00 00
     * 00 01 67…, 0x67 & 0x1F is 7.
     */
    private int iFrames() {
        int n = 0;
        for (byte[] frame : decoderInput) {
            if (frame.length > 4 && (frame[4] & 0x1F) == 7) n++;
        }
        return n;
    }

    /**
     * Scans for 00 00 01 and takes the low 5 bits of the byte after it. Skipping past the match
     * keeps header bytes from being read as a start code. A 4-byte 00 00 00 01 is found one byte
     * in.
     */
    private static List<Integer> nalTypes(byte[] frame) {
        List<Integer> types = new java.util.ArrayList<>();
        for (int i = 0; i + 3 < frame.length; i++) {
            if (frame[i] == 0 && frame[i + 1] == 0 && frame[i + 2] == 1) {
                types.add(frame[i + 3] & 0x1F);
                i += 3;
            }
        }
        return types;
    }

    /**
     * Polls every 20 ms for up to 10 seconds. On timeout it fails with the awaited thing's
     * description.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting: " + what);
            Thread.sleep(20);
        }
    }
}
