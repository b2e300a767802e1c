/*
 * Gives each grid item offsets that open gaps between rows and columns, then draws filled
 * rectangles in those gaps beneath the items. getItemOffsets and onDraw share spanCount and
 * inLastRow, so the space they leave and the lines they draw agree on where the last row and the
 * last column are. Instances come only from the Builder, which turns dimen and color resources
 * into pixel sizes and a colour value.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线：行与行之间画 horizontalSpan 高的线，列与列之间画 verticalSpan 宽的线，颜色为 color；
 * showLastLine 时最后一行下方也画线。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    /**
     * Private, so the Builder is the only way in; any value it never set arrives here as 0.
     */
    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any manager other than GridLayoutManager counts as one column, so no column gap is
        // offset or drawn.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean inLastRow(int position, int itemCount, int spanCount) {
        // Rows are rounded up: 7 items in 3 columns give 3 rows, so position 6 is in the last row
        // and position 5 is not.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets a negative value here and no offset.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // 列间距均分到每一列的左右两侧，使各列宽度相同
        int left = column * verticalSpan / spanCount;
        int right = verticalSpan - (column + 1) * verticalSpan / spanCount;
        // The state's item count, not the number of children on screen, decides the last row.
        int bottom = !showLastLine && inLastRow(position, state.getItemCount(), spanCount) ? 0 : horizontalSpan;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        // onDraw paints before the items are drawn, so the lines show only in the gaps that
        // getItemOffsets left.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            if (showLastLine || !inLastRow(position, state.getItemCount(), spanCount)) {
                // The row line runs verticalSpan past the item's right edge, filling the crossing
                // with the column gap.
                c.drawRect(child.getLeft() - params.leftMargin, bottom,
                        child.getRight() + params.rightMargin + verticalSpan, bottom + horizontalSpan, paint);
            }
            // Items in the last column get no vertical line, matching their zero right offset.
            if (position % spanCount != spanCount - 1) {
                int right = child.getRight() + params.rightMargin;
                c.drawRect(right, child.getTop() - params.topMargin, right + verticalSpan, bottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /** 行间分隔线的高度（dimen 资源） */
        public Builder setHorizontalSpan(int dimenRes) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** 列间分隔线的宽度（dimen 资源） */
        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** 分隔线颜色（color 资源） */
        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
