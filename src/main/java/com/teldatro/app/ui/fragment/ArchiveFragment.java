/*
 * Lists one device's stored archive files month by month, newest month first, as a dated header
 * row per month followed by rows of up to three files. onCreateView and the pull-to-refresh
 * listener both follow the same steps: reset the calendar to now, clear archiveDatas, run the
 * recursive getData walk over the local database, then hand that same list to the adapter. Tapping
 * a file cell opens either the picture viewer or the archive player, depending on that file's
 * type. DeviceDetailsActivity.deviceItem must already hold a device, since every query filters on
 * its licenseNum.
 */
package com.teldatro.app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.teldatro.app.R;
import com.teldatro.app.db.table.ArchiveInfo;
import com.teldatro.app.db.table.ArchiveInfo_Table;
import com.teldatro.app.mvp.model.ArchiveEntity;
import com.teldatro.app.ui.activity.ArchivePlayerActivity;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.ui.activity.PicZoomActivity;
import com.teldatro.app.ui.adapter.ArchiveAdapter;
import com.teldatro.app.ui.adapter.SpacesItemDecoration;
import com.teldatro.app.ui.fragment.base.BaseFragment;
import com.teldatro.app.utils.BitmapUtils;
import com.teldatro.app.utils.DensityUtils;
import com.teldatro.app.utils.L;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArchiveFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Package-private so the generated ArchiveFragment$$ViewBinder can assign them; null between
     * onDestroyView and the next bind.
     */
    RecyclerView rvArchiveList;
    LinearLayout layoutNoData;
    SwipeRefreshLayout layoutRefresh;
    private ArchiveAdapter archiveAdapter;
    private Activity activity;
    /**
     * Flat adapter data mixing TYPE_ONE month headers with TYPE_TWO rows; its positions are the
     * positions onItemChildClick receives.
     */
    private List<ArchiveEntity> archiveDatas = new ArrayList<>();
    /**
     * Cursor month for getData's backwards walk. getData moves it, so it must be reset to now
     * before each load.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        activity = getActivity();
        layoutRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        // The load below runs synchronously on the main thread, so the spinner is switched on and
        // off within this one call.
        layoutRefresh.setRefreshing(true);
        calendar.setTime(new Date());
        // initView must run first because it creates archiveAdapter, which setNewData below needs.
        initView();
        archiveDatas.clear();
        getData();
        archiveAdapter.setNewData(archiveDatas);
        layoutRefresh.setRefreshing(false);
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvArchiveList.addItemDecoration(new SpacesItemDecoration((int) DensityUtils.dp2px(activity, 5.0F)));
        rvArchiveList.setLayoutManager(layoutManager);
        archiveAdapter = new ArchiveAdapter(getActivity());
        rvArchiveList.setAdapter(archiveAdapter);
        archiveAdapter.setOnItemChildClickListener(this);
        // A pull repeats the initial load: clear the list, restart from the current month, walk
        // back, then rebind the refilled list.
        layoutRefresh.setOnRefreshListener(() -> {
            archiveDatas.clear();
            calendar.setTime(new Date());
            getData();
            layoutRefresh.setRefreshing(false);
            archiveAdapter.setNewData(archiveDatas);
        });
    }

    // Loads the current month's archives in rows of three, then recurses month by month back to 2021
    private void getData() {
        L.i("time=" + calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH));
        // Calendar.MONTH is zero-based while the table stores months from 1, hence the +1. For
        // example, April is MONTH 3 and is queried as month 4.
        List<ArchiveInfo> records = SQLite.select().from(ArchiveInfo.class).where(ArchiveInfo_Table.licenseNum.eq(DeviceDetailsActivity.deviceItem.getLicenseNum()))
                .and(ArchiveInfo_Table.year.eq(calendar.get(Calendar.YEAR)))
                .and(ArchiveInfo_Table.month.eq(calendar.get(Calendar.MONTH) + 1)).queryList();
        if (records.size() > 0) {
            ArchiveEntity entity1 = new ArchiveEntity(ArchiveEntity.TYPE_ONE);

            // The header label is the year plus a two-digit month: MONTH 2 gives 2021-03 and MONTH
            // 10 gives 2021-11. It is added before any file is checked, so a month whose files are
            // all gone still gets a header.
            entity1.getOneEntity().setTime(calendar.get(Calendar.YEAR) + "-" + ((calendar.get(Calendar.MONTH) + 1) < 10 ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : (calendar.get(Calendar.MONTH) + 1)));
            archiveDatas.add(entity1);
            int count = 0;

            ArchiveEntity entity2 = new ArchiveEntity(ArchiveEntity.TYPE_TWO);
            for (ArchiveInfo info : records) {
                // A record whose file no longer exists on disk is deleted from the database and
                // takes no cell.
                if (!new File(info.getPath()).exists()) {
                    info.delete();
                    continue;
                }
                // count is the number of cells filled in the current row; 0 means the previous row
                // is finished and a new row starts.
                if (count == 0) {
                    entity2 = new ArchiveEntity(ArchiveEntity.TYPE_TWO);
                }
                count++;
                switch (count) {
                    case 1:
                        // Only type 1 files get a decoded bitmap; other types keep just the path,
                        // date and type.
                        if (info.getType() == 1) {
                            entity2.getTwoEntity().setBitmap1(BitmapUtils.openImage(info.getPath()));
                        }
                        // Cell dates are not zero-padded, for example 2021-3-5.
                        entity2.getTwoEntity().setTime1(info.getYear() + "-" + info.getMonth() + "-" + info.getDay());
                        entity2.getTwoEntity().setFilePath1(info.getPath());
                        entity2.getTwoEntity().setType1(info.getType());
                        break;
                    case 2:
                        if (info.getType() == 1) {
                            entity2.getTwoEntity().setBitmap2(BitmapUtils.openImage(info.getPath()));
                        }
                        entity2.getTwoEntity().setTime2(info.getYear() + "-" + info.getMonth() + "-" + info.getDay());
                        entity2.getTwoEntity().setFilePath2(info.getPath());
                        entity2.getTwoEntity().setType2(info.getType());

                        break;
                    case 3:
                        if (info.getType() == 1) {
                            entity2.getTwoEntity().setBitmap3(BitmapUtils.openImage(info.getPath()));
                        }
                        entity2.getTwoEntity().setTime3(info.getYear() + "-" + info.getMonth() + "-" + info.getDay());
                        entity2.getTwoEntity().setFilePath3(info.getPath());
                        entity2.getTwoEntity().setType3(info.getType());
                        // A full row is appended and count is reset, so the next existing file
                        // opens a new row.
                        archiveDatas.add(entity2);
                        count = 0;
                        break;
                }
            }
            // Appends a last row of one or two cells. For example, five existing files give one
            // row of three and one row of two.
            if (count != 0) {
                archiveDatas.add(entity2);
            }
        }
        // Recurses one month back while the current year is 2021 or later. From January 2021 the
        // next call queries December 2020, where the year check fails and the walk stops. The
        // recursion depth grows with the number of months walked.
        if (calendar.get(Calendar.YEAR) >= 2021) {
            calendar.add(Calendar.MONTH, -1);
            getData();
        }
        // Every level of the recursion sets this. The outermost call runs last and sees the
        // complete list, so its result is the one that stays.
        if (archiveDatas.size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
        } else {
            layoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_archive;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes archiveDatas directly, which is the same list handed to the adapter.
        ArchiveEntity.TwoEntity items = archiveDatas.get(position).getTwoEntity();
        Bundle bundle;
        // Each of the three child ids picks one cell. Type 0 opens PicZoomActivity with the file
        // path; any other type opens ArchivePlayerActivity with the path and the cell's date.
        switch (view.getId()) {
            case R.id.item_layout_archive_tree_two1:
                if (items.getType1() == 0) {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath1());
                    openActivity(PicZoomActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath1());
                    bundle.putString("time", items.getTime1());
                    openActivity(ArchivePlayerActivity.class, bundle);
                }
                break;
            case R.id.item_layout_archive_tree_two2:
                if (items.getType2() == 0) {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath2());
                    openActivity(PicZoomActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath2());
                    bundle.putString("time", items.getTime2());
                    openActivity(ArchivePlayerActivity.class, bundle);
                }
                break;
            case R.id.item_layout_archive_tree_two3:
                if (items.getType3() == 0) {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath3());
                    openActivity(PicZoomActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("filePath", items.getFilePath3());
                    bundle.putString("time", items.getTime3());
                    openActivity(ArchivePlayerActivity.class, bundle);
                }
                break;
        }
    }
}
