/*
 * Wires DeviceFragment's layout into its fields. bind looks up each required view in the inflated
 * source and casts it to the field's type. For the four clickable views it also routes clicks to
 * target.onViewClicked. unbind clears the same eight fields. A missing id makes the lookup fail
 * with an error naming the field, so bind must run on the fragment_device hierarchy;
 * DeviceFragment calls it from onCreateView and calls ButterKnife.unbind in onDestroyView.
 */
package com.teldatro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class DeviceFragment$$ViewBinder<T extends DeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each element that needs both a field and a click listener, so the
    // listener is attached to the same object that was just cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    // Every listener forwards to one shared handler, onViewClicked, which tells the views apart by
    // id; the debouncing base class filters out repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleContext1 = finder.castView(finder.findRequiredView(source, R.id.title_context1, "field 'titleContext1'"), R.id.title_context1, "field 'titleContext1'");
    // titleView1 and titleView2 are plain View fields, so they are stored without a cast.
    target.titleView1 = finder.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    view = finder.findRequiredView(source, R.id.layout_context1, "field 'layoutContext1' and method 'onViewClicked'");
    target.layoutContext1 = finder.castView(view, R.id.layout_context1, "field 'layoutContext1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleContext2 = finder.castView(finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'"), R.id.title_context2, "field 'titleContext2'");
    target.titleView2 = finder.findRequiredView(source, R.id.title_view2, "field 'titleView2'");
    view = finder.findRequiredView(source, R.id.layout_context2, "field 'layoutContext2' and method 'onViewClicked'");
    target.layoutContext2 = finder.castView(view, R.id.layout_context2, "field 'layoutContext2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight references lets the destroyed view hierarchy be released while the
    // fragment instance itself lives on.
    target.titleLeft = null;
    target.titleContext1 = null;
    target.titleView1 = null;
    target.layoutContext1 = null;
    target.titleContext2 = null;
    target.titleView2 = null;
    target.layoutContext2 = null;
    target.titleRight = null;
  }
}
