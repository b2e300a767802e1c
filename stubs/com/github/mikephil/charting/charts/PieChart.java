// Stand-in for MPAndroidChart (not to be had here): keeps what it is given and draws it plainly; a pie chart drawn as solid slices (each its share of the total, clockwise from the top) with
// each slice's colour and label listed beside it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float pad = dp(8);
        float diameter = Math.min(getHeight(), getWidth() / 2f) - 2 * pad;
        RectF oval = new RectF(pad, (getHeight() - diameter) / 2f, pad + diameter, (getHeight() + diameter) / 2f);
        mShapePaint.setStyle(Paint.Style.FILL);
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            mShapePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mShapePaint);
            angle += sweep;
        }
        // the labels, one a line, beside the pie
        float textSize = sp(mLegend.getTextSize());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.DKGRAY);
        float x = oval.right + 2 * pad;
        float lineHeight = textSize * 1.5f;
        float y = getHeight() / 2f - lineHeight * set.getEntryCount() / 2f + textSize;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            mShapePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, mShapePaint);
            canvas.drawText(e.getLabel() == null ? "" : e.getLabel(), x + textSize * 1.3f, y, mTextPaint);
            y += lineHeight;
        }
    }
}
