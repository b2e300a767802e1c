/*
 * Manages the signalling link's lifecycle: connect records the server address and registration key
 * and opens the link on a pool thread, doConnectedJob logs in and starts the heartbeat, and
 * doDisConnectedJob clears the login flag and schedules another reconnect. close sets the
 * connector's closed flag, stops the heartbeat and disconnects. The state lives in static fields
 * shared by all callers, and connect, reconnect and close are synchronized on the class.
 */
package com.teldatro.streaminglib.signalling;

import com.teldatro.streaminglib.common.thread.ScheduledExecutorHelper;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.signalling.connector.SignalConnector;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public class SignallingClientService {
    /**
     * Heartbeat period in seconds, since ScheduledExecutorHelper takes its period in seconds.
     */
    private static final int HEARTPERIOD = 30;
    private static ScheduledFuture heartFuture;
    private static String regKey;
    private static boolean isLoggedin = false;
    private static iSignalNotifyService notifyService;


    public static synchronized void connect(final String ip, final int port, String regkey) {
        // Stored before connecting because sendClientLogin reads it through getRegKey once the
        // link is up.
        SignallingClientService.regKey = regkey;

        final SignalConnector connector = SignalConnector.getInstance();
        connector.setVideoServerIP(ip);
        connector.setVideoServerPort(port);
        // Clears the closed flag left by an earlier close so this connection is treated as open.
        connector.setClosed(false);
        ThreadPoolHelper.submit(new Callable() {
            @Override
            public String call() {
                // Connecting runs off the caller's thread, and any exception from reconnect is
                // swallowed here without a log line.
                try {
                    connector.reconnect();
                } catch (Exception e) {
                }
                return "";
            }
        });

    }

    public static synchronized void reconnect() {


        final SignalConnector connector = SignalConnector.getInstance();

        ThreadPoolHelper.submit(new Callable() {
            @Override
            public String call() {
                connector.reconnect();
                return "";
            }
        });

    }

    public static synchronized void close() {
        // Closed before the link drops, so the drop does not start a reconnect.
        SignalConnector.getInstance().setClosed(true);
        stopHeartPeriod();
        SignalConnector.getInstance().disConnect();
    }

    private static void startHeartPeriod() {
        // The first heartbeat goes 20 seconds after login, then every 30 seconds. Each call
        // cancels the previous schedule before replacing heartFuture, so only one runs at a time.
        stopHeartPeriod();
        heartFuture = ScheduledExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SignalingRequestHelper.sendClientHeart();
                } catch (Exception e) {
                    Logger.err("send heart error:" + e.getMessage());
                }
            }
        }, 20, HEARTPERIOD);
    }

    private static void stopHeartPeriod() {
        // Cancels with interruption; heartFuture keeps pointing at the cancelled future, so the
        // isCancelled check skips one that is already stopped.
        if (heartFuture != null && !heartFuture.isCancelled()) {
            heartFuture.cancel(true);
        }
    }

    public static void doConnectedJob() {

        SignalConnector.getInstance().setConnectStatus(true);
        // Login comes before the heartbeat schedule, so if login throws no heartbeat is started
        // and the link is dropped instead.
        try {
            SignalingRequestHelper.sendClientLogin();
            startHeartPeriod();
        } catch (Exception e) {
            Logger.err("send login error:" + e.getMessage());
            SignalConnector.getInstance().disConnect();
        }

    }

    public static void doDisConnectedJob() {
        // Resets connection and login state, then schedules a reconnect on the pool.
        SignalConnector.getInstance().setConnectStatus(false);
        isLoggedin = false;
        reconnect();
    }

    public static String getRegKey() {
        return regKey;
    }

    public static void setRegKey(String regKey) {
        SignallingClientService.regKey = regKey;
    }

    public static boolean isLoggedin() {
        return isLoggedin;
    }

    public static void setLoggedin(boolean loggedin) {
        isLoggedin = loggedin;
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    public static void setNotifyService(iSignalNotifyService service) {
        notifyService = service;
    }

    public static iSignalNotifyService getNotifyService() {
        return notifyService;
    }

}
