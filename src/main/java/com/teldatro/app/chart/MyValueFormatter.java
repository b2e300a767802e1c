/*
 * Formats chart numbers with digit grouping and one decimal place, adding the suffix to point
 * values and to positive Y-axis labels.
 */
package com.teldatro.app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private String suffix;


    private final DecimalFormat mFormat;


    public MyValueFormatter(String suffix) {

        // E.g. 1234.56 becomes "1,234.6" and 0 becomes "0.0", using the default locale's
        // separators.
        mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = suffix;
    }


    // data point就是曲线中的点
    @Override
    public String getFormattedValue(float value) {

        return mFormat.format(value) + suffix;
    }


    // axis
    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        // X labels, zero and negative values never get the suffix.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;

        } else {
            return mFormat.format(value);
        }
    }
}
