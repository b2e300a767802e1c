package com.teldatro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldatro.app.R;

import java.util.List;

/**
 * The list adapters of the car screens: each row of the given layout shows an item's title (R.id.name)
 * over its detail (R.id.address). The list stays the caller's, so notifyDataSetChanged shows its changes.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
	protected final Context context;
	protected final List<T> items;
	private final int layout;

	protected RowAdapter(Context context, List<T> items, int layout) {
		this.context = context;
		this.items = items;
		this.layout = layout;
	}

	protected abstract String title(T item, int position);

	protected abstract String detail(T item, int position);

	/** For rows that show more than their two texts. */
	protected void bind(View row, T item, int position) {
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
		T item = items.get(position);
		TextView name = (TextView) row.findViewById(R.id.name);
		TextView address = (TextView) row.findViewById(R.id.address);
		if (name != null) name.setText(text(title(item, position)));
		if (address != null) {
			String d = detail(item, position);
			address.setText(text(d));
			address.setVisibility(d == null || d.length() == 0 ? View.GONE : View.VISIBLE);
		}
		bind(row, item, position);
		return row;
	}

	static String text(String s) {
		return s == null ? "" : s;
	}

	static String join(String... parts) {
		StringBuilder b = new StringBuilder();
		for (String p : parts) {
			if (p == null || p.length() == 0) continue;
			if (b.length() > 0) b.append("  ");
			b.append(p);
		}
		return b.toString();
	}
}
