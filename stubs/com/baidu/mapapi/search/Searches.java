// Stand-in for the Baidu search SDK (not served; it needs the vendor's servers): no search service is reachable
// here, so each search answers, on the main thread, that nothing was found. Only the members the code calls.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

/** Posts a search's answer to the main thread, as the SDK does. */
public class Searches {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void answer(Runnable r) {
        MAIN.post(r);
    }
}
