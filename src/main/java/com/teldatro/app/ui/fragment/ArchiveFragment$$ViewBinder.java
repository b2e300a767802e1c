/*
 * Copies the archive screen's list, empty-state layout and pull-to-refresh container out of the
 * inflated view into ArchiveFragment's fields, and nulls them again on unbind. ArchiveFragment
 * triggers both steps through ButterKnife.bind and ButterKnife.unbind.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.teldatro.app.R;

public class ArchiveFragment$$ViewBinder<T extends ArchiveFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is absent, so the fragment layout must contain all
        // three ids.
        target.rvArchiveList = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_archive_list, "field 'rvArchiveList'"), R.id.rv_archive_list, "field 'rvArchiveList'");
        target.layoutNoData = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'");
        target.layoutRefresh = finder.<SwipeRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Cleared once the view is destroyed, so the fragment holds no dead views.
        target.rvArchiveList = null;
        target.layoutNoData = null;
        target.layoutRefresh = null;
    }
}
