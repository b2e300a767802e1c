// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a series of bars; a gradient is drawn as its first colour, solid.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        setColor(startColor);
    }
}
