package com.teldatro.app.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets getLayoutResource() as the content view of the Java screens and binds their
 * views with ButterKnife (their $$ViewBinder), as BaseFragment does; registers on the event bus when
 * isRegisterEventBus() says so and hands each Event to receiveEvent, and offers toasts, a
 * progress dialog and the ways to open other screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Toast mToast;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the Kotlin screens inflate their view-binding class themselves (a second inflation would register
        // a layout's <fragment> twice)
        if (!getClass().isAnnotationPresent(kotlin.Metadata.class)) {
            setContentView(getLayoutResource());
            ButterKnife.bind(this);
        }
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    public abstract int getLayoutResource();

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    public void toast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> clazz, int requestCode) {
        openActivityForResult(clazz, null, requestCode);
    }

    public void openActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Leaves the app from its main screen. */
    protected void exit() {
        finish();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
