/*
 * Shows provinces in a grid, each cell giving a full name with its short name in parentheses.
 * ProvinceAdapter reads both names from ProvinceData by the same position and gives each cell's
 * clickable area a ProvinceItemClickListener that holds the adapter and that position. The back
 * button closes the activity.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.data.ProvinceData;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.province_choose)
public class CarProvinceChooseView extends AbsView<ViewPresenter> {
    String title;
    private GridView gridView;
    private ProvinceAdapter provinceAdapter;

    @AfterViews
    void initViews() {
        this.gridView = ((GridView) findViewById(R.id.gird));
        provinceAdapter = new ProvinceAdapter(this);
        gridView.setAdapter(provinceAdapter);

    }

    @Click
    void onBackClicked() {
        this.finish();
    }

    /**
     * Its row count comes from ProvinceData.PROVINCE_NAMES, so PROVINCE_SHORT_NAMES must have at
     * least as many entries for every position to resolve.
     */
    class ProvinceAdapter extends BaseAdapter {
        Context context;

        public ProvinceAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return ProvinceData.PROVINCE_NAMES.length;
        }

        @Override
        public Object getItem(int position) {
            return ProvinceData.PROVINCE_NAMES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Unlike the city list, no holder is cached, so the three child views are looked up again
         * on every bind.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.province_choose_item, null);
            }

            RelativeLayout item = (RelativeLayout) convertView
                    .findViewById(R.id.btn_ok);
            TextView name1 = (TextView) convertView.findViewById(R.id.name1);
            TextView name2 = (TextView) convertView.findViewById(R.id.name2);

            name1.setText(ProvinceData.PROVINCE_NAMES[position]);
            // For a province at position 0, this text is "(" + PROVINCE_SHORT_NAMES[0] + ")".
            name2.setText("(" + ProvinceData.PROVINCE_SHORT_NAMES[position] + ")");

            // A new listener replaces the old one on every bind, so a recycled cell always reports
            // its current position, not the one it was first created for.
            item.setOnClickListener(new ProvinceItemClickListener(this,
                    position));

            return convertView;
        }
    }

}
