/*
 * Converts dp to pixels with the display density, and reads the screen's pixel size from the
 * context's display metrics.
 */
package com.teldatro.app.utils;

import android.content.Context;

/** dp to pixels and the screen's size in pixels. */
public class DensityUtils {

    public static float dp2px(Context context, float dp) {
        // Keeps the fractional part of the result.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dip at density
        // 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
