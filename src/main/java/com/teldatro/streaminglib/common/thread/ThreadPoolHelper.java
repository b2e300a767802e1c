/*
 * Runs tasks on one shared cached thread pool, which reuses idle threads and starts new ones
 * without a limit; submit returns a Future for the Callable's result.
 */
package com.teldatro.streaminglib.common.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolHelper {
    private static ExecutorService service = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        service.execute(runnable);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return service.submit(callable);
    }
}
