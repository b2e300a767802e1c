/*
 * Caps the height a parent may give the list. The cap comes from the android:maxHeight attribute
 * or from setMaxHeight, and onMeasure rewrites the parent's height spec as an AT_MOST spec no
 * taller than the cap before RecyclerView measures its rows.
 */
package com.teldatro.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大高度的 RecyclerView: grows with its rows up to android:maxHeight (no limit when none is
 * given), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Integer.MAX_VALUE means no cap, and onMeasure then passes the parent's spec through
     * untouched.
     */
    private int maxHeight = Integer.MAX_VALUE;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
            maxHeight = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight != Integer.MAX_VALUE) {
            int size = MeasureSpec.getSize(heightSpec);
            // An UNSPECIFIED spec carries no usable size, so the cap alone applies; otherwise the
            // smaller one wins, e.g. EXACTLY 800 px with a cap of 500 becomes AT_MOST 500, letting
            // a short list stay shorter.
            int limit = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
