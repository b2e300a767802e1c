/*
 * Shows a list of options supplied by the caller and returns the selection as an activity result.
 * initView reads a title, a SelectSettingListBeans holder and an isMultiple flag from the extras,
 * and gives the holder's list to a SelectSettingListAdapter. Each item tap updates the selection
 * flags on that list. If any item is then selected, the selected names and their positions go back
 * with RESULT_OK and the screen closes; otherwise a toast is shown. The confirm handler builds the
 * same result from the same flags.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.SelectSettingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own item-click listener, registered on the adapter in initView.
 */
public class SelectSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    RecyclerView rvSelectSettingList;

    private String title;

    private SelectSettingListAdapter selectSettingListAdapter;

    /**
     * The holder read from the "data" extra. Only its list is used after initView.
     */
    private SelectSettingListBeans selectSettingListBean;
    /**
     * Replaced in initView by the holder's list, so the adapter, the item handler and the confirm
     * handler all work on the same items.
     */
    private List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
    /**
     * Read from the extras. Bundle.getBoolean gives false for a missing key, which means single
     * selection.
     */
    private boolean isMultiple = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_select_setting;
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.INVISIBLE);
        titleRight2.setText(getString(R.string.str_confirm));
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        // The caller must supply a SelectSettingListBeans under "data". Its list is then read
        // without a null check.
        selectSettingListBean = (SelectSettingListBeans) bundle.getSerializable("data");
        isMultiple = bundle.getBoolean("isMultiple");
        titleContext2.setText(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSelectSettingList.setLayoutManager(layoutManager);
        selectSettingListAdapter = new SelectSettingListAdapter();
        rvSelectSettingList.setAdapter(selectSettingListAdapter);
        selectSettingListBeans = selectSettingListBean.getSelectSettingListBeans();
        // The adapter shows the list whose selection flags onItemClick changes.
        selectSettingListAdapter.setNewData(selectSettingListBeans);
        selectSettingListAdapter.setOnItemClickListener(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                this.finish();
                break;
            case R.id.title_right2:
                ArrayList arrayList = new ArrayList();
                ArrayList arrayListKey = new ArrayList();
                // Collects the selected items in list order. Names go into one list and their
                // indices into the other, so position k in each describes the same item. Example:
                // flags false, true, true over A, B, C give value [B, C] and valueKey [1, 2].
                for (int i = 0; i < selectSettingListBeans.size(); i++) {
                    SelectSettingListBeans selectSettingListBean = selectSettingListBeans.get(i);

                    if (selectSettingListBean.isSelect()) {
                        arrayList.add(selectSettingListBean.getName());
                        arrayListKey.add(i);
                    }
                }
                // With nothing selected, the user gets a toast and the screen stays open with no
                // result set.
                if (arrayList.size() == 0) {
                    toast(getString(R.string.str_no_select));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("value", arrayList);
                bundle.putIntegerArrayList("valueKey",arrayListKey);
                Intent intent = new Intent();
                // RESULT_OK and the bundle are set before finish, so the caller receives both
                // lists.
                setResult(RESULT_OK, intent.putExtras(bundle));
                finish();

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Multi mode flips the tapped item's flag and redraws the list so the change shows.
        if (isMultiple) {
            if (selectSettingListBeans.get(position).isSelect()) {
                selectSettingListBeans.get(position).setSelect(false);
            } else {
                selectSettingListBeans.get(position).setSelect(true);
            }
            selectSettingListAdapter.notifyDataSetChanged();
        } else {
            // Single mode clears every flag and then sets the tapped one, so exactly one item ends
            // up selected.
            for (SelectSettingListBeans selectSettingListBean : selectSettingListBeans) {
                selectSettingListBean.setSelect(false);
            }
            selectSettingListBeans.get(position).setSelect(true);
        }

        // The same collection as the confirm button, and it runs in both modes. Example in multi
        // mode: tapping an unselected item selects it, so the result is returned and the screen
        // closes on that tap.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayListKey = new ArrayList();
        for (int i = 0; i < selectSettingListBeans.size(); i++) {
            SelectSettingListBeans selectSettingListBean = selectSettingListBeans.get(i);

            if (selectSettingListBean.isSelect()) {
                arrayList.add(selectSettingListBean.getName());
                arrayListKey.add(i);
            }
        }
        // Reachable only in multi mode, when the tap cleared the last selected item. Single mode
        // always leaves one item selected.
        if (arrayList.size() == 0) {
            toast(getString(R.string.str_no_select));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("value", arrayList);
        bundle.putIntegerArrayList("valueKey",arrayListKey);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent.putExtras(bundle));
        finish();
    }
}
