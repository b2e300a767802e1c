/*
 * Adds vertical gaps between list rows by setting only the top offset of each item.
 */
package com.teldatro.app.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每一项上方留出 space 像素（第一项除外）
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap and every later row gets space pixels. A view with no adapter
        // position (NO_POSITION, -1) also gets 0.
        outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? space : 0, 0, 0);
    }
}
