package com.teldatro.app;

import com.teldatro.standin.platform.StandInPlatform;
import com.teldatro.standin.recorder.StandInRecorder;

/** Test helper: the stand-in recorder and platform on standin.host, and the users they accept. */
public final class StandIns {
    /** a user of the stand-in platform */
    public static final String USERNAME = "admin", PASSWORD = "123456";
    /** the user the stand-in recorder is started with */
    public static final String DEVICE_USERNAME = StandInRecorder.DEFAULT_USER, DEVICE_PASSWORD = StandInRecorder.DEFAULT_PASSWORD;

    private static StandInRecorder recorder;
    private static StandInPlatform platform;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        recorder = new StandInRecorder(DEVICE_USERNAME, DEVICE_PASSWORD);
        recorder.start();
        platform = new StandInPlatform().start();
    }

    public static synchronized void stop() {
        if (recorder != null) {
            recorder.stop();
        }
        if (platform != null) {
            platform.stop();
        }
    }
}
