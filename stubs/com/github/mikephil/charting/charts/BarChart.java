// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a bar chart drawn as solid bars on a plain axis, with the x labels from the x axis formatter,
// the y labels from the left axis formatter and each value above its bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    /**
     * This is never read by drawChart, so no shadow is drawn, whereas the library draws a shadow
     * behind each bar when this is set.
     */
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final ValueFormatter mDefaultValueFormatter = new ValueFormatter() {
    };

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    private float left() {
        return mAxisLeft.isEnabled() ? dp(36) : dp(8);
    }

    /**
     * Room is kept for an enabled right axis, yet drawChart draws nothing there; the library
     * labels the right axis, which is enabled by default.
     */
    private float right() {
        return getWidth() - (mAxisRight.isEnabled() ? dp(36) : dp(8));
    }

    private float top() {
        return dp(16);
    }

    private float bottom() {
        return getHeight() - (mXAxis.isEnabled() ? dp(20) : dp(8));
    }

    /**
     * Slots count from x 0 to the largest x, whatever the smallest entry is; the library by
     * default fits the axis to the data's own x range.
     */
    private int xCount() {
        float maxX = 0;
        if (mData != null) {
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
                }
            }
        }
        return (int) maxX + 1;
    }

    private float yMax() {
        float maxY = 0;
        if (mData != null) {
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
                }
            }
        }
        return mAxisLeft.getAxisMaximum(maxY);
    }

    @Override
    protected float xToPixel(float x) {
        return left() + (x + 0.5f) * (right() - left()) / xCount();
    }

    @Override
    protected float yToPixel(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float value = Math.max(y, min);
        return bottom() - (value - min) / (yMax() - min) * (bottom() - top());
    }

    /** The rectangle the bar of this entry takes. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        float half = (right() - left()) / xCount() * (mData != null ? mData.getBarWidth() : 0.85f) / 2f;
        float x = xToPixel(e.getX());
        outputRect.set(x - half, yToPixel(e.getY()), x + half, yToPixel(mAxisLeft.getAxisMinimum()));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float left = left();
        float right = right();
        float bottom = bottom();
        // y labels and grid
        mTextPaint.setTextSize(sp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(1f);
        float min = mAxisLeft.getAxisMinimum();
        float max = yMax();
        int labels = Math.max(2, mAxisLeft.getLabelCount());
        for (int i = 0; i < labels; i++) {
            float value = min + (max - min) * i / (labels - 1);
            float y = yToPixel(value);
            if (mAxisLeft.isEnabled()) {
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left - dp(4), y + dp(3), mTextPaint);
            }
            mShapePaint.setColor(Color.rgb(230, 230, 230));
            canvas.drawLine(left, y, right, y, mShapePaint);
        }
        // x axis line and labels
        mShapePaint.setColor(Color.GRAY);
        canvas.drawLine(left, bottom, right, bottom, mShapePaint);
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int x = 0; x < xCount(); x++) {
                canvas.drawText(mXAxis.getFormattedLabel(x), xToPixel(x), bottom + dp(14), mTextPaint);
            }
        }
        // bars and their values
        mShapePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(sp(mData.getValueTextSize()));
        RectF bar = new RectF();
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        for (IBarDataSet set : mData.getDataSets()) {
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                getBarBounds(e, bar);
                mShapePaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mShapePaint);
                if (drawValues) {
                    float y = mDrawValueAboveBar ? bar.top - dp(3) : bar.top + dp(12);
                    // Uses this fixed formatter, not each data set's value formatter as the
                    // library does.
                    canvas.drawText(mDefaultValueFormatter.getFormattedValue(e.getY()), bar.centerX(), y, mTextPaint);
                }
            }
        }
    }
}
