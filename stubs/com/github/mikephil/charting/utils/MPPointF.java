// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a point on the chart.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public static MPPointF getInstance(float x, float y) {
        MPPointF point = new MPPointF();
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF instance) {
    }
}
