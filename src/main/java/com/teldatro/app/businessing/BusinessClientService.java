package com.teldatro.app.businessing;

import com.teldatro.app.businessing.connector.BusinessConnector;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.streaminglib.common.thread.ScheduledExecutorHelper;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.ScheduledFuture;

/**
 * Static state of the one business link to the recorder (device mode): where it goes, the user
 * and password its login sends, the heartbeat and the listener for replies.
 */
public class BusinessClientService {
    private static final int HEARTPERIOD = 30;
    private static ScheduledFuture heartFuture;
    private static String username;
    private static String password;
    private static boolean loopRunning = false;
    private static iBusinessNotifyService notifyService;
    /** Stands in while no listener is set, so a reply arriving then is dropped. */
    private static final iBusinessNotifyService NO_SERVICE = new iBusinessNotifyService() {
        @Override
        public void process(ResponseMessage res) {
        }
    };

    /**
     * Connects (or reconnects, when already connected) to ip:port; once the link is up its login
     * carries user and pass. The link is kept up until close().
     */
    public static synchronized void connect(String ip, int port, String user, String pass) {
        username = user;
        password = pass;
        final BusinessConnector connector = BusinessConnector.getInstance();
        connector.setVideoServerIP(ip);
        connector.setVideoServerPort(port);
        connector.setActiveDisconnect(true);
        if (connector.isConnected()) {
            // the running loop connects again, to the new address, and logs in anew
            connector.disConnect();
        }
        if (loopRunning) {
            return;
        }
        loopRunning = true;
        // One loop for the whole process: reconnect() returns after a link has come up and gone
        // down again; while close() is in force it only waits.
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    connector.reconnect();
                    connector.setConnectStatus(false);
                }
            }
        });
    }

    public static synchronized void close() {
        BusinessConnector connector = BusinessConnector.getInstance();
        connector.setActiveDisconnect(false);
        stopHeartPeriod();
        connector.disConnect();
    }

    /** Called by the channel once it is active: logs in and starts the heartbeat. */
    public static void doConnectedJob() {
        BusinessConnector.getInstance().setConnectStatus(true);
        // Sent from the pool: sending waits for the write, which the channel's own thread may not.
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BusinessRequestHelper.sendLogin(username, password);
                    startHeartPeriod();
                } catch (Exception e) {
                    Logger.err("send login error:" + e.getMessage());
                }
            }
        });
    }

    public static void doDisConnectedJob() {
        BusinessConnector.getInstance().setConnectStatus(false);
        stopHeartPeriod();
    }

    private static synchronized void startHeartPeriod() {
        stopHeartPeriod();
        heartFuture = ScheduledExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BusinessRequestHelper.sendHeart();
                } catch (Exception e) {
                    Logger.err("send heart error:" + e.getMessage());
                }
            }
        }, 20, HEARTPERIOD);
    }

    private static synchronized void stopHeartPeriod() {
        if (heartFuture != null) {
            heartFuture.cancel(true);
            heartFuture = null;
        }
    }

    public static void setNotifyService(iBusinessNotifyService service) {
        notifyService = service;
    }

    public static iBusinessNotifyService getNotifyService() {
        iBusinessNotifyService service = notifyService;
        return service != null ? service : NO_SERVICE;
    }
}
