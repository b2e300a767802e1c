/*
 * Guide screen whose three click handlers all close it, with an exit animation on platform
 * versions above ECLAIR.
 */
package com.teldatro.app.ui;

import android.os.Build;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(value = R.layout.car114guide)
public class Car114Guide extends AbsView<ViewPresenter> {

    @Click
    void onOkClicked() {
        this.finishWithAnimation();
    }

    @Click
    void onMainClicked() {
        this.finishWithAnimation();
    }

    @Click
    void onInfoClicked() {
        this.finishWithAnimation();
    }

    private void finishWithAnimation() {
        this.finish();
        // 关闭窗体动画显示
        if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.ECLAIR) {
            // No enter animation is used for the screen beneath. Build.VERSION.SDK is a string,
            // parsed before it is compared with ECLAIR (5).
            this.overridePendingTransition(0, R.anim.activity_anim);
        }
    }
}
