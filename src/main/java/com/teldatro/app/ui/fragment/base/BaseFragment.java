/*
 * Supplies a common base for the app's fragments. onCreateView inflates the layout that a subclass
 * names in getLayoutResource, binds its views with ButterKnife and, when isRegisterEventBus
 * returns true, registers the fragment on the event bus. Bus events reach the two subscriber
 * methods, which drop null events and pass the rest to receiveEvent or receiveStickyEvent for
 * subclasses to override. The isActive flag stays true from view creation until onDestroy and
 * decides whether toast shows anything; onDestroy tears down the dialog, the binding and the bus
 * registration. Helpers open activities with optional extras, show a reused progress dialog and
 * toast, slide panels and switch stream labels.
 */
package com.teldatro.app.ui.fragment.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /**
     * toast reads this and drops messages once onDestroy has cleared it. onCreateView sets it back
     * to true when a view is made again.
     */
    protected boolean isActive = true;
    /**
     * One Toast is kept per fragment, so rapid calls replace the text on screen instead of
     * stacking several toasts.
     */
    private   Toast   mToast;
    protected   ProgressDialog progressDialog;

    public boolean isActive() {
        return isActive;
    }
    private View mRootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResource(), container, false);

        isActive = true;

        ButterKnife.bind(this, mRootView);
        // Registration is opt-in. A subclass must override isRegisterEventBus to return true,
        // otherwise the subscriber methods below never fire.
        if (isRegisterEventBus()) {
            EventBusUtil.register(BaseFragment.this);
        }

        return mRootView;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Events arrive on the main thread, so receiveEvent overrides may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * The sticky subscription also receives the last event of this type that was posted before
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    protected void receiveEvent(Event event) {

    }

    protected void receiveStickyEvent(Event event){

    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showProgressDialog(String msg) {
        // The dialog is created on first use and kept. Later calls only change the message and the
        // cancelable flag of the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected void showProgressDialog(String msg, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        // The dismiss is skipped when the dialog was never created or is already hidden, which
        // lets onDestroy call this unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String msg) {
        if (isActive) {
            // The first call creates the toast and centers it. Later calls reuse it through
            // setText and show it again.
            if (mToast == null) {
                mToast = Toast
                        .makeText(getActivity(), msg, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        }
    }

    public void openLeftSlide(DrawerLayout drawerLayout, ScrollView scrollView) {
        // The scroll view must be a drawer child of this DrawerLayout, otherwise DrawerLayout
        // throws.
        drawerLayout.openDrawer(scrollView);
    }

    public void closeLeftSlide(DrawerLayout drawerLayout, ScrollView scrollView) {
        drawerLayout.closeDrawer(scrollView);
    }

    public abstract int getLayoutResource();

    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, null, requestCode);
    }

    /**
     * 打开其他Activity
     */
    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void translateBottomIn(View mFilterLayout) {
        // Clearing first stops any half-run slide before the new animation is attached.
        mFilterLayout.clearAnimation();
        mFilterLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_in));
        mFilterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 底部出去动画
     */
    public void translateBottomOut(View mFilterLayout) {
        mFilterLayout.clearAnimation();
        mFilterLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_out));
        mFilterLayout.setVisibility(View.GONE);
    }

    /**
     * Paints a monitor pane's stream labels: the substream one selected when sub is true, else the main one.
     */
    protected static void showBitstream(TextView substream, TextView stream, boolean sub) {
        // Example: with sub true, the substream label gets the selected background and #0087FD
        // text, and the stream label gets the plain background and #333333. With sub false the two
        // are swapped.
        substream.setBackgroundResource(sub ? R.drawable.bg_select_monitor_text_shape : R.drawable.bg_search_shape);
        stream.setBackgroundResource(sub ? R.drawable.bg_search_shape : R.drawable.bg_select_monitor_text_shape);
        substream.setTextColor(Color.parseColor(sub ? "#0087FD" : "#333333"));
        stream.setTextColor(Color.parseColor(sub ? "#333333" : "#0087FD"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared before teardown, so a toast requested during or after destruction is
        // ignored.
        isActive = false;
        dismissProgressDialog();
        ButterKnife.unbind(this);
        EventBusUtil.unregister(BaseFragment.this);
    }
}
