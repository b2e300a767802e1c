/*
 * A ListView that builds its own ArrayAdapter over the labels; the row renderer colours the row at
 * selectedPosition blue and every other row dark grey. A tap stores the position, redraws the
 * rows, then hands the values and labels entries at that position to the listener;
 * setPositionNoNotify does the same marking without the call. The two arrays are matched by index,
 * so values needs at least as many entries as labels or a tap on a later row throws.
 */
package com.teldatro.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The drop-down list of one filter tab: shows the labels, marks the chosen one and reports its value and
 * label to the OnSelectListener.
 */
public class FilterListAdapter extends ListView {
	public interface OnSelectListener {
		void getValue(String value, String lable);
	}

	private final String[] labels;
	private final String[] values;
	private OnSelectListener onSelectListener;
	/**
	 * -1 matches no row, so every row starts dark grey until one is chosen.
	 */
	private int selectedPosition = -1;

	public FilterListAdapter(Context context, String[] labels, String[] values) {
		super(context);
		this.labels = labels;
		this.values = values;
		setBackgroundColor(Color.WHITE);
		setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, labels) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				view.setTextColor(position == selectedPosition ? Color.rgb(0, 121, 255) : Color.DKGRAY);
				return view;
			}
		});
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setPositionNoNotify(position);
				if (onSelectListener != null) {
					onSelectListener.getValue(FilterListAdapter.this.values[position], FilterListAdapter.this.labels[position]);
				}
			}
		});
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.onSelectListener = listener;
	}

	/** Marks a position as chosen without telling the listener. */
	public void setPositionNoNotify(int position) {
		// notifyDataSetChanged makes getView run again, moving the blue colour to the new row.
		selectedPosition = position;
		((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
	}
}
