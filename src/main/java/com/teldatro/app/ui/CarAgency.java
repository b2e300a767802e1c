/*
 * Shows a grid of car-service entries that depend on the current city and opens the matching
 * screen when an entry is tapped. initItems fills two parallel lists: titles for the labels and
 * types for a code from 1 to 4. The adapter reads both lists at the same position to set the
 * label, the icon and the click target.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;

/**
 * 车管家
 */
@EActivity(value = R.layout.caragency)
public class CarAgency extends AbsView<ViewPresenter> {
	/** The kinds of agency search the grid's second and third entries open (SearchResultTab_'s "name2"). */
	static final int SEARCAH_RESULT_VALUE_2 = 2, SEARCAH_RESULT_VALUE_3 = 3;

    private AgencyAdapter adapter;
    private GridView gridView;
    /**
     * titles and types must keep the same length and order, because the adapter indexes both with
     * one position.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    ArrayList<Integer> types = new ArrayList<Integer>();
    private String city;
    @AfterViews
    void initItems() {
        // This first entry is added whatever the city.
        titles.add("年检代办");
        types.add(1);
        // getCity must not return null here, because startsWith is called on the result.
        city=App.getInstance().getCity();
        // A city starting with 温州 gets types [1, 2], since code 3 requires the city not to start
        // with 温州. 丽水市 gets [1, 3, 4]. A city matching none of the tests gets [1, 3].
        if (city.startsWith("温州")||city.startsWith("杭州")||city.startsWith("湖州")) {
            titles.add("4s店");
            types.add(2);
        }
        if (!city.startsWith("温州")) {
            titles.add("代驾");
            types.add(3);
        }
        // Matches either form of the name exactly, unlike the prefix tests above.
        if (city.equals("丽水市")||city.equals("丽水")) {
            titles.add("租车");
            types.add(4);
        }
        gridView = (GridView) findViewById(R.id.gird);
        adapter = new AgencyAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Click
    void onBackClicked() {
        finish();
    }


    class AgencyAdapter extends BaseAdapter {
        Context context;

        public AgencyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells keep their inflated layout, but every child view is looked up again,
            // and the label, icon and listener are reset for the new position.
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.caragency_item, null);
            RelativeLayout button = (RelativeLayout) convertView.findViewById(R.id.btn);
            ImageView icon = (ImageView) convertView.findViewById(R.id.img);
            TextView text = (TextView) convertView.findViewById(R.id.text);
            if (types.get(position)==6)
                button.setVisibility(View.VISIBLE);
            if (types.get(position)==7)
                button.setVisibility(View.VISIBLE);
            text.setText(titles.get(position));
            // Codes 1–4 each choose an icon; any other code leaves the image as it was.
            switch (types.get(position)) {
            case 1:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.operations_agency));
                break;
            case 2:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.toolbox_4s));
                break;
            case 3:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.operations_driving));
                break;
            case 4:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.operations_rentcar));
                break;
            default:
                break;
            }
            // The listener is replaced on each bind and captures position, so a recycled cell
            // opens the target for the entry it now shows.
            button.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    // Codes 2 and 4 open the same search screen with different "name2" values, and
                    // code 3 passes fixed string extras "name1", "name2" and "name3".
                    switch (types.get(position)) {
                    case 1:

                        Annual2RePutDateTab_.intentBuilder(CarAgency.this).start();
                        break;
                    case 2:
                        SearchResultTab_.intentBuilder(CarAgency.this).extra("name2", SEARCAH_RESULT_VALUE_2).start();
                        break;
                    case 3:
                        ReportAnOrderButton.intentBuilder(CarAgency.this).extra("name1", "2").extra("name2", "10").extra("name3", "7").start();
                        break;
                    case 4:
                        SearchResultTab_.intentBuilder(CarAgency.this).extra("name2", SEARCAH_RESULT_VALUE_3).start();
                        break;
                    }
                
                }
            });
            return convertView;
        }
    }
}
