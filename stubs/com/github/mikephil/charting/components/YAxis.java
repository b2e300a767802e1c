// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a y axis (left or right), its label position and the space above the top value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    /** The top of the axis for this largest value: the value plus the space asked for above it. */
    public float getAxisMaximum(float maxValue) {
        float max = maxValue * (1f + mSpacePercentTop / 100f);
        float min = mCustomAxisMin ? mAxisMinimum : 0f;
        return max > min ? max : min + 1f;
    }

    public float getAxisMinimum() {
        return mCustomAxisMin ? mAxisMinimum : 0f;
    }
}
