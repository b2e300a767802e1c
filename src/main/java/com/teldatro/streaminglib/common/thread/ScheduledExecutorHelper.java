/*
 * Runs a task repeatedly at a fixed rate on a shared pool, with both the initial delay and the
 * period given in seconds.
 */
package com.teldatro.streaminglib.common.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorHelper {
    /**
     * Five threads shared by every caller of execute; this class never shuts the pool down.
     */
    private static ScheduledExecutorService service = Executors.newScheduledThreadPool(5);

    public static ScheduledFuture execute(final Runnable runable,
                                          final int delaySeconds, final int period) {

        return service.scheduleAtFixedRate(runable, delaySeconds, period, TimeUnit.SECONDS);

    }

}
