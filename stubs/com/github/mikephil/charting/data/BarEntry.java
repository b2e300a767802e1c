// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; one bar: its x position and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
