package com.teldatro.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.teldatro.app.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of city (or province) names; the selected one is marked in blue. setData replaces the names.
 */
public class CityListAdapter extends RowAdapter<String> {
	/**
	 * A value of -1 marks no row, and so does any index outside the list, because no position can
	 * equal it.
	 */
	private int selectedIndex = -1;

	public CityListAdapter(Context context, String[] names, int layout) {
		// Begins with an empty ArrayList so setData can clear and refill it; the fixed-size list
		// from Arrays.asList would reject both.
		super(context, new ArrayList<String>(), layout);
		setData(names);
	}

	public void setData(String[] names) {
		items.clear();
		// A null array leaves the list empty rather than failing.
		if (names != null) items.addAll(Arrays.asList(names));
		notifyDataSetChanged();
	}

	public void setSelectedIndex(int index) {
		// Selection is by position, not by name, so after setData the same index marks whatever
		// name now sits there.
		selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	protected String title(String name, int position) {
		return name;
	}

	@Override
	protected String detail(String name, int position) {
		return "";
	}

	@Override
	protected void bind(View row, String name, int position) {
		((TextView) row.findViewById(R.id.name)).setTextColor(position == selectedIndex ? Color.rgb(0, 121, 255) : Color.rgb(0x21, 0x21, 0x21));
	}
}
