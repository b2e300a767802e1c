/*
 * Shows short or long toasts through the application instance from App.getInstance(), so callers
 * need no Context of their own; an int is looked up as a string resource first.
 */
package com.teldatro.app.utils;

import android.widget.Toast;

import com.teldatro.app.App;

/** Toasts. */
public class T {
    public static void s(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void s(int resId) {
        s(App.getInstance().getString(resId));
    }

    public static void l(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
