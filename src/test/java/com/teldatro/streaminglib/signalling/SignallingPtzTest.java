package com.teldatro.streaminglib.signalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldatro.standin.recorder.RecorderSignallingServer;
import com.teldatro.streaminglib.signalling.connector.SignalConnector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * The device login starts the signalling link to the typed address at the port SignalConnector
 * names; a monitor pane's PTZ key then reaches the recorder; logout closes the link for good.
 */
public class SignallingPtzTest {

    private final String host = System.getProperty("standin.host", "127.0.0.1");
    private RecorderSignallingServer recorder;

    @Before
    public void startRecorder() throws Exception {
        recorder = new RecorderSignallingServer();
        recorder.start();
    }

    @After
    public void stopRecorder() throws Exception {
        SignallingClientService.close();
        recorder.stop();
        // the next case binds the same port: wait until this recorder's listener has let it go
        waitFor(() -> {
            try (java.net.Socket probe = new java.net.Socket(host, recorder.getPort())) {
                return false;
            } catch (java.io.IOException e) {
                return true;
            }
        });
    }

    @Test
    public void loginThenPtzRotationReachesTheRecorderAndLogoutCloses() throws Exception {
        // as the device login does: the typed address, the connector's port, the app's key
        SignallingClientService.connect(host, SignalConnector.getInstance().getVideoServerPort(), "");
        waitFor(() -> recorder.getLogins().size() == 1);
        assertEquals("", recorder.getLogins().get(0).regKey);
        assertEquals(2, recorder.getLogins().get(0).clientType);
        assertEquals("1.0", recorder.getLogins().get(0).version);

        // as a monitor pane's left key does on channel 2
        SignalingRequestHelper.PTZLeft("013800138000", (byte) 2);
        waitFor(() -> recorder.getPtzCommands().size() == 1);
        RecorderSignallingServer.Ptz ptz = recorder.getPtzCommands().get(0);
        assertEquals(0x9301, ptz.msgId);
        assertEquals("013800138000", ptz.simNo);
        assertEquals(2, ptz.channel);
        assertEquals(3, ptz.value);
        assertEquals(0x10, ptz.speed);

        // as logout does: the link goes down and stays down
        SignallingClientService.close();
        waitFor(() -> recorder.getOpenLinks() == 0);
        Thread.sleep(1500);
        assertEquals(1, recorder.getConnections());
        assertEquals(0, recorder.getOpenLinks());
    }

    @Test
    public void aDroppedLinkIsMadeAgainOnceAndLogoutStillClosesIt() throws Exception {
        SignallingClientService.connect(host, SignalConnector.getInstance().getVideoServerPort(), "");
        waitFor(() -> recorder.getLogins().size() == 1);

        // the link drops three times, as the idle check or a read error closes it, and is made
        // again each time
        for (int i = 2; i <= 4; i++) {
            final int logins = i;
            SignalConnector.getInstance().getClientChannel().close();
            waitFor(() -> recorder.getLogins().size() >= logins);
        }

        SignallingClientService.close();
        waitFor(() -> recorder.getOpenLinks() == 0);
        Thread.sleep(1500);
        assertEquals(4, recorder.getConnections());
        assertEquals(0, recorder.getOpenLinks());
    }

    @Test
    public void aRecorderThatRestartsIsReachedAgain() throws Exception {
        SignallingClientService.connect(host, SignalConnector.getInstance().getVideoServerPort(), "");
        waitFor(() -> recorder.getLogins().size() == 1);

        // the recorder restarts: for a second and a half it refuses links
        recorder.stop();
        Thread.sleep(1500);
        recorder = new RecorderSignallingServer();
        recorder.start();
        waitFor(() -> recorder.getLogins().size() == 1);
    }

    @Test
    public void logoutWhileAWaitingTryIsDueMakesNoLink() throws Exception {
        SignallingClientService.connect(host, SignalConnector.getInstance().getVideoServerPort(), "");
        waitFor(() -> recorder.getLogins().size() == 1);

        // the link drops, and the user logs out while the next try waits
        recorder.stop();
        Thread.sleep(300);
        SignallingClientService.close();
        recorder = new RecorderSignallingServer();
        recorder.start();
        Thread.sleep(1500);
        assertEquals(0, recorder.getConnections());
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
