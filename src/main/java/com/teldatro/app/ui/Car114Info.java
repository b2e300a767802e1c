/*
 * Static information screen whose only behavior is closing when its back button is clicked.
 */
package com.teldatro.app.ui;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(value = R.layout.car114info)
public class Car114Info extends AbsView<ViewPresenter> {

    @Click
    void onBackClicked() {
        this.finish();
    }
}
