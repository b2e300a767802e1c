/*
 * Configures an MPAndroidChart bar chart and fills it from parallel label and value arrays.
 * showBarChart is the only public method: it sets animation, axes, legend, formatters and the
 * marker through initChart, then builds a single bar data set through setData. Bar i is placed at
 * x = i with height datas[i], and DayAxisValueFormatter turns each x back into labels[i], so both
 * steps depend on the same labels array. The constructor stores the context and chart and reads
 * the chart's axes; nothing is drawn until showBarChart runs.
 */
package com.teldatro.app.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class BarChartManager {
    private BarChart mBarChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Context context;

    /**
     * The context is kept for building the marker view in initChart.
     */
    public BarChartManager(Context context,BarChart barChart) {
        this.context = context;
        this.mBarChart = barChart;
        leftAxis = mBarChart.getAxisLeft();
        rightAxis = mBarChart.getAxisRight();
        xAxis = mBarChart.getXAxis();
    }

    /**
     * 初始化
     */
    private void initChart(String[] labels) {

        // Each call replaces the listener, formatter and marker set by an earlier call.
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Returns early on a null entry, before the cast to BarEntry.
                if (e == null)
                    return;
                // Reuses the manager's single RectF instead of allocating one per selection;
                // getBarBounds writes the bar's rectangle into it.
                RectF bounds = onValueSelectedRectF;
                mBarChart.getBarBounds((BarEntry) e, bounds);
                MPPointF position = mBarChart.getPosition(e, YAxis.AxisDependency.LEFT);

                // getPosition hands out a pooled MPPointF, which goes back to the pool once read.
                MPPointF.recycleInstance(position);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // The X and Y phases animate separately, so both run together for one second with linear
        // easing.
        mBarChart.animateY(1000, Easing.Linear);                                                    //Y轴动画
        mBarChart.animateX(1000, Easing.Linear);                                                    //X轴动画

        mBarChart.setDrawBarShadow(false);                                                          //设置绘制柱体阴影
        mBarChart.setDrawValueAboveBar(true);                                                       //是否在柱形图上面显示数值
        mBarChart.getDescription().setEnabled(false);                                               //是否显示描述
        // Values above the bars are drawn only while the chart has fewer than 60 entries at normal
        // zoom.
        mBarChart.setMaxVisibleValueCount(60);                                                      //设置最大可见数
        mBarChart.setPinchZoom(false);                                                              //双指缩放
        mBarChart.setDrawGridBackground(false);                                                     //是否显示表格背景
        // With touch off, taps do not select bars, so the listener and marker react only to
        // highlights made in code.
        mBarChart.setTouchEnabled(false);                                                           //触摸功能

        // Built from the same labels that setData is given, so bar i shows labels[i].
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mBarChart,labels);     //自定义格式


        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                                  //设置X轴的位置
        xAxis.setDrawGridLines(false);                                                         //设置是否显示X轴网格线
        // Steps of 1 keep labels on whole x values, which are the bar indices the formatter looks
        // up.
        xAxis.setGranularity(1f);                                                              //设置最小间隔，防止当放大时，出现重复标签。

        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setLabelCount(7);                                                                 //设置X轴个数

        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setAxisLineColor(Color.parseColor("#E5E6E7")); //轴的颜色
        // An empty suffix makes Y labels plain numbers with one decimal, e.g. 12 becomes "12.0".
        MyValueFormatter custom = new MyValueFormatter("");                                    //只显示数值

        YAxis leftAxis = mBarChart.getAxisLeft();                                                   //获取左边Y轴
        leftAxis.setLabelCount(8, false);                                                           //设置Y轴坐标个数
        leftAxis.setValueFormatter(custom);                                                         //设置显示数值（Y轴）
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);                             //轴标签的位置
        // Adds 15 percent of the value range above the tallest bar, e.g. a range of 0 to 100 gets
        // its top at 115.
        leftAxis.setSpaceTop(15f);                                                                //顶部添加一定的空间（最大值与图表顶部的差距,在0-100%之间）
        // Bars start at zero rather than at the smallest value.
        leftAxis.setAxisMinimum(0f);                                                                //设置最小值
        leftAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setDrawAxisLine(false);                                       //是否显示坐标轴
        leftAxis.setTextSize(10f);

        YAxis rightAxis = mBarChart.getAxisRight();                                                 //右边Y轴
        rightAxis.setDrawGridLines(false);                                                    //格网线
        rightAxis.setLabelCount(8, false);                                                          //设置Y轴坐标个数
        rightAxis.setValueFormatter(custom);                                                        //设置显示数值（Y轴）
        rightAxis.setSpaceTop(15f);                                                               //顶部添加一定的空间（最大值与图表顶部的差距,在0-100%之间）
        rightAxis.setAxisMinimum(0f);                                                               //设置最小值
        rightAxis.setDrawAxisLine(false);                                                      //是否显示坐标轴
        rightAxis.setEnabled(false);
        rightAxis.setTextSize(10f);


        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // Form NONE draws no colour box beside the legend entry.
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);


        Matrix matrix = new Matrix();
// 缩放的scaleX, scaleY
        matrix.postScale(1f, 1);

        //点击显示的那一块
        XYMarkerView mv = new XYMarkerView(context, xAxisFormatter);
        mv.setChartView(mBarChart); // For bounds control
        mBarChart.setMarker(mv);


    }



    /**
     * 设置显示的数据
     */
    private void setData(String[] labels,Float[] datas) {

        List<BarEntry> mBarEntryList = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            // datas needs at least labels.length elements, none null, since datas[i] is unboxed;
            // extra values are ignored. E.g. labels {"Mon","Tue"} with {3f,5f} give bars (0,3) and
            // (1,5).
            mBarEntryList.add(new BarEntry(i,datas[i]));
        }

        // The empty label leaves the legend with no text for this set.
        BarDataSet mBarDataSet = new BarDataSet(mBarEntryList, "");
        mBarDataSet.setDrawIcons(false);                                            //取消装饰

        mBarDataSet.setValueTextColor(Color.parseColor("#0087FD"));                   //设置数值颜色

        //设置渐变色
        mBarDataSet.setGradientColor(Color.parseColor("#3BAAFF"), Color.parseColor("#317CFD"));

        List<IBarDataSet> barDatasets = new ArrayList<>();
        barDatasets.add(mBarDataSet);
        BarData data = new BarData(barDatasets);
        data.setValueTextSize(10f);

        // Bars sit one x unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
        data.setBarWidth(0.9f);//设置柱的宽度
        mBarChart.setData(data);

    }

    /**
     * Shared by every selection callback; field initialization fills it before any listener can
     * read it.
     */
    private final RectF onValueSelectedRectF = new RectF();

    /**
     * 显示柱状图
     */
    public void showBarChart(String[] labels,Float[] datas) {
        // initChart runs first, so the axis and formatter settings are in place when setData hands
        // the data to the chart.
        initChart(labels);
        setData(labels,datas);
    }


}
