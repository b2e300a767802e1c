package com.teldatro.app;

import android.app.Application;

/**
 * Hands out the running application, for code that has no Context of its own.
 */
public class HT {
    private static final HT INSTANCE = new HT();

    public static HT get() {
        return INSTANCE;
    }

    public Application getApplication() {
        return App.getInstance();
    }
}
