// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a series of entries with its colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    int getValueTextColor();

    String getLabel();
}
