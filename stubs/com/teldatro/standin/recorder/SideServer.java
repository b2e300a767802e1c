/*
 * Stand-in recorder (not part of the app): another server of the recorder (media, signalling),
 * started and stopped together with StandInRecorder.
 */
package com.teldatro.standin.recorder;

public interface SideServer {
    /** Starts serving on recorder.getHost(); the recorder's state (recordings, login) is there to read. */
    void start(StandInRecorder recorder) throws Exception;

    void stop();
}
