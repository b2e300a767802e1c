package com.teldatro.app.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状图管理: one slice per share, labelled with the text at the same index.
 */
public class PieChartManage {

    private static final int[] COLORS = {
            Color.parseColor("#317CFD"), Color.parseColor("#FF9C00"), Color.parseColor("#2EC7C9"),
            Color.parseColor("#E0565B"), Color.parseColor("#8D6FD6"), Color.parseColor("#5AB1EF"),
            Color.parseColor("#F5C04E"), Color.parseColor("#3DBB6C"), Color.parseColor("#999999")};

    private final PieChart pieChart;

    public PieChartManage(PieChart pieChart) {
        this.pieChart = pieChart;
        pieChart.getDescription().setEnabled(false);                                                //不显示描述
        pieChart.setTouchEnabled(false);
    }

    /**
     * 显示饼状图. The lists are copied into the chart's entries, so the caller may clear them
     * afterwards.
     */
    public void showPicChart(List<Float> values, List<String> names) {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i), names.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(COLORS);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
