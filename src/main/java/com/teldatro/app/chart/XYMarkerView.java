/*
 * Shows the selected entry's formatted x label and whole-number y value, centred above the point.
 */
package com.teldatro.app.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.teldatro.app.R;

import java.text.DecimalFormat;

/**
 * 柱状图选中时的标记: the x label of the selected bar and its value, above the bar.
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format = new DecimalFormat("0");

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The "0" pattern prints no decimals, so a y of 12.6 shows as 13. The text is set before
        // the base call so the marker is measured with its new content.
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX()) + ": " + format.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height centres the marker above the
        // point; a 100 by 40 view gets (-50, -40).
        return MPPointF.getInstance(-(getWidth() / 2f), -getHeight());
    }
}
