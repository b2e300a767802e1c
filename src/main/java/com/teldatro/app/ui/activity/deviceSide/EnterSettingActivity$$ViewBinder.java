/*
 * Connects the text entry screen to its layout. bind finds the back icon, title, confirm text and
 * two input fields by resource id and casts them into the target's fields. It sends back and
 * confirm clicks to the target's onViewClicked through a DebouncingOnClickListener. unbind sets
 * all five fields back to null.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldatro.app.R;

public class EnterSettingActivity$$ViewBinder<T extends EnterSettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing; the description string names the field
        // and method for that error.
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
        // Both input fields are bound in every mode; the screen hides the second one afterwards
        // unless a password mode is in use.
        view = (View) finder.findRequiredView(source, R.id.et_enter_1, "field 'etEnter1'");
        target.etEnter1 = (EditText) finder.castView(view, R.id.et_enter_1, "field 'etEnter1'");
        view = (View) finder.findRequiredView(source, R.id.et_enter_2, "field 'etEnter2'");
        target.etEnter2 = (EditText) finder.castView(view, R.id.et_enter_2, "field 'etEnter2'");
    }

    @Override
    public void unbind(T target) {
        target.titleLeft2 = null;
        target.titleContext2 = null;
        target.titleRight2 = null;
        target.etEnter1 = null;
        target.etEnter2 = null;
    }
}
