// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a series of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
