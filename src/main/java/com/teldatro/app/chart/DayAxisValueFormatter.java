/*
 * Maps an x value on the bar chart to a label by truncating it to an array index, e.g. 2.7 gives
 * labels[2].
 */
package com.teldatro.app.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class DayAxisValueFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;

    private final String[] mLabels;


    DayAxisValueFormatter(BarLineChartBase<?> chart,String[] mLabels) {
        this.mLabels = mLabels;
        this.chart = chart;
    }


    @Override
    public String getFormattedValue(float value) {
        // Values at or past the array end get an empty label rather than an index error.
        if(value >= mLabels.length){
            return "";
        }
        return mLabels[(int) value];
    }

}
