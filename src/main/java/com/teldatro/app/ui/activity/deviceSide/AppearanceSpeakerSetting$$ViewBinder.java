/*
 * Connects the speaker settings screen to its layout. bind looks up the back icon, title text,
 * save text and settings list by resource id, casts each one and stores it in the target's field.
 * It also sends clicks on the back icon and the save text to the target's onViewClicked through a
 * DebouncingOnClickListener. unbind sets the same four fields back to null, so bind must run after
 * the layout is set.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;
import com.teldatro.app.view.MaxHeightRecyclerView;

public class AppearanceSpeakerSetting$$ViewBinder<T extends AppearanceSpeakerSetting> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source view tree; the
        // description string names the field and handler in that error.
        view = (View) finder.findRequiredView(source, R.id.title_left2, "field 'titleLeft2' and method 'onViewClicked'");
        target.titleLeft2 = (ImageView) finder.castView(view, R.id.title_left2, "field 'titleLeft2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_context2, "field 'titleContext2'");
        target.titleContext2 = (TextView) finder.castView(view, R.id.title_context2, "field 'titleContext2'");
        view = (View) finder.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
        target.titleRight2 = (TextView) finder.castView(view, R.id.title_right2, "field 'titleRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
        target.rvOtherSettingList = (MaxHeightRecyclerView) finder.castView(view, R.id.rv_other_setting_list, "field 'rvOtherSettingList'");
    }

    @Override
    public void unbind(T target) {
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.rvOtherSettingList = null;
    }
}
