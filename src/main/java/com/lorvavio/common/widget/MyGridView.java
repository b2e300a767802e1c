/*
 * A GridView that measures as tall as all its rows, so inside a scrolling parent it shows every
 * item instead of scrolling on its own. The two-argument constructor reads an optional type string
 * from the MyGridView styleable into viewType.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.GridView;

import com.lorvavio.common.R;

public class MyGridView extends GridView {
	private static final long DELAY_MILLIS = 1000;
	private Handler handler = new Handler();
	private String viewType = "";

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.MyGridView);
		// getString returns null when the attribute is absent, replacing the empty default; the
		// other constructors keep the default.
		viewType = ta.getString(R.styleable.MyGridView_type);
		// Recycling hands the TypedArray back to the framework once it has been read, so it must
		// not be used afterwards.
		ta.recycle();
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measure at full height so the grid does not scroll inside a scrolling parent
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits;
		// Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
