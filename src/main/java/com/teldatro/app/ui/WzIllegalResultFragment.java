/*
 * Builds one result tab entirely in code: an owner line on top and, below it, a list of violations
 * filling the rest of the height. The "id" argument picks one group out of the serialized
 * AllDealList in "info", and each row joins three of the violation's fields on two lines. A tap
 * opens WzIllegalResultItem_ with that violation and the same id.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvavio.common.webapi.wzbean.AllDealList;
import com.lorvavio.common.webapi.wzbean.GetWFInfoDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of a car's violations ("id" 1 to deal with, 2 not to deal with here, 3 dealt with): the owner
 * ("name", "phone") over the group's violations ("info"); a violation opens its detail.
 */
public class WzIllegalResultFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Missing arguments fall back to an empty bundle, giving id 0, an owner line of blanks and
		// no items.
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		int id = args.getInt("id");
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		TextView owner = new TextView(getActivity());
		owner.setText(args.getString("name", "") + "  " + args.getString("phone", ""));
		owner.setPadding(24, 16, 24, 16);
		root.addView(owner);
		// Final because the click listener reads it; its order matches rows, so a row's position
		// picks the same violation.
		final List<GetWFInfoDetail> items = new ArrayList<GetWFInfoDetail>();
		Object info = args.getSerializable("info");
		if (info instanceof AllDealList) {
			AllDealList all = (AllDealList) info;
			// Any id other than 1 or 2, including 0, selects the dealt-with list.
			List<GetWFInfoDetail> group = id == 1 ? all.getDealList() : id == 2 ? all.getUnDealList() : all.getDealedList();
			// A null group leaves the list empty instead of failing in addAll.
			if (group != null) items.addAll(group);
		}
		List<String> rows = new ArrayList<String>();
		for (GetWFInfoDetail item : items) {
			rows.add(item.getWFSJ() + "  " + item.getWFXW() + "\n" + item.getWFDZ());
		}
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
		// id is copied into a final local so the anonymous listener can use it.
		final int mode = id;
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				Intent intent = new Intent(getActivity(), WzIllegalResultItem_.class);
				intent.putExtra("getWFInfoDetail", items.get(position));
				intent.putExtra("id", mode);
				startActivity(intent);
			}
		});
		// Height 0 with weight 1 lets the list take all space left under the owner line.
		root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return root;
	}
}
