/*
 * Binds the four title-bar and list views of Network3g4gSettingActivity into its fields and sends
 * clicks on the left and right title views to its onViewClicked. findRequiredView fails when an id
 * is absent from the layout, so the layout must contain all four ids. initView reads these fields,
 * so bind must have run before it.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class Network3g4gSettingActivity$$ViewBinder<T extends Network3g4gSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
    target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
    // DebouncingOnClickListener drops a second click that arrives right after the first. The
    // handler passes the clicked view on, so onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
    target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
    view = finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView(view, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references set in bind. After this the activity's view fields are null again.
    target.titleLeft2 = null;
    target.titleContext2 = null;
    target.titleRight2 = null;
    target.rvOtherSettingList = null;
  }
}
